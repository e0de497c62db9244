package io.sydatra.server.rest.controllers;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Optional;

import javax.inject.Singleton;

@Generated
class $QueryControllerDefinition extends AbstractBeanDefinition<QueryController>   implements BeanFactory<QueryController> {

    protected $QueryControllerDefinition(
            Class beanType,
            AnnotationMetadata annotationMetadata,
            boolean singleton,
            Argument[] typeArguments
    ) {
        super(beanType, annotationMetadata, singleton,  typeArguments );
        super.addExecutableMethod(new $QueryControllerDefinition$$exec1());
    }

    @Override
    public boolean isSingleton() {
        return true;
    }

    @Override
    public boolean isIterable() {
        return false;
    }

    @Override
    public boolean isPrimary() {
        return false;
    }

    @Override
    public boolean isProvided() {
        return false;
    }

    public $QueryControllerDefinition() {
        this(QueryController.class,
                new AnnotationMetadataHierarchy(
            new AnnotationMetadata[] {
                new DefaultAnnotationMetadata(
                    AnnotationUtil.internMapOf(
                        "javax.inject.Singleton", Collections.EMPTY_MAP,
                        "io.micronaut.http.annotation.Controller", AnnotationUtil.internMapOf(
                                "value", "query"
                        )
                )
            ,
                    AnnotationUtil.internMapOf(
                        "io.micronaut.context.annotation.Bean", Collections.EMPTY_MAP,
                        "io.micronaut.context.annotation.Executable", Collections.EMPTY_MAP,
                        "io.micronaut.http.annotation.UriMapping", AnnotationUtil.internMapOf(
                                "value", "query"
                        ),
                        "io.micronaut.context.annotation.DefaultScope", AnnotationUtil.internMapOf(
                                "value", $micronaut_load_class_value_0()
                        )
                )
            ,
                    AnnotationUtil.internMapOf(
                        "io.micronaut.context.annotation.Bean", Collections.EMPTY_MAP,
                        "io.micronaut.context.annotation.Executable", Collections.EMPTY_MAP,
                        "io.micronaut.http.annotation.UriMapping", AnnotationUtil.internMapOf(
                                "value", "query"
                        ),
                        "io.micronaut.context.annotation.DefaultScope", AnnotationUtil.internMapOf(
                                "value", $micronaut_load_class_value_0()
                        )
                )
            ,
                    AnnotationUtil.internMapOf(
                        "javax.inject.Singleton", Collections.EMPTY_MAP,
                        "io.micronaut.http.annotation.Controller", AnnotationUtil.internMapOf(
                                "value", "query"
                        )
                )
            ,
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
            )
            ,
        AnnotationMetadata.EMPTY_METADATA
        }),
                false, 
                null
        );
    }

static AnnotationClassValue $micronaut_load_class_value_0() {
 try { return new AnnotationClassValue(Singleton.class ); } catch(Throwable e) { return new AnnotationClassValue("javax.inject.Singleton"); }
}

    @Override
    public QueryController build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition<QueryController> definition) {
        QueryController controller = new QueryController();
        return (QueryController) injectBean(resolutionContext, context, controller);
    }

    @Override
     protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        QueryController controller = (QueryController) bean;
        Object dependency = null;
        return super.injectBean(resolutionContext, (DefaultBeanContext) context, bean );
    }
    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        return $QueryControllerDefinitionClass.$ANNOTATION_METADATA;
    }

    @Override
    public Optional getScope() {
        return Optional.empty();
    }
}
