/*
 * Tells the dependency-injection container how to create TermsController and what metadata
 * describes it. The public constructor builds class-level metadata marking the controller as a
 * singleton mapped at "terms". It passes that metadata to the shared constructor, which registers
 * the only executable entry, $TermsControllerDefinition$$exec1. When the bean is needed, build
 * creates it with the no-argument constructor and returns it after injectBean.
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
 * Bean definition for {@link TermsController}.
 */
class $TermsControllerDefinition extends AbstractBeanDefinition<TermsController> implements BeanFactory<TermsController> {
    
    /**
     * Shared constructor. It passes the type, metadata, reflection flag and constructor arguments
     * to the base class, then attaches the single executable get method. The method must be
     * registered here so the router can find it through this definition.
     */
    protected $TermsControllerDefinition(Class beanType, AnnotationMetadata metadata, boolean requiresReflection, Argument[] constructorArgs) {
        // Base state such as the bean type and metadata is set before the executable entry is
        // added, so the entry is attached to an initialized definition.
        super(beanType, metadata, requiresReflection, constructorArgs);
        super.addExecutableMethod(
            new $TermsControllerDefinition$$exec1()
        );
    }
    
    /**
     * Builds the DefaultScope value naming Singleton. Catching Throwable covers a failure to load
     * the Singleton class, such as NoClassDefFoundError, as well as ordinary exceptions.
     */
    static AnnotationClassValue singletonClassValue() {
        try {
            return new AnnotationClassValue(Singleton.class);
        } catch (Throwable e) {
            // The fallback records only the class name as a string, so the scope is still named
            // without the class being loadable.
            return new AnnotationClassValue("javax.inject.Singleton");
        }
    }
    /**
     * Declares the controller as a singleton mapped under the "terms" path. The last map records
     * that Executable, Bean, UriMapping and DefaultScope all come from Controller.
     * requiresReflection is passed as false and no constructor arguments are given, because the
     * bean is built with its no-argument constructor.
     */
    public $TermsControllerDefinition() {
        // The hierarchy pairs the controller metadata with EMPTY_METADATA, which adds nothing.
        // singletonClassValue runs twice, once for each map that holds DefaultScope, giving two
        // separate values.
        this(
            
                TermsController.class
            
            
        , 
        new AnnotationMetadataHierarchy(
        
            new UntypedAnnotationMetadata(
                AnnotationUtil.internMapOf(
                
                    "javax.inject.Singleton",
                    Collections.EMPTY_MAP,
                    "io.micronaut.http.annotation.Controller",  io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "terms")
                )
        , 
            AnnotationUtil.internMapOf(
                "io.micronaut.context.annotation.Bean",
                Collections.EMPTY_MAP,
                "io.micronaut.context.annotation.Executable",
                Collections.EMPTY_MAP,
                "io.micronaut.http.annotation.UriMapping",
                io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "terms"),
                "io.micronaut.context.annotation.DefaultScope",
                io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", singletonClassValue())
            )
        , 
            AnnotationUtil.internMapOf(
                "io.micronaut.context.annotation.Bean",
                Collections.EMPTY_MAP,
                "io.micronaut.context.annotation.Executable",
                Collections.EMPTY_MAP,
                "io.micronaut.http.annotation.UriMapping",
                io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "terms"),
                "io.micronaut.context.annotation.DefaultScope",
                io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", singletonClassValue())
            )
        , 
            AnnotationUtil.internMapOf(
                
                    "javax.inject.Singleton",
                    Collections.EMPTY_MAP,
                    "io.micronaut.http.annotation.Controller",  io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "terms")
            )
        , 
                AnnotationUtil.internMapOf(
                    "io.micronaut.context.annotation.Executable", AnnotationUtil.internListOf("io.micronaut.http.annotation.Controller"),
                    "io.micronaut.context.annotation.Bean", AnnotationUtil.internListOf("io.micronaut.http.annotation.Controller"),
                    "io.micronaut.http.annotation.UriMapping", AnnotationUtil.internListOf("io.micronaut.http.annotation.Controller"),
                    "io.micronaut.context.annotation.DefaultScope", AnnotationUtil.internListOf("io.micronaut.http.annotation.Controller")
                )
            )
        , 
            AnnotationMetadata.EMPTY_METADATA
        
        )
        , false, null
        );
    }
    
    @Override
    public TermsController build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition<TermsController> definition) {
        
            // The result is cast back to TermsController, which holds only if injectBean returns
            // the controller it received or another of that type. The definition argument is not
            // used.
            return (TermsController) injectBean(resolutionContext,
                context, new TermsController()
            );
    }
    
    /**
     * Adds no steps of its own, so whatever the base class injects is all that happens to a newly
     * built controller.
     */
    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        // Defers to the base injection.
        return super.injectBean(resolutionContext, context, bean);    }
    
    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        // Returns the shared static metadata from $TermsControllerDefinitionClass, which is the
        // same object $TermsControllerDefinition$$exec1 uses as its parent layer, rather than the
        // hierarchy passed to the constructor.
        return $TermsControllerDefinitionClass.$ANNOTATION_METADATA;
    }
}
