/*
 * Lets Micronaut run QueryController.get as an executable method: it declares the method's return
 * type, its nine parameters with their query-string bindings and defaults, and its annotations,
 * and calls the method by a direct cast instead of through reflection. Three places must stay in
 * step when get changes: the Argument array passed to super, the casts in invokeInternal and the
 * parameter classes in resolveTargetMethod. The annotation metadata is built once in a static
 * field and shared by every lookup.
 */
package io.sydatra.server.rest.controllers;

import io.micronaut.context.AbstractExecutableMethod;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.reflect.ReflectionUtils;
import io.micronaut.core.type.Argument;
import io.micronaut.http.HttpResponse;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

/**
 * Executable method reference for {@link QueryController}'s get endpoint.
 */
class $QueryControllerDefinition$$exec1 extends AbstractExecutableMethod {

    /**
     * False because get is a concrete method with a body, which invokeInternal calls directly.
     */
    public final boolean isAbstract() {
        return false;
    }

    /**
     * False because get is an ordinary Java method, not a Kotlin suspending function, so the
     * arguments array carries only the nine declared parameters and no continuation.
     */
    public final boolean isSuspend() {
        return false;
    }

    /**
     * Calls QueryController.get on the given instance, passing the nine arguments in the order of
     * the Argument array built in the constructor: index name, query, query fields, filter
     * queries, fields, rows, start, pretty and format.
     */
    public Object invokeInternal(Object instance, Object[] arguments) {
        // Each cast must match the class at the same position of the constructor's Argument array.
        // rows and start are both Integer, so swapping them there or here would still compile and
        // silently bind each to the other's value. The Integer and Boolean casts keep boxed
        // values, so nothing is unboxed here; the lists are raw, their String element type coming
        // from the type variable declared for each list Argument.
        return ((QueryController)instance).get(
            (String)arguments[0],
            (String)arguments[1],
            (List)arguments[2],
            (List)arguments[3],
            (List)arguments[4],
            (Integer)arguments[5],
            (Integer)arguments[6],
            (Boolean)arguments[7],
            (String)arguments[8]
        );
    }

    /**
     * The classes must be the exact erased parameter types of get, in order; List stands for each
     * String list since generics are erased. If get gains, loses or reorders a parameter, this
     * lookup no longer matches it.
     */
    public final Method resolveTargetMethod() {
        return ReflectionUtils.getRequiredMethod(QueryController.class, "get", String.class, String.class, List.class, List.class, List.class, Integer.class, Integer.class, Boolean.class, String.class);
    }

