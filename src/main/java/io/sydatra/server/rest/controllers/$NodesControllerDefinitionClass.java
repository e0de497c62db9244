/*
 * Describes the QueryController... no wait, this is the nodes file.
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
 * Bean definition class reference for {@link NodesController}.
 *
 */
public class $NodesControllerDefinitionClass extends AbstractBeanDefinitionReference {

    /**
     * Holds one copy shared by every instance, and getAnnotationMetadata returns it as is. It
     * records Singleton and Controller with the path value "nodes". It also records Bean,
     * Executable, UriMapping("nodes") and DefaultScope(Singleton), each of which arrives through
     * Controller.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA;

    static {
        // Five maps are passed. The first and fourth are equal and hold the annotations placed on
        // the type, Singleton and Controller("nodes"). The second and third are equal and hold the
        // annotations that Controller brings in. The last map links each of those four names to a
        // one-item list containing Controller. Changing the path means editing every "nodes" entry
        // here.
        $ANNOTATION_METADATA = new UntypedAnnotationMetadata(
            AnnotationUtil.internMapOf(
                "javax.inject.Singleton",
                Collections.EMPTY_MAP,
                "io.micronaut.http.annotation.Controller",
                AnnotationUtil.internMapOf(
                "value", "nodes")
                ),
            AnnotationUtil.internMapOf(
                "io.micronaut.context.annotation.Bean",
                Collections.EMPTY_MAP,
                "io.micronaut.context.annotation.Executable",
                Collections.EMPTY_MAP,
                "io.micronaut.http.annotation.UriMapping",
                AnnotationUtil.internMapOf(
                "value", "nodes"),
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
                "value", "nodes"),
                "io.micronaut.context.annotation.DefaultScope",
                AnnotationUtil.internMapOf(
                "value", singletonClass())
                ),
            AnnotationUtil.internMapOf(
                "javax.inject.Singleton",
                Collections.EMPTY_MAP,
                "io.micronaut.http.annotation.Controller",
                AnnotationUtil.internMapOf(
                "value", "nodes")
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
     * Naming Singleton.class can throw, for example NoClassDefFoundError if the class is absent at
     * run time. The catch then builds the value from the class name instead, so the metadata above
     * can still be created. The result is the DefaultScope value in $ANNOTATION_METADATA.
     */
    static AnnotationClassValue singletonClass() {
        try {
            return new AnnotationClassValue(Singleton.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("javax.inject.Singleton");
        }
    }

    /**
     * This and the helpers after it use the same fallback. They supply the annotation types whose
     * defaults the last static block registers.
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
    public $NodesControllerDefinitionClass() {
        // Only names are given, as strings, so constructing this reference does not itself name
        // the NodesController class or the definition class. Those are referenced only by
        // getBeanType, getBeanDefinitionType and load.
        super("io.sydatra.server.rest.controllers.NodesController", "io.sydatra.server.rest.controllers.$NodesControllerDefinition"
        );
    }

    /**
     * @return The bean definition
     */
    public BeanDefinition load() {
        // Creates a new definition on every call, and nothing here caches it.
        return new $NodesControllerDefinition();
    }

    @Override
    public Class getBeanDefinitionType() {
        return $NodesControllerDefinition.class;
    }

    @Override
    public Class getBeanType() {
        return NodesController.class;
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        // Returns the same static object for every instance. Because the class is already
        // initialized when an instance method runs, both static blocks have finished by then.
        return $ANNOTATION_METADATA;
    }

    static {
        // Runs after $ANNOTATION_METADATA is assigned, since static blocks execute in textual
        // order. Each call records defaults for one annotation type. For example, an Executable
        // with no explicit processOnStartup then reads as false.
        DefaultAnnotationMetadata.registerAnnotationDefaults(
            executableClass(),
            AnnotationUtil.internMapOf(
                "processOnStartup", false
            )
        );
        // Sets Controller defaults: path "/" and application/json for both produces and consumes.
        // The explicit "nodes" value in $ANNOTATION_METADATA replaces the "/" path default.
        DefaultAnnotationMetadata.registerAnnotationDefaults(
            controllerClass(),
            AnnotationUtil.internMapOf(
                "value", "/",
                "produces", new String[] {"application/json"},
                "consumes", new String[] {"application/json"}
            )
        );
        // Bindable and DefaultScope are registered as known types with no default values, as are
        // EntryPoint and QueryValue further down.
        DefaultAnnotationMetadata.registerAnnotationType(bindableClass());
        DefaultAnnotationMetadata.registerAnnotationType(defaultScopeClass());
        DefaultAnnotationMetadata.registerAnnotationDefaults(
            producesClass(),
            AnnotationUtil.internMapOf(
                "single", false,
                "value", new String[] {"application/json"}
            )
        );
        // Gives HttpMethodMapping and UriMapping a root path of "/", set both as the single value
        // and as the one-entry uris array.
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
        // Gives Get the longest set of defaults: "/" as value, uri and sole uris entry, headRoute
        // true, single false, and empty produces, processes and consumes arrays.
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
