/*
 * Tells the bean context how to describe and create a FieldsController. Construction installs the
 * class-level annotation metadata and registers the single executable handle for get. build
 * creates the controller with its no-argument constructor and passes it through injectBean before
 * returning it. Instances come from $FieldsControllerDefinitionClass.load, and later metadata
 * lookups go to that class's static $ANNOTATION_METADATA.
 */
package io.sydatra.server.rest.controllers;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;

import java.util.Collections;

import javax.inject.Singleton;

/**
 * Acts as both the bean definition and its factory, so the object that describes FieldsController
 * is also the one whose build method creates it.
 */
class $FieldsControllerDefinition extends AbstractBeanDefinition<FieldsController> implements BeanFactory<FieldsController> {
	/**
	 * @param beanType The bean type
	 * @param annotationMetadata The annotation metadata
	 * @param requiresReflection Whether reflection is required
	 * @param arguments The arguments
	 */
	protected $FieldsControllerDefinition(Class beanType, AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] arguments) {
		// The executable handle is added only after super has stored the bean type and metadata.
		// Every definition instance, however it is constructed, therefore exposes get.
		super(beanType, annotationMetadata, requiresReflection, arguments);
		super.addExecutableMethod(new io.sydatra.server.rest.controllers.$FieldsControllerDefinition$$exec1());
	}

	/**
	 * Default constructor.
	 */
	public $FieldsControllerDefinition() {
		// Builds inline the same class metadata that $FieldsControllerDefinitionClass holds
		// statically. resolveAnnotationMetadata returns the static copy, so any change must be
		// made in both places. Controller("fields") yields the stereotypes Bean, Executable,
		// UriMapping("fields") and DefaultScope(Singleton), each traced back to Controller. The
		// false means no reflection is needed, and the null means no constructor arguments, which
		// matches the no-argument construction in build.
		this(
			FieldsController.class,
			new io.micronaut.inject.annotation.AnnotationMetadataHierarchy(
                new UntypedAnnotationMetadata(
                        // Declared annotations
                        io.micronaut.core.annotation.AnnotationUtil.internMapOf(
                                "javax.inject.Singleton", Collections.EMPTY_MAP,
                                "io.micronaut.http.annotation.Controller", io.micronaut.core.annotation.AnnotationUtil.internMapOf(
                                        "value", "fields"
                                )
                        ),
                        // Declared stereotypes
                        io.micronaut.core.annotation.AnnotationUtil.internMapOf(
                                "io.micronaut.context.annotation.Bean", Collections.EMPTY_MAP,
			                    "io.micronaut.context.annotation.Executable", Collections.EMPTY_MAP,
				                "io.micronaut.http.annotation.UriMapping", io.micronaut.core.annotation.AnnotationUtil.internMapOf(
				                        "value", "fields"
                                ),
			                    "io.micronaut.context.annotation.DefaultScope", io.micronaut.core.annotation.AnnotationUtil.internMapOf(
				                "value", singletonClassValue()
				                )
                        ),
                        // All stereotypes
                        io.micronaut.core.annotation.AnnotationUtil.internMapOf(
		                        "io.micronaut.context.annotation.Bean", Collections.EMPTY_MAP,
		                        "io.micronaut.context.annotation.Executable", Collections.EMPTY_MAP,
		                        "io.micronaut.http.annotation.UriMapping", io.micronaut.core.annotation.AnnotationUtil.internMapOf(
				                        "value", "fields"
		                        ),
		                        "io.micronaut.context.annotation.DefaultScope", io.micronaut.core.annotation.AnnotationUtil.internMapOf(
				                        "value", singletonClassValue()
		                        )
                        ),
                        // All annotations
                        io.micronaut.core.annotation.AnnotationUtil.internMapOf(
                                "javax.inject.Singleton", Collections.EMPTY_MAP,
		                        "io.micronaut.http.annotation.Controller", io.micronaut.core.annotation.AnnotationUtil.internMapOf(
				                        "value", "fields"
		                        )
                        ),
                        // Annotations by stereotype
                        io.micronaut.core.annotation.AnnotationUtil.internMapOf(
		                        "io.micronaut.context.annotation.Executable", io.micronaut.core.annotation.AnnotationUtil.internListOf(
				                "io.micronaut.http.annotation.Controller"
				                ),
                                "io.micronaut.context.annotation.Bean", io.micronaut.core.annotation.AnnotationUtil.internListOf(
				                        "io.micronaut.http.annotation.Controller"
                                ),
				                "io.micronaut.http.annotation.UriMapping", io.micronaut.core.annotation.AnnotationUtil.internListOf(
				                        "io.micronaut.http.annotation.Controller"
				                ),
				                "io.micronaut.context.annotation.DefaultScope", io.micronaut.core.annotation.AnnotationUtil.internListOf(
				                        "io.micronaut.http.annotation.Controller"
				                )
                        )
			        ),
				io.micronaut.core.annotation.AnnotationMetadata.EMPTY_METADATA
                ), false, null
		);
    }

	/**
	 * Prefers a real class reference. If javax.inject.Singleton cannot be loaded, the class
	 * literal throws an error, and catching Throwable covers NoClassDefFoundError. The fallback
	 * then keeps only the name, so the metadata can still be built.
	 */
	static AnnotationClassValue singletonClassValue() {
		try {
			return new AnnotationClassValue(Singleton.class);
		} catch (Throwable e) {
			return new AnnotationClassValue("javax.inject.Singleton");
		}
    }

	/**
	 * Ignores the definition parameter, creates the controller directly and hands only the
	 * resolution context and bean context on to injection.
	 */
	@Override
	public FieldsController build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition<FieldsController> definition) {
		FieldsController controller = new io.sydatra.server.rest.controllers.FieldsController();
		return (FieldsController) injectBean(resolutionContext, context, controller);
    }

	/**
	 * Only delegates to the superclass; the suppression silences a duplicate-code inspection.
	 */
	@SuppressWarnings("Duplicates")
	@Override
	protected Object injectBean(io.micronaut.context.BeanResolutionContext resolutionContext, io.micronaut.context.BeanContext context, Object bean) {
		return super.injectBean(resolutionContext, context, bean);
	}

    /**
     * Returns the static class-level metadata rather than the inline copy passed to the
     * constructor.
     */
    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
            return io.sydatra.server.rest.controllers.$FieldsControllerDefinitionClass.$ANNOTATION_METADATA;
    }
}
