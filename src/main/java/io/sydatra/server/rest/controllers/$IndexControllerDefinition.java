/*
 * Tells the Micronaut context how to create the IndexController singleton and which of its methods
 * it can execute. $IndexControllerDefinitionClass.load calls the public no-argument constructor,
 * which builds the class metadata and passes it to the protected constructor. The protected
 * constructor registers the $IndexControllerDefinition$$exec1 handle for get. build creates the
 * controller with its no-argument constructor and passes it through injectBean. Metadata lookups
 * on the definition return the static metadata of the reference class.
 */
package io.sydatra.server.rest.controllers;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;

import javax.inject.Singleton;

/**
 * Acts as both the definition and the factory, so the context calls build on this same object to
 * get the instance.
 */
class $IndexControllerDefinition extends AbstractBeanDefinition<IndexController> implements BeanFactory<IndexController> {
    
    /**
    * Constructor for bean definition.
    *
    */
    protected $IndexControllerDefinition(Class beanType, AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] constructorArguments) {
        super(beanType, annotationMetadata, requiresReflection, constructorArguments);
        
        
        // Registers the get handle in the shared constructor, so either constructor path yields a
        // definition that exposes get for routing.
        super.addExecutableMethod(new $IndexControllerDefinition$$exec1());
    }
    /**
    * Default constructor.
    *
    */
    public $IndexControllerDefinition() {
        // Passes false for requiresReflection and null for constructor arguments, as the
        // controller is built with its no-argument constructor; the singleton scope is expressed
        // through the javax.inject.Singleton and DefaultScope annotations in the metadata.
        this(
             IndexController.class,
                 new AnnotationMetadataHierarchy(
                new UntypedAnnotationMetadata(
                    AnnotationUtil.internMapOf(
                        "javax.inject.Singleton", Collections.EMPTY_MAP,
                        "io.micronaut.http.annotation.Controller", AnnotationUtil.internMapOf(
                            "value", "index"
                        )
                    ),
                    AnnotationUtil.internMapOf(
                        "io.micronaut.context.annotation.Bean", Collections.EMPTY_MAP,
                        "io.micronaut.context.annotation.Executable", Collections.EMPTY_MAP,
                        "io.micronaut.http.annotation.UriMapping", AnnotationUtil.internMapOf(
                            "value", "index"
                        ),
                        "io.micronaut.context.annotation.DefaultScope", AnnotationUtil.internMapOf(
                            "value", singletonClassValue()
                        )
                    ),
                    AnnotationUtil.internMapOf(
                        "io.micronaut.context.annotation.Bean", Collections.EMPTY_MAP,
                        "io.micronaut.context.annotation.Executable", Collections.EMPTY_MAP,
                        "io.micronaut.http.annotation.UriMapping", AnnotationUtil.internMapOf(
                            "value", "index"
                        ),
                        "io.micronaut.context.annotation.DefaultScope", AnnotationUtil.internMapOf(
                            "value", singletonClassValue()
                        )
                    ),
                    AnnotationUtil.internMapOf(
                        "javax.inject.Singleton", Collections.EMPTY_MAP,
                        "io.micronaut.http.annotation.Controller", AnnotationUtil.internMapOf(
                            "value", "index"
                        )
                    ),
                    AnnotationUtil.internMapOf(
                        "io.micronaut.context.annotation.Executable", AnnotationUtil.internListOf(
                            "io.micronaut.http.annotation.Controller"
                        ),
                        "io.micronaut.context.annotation.Bean", AnnotationUtil.internListOf(
                            "io.micronaut.http.annotation.Controller"
                        ),
                        "io.micronaut.http.annotation.UriMapping", AnnotationUtil.internListOf(
                            "io.micronaut.http.annotation.Controller"
                        ),
                        "io.micronaut.context.annotation.DefaultScope", AnnotationUtil.internListOf(
                            "io.micronaut.http.annotation.Controller"
                        )
                    )
                ),
                 AnnotationMetadata.EMPTY_METADATA
            ),
            false,
            null
        );
    }
    
    /**
     * Wraps javax.inject.Singleton as the DefaultScope value. If building it from the class
     * literal throws anything, for example because the class cannot be loaded, the method falls
     * back to a value that names the class by string, so the metadata can still be built.
     */
    static AnnotationClassValue singletonClassValue() {
                try {
                    return new AnnotationClassValue(Singleton.class);
                } catch (Throwable e) {
                    return new AnnotationClassValue("javax.inject.Singleton");
                }
            }
    
    /**
     * The controller takes no constructor dependencies. The resolution context, bean context and
     * definition are only passed on to injectBean.
     */
    @Override
    public IndexController build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition<IndexController> definition) {
        IndexController bean = new IndexController();
        // The cast relies on injectBean returning an IndexController. The override below returns
        // whatever the base class produces for this bean.
        return (IndexController) injectBean(resolutionContext, context, bean);
    }
    
    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        // Adds no steps of its own; any injection for the bean comes entirely from
        // AbstractBeanDefinition.
        return super.injectBean(resolutionContext, context, bean);
    }
    
    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        // Returns the same object that $IndexControllerDefinitionClass.getAnnotationMetadata
        // returns, so the reference and the loaded definition report identical class metadata.
        return $IndexControllerDefinitionClass.$ANNOTATION_METADATA;
    }
}
