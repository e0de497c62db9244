/*
 * Defines how the bean container creates FetchController: build makes an instance with the
 * no-argument constructor and passes it through injectBean, while the constructor registers the
 * get method's executable description from $FetchControllerDefinition$$exec1. The public
 * constructor gives the superclass the bean type and the controller's annotations, which are
 * Singleton, Controller with "fetch", and the Bean, Executable, UriMapping and DefaultScope
 * stereotypes they bring. It also passes no reflection requirement and no constructor arguments.
 * resolveAnnotationMetadata returns the static metadata held by $FetchControllerDefinitionClass
 * instead, which carries the same annotations, so both copies must be changed together.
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
 * Because the class is both the definition and its own BeanFactory, the container can call build
 * on this object directly.
 */
class $FetchControllerDefinition extends AbstractBeanDefinition<FetchController> implements BeanFactory<FetchController> {
    protected $FetchControllerDefinition(Class beanType, AnnotationMetadata metadata, boolean requiresReflection, Argument[] constructorArguments) {
        super(beanType, metadata, requiresReflection, constructorArguments);


        // Registering here, after the superclass constructor, attaches the get method to every
        // instance built through either constructor; without this call the definition would expose
        // no executable method for the controller.
        super.addExecutableMethod(new $FetchControllerDefinition$$exec1());
    }

    public $FetchControllerDefinition() {
        // false means the bean can be created without reflection, which build does by calling new
        // FetchController() directly; null means that constructor takes no arguments. The metadata
        // is wrapped in a hierarchy together with EMPTY_METADATA, so the controller's own
        // annotations are its only content.
        this(
                FetchController.class,
                (new AnnotationMetadataHierarchy(
                        new AnnotationMetadata[]{
                                new UntypedAnnotationMetadata(
                                        AnnotationUtil.internMapOf(
                                                new Object[]{"javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.http.annotation.Controller", AnnotationUtil.internMapOf(new Object[]{"value", "fetch"})}
                                        ),
                                        AnnotationUtil.internMapOf(
                                                new Object[]{
                                                        "io.micronaut.context.annotation.Bean",
                                                        Collections.EMPTY_MAP,
                                                        "io.micronaut.context.annotation.Executable",
                                                        Collections.EMPTY_MAP,
                                                        "io.micronaut.http.annotation.UriMapping",
                                                        AnnotationUtil.internMapOf(new Object[]{"value", "fetch"}),
                                                        "io.micronaut.context.annotation.DefaultScope",
                                                        AnnotationUtil.internMapOf(new Object[]{"value", singletonClassValue()}),
                                                }
                                        ),
                                        AnnotationUtil.internMapOf(
                                                new Object[]{
                                                        "io.micronaut.context.annotation.Bean",
                                                        Collections.EMPTY_MAP,
                                                        "io.micronaut.context.annotation.Executable",
                                                        Collections.EMPTY_MAP,
                                                        "io.micronaut.http.annotation.UriMapping",
                                                        AnnotationUtil.internMapOf(new Object[]{"value", "fetch"}),
                                                        "io.micronaut.context.annotation.DefaultScope",
                                                        AnnotationUtil.internMapOf(new Object[]{"value", singletonClassValue()}),
                                                }
                                        ),
                                        AnnotationUtil.internMapOf(
                                                new Object[]{"javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.http.annotation.Controller", AnnotationUtil.internMapOf(new Object[]{"value", "fetch"})}
                                        ),
                                        AnnotationUtil.internMapOf(
                                                new Object[]{
                                                        "io.micronaut.context.annotation.Executable",
                                                        AnnotationUtil.internListOf(new Object[]{"io.micronaut.http.annotation.Controller"}),
                                                        "io.micronaut.context.annotation.Bean",
                                                        AnnotationUtil.internListOf(new Object[]{"io.micronaut.http.annotation.Controller"}),
                                                        "io.micronaut.http.annotation.UriMapping",
                                                        AnnotationUtil.internListOf(new Object[]{"io.micronaut.http.annotation.Controller"}),
                                                        "io.micronaut.context.annotation.DefaultScope",
                                                        AnnotationUtil.internListOf(new Object[]{"io.micronaut.http.annotation.Controller"}),
                                                }
                                        )
                                ),
                                AnnotationMetadata.EMPTY_METADATA
                        }
                )),
                false,
                null
        );
    }

    // Falls back to the class name when the annotation class can't be loaded
    static AnnotationClassValue singletonClassValue() {
        // Throwable rather than Exception is caught because a class that cannot be loaded shows up
        // as an Error such as NoClassDefFoundError.
        try {
            return new AnnotationClassValue(Singleton.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("javax.inject.Singleton");
        }
    }

    /**
     * Each call makes a new instance, so keeping a single shared FetchController depends on the
     * Singleton scope recorded in the metadata.
     */
    public FetchController build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition definition) {
        return (FetchController) this.injectBean(resolutionContext, context, new FetchController());
    }

    /**
     * Only delegates to the superclass and returns what it returns, which build casts back to
     * FetchController.
     */
    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        return super.injectBean(resolutionContext, context, bean);
    }

    /**
     * Returns the shared static field, not the hierarchy passed in the public constructor, so
     * annotation lookups through this method see the copy held by $FetchControllerDefinitionClass.
     */
    protected AnnotationMetadata resolveAnnotationMetadata() {
        return $FetchControllerDefinitionClass.$ANNOTATION_METADATA;
    }
}
