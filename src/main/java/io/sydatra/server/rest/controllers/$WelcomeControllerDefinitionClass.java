/*
 * Describes the WelcomeController bean without building it. A static metadata object records its
 * class-level annotations, and the static initializer registers default member values for the
 * annotation types used by the controller and its welcome() method. load() creates a new
 * $WelcomeControllerDefinition when the bean is needed. $WelcomeControllerDefinition$$exec1 and
 * $WelcomeControllerDefinition both reuse this class's metadata. Each annotation class is wrapped
 * by a loader that falls back to the type's name if the class cannot be resolved.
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
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;

import javax.inject.Singleton;

/**
 * Definition for class io.sydatra.server.rest.controllers.WelcomeController
 */
@SuppressWarnings("all")
public class $WelcomeControllerDefinitionClass extends AbstractBeanDefinitionReference
{
  
  /**
   * Controller carries no members here, so its value comes from the registered default "/". The
   * first and fourth maps list Singleton and Controller. The second and third list what Controller
   * brings in: Bean, Executable, and DefaultScope naming Singleton. The last maps each of those
   * three back to Controller.
   */
  public static final AnnotationMetadata $ANNOTATION_METADATA = 
    new UntypedAnnotationMetadata(
    AnnotationUtil.internMapOf(
    "javax.inject.Singleton", Collections.EMPTY_MAP,
      "io.micronaut.http.annotation.Controller", Collections.EMPTY_MAP
  ),
    AnnotationUtil.internMapOf(
    "io.micronaut.context.annotation.Bean", Collections.EMPTY_MAP,
      "io.micronaut.context.annotation.Executable", Collections.EMPTY_MAP,
      "io.micronaut.context.annotation.DefaultScope", 
        AnnotationUtil.internMapOf("value", loadSingletonClass())
  ),
    AnnotationUtil.internMapOf(
    "io.micronaut.context.annotation.Bean", Collections.EMPTY_MAP,
      "io.micronaut.context.annotation.Executable", Collections.EMPTY_MAP,
      "io.micronaut.context.annotation.DefaultScope", 
        AnnotationUtil.internMapOf("value", loadSingletonClass())
  ),
    AnnotationUtil.internMapOf(
    "javax.inject.Singleton", Collections.EMPTY_MAP,
      "io.micronaut.http.annotation.Controller", Collections.EMPTY_MAP
  ),
    AnnotationUtil.internMapOf(
    "io.micronaut.context.annotation.Executable", 
      AnnotationUtil.internListOf("io.micronaut.http.annotation.Controller"),
    "io.micronaut.context.annotation.Bean", 
      AnnotationUtil.internListOf("io.micronaut.http.annotation.Controller"),
    "io.micronaut.context.annotation.DefaultScope", 
      AnnotationUtil.internListOf("io.micronaut.http.annotation.Controller")
  )
);

  
  static {
    // Runs after the static field above because static members initialize in textual order. These
    // tables answer member lookups the maps leave unset, such as processOnStartup on Executable
    // resolving to false.
    DefaultAnnotationMetadata.registerAnnotationDefaults(
      loadExecutableClass(), AnnotationUtil.internMapOf(
            "processOnStartup", 
            false
        ));
    // Since Controller has no value in the metadata above, a lookup of its value gets "/" from
    // this table, and produces and consumes both resolve to application/json.
    DefaultAnnotationMetadata.registerAnnotationDefaults(
      loadControllerClass(), AnnotationUtil.internMapOf(
            "value", 
            "/",
            "produces", 
            new String[] {
              "application/json"
            },
            "consumes", 
            new String[] {
              "application/json"
            }
        ));
      // DefaultScope is registered, like EntryPoint below, as a known type with no member
      // defaults.
      DefaultAnnotationMetadata.registerAnnotationType(loadDefaultScopeClass());
    
    // HttpMethodMapping defaults value to "/" and uris to a one-element array of "/", the same
    // values the Get table below repeats.
    DefaultAnnotationMetadata.registerAnnotationDefaults(
      loadHttpMethodMappingClass(), AnnotationUtil.internMapOf(
            "uris", 
            new String[] {
              "/"
            },
            "value", 
            "/"
        ));
      DefaultAnnotationMetadata.registerAnnotationType(loadEntryPointClass());
    
    // These defaults cover the bare Get on welcome(): uri and value "/", headRoute true, single
    // false, and empty produces, consumes and processes. Taken with the Controller default above,
    // both the controller value and the method URI resolve to "/".
    DefaultAnnotationMetadata.registerAnnotationDefaults(
      loadGetClass(), AnnotationUtil.internMapOf(
            "produces", 
            new Object[] {
              
            },
            "processes", 
            new Object[] {
              
            },
            "consumes", 
            new Object[] {
              
            },
            "value", 
            "/",
            "headRoute", 
            true,
            "uri", 
            "/",
            "single", 
            false,
            "uris", 
            new String[] {
              "/"
            }
        ));
  }
  
  
  /**
   * Each load*Class helper wraps the Class object when the type resolves. If the class literal
   * throws any Throwable, it wraps the fully qualified name instead, so the metadata still refers
   * to the type.
   */
  static AnnotationClassValue loadSingletonClass() {
    try {
        return new AnnotationClassValue(Singleton.class);
    } catch (Throwable e) {
        return new AnnotationClassValue("javax.inject.Singleton");
    }
  }
  
