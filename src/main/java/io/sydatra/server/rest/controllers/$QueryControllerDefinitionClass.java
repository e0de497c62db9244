/*
 * Describes the QueryController bean to the Micronaut context without creating it. The constructor
 * passes the bean type and its definition type only as names, getAnnotationMetadata exposes fixed
 * metadata, and load makes a $QueryControllerDefinition on request. The two static blocks run in
 * the order written during class initialization. The first builds $ANNOTATION_METADATA, which
 * $QueryControllerDefinition also reads, and the second registers default attribute values for the
 * annotation types involved. Each helper that returns an AnnotationClassValue falls back to the
 * annotation's name when the class can't be loaded.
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

/**
 * Bean definition class reference for {@link QueryController}.
 *
 */
public class $QueryControllerDefinitionClass extends AbstractBeanDefinitionReference {

    /**
     * Holds one copy shared by all instances and returned both by getAnnotationMetadata and by
     * $QueryControllerDefinition.resolveAnnotationMetadata. It contains the same annotation
     * entries as the hierarchy built in $QueryControllerDefinition's constructor, so a change in
     * one must be matched in the other.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA;

    static {
        // Passes five maps. The first and fourth both list Singleton and Controller("query"). The
        // second and third both list Bean, Executable, UriMapping("query") and
        // DefaultScope(Singleton), which Controller brings in. The final map ties each of those
        // four names to the list containing Controller. The "query" path appears three times and
        // all three must agree.
        $ANNOTATION_METADATA = new UntypedAnnotationMetadata(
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
            );
    }

    /**
     * If loading Singleton throws, for example because the class is missing at run time, the catch
     * builds the value from its name instead. That keeps the DefaultScope entry of the static
     * metadata from failing class initialization.
     */
    static AnnotationClassValue singletonClass() {
        try {
            return new AnnotationClassValue(Singleton.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("javax.inject.Singleton");
        }
    }

    /**
     * Uses the same fallback as singletonClass. This and the following helpers feed the
     * registration block at the end of the class.
     */
    static AnnotationClassValue executableClass() {
        try {
            return new AnnotationClassValue(Executable.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.annotation.Executable");
        }
    }

    static AnnotationClassValue controllerClass() {
        try {
            return new AnnotationClassValue(Controller.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.http.annotation.Controller");
        }
    }

    static AnnotationClassValue bindableClass() {
        try {
            return new AnnotationClassValue(Bindable.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.core.bind.annotation.Bindable");
        }
    }

    static AnnotationClassValue defaultScopeClass() {
        try {
            return new AnnotationClassValue(DefaultScope.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.annotation.DefaultScope");
        }
    }

    static AnnotationClassValue producesClass() {
        try {
            return new AnnotationClassValue(Produces.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.http.annotation.Produces");
        }
    }

    static AnnotationClassValue httpMethodMappingClass() {
        try {
            return new AnnotationClassValue(HttpMethodMapping.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.http.annotation.HttpMethodMapping");
        }
    }

    static AnnotationClassValue entryPointClass() {
        try {
            return new AnnotationClassValue(EntryPoint.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.core.annotation.EntryPoint");
        }
    }

    static AnnotationClassValue uriMappingClass() {
        try {
            return new AnnotationClassValue(UriMapping.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.http.annotation.UriMapping");
        }
    }

    static AnnotationClassValue queryValueClass() {
        try {
            return new AnnotationClassValue(QueryValue.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.http.annotation.QueryValue");
        }
    }

    static AnnotationClassValue httpGetClass() {
        try {
            return new AnnotationClassValue(Get.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.http.annotation.Get");
        }
    }

    /**
     * Constructor.
     */
    public $QueryControllerDefinitionClass() {
        // Passing names rather than class literals keeps construction from naming QueryController
        // or the definition class. Those are named only by getBeanType, getBeanDefinitionType and
        // load.
        super("io.sydatra.server.rest.controllers.QueryController", "io.sydatra.server.rest.controllers.$QueryControllerDefinition"
        );
    }

    /**
     * @return The bean definition
     */
    public BeanDefinition load() {
        // Makes a new definition each time. Its constructor builds its own metadata hierarchy and
        // adds an executable method.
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
        // Returns the shared static object. Both static blocks have already run, because an
        // instance exists only after class initialization.
        return $ANNOTATION_METADATA;
    }

    static {
        // Executes after $ANNOTATION_METADATA is set, because static blocks run top to bottom.
        // After this call, an Executable annotation that doesn't set processOnStartup reads it as
        // false.
        DefaultAnnotationMetadata.registerAnnotationDefaults(
            executableClass(),
            AnnotationUtil.internMapOf(
                "processOnStartup", false
            )
        );
        // Sets Controller's default path "/" and JSON for produces and consumes. The explicit
        // "query" value recorded above takes the place of the "/" default.
        DefaultAnnotationMetadata.registerAnnotationDefaults(
            controllerClass(),
            AnnotationUtil.internMapOf(
                "value", "/",
                "produces", new String[] {"application/json"},
                "consumes", new String[] {"application/json"}
            )
        );
        // Registers Bindable, then DefaultScope, as annotation types with no attribute defaults.
        // EntryPoint and QueryValue below are handled the same way.
        DefaultAnnotationMetadata.registerAnnotationType(bindableClass());
        DefaultAnnotationMetadata.registerAnnotationType(defaultScopeClass());
        DefaultAnnotationMetadata.registerAnnotationDefaults(
            producesClass(),
            AnnotationUtil.internMapOf(
                "single", false,
                "value", new String[] {"application/json"}
            )
        );
        // Sets HttpMethodMapping's default route to "/", both as value and as the single entry of
        // uris. UriMapping gets the same pair below.
        DefaultAnnotationMetadata.registerAnnotationDefaults(
            httpMethodMappingClass(),
            AnnotationUtil.internMapOf(
                "uris", new String[] {"/"},
                "value", "/"
            )
        );
        DefaultAnnotationMetadata.registerAnnotationType(entryPointClass());
        DefaultAnnotationMetadata.registerAnnotationDefaults(
            uriMappingClass(),
            AnnotationUtil.internMapOf(
                "value", "/",
                "uris", new String[] {"/"}
            )
        );
        DefaultAnnotationMetadata.registerAnnotationType(queryValueClass());
        // Registers Get with the most defaults of any type here: "/" for value, uri and uris,
        // headRoute true, single false, and empty arrays for produces, processes and consumes.
        DefaultAnnotationMetadata.registerAnnotationDefaults(
            httpGetClass(),
            AnnotationUtil.internMapOf(
                "produces", new Object[0],
                "processes", new Object[0],
                "consumes", new Object[0],
                "value", "/",
                "headRoute", true,
                "uri", "/",
                "single", false,
                "uris", new String[] {"/"}
            )
        );
    }
}
