/*
 * Describes IndexesController's no-argument get handler to the Micronaut runtime so it can be
 * routed to and called directly. Its static metadata stacks Get and Produces (JSON with a UTF-8
 * charset) on top of the class metadata from $IndexesControllerDefinitionClass. The constructor
 * records only the declaring type, the name and the HttpResponse return type. invokeInternal calls
 * get on the cast instance, and resolveTargetMethod finds the zero-parameter get through
 * reflection.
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

class $IndexesControllerDefinition$$exec1 extends AbstractExecutableMethod {

    /**
     * The maps follow the same layout as the index handler's: direct annotations Get and Produces,
     * their stereotypes Executable, HttpMethodMapping and EntryPoint, then which annotation brings
     * in each stereotype. These sit on top of this controller's class metadata.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(
            $IndexesControllerDefinitionClass.$ANNOTATION_METADATA,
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
        // Every instance shares this one static metadata object.
        return $ANNOTATION_METADATA;
    }
    
    public $IndexesControllerDefinition$$exec1() {
        // Passing no argument array declares zero parameters, so nothing from the request is bound
        // to this handler.
        super(
                IndexesController.class, 
                "get", 
                Argument.of(HttpResponse.class,"get")
            );
    }
    /**
     * Returns false, as a direct call is made below.
     */
    @Override
    public final boolean isAbstract() {
        return false;
    }

    @Override
    public final boolean isSuspend() {
        // get is an ordinary method, not a Kotlin suspend function, so it is called without a
        // continuation argument.
        return false;
    }

    

    @Override
    public Object invokeInternal(Object instance, Object[] arguments) {
        // The arguments array is ignored, so any array, even an empty one, works. The instance
        // must be an IndexesController, or the cast throws ClassCastException.
        return ((IndexesController)instance).get();
    }

    @Override
    public final Method resolveTargetMethod() {
        // EMPTY_CLASS_ARRAY selects the zero-parameter get. Adding parameters to the controller
        // method requires changing this lookup, invokeInternal and the constructor together.
        return ReflectionUtils.getRequiredMethod(IndexesController.class, "get", ReflectionUtils.EMPTY_CLASS_ARRAY);
    }

}
