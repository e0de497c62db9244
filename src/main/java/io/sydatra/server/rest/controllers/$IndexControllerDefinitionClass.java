/*
 * Describes the IndexController bean so the Micronaut context can inspect it before loading the
 * full definition. It exposes the bean and definition class names, their class literals and the
 * class-level metadata, and load creates $IndexControllerDefinition when the bean is needed. The
 * static metadata is shared with that definition and, through a hierarchy, with the get method
 * handle. When the class initializes, the static block registers default attribute values and
 * annotation types with DefaultAnnotationMetadata, so attributes not set in the maps resolve to
 * those defaults. Each xxxClassValue helper wraps an annotation class and falls back to the class
 * name if the class reference cannot be built.
 */
package io.sydatra.server.rest.controllers;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.context.annotation.DefaultScope;
import io.micronaut.context.annotation.Executable;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.EntryPoint;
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

import javax.inject.Singleton;

public class $IndexControllerDefinitionClass extends AbstractBeanDefinitionReference {

    /**
     * Only Singleton and Controller("index") are declared directly. Bean, Executable,
     * UriMapping("index") and DefaultScope(Singleton) appear as stereotypes, and the last map
     * records that all four come from Controller. So a lookup of UriMapping yields "index" even
     * though only Controller names that path.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new UntypedAnnotationMetadata(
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
    );

    static {
        // Executable's processOnStartup defaults to false, so unless it is set explicitly,
        // executable methods are not flagged for processing at startup.
        DefaultAnnotationMetadata.registerAnnotationDefaults(
            executableClassValue(),
            AnnotationUtil.internMapOf("processOnStartup", false)
        );
        // Controller defaults to value "/" and to application/json for produces and consumes.
        // Because the metadata sets value to "index", only the produces and consumes defaults
        // apply to this controller.
        DefaultAnnotationMetadata.registerAnnotationDefaults(
            controllerClassValue(),
            AnnotationUtil.internMapOf(
                "value", "/",
                "produces", new String[] {"application/json"},
                "consumes", new String[] {"application/json"}
            )
        );
        // Bindable, DefaultScope, EntryPoint and QueryValue are registered as annotation types
        // only, with no default attribute values added.
        DefaultAnnotationMetadata.registerAnnotationType(bindableClassValue());
        DefaultAnnotationMetadata.registerAnnotationType(defaultScopeClassValue());
        // Produces defaults to application/json with single false. The get handler sets its own
        // Produces value with a UTF-8 charset, so this default covers only the single attribute
        // there.
        DefaultAnnotationMetadata.registerAnnotationDefaults(
            producesClassValue(),
            AnnotationUtil.internMapOf(
                "single", false,
                "value", new String[] {"application/json"}
            )
        );
        // HttpMethodMapping defaults its value and uris to "/", so a mapping without a path
        // targets the root of the controller's URI.
        DefaultAnnotationMetadata.registerAnnotationDefaults(
            httpMethodMappingClassValue(),
            AnnotationUtil.internMapOf(
                "uris", new String[] {"/"},
                "value", "/"
            )
        );
        DefaultAnnotationMetadata.registerAnnotationType(entryPointClassValue());
        // UriMapping defaults to "/". The class metadata sets UriMapping to "index", so that value
        // applies here rather than the default.
        DefaultAnnotationMetadata.registerAnnotationDefaults(
            uriMappingClassValue(),
            AnnotationUtil.internMapOf(
                "value", "/",
                "uris", new String[] {"/"}
            )
        );
        DefaultAnnotationMetadata.registerAnnotationType(queryValueClassValue());
        // Get defaults to path "/" and headRoute true. A bare Get on this controller therefore
        // maps to the controller's own path, and a HEAD route is also made for that same URI.
        DefaultAnnotationMetadata.registerAnnotationDefaults(
            getClassValue(),
            AnnotationUtil.internMapOf(
                "produces", new Object[] {},
                "processes", new Object[] {},
                "consumes", new Object[] {},
                "value", "/",
                "headRoute", true,
                "uri", "/",
                "single", false,
                "uris", new String[] {"/"}
            )
        );
    }

    /**
     * Each of these helpers catches any Throwable thrown while building the value from the class
     * literal and returns a name-based value instead, so class initialization does not fail when
     * an annotation class cannot be loaded.
     */
    static AnnotationClassValue singletonClassValue() {
        try {
            return new AnnotationClassValue(Singleton.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("javax.inject.Singleton");
        }
    }

    static AnnotationClassValue executableClassValue() {
        try {
            return new AnnotationClassValue(Executable.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.annotation.Executable");
        }
    }

    static AnnotationClassValue controllerClassValue() {
        try {
            return new AnnotationClassValue(Controller.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.http.annotation.Controller");
        }
    }

    static AnnotationClassValue bindableClassValue() {
        try {
            return new AnnotationClassValue(Bindable.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.core.bind.annotation.Bindable");
        }
    }

    static AnnotationClassValue defaultScopeClassValue() {
        try {
            return new AnnotationClassValue(DefaultScope.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.annotation.DefaultScope");
        }
    }

    static AnnotationClassValue producesClassValue() {
        try {
            return new AnnotationClassValue(Produces.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.http.annotation.Produces");
        }
    }

    static AnnotationClassValue httpMethodMappingClassValue() {
        try {
            return new AnnotationClassValue(HttpMethodMapping.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.http.annotation.HttpMethodMapping");
        }
    }

    static AnnotationClassValue entryPointClassValue() {
        try {
            return new AnnotationClassValue(EntryPoint.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.core.annotation.EntryPoint");
        }
    }

    static AnnotationClassValue uriMappingClassValue() {
        try {
            return new AnnotationClassValue(UriMapping.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.http.annotation.UriMapping");
        }
    }

    static AnnotationClassValue queryValueClassValue() {
        try {
            return new AnnotationClassValue(QueryValue.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.http.annotation.QueryValue");
        }
    }

    static AnnotationClassValue getClassValue() {
        try {
            return new AnnotationClassValue(Get.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.http.annotation.Get");
        }
    }

    public $IndexControllerDefinitionClass() {
        // Passes the bean and definition types as class-name strings, so the reference can be
        // listed and matched without loading either class.
        super("io.sydatra.server.rest.controllers.IndexController", "io.sydatra.server.rest.controllers.$IndexControllerDefinition");
    }

    @Override
    public BeanDefinition load() {
        // Creates a new definition object on every call, each with its own get handle; this method
        // does not cache the result.
        return new $IndexControllerDefinition();
    }

    @Override
    public Class getBeanDefinitionType() {
        // Unlike the name strings passed to the constructor, this class literal needs the
        // definition class loaded.
        return $IndexControllerDefinition.class;
    }

    @Override
    public Class getBeanType() {
        return IndexController.class;
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        // Serves the static constant, so repeated calls return the same object that the definition
        // and the get handle's hierarchy use.
        return $ANNOTATION_METADATA;
    }
}