    /**
     * Method-level annotation metadata layered over the class metadata of the controller: a Get on
     * the controller path that produces JSON and then plain text, both UTF-8.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(
        $QueryControllerDefinitionClass.$ANNOTATION_METADATA,
        new UntypedAnnotationMetadata(
            AnnotationUtil.internMapOf(
                "io.micronaut.http.annotation.Get",
                Collections.EMPTY_MAP,
                "io.micronaut.http.annotation.Produces", AnnotationUtil.internMapOf("value", new String[] {
                        "application/json;charset=utf-8",
                        "text/plain;charset=utf-8"
                })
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
                "io.micronaut.http.annotation.Produces", AnnotationUtil.internMapOf("value", new String[] {
                        "application/json;charset=utf-8",
                        "text/plain;charset=utf-8"
                })
            ),
            AnnotationUtil.internMapOf(
                "io.micronaut.context.annotation.Executable", AnnotationUtil.internListOf("io.micronaut.http.annotation.Get", "io.micronaut.http.annotation.HttpMethodMapping"),
                "io.micronaut.core.annotation.EntryPoint", AnnotationUtil.internListOf("io.micronaut.http.annotation.Get", "io.micronaut.http.annotation.HttpMethodMapping"),
                "io.micronaut.http.annotation.HttpMethodMapping", AnnotationUtil.internListOf("io.micronaut.http.annotation.Get")
            )
        ));

    /**
     * Hands out the one static hierarchy instead of building metadata per call, so every caller
     * sees the controller class's annotations together with this method's Get and Produces.
     */
    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }

    /**
     * The QueryValue value is the query-string key: indexName is read from "index", query from
     * "q", queryFields from "qf", filterQueries from "fq" and fields from "fl". The three lists are
     * Nullable and bind repeated keys; q, rows, start, pretty and format have defaults.
     */
    public $QueryControllerDefinition$$exec1() {
        // Declares get with an HttpResponse return type and its parameters in declaration order.
        // Each parameter carries its key both as QueryValue and as Bindable, so binding finds it
        // through either annotation. Defaults are q "*:*", which the classic Lucene query parser
        // reads as all documents, rows "10", start "0", pretty "true" and format "json"; index has
        // no default and is not Nullable, so a request must carry it. For
        // ?index=books&fq=year:2001&fq=lang:en the arguments are books, *:*, null, [year:2001,
        // lang:en], null, 10, 0, true, json.
        super(
                        QueryController.class,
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
                        ),
                                Argument.of(String.class, "query", new UntypedAnnotationMetadata(
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.http.annotation.QueryValue",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "q", "defaultValue", "*:*")
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.core.bind.annotation.Bindable",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "q", "defaultValue", "*:*")
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.core.bind.annotation.Bindable",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "q", "defaultValue", "*:*")
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.http.annotation.QueryValue",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "q", "defaultValue", "*:*")
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.core.bind.annotation.Bindable", AnnotationUtil.internListOf("io.micronaut.http.annotation.QueryValue")
                                    )
                                ), null
                        ),
                                Argument.of(List.class, "queryFields", new UntypedAnnotationMetadata(
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.http.annotation.QueryValue",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "qf"),
                                    "javax.annotation.Nullable",
                                    Collections.EMPTY_MAP
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.core.bind.annotation.Bindable",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "qf")
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.core.bind.annotation.Bindable",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "qf")
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.http.annotation.QueryValue",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "qf"),
                                    "javax.annotation.Nullable",
                                    Collections.EMPTY_MAP
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.core.bind.annotation.Bindable", AnnotationUtil.internListOf("io.micronaut.http.annotation.QueryValue")
                                    )
                                ),
                                Argument.of(String.class, "E")
                        ),
                                Argument.of(List.class, "filterQueries", new UntypedAnnotationMetadata(
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.http.annotation.QueryValue",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "fq"),
                                    "javax.annotation.Nullable",
                                    Collections.EMPTY_MAP
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.core.bind.annotation.Bindable",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "fq")
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.core.bind.annotation.Bindable",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "fq")
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.http.annotation.QueryValue",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "fq"),
                                    "javax.annotation.Nullable",
                                    Collections.EMPTY_MAP
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.core.bind.annotation.Bindable", AnnotationUtil.internListOf("io.micronaut.http.annotation.QueryValue")
                                    )
                                ),
                                Argument.of(String.class, "E")
                        ),
                                Argument.of(List.class, "fields", new UntypedAnnotationMetadata(
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.http.annotation.QueryValue",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "fl"),
                                    "javax.annotation.Nullable",
                                    Collections.EMPTY_MAP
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
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "fl"),
                                    "javax.annotation.Nullable",
                                    Collections.EMPTY_MAP
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.core.bind.annotation.Bindable", AnnotationUtil.internListOf("io.micronaut.http.annotation.QueryValue")
                                    )
                                ),
                                Argument.of(String.class, "E")
                        ),
                                Argument.of(Integer.class, "rows", new UntypedAnnotationMetadata(
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.http.annotation.QueryValue",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "rows", "defaultValue", "10")
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.core.bind.annotation.Bindable",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "rows", "defaultValue", "10")
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.core.bind.annotation.Bindable",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "rows", "defaultValue", "10")
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.http.annotation.QueryValue",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "rows", "defaultValue", "10")
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.core.bind.annotation.Bindable", AnnotationUtil.internListOf("io.micronaut.http.annotation.QueryValue")
                                    )
                                ), null
                        ),
                                Argument.of(Integer.class, "start", new UntypedAnnotationMetadata(
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.http.annotation.QueryValue",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "start", "defaultValue", "0")
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.core.bind.annotation.Bindable",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "start", "defaultValue", "0")
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.core.bind.annotation.Bindable",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "start", "defaultValue", "0")
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.http.annotation.QueryValue",
                                    io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "start", "defaultValue", "0")
                                    )
                                ,
                                AnnotationUtil.internMapOf(
                                    "io.micronaut.core.bind.annotation.Bindable", AnnotationUtil.internListOf("io.micronaut.http.annotation.QueryValue")
                                    )
                                ), null
                        ),
                                Argument.of(Boolean.class, "pretty", new UntypedAnnotationMetadata(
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
                        ),
                                Argument.of(String.class, "format", new UntypedAnnotationMetadata(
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
                        )
                        });
    }

}
