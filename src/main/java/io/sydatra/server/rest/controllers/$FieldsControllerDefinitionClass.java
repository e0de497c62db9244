/*
 * Gives the bean context a lightweight handle on FieldsController, with its type names and
 * class-level annotations, while the full definition is created only through load. The static
 * $ANNOTATION_METADATA is shared: $FieldsControllerDefinition returns it, and the executable
 * handle for get uses it as its class layer. A static block registers default attribute values, or
 * just the type, for every annotation that the metadata names. Each helper resolves an annotation
 * to a class reference, falling back to its name when the class cannot be loaded.
 */
package io.sydatra.server.rest.controllers;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.context.annotation.DefaultScope;
import io.micronaut.context.annotation.Executable;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.EntryPoint;
import io.micronaut.core.bind.annotation.Bindable;
import io.micronaut.http.annotation.Controller;
import io.micronaut.http.annotation.Get;
import io.micronaut.http.annotation.HttpMethodMapping;
import io.micronaut.http.annotation.Produces;
import io.micronaut.http.annotation.QueryValue;
import io.micronaut.http.annotation.UriMapping;
import io.micronaut.inject.BeanDefinition;

import java.util.Collections;

import javax.inject.Singleton;

/**
 * Soft dependency injection reference for the {@link FieldsController} class.
 */
public class $FieldsControllerDefinitionClass extends AbstractBeanDefinitionReference {
	/**
	 * Java runs this field initializer before the static block below, so this metadata, including
	 * its call to singletonClassValue, is built before any annotation defaults are registered.
	 * Controller's value "fields" also appears as the UriMapping value, and the by-stereotype map
	 * names Controller as the source of all four stereotypes.
	 */
	public static final AnnotationMetadata $ANNOTATION_METADATA = new UntypedAnnotationMetadata(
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
    );

	static {
		// Records processOnStartup false as Executable's default, since the stereotype maps list
		// Executable with no attributes.
		io.micronaut.inject.annotation.DefaultAnnotationMetadata.registerAnnotationDefaults(executableClassValue(), io.micronaut.core.annotation.AnnotationUtil.internMapOf("processOnStartup", false));
		// Controller defaults to value "/" and to produces and consumes "application/json". Here
		// the declared value "fields" replaces "/", while produces and consumes are not declared
		// and fall back to these defaults.
		io.micronaut.inject.annotation.DefaultAnnotationMetadata.registerAnnotationDefaults(controllerClassValue(), io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "/", "produces", new String[] {"application/json"}, "consumes", new String[] {"application/json"}));
		// Annotations that appear only as types (Bindable, DefaultScope, EntryPoint, QueryValue)
		// are registered without default attribute maps.
		io.micronaut.inject.annotation.DefaultAnnotationMetadata.registerAnnotationType(bindableClassValue());
		io.micronaut.inject.annotation.DefaultAnnotationMetadata.registerAnnotationType(defaultScopeClassValue());
		// Produces defaults to "application/json". The method-level declaration
		// "application/json;charset=utf-8" in the executable handle for get replaces that value.
		io.micronaut.inject.annotation.DefaultAnnotationMetadata.registerAnnotationDefaults(producesClassValue(), io.micronaut.core.annotation.AnnotationUtil.internMapOf("single", false, "value", new String[] {"application/json"}));
		io.micronaut.inject.annotation.DefaultAnnotationMetadata.registerAnnotationDefaults(httpMethodMappingClassValue(), io.micronaut.core.annotation.AnnotationUtil.internMapOf("uris", new String[] {"/"}, "value", "/"));
		io.micronaut.inject.annotation.DefaultAnnotationMetadata.registerAnnotationType(entryPointClassValue());
		io.micronaut.inject.annotation.DefaultAnnotationMetadata.registerAnnotationDefaults(uriMappingClassValue(), io.micronaut.core.annotation.AnnotationUtil.internMapOf("value", "/", "uris", new String[] {"/"}));
		io.micronaut.inject.annotation.DefaultAnnotationMetadata.registerAnnotationType(queryValueClassValue());
		// Get is declared with an empty attribute map on get, so all its attributes come from
		// here. Its value and uri are "/", uris is {"/"}, headRoute is true, and single is false,
		// beneath the controller's "fields" mapping.
		io.micronaut.inject.annotation.DefaultAnnotationMetadata.registerAnnotationDefaults(getClassValue(), io.micronaut.core.annotation.AnnotationUtil.internMapOf("produces", new Object[0],"processes", new Object[0],"consumes", new Object[0],"value", "/","headRoute", true,"uri", "/","single", false,"uris", new String[] {"/"}));
    }

	/**
	 * Every helper from here down follows this pattern: the class literal forces the annotation
	 * class to load, and catching Throwable, including NoClassDefFoundError, falls back to a
	 * name-only value. The metadata and default registration then still succeed when that class is
	 * absent. This copy is separate from the same-named helper in $FieldsControllerDefinition.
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

    @SuppressWarnings("unchecked")
    public $FieldsControllerDefinitionClass() {
        // Passes both the bean type and the definition type as plain names, so creating this
        // reference loads neither class.
        super("io.sydatra.server.rest.controllers.FieldsController", "io.sydatra.server.rest.controllers.$FieldsControllerDefinition");
    }

	@Override
	public BeanDefinition load() {
		// Each call creates a new definition, which in turn creates a new executable handle for
		// get.
		return new io.sydatra.server.rest.controllers.$FieldsControllerDefinition();
    }

	@Override
	public Class getBeanDefinitionType() {
		return io.sydatra.server.rest.controllers.$FieldsControllerDefinition.class;
    }

	@Override
	public Class getBeanType() {
		// Unlike the constructor, this uses a class literal, so calling it loads FieldsController.
		return FieldsController.class;
    }

	@Override
	public AnnotationMetadata getAnnotationMetadata() {
		return $ANNOTATION_METADATA;
    }
}
