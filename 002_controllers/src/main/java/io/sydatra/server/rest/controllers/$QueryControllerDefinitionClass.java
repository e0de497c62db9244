package io.sydatra.server.rest.controllers;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.context.annotation.DefaultScope;
import io.micronaut.context.annotation.Executable;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.EntryPoint;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.bind.annotation.Bindable;
import io.micronaut.http.annotation.Controller;
import io.micronaut.http.annotation.Get;
import io.micronaut.http.annotation.HttpMethodMapping;
import io.micronaut.http.annotation.Produces;
import io.micronaut.http.annotation.QueryValue;
import io.micronaut.http.annotation.UriMapping;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;

import javax.annotation.Nullable;
import javax.inject.Singleton;

@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public final class $QueryControllerDefinitionClass extends AbstractBeanDefinitionReference {

    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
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
    );
static AnnotationClassValue $micronaut_load_class_value_0() {
 try { return new AnnotationClassValue(Singleton.class ); } catch(Throwable e) { return new AnnotationClassValue("javax.inject.Singleton"); }
}
static AnnotationClassValue $micronaut_load_class_value_1() {
 try { return new AnnotationClassValue(Executable.class ); } catch(Throwable e) { return new AnnotationClassValue("io.micronaut.context.annotation.Executable"); }
}
static AnnotationClassValue $micronaut_load_class_value_2() {
 try { return new AnnotationClassValue(Controller.class ); } catch(Throwable e) { return new AnnotationClassValue("io.micronaut.http.annotation.Controller"); }
}
static AnnotationClassValue $micronaut_load_class_value_3() {
 try { return new AnnotationClassValue(Bindable.class ); } catch(Throwable e) { return new AnnotationClassValue("io.micronaut.core.bind.annotation.Bindable"); }
}
static AnnotationClassValue $micronaut_load_class_value_4() {
 try { return new AnnotationClassValue(DefaultScope.class ); } catch(Throwable e) { return new AnnotationClassValue("io.micronaut.context.annotation.DefaultScope"); }
}
static AnnotationClassValue $micronaut_load_class_value_5() {
 try { return new AnnotationClassValue(Produces.class ); } catch(Throwable e) { return new AnnotationClassValue("io.micronaut.http.annotation.Produces"); }
}
static AnnotationClassValue $micronaut_load_class_value_6() {
 try { return new AnnotationClassValue(HttpMethodMapping.class ); } catch(Throwable e) { return new AnnotationClassValue("io.micronaut.http.annotation.HttpMethodMapping"); }
}
static AnnotationClassValue $micronaut_load_class_value_7() {
 try { return new AnnotationClassValue(EntryPoint.class ); } catch(Throwable e) { return new AnnotationClassValue("io.micronaut.core.annotation.EntryPoint"); }
}
static AnnotationClassValue $micronaut_load_class_value_8() {
 try { return new AnnotationClassValue(UriMapping.class ); } catch(Throwable e) { return new AnnotationClassValue("io.micronaut.http.annotation.UriMapping"); }
}
static AnnotationClassValue $micronaut_load_class_value_9() {
 try { return new AnnotationClassValue(QueryValue.class ); } catch(Throwable e) { return new AnnotationClassValue("io.micronaut.http.annotation.QueryValue"); }
}
static AnnotationClassValue $micronaut_load_class_value_10() {
 try { return new AnnotationClassValue(Nullable.class ); } catch(Throwable e) { return new AnnotationClassValue("javax.annotation.Nullable"); }
}
static AnnotationClassValue $micronaut_load_class_value_11() {
 try { return new AnnotationClassValue(Get.class ); } catch(Throwable e) { return new AnnotationClassValue("io.micronaut.http.annotation.Get"); }
}
    static {
        DefaultAnnotationMetadata.registerAnnotationDefaults(
                $micronaut_load_class_value_1(),
            AnnotationUtil.internMapOf(
                    "processOnStartup", false
            )
        );
        DefaultAnnotationMetadata.registerAnnotationDefaults(
                $micronaut_load_class_value_2(),
            AnnotationUtil.internMapOf(
                    "consumes", new String[]{
                            "application/json"
            },
                    "value", "/",
                    "produces", new String[]{
                            "application/json"
            }
            )
        );
        DefaultAnnotationMetadata.registerAnnotationType(
                $micronaut_load_class_value_3()
        );
        DefaultAnnotationMetadata.registerAnnotationType(
                $micronaut_load_class_value_4()
        );
        DefaultAnnotationMetadata.registerAnnotationDefaults(
                $micronaut_load_class_value_5(),
            AnnotationUtil.internMapOf(
                    "value", new String[]{
                            "application/json"
            },
                    "single", false
            )
        );
        DefaultAnnotationMetadata.registerAnnotationDefaults(
                $micronaut_load_class_value_6(),
            AnnotationUtil.internMapOf(
                    "uris", new String[]{
                            "/"
            },
                    "value", "/"
            )
        );
        DefaultAnnotationMetadata.registerAnnotationType(
                $micronaut_load_class_value_7()
        );
        DefaultAnnotationMetadata.registerAnnotationDefaults(
                $micronaut_load_class_value_8(),
            AnnotationUtil.internMapOf(
                    "value", "/",
                    "uris", new String[]{
                            "/"
            }
            )
        );
        DefaultAnnotationMetadata.registerAnnotationType(
                $micronaut_load_class_value_9()
        );
        DefaultAnnotationMetadata.registerAnnotationType(
                $micronaut_load_class_value_10()
        );
        DefaultAnnotationMetadata.registerAnnotationDefaults(
                $micronaut_load_class_value_11(),
            AnnotationUtil.internMapOf(
                    "value", "/",
                    "single", false,
                    "uris", new String[]{
                            "/"
            },
                    "headRoute", true,
                    "processes", new Object[]{
            },
                    "consumes", new Object[]{
            },
                    "produces", new Object[]{
            },
                    "uri", "/"
            )
        );
    }

    public $QueryControllerDefinitionClass() {
        super(
                "io.sydatra.server.rest.controllers.QueryController" ,
                "io.sydatra.server.rest.controllers.$QueryControllerDefinition"
        );
    }

    @Override
    public BeanDefinition load() {
        return new $QueryControllerDefinition();
    }

    @Override
    public Class getBeanDefinitionType() {
        return $QueryControllerDefinition.class;
    }

    @Override
    public Class getBeanType() {
        return QueryController.class;
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }

    @Override
    public boolean isSingleton() {
        return true;
    }

    @Override
    public boolean isConfigurationProperties() {
        return false;
    }
}
