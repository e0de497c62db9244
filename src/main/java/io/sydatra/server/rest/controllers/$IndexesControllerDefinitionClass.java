/*
 * Gives the context an entry for IndexesController that it can inspect before the full definition
 * exists. It names the bean and definition classes, exposes their class-level metadata, and
 * creates $IndexesControllerDefinition only when load is called. Static initialization first
 * builds $ANNOTATION_METADATA, then the static block registers default attribute values or
 * annotation types for eight annotations. Because a class finishes initializing before another
 * class can read its field, any reader of $ANNOTATION_METADATA also finds these defaults
 * registered. Each small helper wraps one annotation class and falls back to its name if the class
 * cannot be referenced.
 */
package io.sydatra.server.rest.controllers;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.context.annotation.DefaultScope;
import io.micronaut.context.annotation.Executable;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.EntryPoint;
import io.micronaut.http.annotation.Controller;
import io.micronaut.http.annotation.Get;
import io.micronaut.http.annotation.HttpMethodMapping;
import io.micronaut.http.annotation.Produces;
import io.micronaut.http.annotation.UriMapping;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;

import javax.inject.Singleton;

/**
 * The superclass is given the bean and definition types as names only; this class touches the
 * definition class itself only in load and getBeanDefinitionType.
 */
public class $IndexesControllerDefinitionClass extends AbstractBeanDefinitionReference {
   /**
    * Built from the same maps as the definition's constructor, so a change to the controller's
    * path or scope has to be made in both places to keep them matching. It holds Singleton and
    * Controller("/indexes") as declared, plus Bean, Executable, UriMapping("/indexes") and
    * DefaultScope(Singleton) as stereotypes.
    */
   public static final AnnotationMetadata $ANNOTATION_METADATA = new UntypedAnnotationMetadata(AnnotationUtil.internMapOf(new Object[]{"javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.http.annotation.Controller", AnnotationUtil.internMapOf(new Object[]{"value", "/indexes"})}), AnnotationUtil.internMapOf(new Object[]{"io.micronaut.context.annotation.Bean", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Executable", Collections.EMPTY_MAP, "io.micronaut.http.annotation.UriMapping", AnnotationUtil.internMapOf(new Object[]{"value", "/indexes"}), "io.micronaut.context.annotation.DefaultScope", AnnotationUtil.internMapOf(new Object[]{"value", singletonClassValue()})}), AnnotationUtil.internMapOf(new Object[]{"io.micronaut.context.annotation.Bean", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Executable", Collections.EMPTY_MAP, "io.micronaut.http.annotation.UriMapping", AnnotationUtil.internMapOf(new Object[]{"value", "/indexes"}), "io.micronaut.context.annotation.DefaultScope", AnnotationUtil.internMapOf(new Object[]{"value", singletonClassValue()})}), AnnotationUtil.internMapOf(new Object[]{"javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.http.annotation.Controller", AnnotationUtil.internMapOf(new Object[]{"value", "/indexes"})}), AnnotationUtil.internMapOf(new Object[]{"io.micronaut.context.annotation.Executable", AnnotationUtil.internListOf(new Object[]{"io.micronaut.http.annotation.Controller"}), "io.micronaut.context.annotation.Bean", AnnotationUtil.internListOf(new Object[]{"io.micronaut.http.annotation.Controller"}), "io.micronaut.http.annotation.UriMapping", AnnotationUtil.internListOf(new Object[]{"io.micronaut.http.annotation.Controller"}), "io.micronaut.context.annotation.DefaultScope", AnnotationUtil.internListOf(new Object[]{"io.micronaut.http.annotation.Controller"})}));

   /**
    * Used by the field initializer above. It normally returns a Class-based value, or a name-only
    * value if referencing the class throws.
    */
   static AnnotationClassValue singletonClassValue() {
      try {
         return new AnnotationClassValue(Singleton.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("javax.inject.Singleton");
      }
   }

   /**
    * This and each later helper is called exactly once, from the static block, to key one
    * registration, with the same name-only fallback.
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

   static AnnotationClassValue getClassValue() {
      try {
         return new AnnotationClassValue(Get.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("io.micronaut.http.annotation.Get");
      }
   }

   /**
    * The fully qualified names must stay in step with the classes returned by getBeanType and
    * created by load.
    */
   public $IndexesControllerDefinitionClass() {
      super("io.sydatra.server.rest.controllers.IndexesController", "io.sydatra.server.rest.controllers.$IndexesControllerDefinition");
   }

   /**
    * Creates a new definition on every call, and with it fresh metadata and a fresh executable
    * method.
    */
   public BeanDefinition load() {
      return new $IndexesControllerDefinition();
   }

   public Class getBeanDefinitionType() {
      return $IndexesControllerDefinition.class;
   }

   public Class getBeanType() {
      return IndexesController.class;
   }

   /**
    * Returns the shared metadata without creating a definition.
    */
   public AnnotationMetadata getAnnotationMetadata() {
      return $ANNOTATION_METADATA;
   }

   static {
      // Runs after $ANNOTATION_METADATA is assigned because static initializers run in source
      // order. Executable's processOnStartup defaults to false.
      DefaultAnnotationMetadata.registerAnnotationDefaults(executableClassValue(), AnnotationUtil.internMapOf(new Object[]{"processOnStartup", false}));
      // Controller defaults to path "/" and to JSON for produces and consumes. The declared
      // "/indexes" replaces the path, while produces and consumes keep the JSON defaults because
      // the metadata sets neither.
      DefaultAnnotationMetadata.registerAnnotationDefaults(controllerClassValue(), AnnotationUtil.internMapOf(new Object[]{"value", "/", "produces", new String[]{"application/json"}, "consumes", new String[]{"application/json"}}));
      // DefaultScope, and EntryPoint below, are registered as annotation types only, with no
      // default values.
      DefaultAnnotationMetadata.registerAnnotationType(defaultScopeClassValue());
      DefaultAnnotationMetadata.registerAnnotationDefaults(producesClassValue(), AnnotationUtil.internMapOf(new Object[]{"single", false, "value", new String[]{"application/json"}}));
      // HttpMethodMapping and UriMapping both default value and uris to "/".
      DefaultAnnotationMetadata.registerAnnotationDefaults(httpMethodMappingClassValue(), AnnotationUtil.internMapOf(new Object[]{"uris", new String[]{"/"}, "value", "/"}));
      DefaultAnnotationMetadata.registerAnnotationType(entryPointClassValue());
      DefaultAnnotationMetadata.registerAnnotationDefaults(uriMappingClassValue(), AnnotationUtil.internMapOf(new Object[]{"value", "/", "uris", new String[]{"/"}}));
      // Get defaults to path "/", empty produces, processes and consumes arrays, headRoute true
      // and single false.
      DefaultAnnotationMetadata.registerAnnotationDefaults(getClassValue(), AnnotationUtil.internMapOf(new Object[]{"produces", new Object[0], "processes", new Object[0], "consumes", new Object[0], "value", "/", "headRoute", true, "uri", "/", "single", false, "uris", new String[]{"/"}}));
   }
}
