/*
 * Describes the IndexController get(String, Boolean) handler to the Micronaut runtime so the
 * framework can route requests to it and call it directly. The static metadata stacks the method's
 * own annotations on top of the class-level metadata held by $IndexControllerDefinitionClass. The
 * constructor records the return type and the two query-bound arguments. invokeInternal casts the
 * target and the argument array and calls get, while resolveTargetMethod finds the same method
 * through reflection when a java.lang.reflect.Method is needed. $IndexControllerDefinition's
 * constructor creates one instance and registers it with the bean definition.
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

class $IndexControllerDefinition$$exec1 extends AbstractExecutableMethod {

    /**
     * AnnotationMetadataHierarchy puts the class metadata (Singleton, Controller "index") under
     * the method layer, so lookups on this method find both. The inner maps hold, in order: the
     * annotations declared directly (Get, and Produces set to JSON with a UTF-8 charset); their
     * stereotypes twice; the direct annotations again; and which annotation brings in each
     * stereotype. For example, Executable and EntryPoint come from both Get and HttpMethodMapping.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(
            $IndexControllerDefinitionClass.$ANNOTATION_METADATA,
        new UntypedAnnotationMetadata(
            AnnotationUtil.internMapOf(
                "io.micronaut.http.annotation.Get", Collections.EMPTY_MAP,
                "io.micronaut.http.annotation.Produces", AnnotationUtil.internMapOf(
                    "value", new String[] {"application/json;charset=utf-8"}
                )
            ),
            AnnotationUtil.internMapOf(
                "io.micronaut.context.annotation.Executable", Collections.EMPTY_MAP,
                "io.micronaut.http.annotation.HttpMethodMapping", Collections.EMPTY_MAP,
                "io.micronaut.core.annotation.EntryPoint", Collections.EMPTY_MAP
            ),
            AnnotationUtil.internMapOf(
                "io.micronaut.context.annotation.Executable", Collections.EMPTY_MAP,
                "io.micronaut.http.annotation.HttpMethodMapping", Collections.EMPTY_MAP,
                "io.micronaut.core.annotation.EntryPoint", Collections.EMPTY_MAP
            ),
            AnnotationUtil.internMapOf(
                "io.micronaut.http.annotation.Get", Collections.EMPTY_MAP,
                "io.micronaut.http.annotation.Produces", AnnotationUtil.internMapOf(
                    "value", new String[] {"application/json;charset=utf-8"}
                )
            ),
            AnnotationUtil.internMapOf(
                "io.micronaut.context.annotation.Executable", AnnotationUtil.internListOf(
                    "io.micronaut.http.annotation.Get",
                    "io.micronaut.http.annotation.HttpMethodMapping"
                ),
                "io.micronaut.core.annotation.EntryPoint", AnnotationUtil.internListOf(
                    "io.micronaut.http.annotation.Get",
                    "io.micronaut.http.annotation.HttpMethodMapping"
                ),
                "io.micronaut.http.annotation.HttpMethodMapping", AnnotationUtil.internListOf(
                    "io.micronaut.http.annotation.Get"
                )
            )
        )
    );


    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        // Returns the shared static constant, so every instance and every call hands out the same
        // metadata object instead of building a new one.
        return $ANNOTATION_METADATA;
    }
    
    /**
     * The argument array's order sets the indices that invokeInternal reads: position 0 is index
     * (String) and position 1 is pretty (Boolean). Reordering these entries without changing
     * invokeInternal would pass values to the wrong parameters.
     */
    public $IndexControllerDefinition$$exec1() {
        // Each argument carries QueryValue naming its query parameter, with Bindable as its
        // stereotype, so it is bound from the request's query string. pretty also carries
        // defaultValue "true", so a request that leaves it out binds it as true. The trailing null
        // on each Argument.of passes no type parameters.
        super(
                IndexController.class, 
                "get", 
                Argument.of(HttpResponse.class,"get"), 
                new Argument[] {
                    Argument.of(String.class,"index", new UntypedAnnotationMetadata(
                        AnnotationUtil.internMapOf(
                            "io.micronaut.http.annotation.QueryValue", AnnotationUtil.internMapOf(
                                "value", "index"
                            )
                        ),
                        AnnotationUtil.internMapOf(
                            "io.micronaut.core.bind.annotation.Bindable", AnnotationUtil.internMapOf(
                                "value", "index"
                            )
                        ),
                        AnnotationUtil.internMapOf(
                            "io.micronaut.core.bind.annotation.Bindable", AnnotationUtil.internMapOf(
                                "value", "index"
                            )
                        ),
                        AnnotationUtil.internMapOf(
                            "io.micronaut.http.annotation.QueryValue", AnnotationUtil.internMapOf(
                                "value", "index"
                            )
                        ),
                        AnnotationUtil.internMapOf(
                            "io.micronaut.core.bind.annotation.Bindable", AnnotationUtil.internListOf(
                                "io.micronaut.http.annotation.QueryValue"
                            )
                        )
                    ), null),
                    Argument.of(Boolean.class,"pretty", new UntypedAnnotationMetadata(
                        AnnotationUtil.internMapOf(
                            "io.micronaut.http.annotation.QueryValue", AnnotationUtil.internMapOf(
                                "value", "pretty",
                                "defaultValue", "true"
                            )
                        ),
                        AnnotationUtil.internMapOf(
                            "io.micronaut.core.bind.annotation.Bindable", AnnotationUtil.internMapOf(
                                "value", "pretty",
                                "defaultValue", "true"
                            )
                        ),
                        AnnotationUtil.internMapOf(
                            "io.micronaut.core.bind.annotation.Bindable", AnnotationUtil.internMapOf(
                                "value", "pretty",
                                "defaultValue", "true"
                            )
                        ),
                        AnnotationUtil.internMapOf(
                            "io.micronaut.http.annotation.QueryValue", AnnotationUtil.internMapOf(
                                "value", "pretty",
                                "defaultValue", "true"
                            )
                        ),
                        AnnotationUtil.internMapOf(
                            "io.micronaut.core.bind.annotation.Bindable", AnnotationUtil.internListOf(
                                "io.micronaut.http.annotation.QueryValue"
                            )
                        )
                    ), null)
                }
            );
    }
    /**
     * Returns false, as invokeInternal makes a direct call, so callers read this flag as
     * meaning the method has a body.
     */
    @Override
    public final boolean isAbstract() {
        return false;
    }

    @Override
    public final boolean isSuspend() {
        // The target is an ordinary method, not a Kotlin suspend function, so the runtime calls it
        // with only the two declared arguments and no continuation.
        return false;
    }

    

    @Override
    public Object invokeInternal(Object instance, Object[] arguments) {
        // Expects an already-converted array of at least two entries: a String (or null) and a
        // Boolean. A wrongly typed entry fails with ClassCastException, and a shorter array fails
        // with ArrayIndexOutOfBoundsException. The instance must be an IndexController. The result
        // is returned as is.
        return ((IndexController)instance).get(
            (String) arguments[0],
            (Boolean) arguments[1]
        );
    }

    @Override
    public final Method resolveTargetMethod() {
        // getRequiredMethod fails with an error if no get(String, Boolean) exists on
        // IndexController. A change to that signature must therefore be matched here, in
        // invokeInternal and in the constructor's argument list.
        return ReflectionUtils.getRequiredMethod(IndexController.class, "get", String.class, Boolean.class);
    }

}
