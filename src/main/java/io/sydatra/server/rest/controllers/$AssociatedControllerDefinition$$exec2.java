/*
 * Describes the two-argument AssociatedController.get overload as a GET endpoint at /allForId that
 * produces application/octet-stream, with uniqueId bound from the query value id and indexName
 * from index. The static block builds the method's annotation metadata on top of the controller
 * class's, and the constructor records the return type and parameter list. invokeInternal makes
 * the typed call with the values array the runtime fills in that parameter order.
 * resolveTargetMethod finds the matching Method by reflection when one is requested.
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
 * Differs from exec1 only in path, parameter count and target overload. Both name the method get,
 * so the parameter lists are what tell the two routes apart.
 */
class $AssociatedControllerDefinition$$exec2 extends AbstractExecutableMethod {

    /**
     * Built once at class initialisation and shared by all instances, then returned as is by
     * resolveAnnotationMetadata.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA;

    static {
        // The path /allForId appears on Get itself and on the UriMapping and HttpMethodMapping
        // meta-annotations it implies, so a lookup through any of the three finds the same path.
        // The first and fourth maps hold the annotations on the method, and the second and third
        // hold the implied ones. The last maps each implied name to its sources, which here adds
        // UriMapping to Get. Changing the path in only one place would leave these views
        // disagreeing, with Get saying one path and UriMapping another.
        $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(
                $AssociatedControllerDefinitionClass.$ANNOTATION_METADATA,
                new UntypedAnnotationMetadata(
                        
                        AnnotationUtil.internMapOf(
                                "io.micronaut.http.annotation.Get",
                                AnnotationUtil.internMapOf(
                                        
                                        "value", "/allForId"
                                ),
                                "io.micronaut.http.annotation.Produces",
                                AnnotationUtil.internMapOf(
                                        
                                        "value", new String[]{"application/octet-stream"}
                                )
                        ),
                        
                        AnnotationUtil.internMapOf(
                                "io.micronaut.context.annotation.Executable",
                                Collections.EMPTY_MAP,
                                "io.micronaut.http.annotation.UriMapping",
                                AnnotationUtil.internMapOf(
                                        
                                        "value", "/allForId"
                                ),
                                "io.micronaut.http.annotation.HttpMethodMapping",
                                AnnotationUtil.internMapOf(
                                        
                                        "value", "/allForId"
                                ),
                                "io.micronaut.core.annotation.EntryPoint",
                                Collections.EMPTY_MAP
                        ),
                        
                        AnnotationUtil.internMapOf(
                                "io.micronaut.context.annotation.Executable",
                                Collections.EMPTY_MAP,
                                "io.micronaut.http.annotation.UriMapping",
                                AnnotationUtil.internMapOf(
                                        
                                        "value", "/allForId"
                                ),
                                "io.micronaut.http.annotation.HttpMethodMapping",
                                AnnotationUtil.internMapOf(
                                        
                                        "value", "/allForId"
                                ),
                                "io.micronaut.core.annotation.EntryPoint",
                                Collections.EMPTY_MAP
                        ),
                        
                        AnnotationUtil.internMapOf(
                                "io.micronaut.http.annotation.Get",
                                AnnotationUtil.internMapOf(
                                        
                                        "value", "/allForId"
                                ),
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
                                "io.micronaut.http.annotation.UriMapping",
                                AnnotationUtil.internListOf(
                                        
                                        "io.micronaut.http.annotation.Get"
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
     * Returns the shared static hierarchy, so no metadata is built per call.
     */
    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }

    /**
     * Public no-argument constructor. All description is passed up in the single super call.
     */
    public $AssociatedControllerDefinition$$exec2() {
        
        // Passes the declaring class, the name get, the HttpResponse return type and two String
        // parameters. The order uniqueId then indexName fixes their positions in invokeInternal's
        // values array: a request to /allForId with id=42 and index=docs gives {"42", "docs"}.
        // There is no fileName parameter, which separates this overload from exec1. Each trailing
        // null means the String has no type parameters.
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
     * Always false and final: the described overload is reported as a concrete method.
     */
    @Override
    public final boolean isAbstract() {
        return false;
    }

    
    /**
     * Always false: get is a plain Java method, not a Kotlin suspending function, so the values
     * array holds no continuation.
     */
    @Override
    public final boolean isSuspend() {
        return false;
    }

    /**
     * Calls the two-String get directly, casting by position. values[0] is uniqueId and values[1]
     * is indexName, matching the constructor's order. A non-String element or a target of another
     * class throws ClassCastException. A null element reaches get as null. The call is not
     * wrapped, since this overload declares no checked exceptions.
     */
    @Override
    public Object invokeInternal(Object target, Object[] values) {
        return ((AssociatedController) target).get(
                (String) values[0],
                (String) values[1]
        );
    }

    /**
     * Looks up get with exactly two String parameters, so it never resolves to exec1's
     * three-parameter overload. ReflectionUtils.getRequiredMethod fails with an error instead of
     * returning null when the signature is absent, so these types must track get's declaration.
     */
    @Override
    public final Method resolveTargetMethod() {
        return ReflectionUtils.getRequiredMethod(AssociatedController.class, "get", String.class, String.class);
    }
}
