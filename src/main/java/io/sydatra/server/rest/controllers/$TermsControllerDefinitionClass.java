/*
 * Describes the TermsController bean to the Micronaut context without building it. A static
 * metadata object records the class-level annotations: Singleton, and Controller with value
 * "terms". The static initializer registers default member values for the annotation types
 * involved. load() hands back a fresh $TermsControllerDefinition when the bean itself is needed.
 * Each annotation class is wrapped by a small loader that falls back to the type's name as a
 * string, so the metadata can be built even when an annotation type cannot be resolved.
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
 * Definition for class io.sydatra.server.rest.controllers.TermsController
 */
@SuppressWarnings("all")
public class $TermsControllerDefinitionClass extends AbstractBeanDefinitionReference
{
  
  /**
   * Built once per class load and returned by getAnnotationMetadata. Of the five maps, the first
   * and fourth list Singleton and Controller("terms"). The second and third list what those bring
   * in: Bean, Executable, UriMapping("terms") and DefaultScope naming Singleton. The last records,
   * for each of those four, that Controller is the annotation it comes from. The path "terms"
   * appears in both Controller and UriMapping, so a change to one without the other leaves the
   * maps disagreeing.
   */
  public static final AnnotationMetadata $ANNOTATION_METADATA = 
    new UntypedAnnotationMetadata(
    AnnotationUtil.internMapOf(
    "javax.inject.Singleton", Collections.EMPTY_MAP,
      "io.micronaut.http.annotation.Controller", AnnotationUtil.internMapOf("value", "terms")
  ),
    AnnotationUtil.internMapOf(
    "io.micronaut.context.annotation.Bean", Collections.EMPTY_MAP,
      "io.micronaut.context.annotation.Executable", Collections.EMPTY_MAP,
      "io.micronaut.http.annotation.UriMapping", AnnotationUtil.internMapOf("value", "terms"),
      "io.micronaut.context.annotation.DefaultScope", 
        AnnotationUtil.internMapOf("value", loadSingletonClass())
  ),
    AnnotationUtil.internMapOf(
    "io.micronaut.context.annotation.Bean", Collections.EMPTY_MAP,
      "io.micronaut.context.annotation.Executable", Collections.EMPTY_MAP,
      "io.micronaut.http.annotation.UriMapping", AnnotationUtil.internMapOf("value", "terms"),
      "io.micronaut.context.annotation.DefaultScope", 
        AnnotationUtil.internMapOf("value", loadSingletonClass())
  ),
    AnnotationUtil.internMapOf(
    "javax.inject.Singleton", Collections.EMPTY_MAP,
      "io.micronaut.http.annotation.Controller", AnnotationUtil.internMapOf("value", "terms")
  ),
    AnnotationUtil.internMapOf(
    "io.micronaut.context.annotation.Executable", 
      AnnotationUtil.internListOf("io.micronaut.http.annotation.Controller"),
    "io.micronaut.context.annotation.Bean", 
      AnnotationUtil.internListOf("io.micronaut.http.annotation.Controller"),
    "io.micronaut.http.annotation.UriMapping", 
      AnnotationUtil.internListOf("io.micronaut.http.annotation.Controller"),
    "io.micronaut.context.annotation.DefaultScope", 
      AnnotationUtil.internListOf("io.micronaut.http.annotation.Controller")
  )
);

  
  static {
    // Static members initialize in textual order, so this runs after $ANNOTATION_METADATA is
    // built. The tables below answer lookups of members the maps leave unset; for example,
    // processOnStartup on Executable resolves to false.
    DefaultAnnotationMetadata.registerAnnotationDefaults(
      loadExecutableClass(), AnnotationUtil.internMapOf(
            "processOnStartup", 
            false
        ));
    // A Controller member not set explicitly resolves to "/" for value and to application/json for
    // produces and consumes. Here value is set to "terms", so only produces and consumes come from
    // this table.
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
      // Bindable, DefaultScope, EntryPoint and QueryValue are registered as known types with no
      // member defaults.
      DefaultAnnotationMetadata.registerAnnotationType(loadBindableClass());
    
      DefaultAnnotationMetadata.registerAnnotationType(loadDefaultScopeClass());
    
    // Produces defaults to value application/json and single false.
    DefaultAnnotationMetadata.registerAnnotationDefaults(
      loadProducesClass(), AnnotationUtil.internMapOf(
            "single", 
            false,
            "value", 
            new String[] {
              "application/json"
            }
        ));
    // HttpMethodMapping and UriMapping below both default value to "/" and uris to a one-element
    // array holding "/".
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
    
    DefaultAnnotationMetadata.registerAnnotationDefaults(
      loadUriMappingClass(), AnnotationUtil.internMapOf(
            "value", 
            "/",
            "uris", 
            new String[] {
              "/"
            }
        ));
      DefaultAnnotationMetadata.registerAnnotationType(loadQueryValueClass());
    
    // An unset uri or value on Get resolves to "/", headRoute to true and single to false.
    // Produces, consumes and processes resolve to empty arrays, so a bare Get answers "/" for its
    // URI.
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
   * Every load*Class helper follows one pattern. It wraps the Class object when the type can be
   * resolved. If resolving the class literal throws any Throwable, including linkage errors, it
   * wraps the fully qualified name instead, so the metadata still refers to the type.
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
  
  static AnnotationClassValue loadBindableClass() {
    try {
        return new AnnotationClassValue(Bindable.class);
    } catch (Throwable e) {
        return new AnnotationClassValue("io.micronaut.core.bind.annotation.Bindable");
    }
  }
  
  static AnnotationClassValue loadDefaultScopeClass() {
    try {
        return new AnnotationClassValue(DefaultScope.class);
    } catch (Throwable e) {
        return new AnnotationClassValue("io.micronaut.context.annotation.DefaultScope");
    }
  }
  
  static AnnotationClassValue loadProducesClass() {
    try {
        return new AnnotationClassValue(Produces.class);
    } catch (Throwable e) {
        return new AnnotationClassValue("io.micronaut.http.annotation.Produces");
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
  
  static AnnotationClassValue loadUriMappingClass() {
    try {
        return new AnnotationClassValue(UriMapping.class);
    } catch (Throwable e) {
        return new AnnotationClassValue("io.micronaut.http.annotation.UriMapping");
    }
  }
  
  static AnnotationClassValue loadQueryValueClass() {
    try {
        return new AnnotationClassValue(QueryValue.class);
    } catch (Throwable e) {
        return new AnnotationClassValue("io.micronaut.http.annotation.QueryValue");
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
  
  public $TermsControllerDefinitionClass() {
    // Passes the bean class and the definition class only as names, so this reference can exist
    // without constructing the definition; the definition is only constructed in load().
    super("io.sydatra.server.rest.controllers.TermsController", "io.sydatra.server.rest.controllers.$TermsControllerDefinition");
  }
  
  public BeanDefinition load() {
      // Creates a new definition on every call; nothing is cached here.
      return new $TermsControllerDefinition();
  }
  
  public Class getBeanDefinitionType() {
      // Returns the class literal, so calling this loads $TermsControllerDefinition, as
      // getBeanType below does for TermsController.
      return $TermsControllerDefinition.class;
  }
  public Class getBeanType() {
      return TermsController.class;
  }
  
  
  
  public AnnotationMetadata getAnnotationMetadata() {
        // Returns the shared static metadata, so annotation queries are answered from this
        // reference alone, without calling load().
        return $ANNOTATION_METADATA;
    }
  
  
}
