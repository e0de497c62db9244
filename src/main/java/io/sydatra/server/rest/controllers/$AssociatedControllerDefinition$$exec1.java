/*
 * Describes the three-argument AssociatedController.get method to the Micronaut runtime. The
 * constructor records that get takes three String arguments, bound from the query values id,
 * fileName and index, and returns an HttpResponse. The static block builds the annotation metadata
 * that marks get as a GET endpoint producing application/octet-stream. invokeInternal makes the
 * actual typed call with casts rather than through reflection. The runtime reads the metadata
 * through resolveAnnotationMetadata, fills an Object array in the declared argument order and
 * passes it with the controller instance to invokeInternal. resolveTargetMethod looks up the real
 * Method reflectively when it is asked for.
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

/**
 * Package-private. Each instance describes only the three-String get overload, while exec2
 * describes the two-String overload of the same name, so the parameter lists are what tell the two
 * apart.
 */
class $AssociatedControllerDefinition$$exec1 extends AbstractExecutableMethod {

    /**
     * Built once when the class initialises and shared by every instance.
     * resolveAnnotationMetadata returns this same object instead of building metadata per call.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA;

    static {
        // Layers the controller class's metadata from $AssociatedControllerDefinitionClass under
        // this method's own, so a lookup here can also see annotations placed on the class. In the
        // method-level part, the first and fourth maps both hold the annotations on the method:
        // Get with no path value, and Produces with application/octet-stream. The second and third
        // hold the meta-annotations those imply (Executable, HttpMethodMapping, EntryPoint). The
        // last maps each meta-annotation to the annotations that carry it, for example
        // HttpMethodMapping to Get. Editing one map of a pair without the other would make the two
        // views of the same annotations differ.
        $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(
                $AssociatedControllerDefinitionClass.$ANNOTATION_METADATA,
                new UntypedAnnotationMetadata(
                        
                        AnnotationUtil.internMapOf(
                                "io.micronaut.http.annotation.Get",
                                Collections.EMPTY_MAP,
                                "io.micronaut.http.annotation.Produces",
                                AnnotationUtil.internMapOf(
                                        
                                        "value", new String[]{"application/octet-stream"}
                                )
                        ),
                        
                        AnnotationUtil.internMapOf(
                                "io.micronaut.context.annotation.Executable",
                                Collections.EMPTY_MAP,
                                "io.micronaut.http.annotation.HttpMethodMapping",
                                Collections.EMPTY_MAP,
                                "io.micronaut.core.annotation.EntryPoint",
                                Collections.EMPTY_MAP
                        ),
                        
                        AnnotationUtil.internMapOf(
                                "io.micronaut.context.annotation.Executable",
                                Collections.EMPTY_MAP,
                                "io.micronaut.http.annotation.HttpMethodMapping",
                                Collections.EMPTY_MAP,
                                "io.micronaut.core.annotation.EntryPoint",
                                Collections.EMPTY_MAP
                        ),
                        
                        AnnotationUtil.internMapOf(
                                "io.micronaut.http.annotation.Get",
                                Collections.EMPTY_MAP,
                                "io.micronaut.http.annotation.Produces",
                                AnnotationUtil.internMapOf(
                                        
                                        "value", new String[]{"application/octet-stream"}
                                )
                        ),
                        
                        AnnotationUtil.internMapOf(
                                "io.micronaut.context.annotation.Executable",
                                AnnotationUtil.internListOf(
                                        
                                        "io.micronaut.http.annotation.Get", "io.micronaut.http.annotation.HttpMethodMapping"
                                ),
                                "io.micronaut.core.annotation.EntryPoint",
                                AnnotationUtil.internListOf(
                                        
                                        "io.micronaut.http.annotation.Get", "io.micronaut.http.annotation.HttpMethodMapping"
                                ),
                                "io.micronaut.http.annotation.HttpMethodMapping",
                                AnnotationUtil.internListOf(
                                        
                                        "io.micronaut.http.annotation.Get"
                                )
                        )
                )
        );
    }

    /**
     * Hands back the precomputed static hierarchy, so every caller gets the same metadata
     * instance.
     */
    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }

    /**
     * Public no-argument constructor. The whole description of the method goes to
     * AbstractExecutableMethod in the single super call below.
     */
    public $AssociatedControllerDefinition$$exec1() {
        
        // The arguments are, in order: the declaring class, the method name, the return type as an
        // Argument (HttpResponse, named after the method), and one Argument per parameter. Each
        // parameter Argument carries its Java name (uniqueId, fileName, indexName), its type, and
        // metadata naming the query value it binds from (id, fileName, index). The trailing null
        // means no type parameters, since String has none. This order fixes the positions in
        // invokeInternal's values array: a GET with id=42, fileName=a.txt and index=docs gives
        // {"42", "a.txt", "docs"}.
        super(
                AssociatedController.class,
                "get",
                Argument.of(HttpResponse.class, "get"),
                
                Argument.of(
                        String.class,
                        "uniqueId",
                        new UntypedAnnotationMetadata(
                                
                                AnnotationUtil.internMapOf(
                                        "io.micronaut.http.annotation.QueryValue",
                                        AnnotationUtil.internMapOf(
                                                "value", "id"
                                        )
                                ),
                                
                                AnnotationUtil.internMapOf(
                                        "io.micronaut.core.bind.annotation.Bindable",
                                        AnnotationUtil.internMapOf(
                                                "value", "id"
                                        )
                                ),
                                
                                AnnotationUtil.internMapOf(
                                        "io.micronaut.core.bind.annotation.Bindable",
                                        AnnotationUtil.internMapOf(
                                                "value", "id"
                                        )
                                ),
                                
                                AnnotationUtil.internMapOf(
                                        "io.micronaut.http.annotation.QueryValue",
                                        AnnotationUtil.internMapOf(
                                                "value", "id"
                                        )
                                ),
                                
                                AnnotationUtil.internMapOf(
                                        "io.micronaut.core.bind.annotation.Bindable",
                                        AnnotationUtil.internListOf(
                                                
                                                "io.micronaut.http.annotation.QueryValue"
                                        )
                                )
                        ),
                        null
                ),
                
                Argument.of(
                        String.class,
                        "fileName",
                        new UntypedAnnotationMetadata(
                                
                                AnnotationUtil.internMapOf(
                                        "io.micronaut.http.annotation.QueryValue",
                                        AnnotationUtil.internMapOf(
                                                "value", "fileName"
                                        )
                                ),
                                
                                AnnotationUtil.internMapOf(
                                        "io.micronaut.core.bind.annotation.Bindable",
                                        AnnotationUtil.internMapOf(
                                                "value", "fileName"
                                        )
                                ),
                                
                                AnnotationUtil.internMapOf(
                                        "io.micronaut.core.bind.annotation.Bindable",
                                        AnnotationUtil.internMapOf(
                                                "value", "fileName"
                                        )
                                ),
                                
                                AnnotationUtil.internMapOf(
                                        "io.micronaut.http.annotation.QueryValue",
                                        AnnotationUtil.internMapOf(
                                                "value", "fileName"
                                        )
                                ),
                                
                                AnnotationUtil.internMapOf(
                                        "io.micronaut.core.bind.annotation.Bindable",
                                        AnnotationUtil.internListOf(
                                                
                                                "io.micronaut.http.annotation.QueryValue"
                                        )
                                )
                        ),
                        null
                ),
                
                Argument.of(
                        String.class,
                        "indexName",
                        new UntypedAnnotationMetadata(
                                
                                AnnotationUtil.internMapOf(
                                        "io.micronaut.http.annotation.QueryValue",
                                        AnnotationUtil.internMapOf(
                                                "value", "index"
                                        )
                                ),
                                
                                AnnotationUtil.internMapOf(
                                        "io.micronaut.core.bind.annotation.Bindable",
                                        AnnotationUtil.internMapOf(
                                                "value", "index"
                                        )
                                ),
                                
                                AnnotationUtil.internMapOf(
                                        "io.micronaut.core.bind.annotation.Bindable",
                                        AnnotationUtil.internMapOf(
                                                "value", "index"
                                        )
                                ),
                                
                                AnnotationUtil.internMapOf(
                                        "io.micronaut.http.annotation.QueryValue",
                                        AnnotationUtil.internMapOf(
                                                "value", "index"
                                        )
                                ),
                                
                                AnnotationUtil.internMapOf(
                                        "io.micronaut.core.bind.annotation.Bindable",
                                        AnnotationUtil.internListOf(
                                                
                                                "io.micronaut.http.annotation.QueryValue"
                                        )
                                )
                        ),
                        null
                )
        );
    }

    /**
     * Always false and final: the described get overload is reported as a concrete method.
     */
    @Override
    public final boolean isAbstract() {
        return false;
    }

    
    /**
     * Always false: get is an ordinary Java method, not a Kotlin suspending function, so no
     * continuation argument is expected in the values array.
     */
    @Override
    public final boolean isSuspend() {
        return false;
    }

    /**
     * Calls get directly on the controller instance, casting by position. values must hold the
     * three Strings in the order uniqueId, fileName, indexName declared in the constructor. A
     * target of another class, or an element that is not a String, fails with ClassCastException.
     * A null element passes the cast and reaches get as null. An array shorter than three throws
     * ArrayIndexOutOfBoundsException. No rethrow wrapper is needed, because this get declares no
     * checked exceptions.
     */
    @Override
    public Object invokeInternal(Object target, Object[] values) {
        return ((AssociatedController) target).get(
                (String) values[0],
                (String) values[1],
                (String) values[2]
        );
    }

    /**
     * Finds the real Method by name and the exact parameter list of three Strings.
     * ReflectionUtils.getRequiredMethod fails with an error rather than returning null when no
     * such method exists, so these types must follow any change to get's signature.
     */
    @Override
    public final Method resolveTargetMethod() {
        return ReflectionUtils.getRequiredMethod(AssociatedController.class, "get", String.class, String.class, String.class);
    }
}
