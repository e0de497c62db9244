/*
 * Creates and describes QueryController beans for the Micronaut context. The build method makes
 * the controller with its no-argument constructor and passes it through injectBean, which hands
 * the work to the base class. The public constructor supplies the type, a metadata hierarchy, no
 * reflection and no arguments to the protected one. The protected constructor then adds the
 * executable method object $QueryControllerDefinition$$exec1. resolveAnnotationMetadata returns
 * the static metadata of $QueryControllerDefinitionClass rather than the hierarchy, so calling it
 * initializes that class and its annotation defaults.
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
 * Injection definition for {@link QueryController}.
 *
 */
class $QueryControllerDefinition extends AbstractBeanDefinition<QueryController> implements BeanFactory<QueryController> {

    /**
     * If Singleton can't be loaded, falls back to the annotation's name so the DefaultScope
     * entries in the constructor's metadata can still be built.
     */
    static AnnotationClassValue singletonClass() {
        try {
            return new AnnotationClassValue(Singleton.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("javax.inject.Singleton");
        }
    }

    /**
     * Constructor.
     */
    protected $QueryControllerDefinition(Class beanType, AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] constructorArgumentArray) {
        // Java requires the super call first, so the executable method is added only after the
        // base definition holds its type, metadata and arguments.
        super(beanType, annotationMetadata, requiresReflection, constructorArgumentArray);
        super.addExecutableMethod(new $QueryControllerDefinition$$exec1());
    }

    /**
     * Constructor.
     */
    public $QueryControllerDefinition() {
        // The metadata hierarchy places the type's own metadata, with Singleton and
        // Controller("query"), before empty metadata. It repeats the contents of
        // $QueryControllerDefinitionClass.$ANNOTATION_METADATA, so both must be kept in step if
        // the annotations change. The arguments false and null mean no reflection is
        // required and there are no constructor arguments.
        this(io.sydatra.server.rest.controllers.QueryController.class, new AnnotationMetadataHierarchy(
            new UntypedAnnotationMetadata(
            AnnotationUtil.internMapOf(
                "javax.inject.Singleton",
                Collections.EMPTY_MAP,
                "io.micronaut.http.annotation.Controller",
                AnnotationUtil.internMapOf(
                "value", "query")
                ),
            AnnotationUtil.internMapOf(
                "io.micronaut.context.annotation.Bean",
                Collections.EMPTY_MAP,
                "io.micronaut.context.annotation.Executable",
                Collections.EMPTY_MAP,
                "io.micronaut.http.annotation.UriMapping",
                AnnotationUtil.internMapOf(
                "value", "query"),
                "io.micronaut.context.annotation.DefaultScope",
                AnnotationUtil.internMapOf(
                "value", singletonClass())
                ),
            AnnotationUtil.internMapOf(
                "io.micronaut.context.annotation.Bean",
                Collections.EMPTY_MAP,
                "io.micronaut.context.annotation.Executable",
                Collections.EMPTY_MAP,
                "io.micronaut.http.annotation.UriMapping",
                AnnotationUtil.internMapOf(
                "value", "query"),
                "io.micronaut.context.annotation.DefaultScope",
                AnnotationUtil.internMapOf(
                "value", singletonClass())
                ),
            AnnotationUtil.internMapOf(
                "javax.inject.Singleton",
                Collections.EMPTY_MAP,
                "io.micronaut.http.annotation.Controller",
                AnnotationUtil.internMapOf(
                "value", "query")
                ),
            AnnotationUtil.internMapOf(
                "io.micronaut.context.annotation.Executable",
                AnnotationUtil.internListOf(
                "io.micronaut.http.annotation.Controller"),
                "io.micronaut.context.annotation.Bean",
                AnnotationUtil.internListOf(
                "io.micronaut.http.annotation.Controller"),
                "io.micronaut.http.annotation.UriMapping",
                AnnotationUtil.internListOf(
                "io.micronaut.http.annotation.Controller"),
                "io.micronaut.context.annotation.DefaultScope",
                AnnotationUtil.internListOf(
                "io.micronaut.http.annotation.Controller")
                )
            ),
            AnnotationMetadata.EMPTY_METADATA
        ), false, null);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public QueryController build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition<QueryController> beanDefinition) {
        // The context calls this for each instance it needs. The controller is made with new and
        // no arguments, then completed by injectBean, whose Object result is cast back to
        // QueryController.
        return (QueryController) injectBean(
            resolutionContext,
            context,
            new QueryController()
            );
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        // This adds no injection points of its own and hands straight to the base class.
        return super.injectBean(
            resolutionContext,
            context,
            bean
        );
    }

    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        // Reading this field initializes $QueryControllerDefinitionClass if it isn't already. Its
        // static blocks then build the metadata and register annotation defaults before the value
        // is returned.
        return $QueryControllerDefinitionClass.$ANNOTATION_METADATA;
    }

}
