/*
 * Describes one callable GET handler on TermsController, which takes thirteen query parameters, so
 * the web framework can bind a request and call the handler directly instead of through
 * reflection. The constructor records the owner type, the method name "get", the HttpResponse
 * return type and one Argument per parameter, each carrying its query-value metadata. The request
 * binder fills an Object array in that same order. invokeInternal then casts each slot back to its
 * declared type and calls get. $ANNOTATION_METADATA layers the method's Get and Produces
 * annotations over the controller's class-level metadata, and resolveTargetMethod looks up the
 * matching java.lang.reflect.Method by exact signature.
 */
package io.sydatra.server.rest.controllers;

import io.micronaut.context.AbstractExecutableMethod;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.reflect.ReflectionUtils;
import io.micronaut.core.type.Argument;
import io.micronaut.http.HttpResponse;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

/**
 * Executable method reference for {@link TermsController}'s get endpoint.
 */
class $TermsControllerDefinition$$exec1 extends AbstractExecutableMethod {
    
    /**
     * Marks get as a concrete method with a body that invoke can run. The framework only calls
     * invokeInternal for methods that report false here, so this must stay false while
     * invokeInternal makes a real call.
     */
    public final boolean isAbstract() {
        return false;
    }
    
    /**
     * Reports that get is not a Kotlin suspend function. The framework therefore treats the value
     * returned by invokeInternal as the HttpResponse itself, with no continuation argument added
     * to the array and no deferred result to wait for.
     */
    public final boolean isSuspend() {
        return false;
    }
    
    /**
     * The base class's invoke calls this with the bean instance and the bound values. Slot i of
     * arguments must hold the value for the i-th Argument listed in the constructor, so the casts
     * here, that Argument array and the types in resolveTargetMethod must all change together.
     * Reordering one without the others would silently pass the wrong value or fail. A null slot
     * passes through its cast unchanged, which is how omitted nullable query values reach get. A
     * wrong type in a slot, or an instance that is not a TermsController, throws
     * ClassCastException, and an array shorter than thirteen throws
     * ArrayIndexOutOfBoundsException.
     */
    public Object invokeInternal(Object instance, Object[] arguments) {
        // Worked example: for a query string of index=books&fl=title&amount=10, the binder puts
        // "books" in slot 0, "title" in slot 1 and Integer 10 in slot 2. Slots 3 to 10 stay null
        // because those parameters are nullable and absent. Slot 11 gets Boolean.TRUE from the
        // "true" default of pretty, and slot 12 gets "json" from the default of format. The cast
        // to List at slot 9 is raw, so element types are not checked here; only the constructor's
        // element Argument declares them as String. Whatever get returns is passed back unchanged
        // as the Object result.
        return ((TermsController)instance).get(
            (String)arguments[0],
            (String)arguments[1],
            (Integer)arguments[2],
            (Integer)arguments[3],
            (Integer)arguments[4],
            (String)arguments[5],
            (String)arguments[6],
            (String)arguments[7],
            (String)arguments[8],
            (List)arguments[9],
            (String)arguments[10],
            (Boolean)arguments[11],
            (String)arguments[12]
        );
    }
    
    /**
     * Gives the framework the actual java.lang.reflect.Method behind this entry, found on
     * TermsController by name and exact parameter classes. The direct call in invokeInternal does
     * not go through this lookup, so the two paths stay consistent only as long as the signatures
     * agree.
     */
    public final Method resolveTargetMethod() {
        // The thirteen classes must match the declared parameters of get exactly and in order.
        // List appears raw because erasure leaves no String element type to match at runtime. If
        // get gains, loses or retypes a parameter without this list changing too,
        // getRequiredMethod raises an error instead of returning null, so the mismatch shows up at
        // the first lookup rather than later.
        return ReflectionUtils.getRequiredMethod(TermsController.class, "get", String.class, String.class, Integer.class, Integer.class, Integer.class, String.class, String.class, String.class, String.class, List.class, String.class, Boolean.class, String.class);
    }
    
