/*
 * Gives the container a lightweight handle on the FetchController bean: it names the bean and
 * definition classes as strings, exposes the bean type and its annotations, and creates the full
 * $FetchControllerDefinition only when load is called. Its static initializer builds the
 * controller's class-level annotation metadata and then registers with DefaultAnnotationMetadata
 * the default member values of the annotations used here, or only the annotation type where there
 * are no defaults. Each *ClassValue helper wraps one annotation class in an AnnotationClassValue
 * and falls back to its name when the class cannot be loaded, so the registrations keep going when
 * a class is missing.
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

public class $FetchControllerDefinitionClass extends AbstractBeanDefinitionReference {
    /**
     * $FetchControllerDefinition and the get method's metadata both read this field, so the first
     * access runs the whole static block, registrations included, before either uses it.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA;

    static {
        // The first and fourth maps hold the annotations written on the controller, and the second
        // and third hold the stereotypes those annotations bring in. The last map ties each
        // stereotype to the annotation that supplies it, here Controller for Bean, Executable,
        // UriMapping and DefaultScope, and DefaultScope's value points at Singleton.
        $ANNOTATION_METADATA = new UntypedAnnotationMetadata(
                AnnotationUtil.internMapOf(new Object[]{"javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.http.annotation.Controller", AnnotationUtil.internMapOf(new Object[]{"value", "fetch"})}),
                AnnotationUtil.internMapOf(new Object[]{"io.micronaut.context.annotation.Bean", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Executable", Collections.EMPTY_MAP, "io.micronaut.http.annotation.UriMapping", AnnotationUtil.internMapOf(new Object[]{"value", "fetch"}), "io.micronaut.context.annotation.DefaultScope", AnnotationUtil.internMapOf(new Object[]{"value", singletonClassValue()})}),
                AnnotationUtil.internMapOf(new Object[]{"io.micronaut.context.annotation.Bean", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Executable", Collections.EMPTY_MAP, "io.micronaut.http.annotation.UriMapping", AnnotationUtil.internMapOf(new Object[]{"value", "fetch"}), "io.micronaut.context.annotation.DefaultScope", AnnotationUtil.internMapOf(new Object[]{"value", singletonClassValue()})}),
                AnnotationUtil.internMapOf(new Object[]{"javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.http.annotation.Controller", AnnotationUtil.internMapOf(new Object[]{"value", "fetch"})}),
                AnnotationUtil.internMapOf(new Object[]{"io.micronaut.context.annotation.Executable", AnnotationUtil.internListOf(new Object[]{"io.micronaut.http.annotation.Controller"}), "io.micronaut.context.annotation.Bean", AnnotationUtil.internListOf(new Object[]{"io.micronaut.http.annotation.Controller"}), "io.micronaut.http.annotation.UriMapping", AnnotationUtil.internListOf(new Object[]{"io.micronaut.http.annotation.Controller"}), "io.micronaut.context.annotation.DefaultScope", AnnotationUtil.internListOf(new Object[]{"io.micronaut.http.annotation.Controller"})})
        );

        // A registered default gives the value a lookup returns for a member that is left unset;
        // for example, the empty Get map in the method metadata resolves value and uri to "/".
        // Executable defaults processOnStartup to false.
        DefaultAnnotationMetadata.registerAnnotationDefaults(executableClassValue(), AnnotationUtil.internMapOf("processOnStartup", false));
        // Controller defaults its path to "/" and uses JSON for both produces and consumes, and
        // the controller's own value "fetch" replaces the default path.
        DefaultAnnotationMetadata.registerAnnotationDefaults(controllerClassValue(), AnnotationUtil.internMapOf("value", "/", "produces", new String[]{"application/json"}, "consumes", new String[]{"application/json"}));
        // Annotations that have no member defaults are registered by type only.
        DefaultAnnotationMetadata.registerAnnotationType(bindableClassValue());
        DefaultAnnotationMetadata.registerAnnotationType(defaultScopeClassValue());
        // Produces defaults to "application/json", but the get method sets
        // "application/json;charset=utf-8" explicitly, so that value applies there.
        DefaultAnnotationMetadata.registerAnnotationDefaults(producesClassValue(), AnnotationUtil.internMapOf("single", false, "value", new String[]{"application/json"}));
        DefaultAnnotationMetadata.registerAnnotationDefaults(httpMethodMappingClassValue(), AnnotationUtil.internMapOf("uris", new String[]{"/"}, "value", "/"));
        DefaultAnnotationMetadata.registerAnnotationType(entryPointClassValue());
        DefaultAnnotationMetadata.registerAnnotationDefaults(uriMappingClassValue(), AnnotationUtil.internMapOf("value", "/", "uris", new String[]{"/"}));
        DefaultAnnotationMetadata.registerAnnotationType(queryValueClassValue());
        // Get is used on the get method with no members set, so these defaults decide its path and
        // media settings.
        DefaultAnnotationMetadata.registerAnnotationDefaults(getClassValue(), AnnotationUtil.internMapOf("produces", new Object[0], "processes", new Object[0], "consumes", new Object[0], "value", "/", "headRoute", true, "uri", "/", "single", false, "uris", new String[]{"/"}));
    }


    static AnnotationClassValue singletonClassValue() {
        try {
            return new AnnotationClassValue(Singleton.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("javax.inject.Singleton");
        }
    }

    /**
     * This helper and every one after it follow the same pattern: try the class literal, and on
     * any Throwable, including an Error from a class that fails to load, use the fully qualified
     * name instead, so each name string must match its import.
     */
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

    public $FetchControllerDefinitionClass() {
        // Both names are passed as strings, so the definition class does not need to be loaded
        // until load or getBeanDefinitionType runs; they must match the real fully qualified
        // names.
        super("io.sydatra.server.rest.controllers.FetchController", "io.sydatra.server.rest.controllers.$FetchControllerDefinition");
    }

    public BeanDefinition load() {
        // Creates a new definition on every call, because the reference keeps no cached copy.
        return new $FetchControllerDefinition();
    }

    public Class getBeanDefinitionType() {
        return $FetchControllerDefinition.class;
    }

    public Class getBeanType() {
        return FetchController.class;
    }

    public AnnotationMetadata getAnnotationMetadata() {
        // Returns only the class-level metadata, without the get method's annotations that
        // $FetchControllerDefinition$$exec1 places on top of it.
        return $ANNOTATION_METADATA;
    }
}
