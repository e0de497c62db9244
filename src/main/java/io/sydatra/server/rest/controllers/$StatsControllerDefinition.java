/*
 * Describes StatsController to the Micronaut bean context by carrying its annotation metadata,
 * registering its one HTTP handler as an executable method, and building instances. The no-arg
 * constructor assembles the metadata and passes it to the protected constructor, which registers
 * StatsControllerDefinitionGetMethod. build creates the controller with its no-arg constructor and
 * hands it to injectBean. At run time resolveAnnotationMetadata returns the static metadata of
 * $StatsControllerDefinitionClass, which holds the same maps as the copy built in the constructor.
 */
package io.sydatra.server.rest.controllers;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;

/**
 * Acts both as the bean definition and as its own factory, so the context calls build on the same
 * object it inspects.
 */
class $StatsControllerDefinition extends AbstractBeanDefinition<StatsController> implements BeanFactory<StatsController> {

    protected $StatsControllerDefinition(
            java.lang.Class<StatsController> beanType,
            io.micronaut.core.annotation.AnnotationMetadata annotationMetadata,
            boolean requiresReflection,
            io.micronaut.core.type.Argument<?>... constructorArguments
    ) {
        super(
            beanType,
            annotationMetadata,
            requiresReflection,
            constructorArguments
        );
        
        
        // This runs in the shared constructor, so the get handler is attached whichever
        // constructor is used.
        super.addExecutableMethod(new StatsControllerDefinitionGetMethod());
            
        }
    public $StatsControllerDefinition() {
        // The first of the five maps lists the annotations found directly on the class: Singleton,
        // and Controller with value "stats". The next two list what Controller implies: Bean,
        // Executable, UriMapping "stats", and DefaultScope naming Singleton. The fourth repeats
        // the first, and the last records that each implied annotation comes from Controller.
        // requiresReflection is false and the constructor arguments are null, which matches the
        // direct no-arg construction in build.
        this(
            
            StatsController.class,
            new AnnotationMetadataHierarchy(
                  
                            new UntypedAnnotationMetadata(

                AnnotationUtil.internMapOf(
                         "javax.inject.Singleton", Collections.EMPTY_MAP
                    ,"io.micronaut.http.annotation.Controller", AnnotationUtil.internMapOf(
                          "value", "stats"
                    )
                )
                ,

                AnnotationUtil.internMapOf(
                         "io.micronaut.context.annotation.Bean", Collections.EMPTY_MAP
                    ,"io.micronaut.context.annotation.Executable", Collections.EMPTY_MAP
                    ,"io.micronaut.http.annotation.UriMapping", AnnotationUtil.internMapOf(
                          "value", "stats"
                    )
                    ,"io.micronaut.context.annotation.DefaultScope", AnnotationUtil.internMapOf(
                          "value", singletonClassValue()
                    )
                )
                ,

                AnnotationUtil.internMapOf(
                         "io.micronaut.context.annotation.Bean", Collections.EMPTY_MAP
                    ,"io.micronaut.context.annotation.Executable", Collections.EMPTY_MAP
                    ,"io.micronaut.http.annotation.UriMapping", AnnotationUtil.internMapOf(
                          "value", "stats"
                    )
                    ,"io.micronaut.context.annotation.DefaultScope", AnnotationUtil.internMapOf(
                          "value", singletonClassValue()
                    )
                )
                ,

                AnnotationUtil.internMapOf(
                         "javax.inject.Singleton", Collections.EMPTY_MAP
                    ,"io.micronaut.http.annotation.Controller", AnnotationUtil.internMapOf(
                          "value", "stats"
                    )
                )
                ,

                AnnotationUtil.internMapOf(
                            "io.micronaut.context.annotation.Executable", AnnotationUtil.internListOf(
                            "io.micronaut.http.annotation.Controller"
                        )
                    ,"io.micronaut.context.annotation.Bean", AnnotationUtil.internListOf(
                            "io.micronaut.http.annotation.Controller"
                        )
                    ,"io.micronaut.http.annotation.UriMapping", AnnotationUtil.internListOf(
                            "io.micronaut.http.annotation.Controller"
                        )
                    ,"io.micronaut.context.annotation.DefaultScope", AnnotationUtil.internListOf(
                            "io.micronaut.http.annotation.Controller"
                        )
                )
            )
        
                , 
                AnnotationMetadata.EMPTY_METADATA
                
            ),
            false,
            null
        );
        
    }
        
        /**
         * Tries the class literal first. If loading it throws any Throwable, such as
         * NoClassDefFoundError when the class is absent, it falls back to the fully qualified
         * name, so the metadata can still be built.
         */
        static io.micronaut.core.annotation.AnnotationClassValue singletonClassValue() {
            try {
                return new AnnotationClassValue(javax.inject.Singleton.class);
            } catch (Throwable e) {
                return new AnnotationClassValue("javax.inject.Singleton");
            }
        }
    

    @Override
    
            public
        StatsController build(
            BeanResolutionContext resolutionContext,
            BeanContext context,
            BeanDefinition<StatsController> definition) {
        // The controller comes from its no-arg constructor before injection runs, so no
        // constructor arguments are resolved from the context. The cast assumes injectBean returns
        // the same controller.
        return (StatsController) injectBean(
            resolutionContext, context, new StatsController());
    }
    
        @Override
        protected Object injectBean(
            BeanResolutionContext resolutionContext,
            BeanContext context,
            Object bean) {
            // Delegates unchanged to the superclass, which performs whatever injection the
            // definition records.
            return super.injectBean(resolutionContext,context,bean);
        }


    @Override

            protected AnnotationMetadata resolveAnnotationMetadata() {
        // Returns the static metadata rather than the copy built in the constructor, so the
        // reference and the definition report the same object. The maps in both places must be
        // kept in step whenever the controller's annotations change.
        return $StatsControllerDefinitionClass.$ANNOTATION_METADATA;

    }                    
}