    /**
     * Method-level metadata built once at class initialization and shared by every instance. It
     * stacks the controller's class-level metadata under a layer for get, so a lookup on the
     * method can also see annotations declared on the class. The first and fourth maps hold what
     * is written on get: Get with no members, and Produces listing JSON and plain text, both in
     * UTF-8. The second and third maps hold Executable, HttpMethodMapping and EntryPoint. The last
     * map traces each of those back to its source, for example EntryPoint is reached through Get
     * and through HttpMethodMapping.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(
        $TermsControllerDefinitionClass.$ANNOTATION_METADATA,
        new UntypedAnnotationMetadata(
            AnnotationUtil.internMapOf(
                
                    "io.micronaut.http.annotation.Get",
                    Collections.EMPTY_MAP,
                    "io.micronaut.http.annotation.Produces", io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", new String[] {
                            "application/json;charset=utf-8",
                            "text/plain;charset=utf-8"
                    })
            )
    , 
    
        AnnotationUtil.internMapOf(
            "io.micronaut.context.annotation.Executable",
            Collections.EMPTY_MAP,
            "io.micronaut.http.annotation.HttpMethodMapping",
            Collections.EMPTY_MAP,
            "io.micronaut.core.annotation.EntryPoint",
            Collections.EMPTY_MAP
        )
    , 
    
        AnnotationUtil.internMapOf(
            "io.micronaut.context.annotation.Executable",
            Collections.EMPTY_MAP,
            "io.micronaut.http.annotation.HttpMethodMapping",
            Collections.EMPTY_MAP,
            "io.micronaut.core.annotation.EntryPoint",
            Collections.EMPTY_MAP
        )
    , 
    
        AnnotationUtil.internMapOf(
            
                "io.micronaut.http.annotation.Get",
                Collections.EMPTY_MAP,
                "io.micronaut.http.annotation.Produces", io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", new String[] {
                        "application/json;charset=utf-8",
                        "text/plain;charset=utf-8"
                })
        )
    , 
        AnnotationUtil.internMapOf(
            "io.micronaut.context.annotation.Executable", AnnotationUtil.internListOf("io.micronaut.http.annotation.Get", "io.micronaut.http.annotation.HttpMethodMapping"),
            "io.micronaut.core.annotation.EntryPoint", AnnotationUtil.internListOf("io.micronaut.http.annotation.Get", "io.micronaut.http.annotation.HttpMethodMapping"),
            "io.micronaut.http.annotation.HttpMethodMapping", AnnotationUtil.internListOf("io.micronaut.http.annotation.Get")
        )
    ));
    
    /**
     * Overrides the base lookup so that every instance of this class reports the one static
     * hierarchy above. A change to the annotations of get therefore belongs in
     * $ANNOTATION_METADATA, not in per-instance state.
     */
    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        // A static final field is assigned during class initialization, before any constructor can
        // run, so this never returns null.
        return $ANNOTATION_METADATA;
    }
    /**
     * Takes no arguments because every fact about the method is fixed: its owner TermsController,
     * its name "get", and a return Argument for raw HttpResponse whose name is also "get".
     * $TermsControllerDefinition creates one instance in its constructor and registers it as that
     * definition's executable method.
     */
    public $TermsControllerDefinition$$exec1() {
        // The Argument array lists the parameters in declaration order, and each parameter's
        // metadata uses the same five-map shape as the method layer. QueryValue gives the request
        // name, and Bindable repeats that name. Only two request names differ from the parameter
        // names: indexName binds to "index" and field binds to "fl". The nine parameters from
        // amount through fuzzyTermJson carry javax.annotation.Nullable, so they arrive as null
        // when omitted. pretty defaults to the string "true" and format defaults to "json", and
        // both are converted at binding. includeTerm adds an element Argument naming String as the
        // element type of its List.
        super(
                        TermsController.class,
                        "get",
                        Argument.of(HttpResponse.class, "get"),
                        new Argument[]{
                                Argument.of(String.class, "indexName", new UntypedAnnotationMetadata(
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.http.annotation.QueryValue",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "index")
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.core.bind.annotation.Bindable",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "index")
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.core.bind.annotation.Bindable",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "index")
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.http.annotation.QueryValue",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "index")
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.core.bind.annotation.Bindable", AnnotationUtil.internListOf("io.micronaut.http.annotation.QueryValue")
                                    )
                                ), null
                        ),                        Argument.of(String.class, "field", new UntypedAnnotationMetadata(
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.http.annotation.QueryValue",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "fl")
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.core.bind.annotation.Bindable",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "fl")
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.core.bind.annotation.Bindable",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "fl")
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.http.annotation.QueryValue",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "fl")
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.core.bind.annotation.Bindable", AnnotationUtil.internListOf("io.micronaut.http.annotation.QueryValue")
                                    )
                                ), null
                        ),                        Argument.of(Integer.class, "amount", new UntypedAnnotationMetadata(
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.http.annotation.QueryValue",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "amount"),
                                    "javax.annotation.Nullable",
                                    Collections.EMPTY_MAP
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.core.bind.annotation.Bindable",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "amount")
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.core.bind.annotation.Bindable",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "amount")
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.http.annotation.QueryValue",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "amount"),
                                    "javax.annotation.Nullable",
                                    Collections.EMPTY_MAP
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.core.bind.annotation.Bindable", AnnotationUtil.internListOf("io.micronaut.http.annotation.QueryValue")
                                    )
                                ), null
                        ),                        Argument.of(Integer.class, "minDocFreq", new UntypedAnnotationMetadata(
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.http.annotation.QueryValue",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "minDocFreq"),
                                    "javax.annotation.Nullable",
                                    Collections.EMPTY_MAP
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.core.bind.annotation.Bindable",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "minDocFreq")
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.core.bind.annotation.Bindable",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "minDocFreq")
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.http.annotation.QueryValue",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "minDocFreq"),
                                    "javax.annotation.Nullable",
                                    Collections.EMPTY_MAP
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.core.bind.annotation.Bindable", AnnotationUtil.internListOf("io.micronaut.http.annotation.QueryValue")
                                    )
                                ), null
                        ),                        Argument.of(Integer.class, "minTermFreq", new UntypedAnnotationMetadata(
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.http.annotation.QueryValue",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "minTermFreq"),
                                    "javax.annotation.Nullable",
                                    Collections.EMPTY_MAP
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.core.bind.annotation.Bindable",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "minTermFreq")
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.core.bind.annotation.Bindable",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "minTermFreq")
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.http.annotation.QueryValue",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "minTermFreq"),
                                    "javax.annotation.Nullable",
                                    Collections.EMPTY_MAP
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.core.bind.annotation.Bindable", AnnotationUtil.internListOf("io.micronaut.http.annotation.QueryValue")
                                    )
                                ), null
                        ),                        Argument.of(String.class, "startTerm", new UntypedAnnotationMetadata(
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.http.annotation.QueryValue",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "startTerm"),
                                    "javax.annotation.Nullable",
                                    Collections.EMPTY_MAP
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.core.bind.annotation.Bindable",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "startTerm")
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.core.bind.annotation.Bindable",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "startTerm")
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.http.annotation.QueryValue",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "startTerm"),
                                    "javax.annotation.Nullable",
                                    Collections.EMPTY_MAP
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.core.bind.annotation.Bindable", AnnotationUtil.internListOf("io.micronaut.http.annotation.QueryValue")
                                    )
                                ), null
                        ),                        Argument.of(String.class, "endTerm", new UntypedAnnotationMetadata(
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.http.annotation.QueryValue",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "endTerm"),
                                    "javax.annotation.Nullable",
                                    Collections.EMPTY_MAP
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.core.bind.annotation.Bindable",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "endTerm")
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.core.bind.annotation.Bindable",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "endTerm")
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.http.annotation.QueryValue",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "endTerm"),
                                    "javax.annotation.Nullable",
                                    Collections.EMPTY_MAP
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.core.bind.annotation.Bindable", AnnotationUtil.internListOf("io.micronaut.http.annotation.QueryValue")
                                    )
                                ), null
                        ),                        Argument.of(String.class, "termFilter", new UntypedAnnotationMetadata(
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.http.annotation.QueryValue",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "termFilter"),
                                    "javax.annotation.Nullable",
                                    Collections.EMPTY_MAP
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.core.bind.annotation.Bindable",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "termFilter")
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.core.bind.annotation.Bindable",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "termFilter")
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.http.annotation.QueryValue",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "termFilter"),
                                    "javax.annotation.Nullable",
                                    Collections.EMPTY_MAP
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.core.bind.annotation.Bindable", AnnotationUtil.internListOf("io.micronaut.http.annotation.QueryValue")
                                    )
                                ), null
                        ),                        Argument.of(String.class, "termMatch", new UntypedAnnotationMetadata(
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.http.annotation.QueryValue",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "termMatch"),
                                    "javax.annotation.Nullable",
                                    Collections.EMPTY_MAP
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.core.bind.annotation.Bindable",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "termMatch")
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.core.bind.annotation.Bindable",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "termMatch")
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.http.annotation.QueryValue",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "termMatch"),
                                    "javax.annotation.Nullable",
                                    Collections.EMPTY_MAP
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.core.bind.annotation.Bindable", AnnotationUtil.internListOf("io.micronaut.http.annotation.QueryValue")
                                    )
                                ), null
                        ),                        Argument.of(List.class, "includeTerm", new UntypedAnnotationMetadata(
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.http.annotation.QueryValue",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "includeTerm"),
                                    "javax.annotation.Nullable",
                                    Collections.EMPTY_MAP
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.core.bind.annotation.Bindable",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "includeTerm")
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.core.bind.annotation.Bindable",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "includeTerm")
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.http.annotation.QueryValue",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "includeTerm"),
                                    "javax.annotation.Nullable",
                                    Collections.EMPTY_MAP
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.core.bind.annotation.Bindable", AnnotationUtil.internListOf("io.micronaut.http.annotation.QueryValue")
                                    )
                                )
                        ,
                                Argument.of(String.class, "E")
                        ),                        Argument.of(String.class, "fuzzyTermJson", new UntypedAnnotationMetadata(
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.http.annotation.QueryValue",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "fuzzyTermJson"),
                                    "javax.annotation.Nullable",
                                    Collections.EMPTY_MAP
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.core.bind.annotation.Bindable",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "fuzzyTermJson")
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.core.bind.annotation.Bindable",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "fuzzyTermJson")
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.http.annotation.QueryValue",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "fuzzyTermJson"),
                                    "javax.annotation.Nullable",
                                    Collections.EMPTY_MAP
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.core.bind.annotation.Bindable", AnnotationUtil.internListOf("io.micronaut.http.annotation.QueryValue")
                                    )
                                ), null
                        ),                        Argument.of(Boolean.class, "pretty", new UntypedAnnotationMetadata(
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.http.annotation.QueryValue",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "pretty", "defaultValue", "true")
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.core.bind.annotation.Bindable",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "pretty", "defaultValue", "true")
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.core.bind.annotation.Bindable",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "pretty", "defaultValue", "true")
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.http.annotation.QueryValue",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "pretty", "defaultValue", "true")
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.core.bind.annotation.Bindable", AnnotationUtil.internListOf("io.micronaut.http.annotation.QueryValue")
                                    )
                                ), null
                        ),                        Argument.of(String.class, "format", new UntypedAnnotationMetadata(
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.http.annotation.QueryValue",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "format", "defaultValue", "json")
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.core.bind.annotation.Bindable",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "format", "defaultValue", "json")
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.core.bind.annotation.Bindable",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "format", "defaultValue", "json")
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.http.annotation.QueryValue",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "format", "defaultValue", "json")
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.core.bind.annotation.Bindable", AnnotationUtil.internListOf("io.micronaut.http.annotation.QueryValue")
                                    )
                                ), null
                        )                });
    }
    
}