  static AnnotationClassValue loadExecutableClass() {
    try {
        return new AnnotationClassValue(Executable.class);
    } catch (Throwable e) {
        return new AnnotationClassValue("io.micronaut.context.annotation.Executable");
    }
  }
  
  static AnnotationClassValue loadControllerClass() {
    try {
        return new AnnotationClassValue(Controller.class);
    } catch (Throwable e) {
        return new AnnotationClassValue("io.micronaut.http.annotation.Controller");
    }
  }
  
  static AnnotationClassValue loadDefaultScopeClass() {
    try {
        return new AnnotationClassValue(DefaultScope.class);
    } catch (Throwable e) {
        return new AnnotationClassValue("io.micronaut.context.annotation.DefaultScope");
    }
  }
  
  static AnnotationClassValue loadHttpMethodMappingClass() {
    try {
        return new AnnotationClassValue(HttpMethodMapping.class);
    } catch (Throwable e) {
        return new AnnotationClassValue("io.micronaut.http.annotation.HttpMethodMapping");
    }
  }
  
  static AnnotationClassValue loadEntryPointClass() {
    try {
        return new AnnotationClassValue(EntryPoint.class);
    } catch (Throwable e) {
        return new AnnotationClassValue("io.micronaut.core.annotation.EntryPoint");
    }
  }
  
  static AnnotationClassValue loadGetClass() {
    try {
        return new AnnotationClassValue(Get.class);
    } catch (Throwable e) {
        return new AnnotationClassValue("io.micronaut.http.annotation.Get");
    }
  }
  
  /**
   * Default constructor
   */
  
  public $WelcomeControllerDefinitionClass() {
    // Gives the bean class and the definition class only as names; the definition itself is
    // constructed in load().
    super("io.sydatra.server.rest.controllers.WelcomeController", "io.sydatra.server.rest.controllers.$WelcomeControllerDefinition");
  }
  
  public BeanDefinition load() {
      // Creates a new definition on every call, with no caching here.
      return new $WelcomeControllerDefinition();
  }
  
  /**
   * Returns the class literal, so calling it loads $WelcomeControllerDefinition, as getBeanType
   * does for WelcomeController.
   */
  public Class getBeanDefinitionType() {
      return $WelcomeControllerDefinition.class;
  }
  public Class getBeanType() {
      return WelcomeController.class;
  }
  
  
  
  /**
   * Returns the shared static metadata, which $WelcomeControllerDefinition and the welcome()
   * method handle also use.
   */
  public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
  
  
}
