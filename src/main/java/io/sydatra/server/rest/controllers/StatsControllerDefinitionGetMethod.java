/*
 * Describes the controller's get handler to Micronaut as an executable method that can be called
 * without reflection. Its metadata combines the class metadata of $StatsControllerDefinitionClass
 * with the method's own Get and Produces annotations and the implied Executable, HttpMethodMapping
 * and EntryPoint. The constructor records the return type, HttpResponse of String, and one Boolean
 * parameter named pretty. invokeInternal calls StatsController.get directly, while
 * resolveTargetMethod finds the same method by reflection when a Method object is required.
 * $StatsControllerDefinition creates one of these and registers it on its definition.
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

class StatsControllerDefinitionGetMethod
        extends AbstractExecutableMethod {
    
    /**
     * The class metadata comes first in the hierarchy and this method's metadata second, so
     * lookups see Controller "stats" as well as Get. Reading
     * $StatsControllerDefinitionClass.$ANNOTATION_METADATA runs that class's static initializer,
     * so the defaults it registers exist before this metadata is queried. The last map records
     * that Executable and EntryPoint come through Get and HttpMethodMapping, and that
     * HttpMethodMapping comes through Get.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA =
    new AnnotationMetadataHierarchy(
          $StatsControllerDefinitionClass.$ANNOTATION_METADATA, 

                  new UntypedAnnotationMetadata(

        AnnotationUtil.internMapOf(
                 "io.micronaut.http.annotation.Get", Collections.EMPTY_MAP
            ,"io.micronaut.http.annotation.Produces", AnnotationUtil.internMapOf(
                  "value", new String[]{"application/json;charset=utf-8"}
            )
        )
        ,

        AnnotationUtil.internMapOf(
                 "io.micronaut.context.annotation.Executable", Collections.EMPTY_MAP
            ,"io.micronaut.http.annotation.HttpMethodMapping", Collections.EMPTY_MAP
            ,"io.micronaut.core.annotation.EntryPoint", Collections.EMPTY_MAP
        )
        ,

        AnnotationUtil.internMapOf(
                 "io.micronaut.context.annotation.Executable", Collections.EMPTY_MAP
            ,"io.micronaut.http.annotation.HttpMethodMapping", Collections.EMPTY_MAP
            ,"io.micronaut.core.annotation.EntryPoint", Collections.EMPTY_MAP
        )
        ,

        AnnotationUtil.internMapOf(
                 "io.micronaut.http.annotation.Get", Collections.EMPTY_MAP
            ,"io.micronaut.http.annotation.Produces", AnnotationUtil.internMapOf(
                  "value", new String[]{"application/json;charset=utf-8"}
            )
        )
        ,

        AnnotationUtil.internMapOf(
                    "io.micronaut.context.annotation.Executable", AnnotationUtil.internListOf(
                    "io.micronaut.http.annotation.Get", 
                    "io.micronaut.http.annotation.HttpMethodMapping"
                )
            ,"io.micronaut.core.annotation.EntryPoint", AnnotationUtil.internListOf(
                    "io.micronaut.http.annotation.Get", 
                    "io.micronaut.http.annotation.HttpMethodMapping"
                )
            ,"io.micronaut.http.annotation.HttpMethodMapping", AnnotationUtil.internListOf(
                    "io.micronaut.http.annotation.Get"
                )
        )
    ));
    

    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        // Returns the static hierarchy, so every instance shares one metadata object.
        return $ANNOTATION_METADATA;
    }

    public StatsControllerDefinitionGetMethod() {
        // The return argument names its String type parameter "B". The single parameter, pretty,
        // carries QueryValue and Bindable, each with value "pretty" and defaultValue "true", and
        // the final map ties Bindable to QueryValue. So a request with no pretty query value binds
        // true.
        super(
                 StatsController.class,
                "get",
                 Argument.of(HttpResponse.class,"get" ,
                            Argument.of(String.class,"B")
                        ),
                 new Argument[] {
                        Argument.of(Boolean.class, "pretty", new UntypedAnnotationMetadata(
                                    
                                AnnotationUtil.internMapOf(
                                         "io.micronaut.http.annotation.QueryValue", 
                                         AnnotationUtil.internMapOf(
                                         "value", "pretty",
                                            "defaultValue", "true"
                                    )
                                )
                                ,
                                
                                AnnotationUtil.internMapOf(
                                         "io.micronaut.core.bind.annotation.Bindable", 
                                         AnnotationUtil.internMapOf(
                                         "value", "pretty",
                                            "defaultValue", "true"
                                    )
                                )
                                ,

                                AnnotationUtil.internMapOf(
                                         "io.micronaut.core.bind.annotation.Bindable", 
                                         AnnotationUtil.internMapOf(
                                         "value", "pretty",
                                            "defaultValue", "true"
                                    )
                                )
                                ,
                                AnnotationUtil.internMapOf(
                                         "io.micronaut.http.annotation.QueryValue", 
                                         AnnotationUtil.internMapOf(
                                         "value", "pretty",
                                            "defaultValue", "true"
                                    )
                                )
                                ,

                                AnnotationUtil.internMapOf(
                                         "io.micronaut.core.bind.annotation.Bindable", 
                                         AnnotationUtil.internListOf(
                                         "io.micronaut.http.annotation.QueryValue"
                                    )
                                )
                                ), null)}
        );
    }
        
                
    
        /**
         * Reports false, as invokeInternal calls the method, so callers may use this flag to
         * decide that the method can be invoked.
         */
        @Override
        public final boolean isAbstract() {
            return false;
        }
    
        @Override
        public final boolean isSuspend() {
            // Marks the handler as an ordinary, non-suspending method.
            return false;
        }
    
        @Override
        
        public Object invokeInternal(Object instance, Object[] arguments) {
            // arguments must hold the pretty value at index 0, in parameter order. A value of
            // another type fails with ClassCastException, and a null element reaches get as null.
            return ((StatsController)instance)
                    .get(
                        (Boolean)arguments[0]
                    );
        }
    
        @SuppressWarnings("unchecked")
        @Override
        public final Method resolveTargetMethod() {
            // Must name the same method that invokeInternal calls, get(Boolean). If that signature
            // changes, this lookup and the cast above must change together, or the lookup throws
            // at run time.
            return ReflectionUtils.getRequiredMethod(StatsController.class, "get", Boolean.class);
        }


                    }
