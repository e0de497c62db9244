/*
 * Tells the context how to create a WelcomeController. build() calls its no-argument constructor
 * and passes the new object through injectBean. The constructor attaches the single executable
 * method for welcome(), so the controller's route has a callable handle. The public constructor
 * supplies the bean class and annotation metadata, and declares a constructor that needs neither
 * reflection nor arguments. Instances come from $WelcomeControllerDefinitionClass.load().
 */
package io.sydatra.server.rest.controllers;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;

import javax.inject.Singleton;

/**
 * Bean definitions for class io.sydatra.server.rest.controllers.WelcomeController
 */
@SuppressWarnings("all")
class $WelcomeControllerDefinition extends AbstractBeanDefinition<WelcomeController> implements BeanFactory<WelcomeController> {
  
  
  /**
   * Constructor.
   */
  protected $WelcomeControllerDefinition(
    Class type,
    AnnotationMetadata annotationMetadata,
    boolean requiresReflection,
    Argument<?>[] constructorArgs
  ) {
    super(
      type,
      annotationMetadata,
      requiresReflection,
      constructorArgs
    );
    // Placed in the constructor that every path runs through, so each definition carries the
    // welcome() handle.
    super.addExecutableMethod(new $WelcomeControllerDefinition$$exec1());
  }
  
  /**
   * Default constructor
   */
  
  public $WelcomeControllerDefinition() {
    // Pairs the class-level metadata with empty metadata for the constructor. That metadata is
    // Singleton and Controller, plus the Bean, Executable and DefaultScope that Controller brings
    // in. false means no reflection is needed to construct, and null means the constructor takes
    // no arguments.
    this(
      WelcomeController.class, 
      
      new AnnotationMetadataHierarchy( 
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
),              AnnotationMetadata.EMPTY_METADATA
      ),
      false,
      null
    );
  }
  /**
   * Wraps the Singleton type, or its name if the class cannot be resolved, for the DefaultScope
   * value above.
   */
  static AnnotationClassValue loadSingletonClass() {
    try {
        return new AnnotationClassValue(Singleton.class);
    } catch (Throwable e) {
        return new AnnotationClassValue("javax.inject.Singleton");
    }
  }
  
  /**
   * The resolution context, bean context and definition play no part in construction; they are
   * only forwarded to injectBean.
   */
  public WelcomeController build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition<WelcomeController> definition) {
    WelcomeController bean = new WelcomeController(
      
    );
    // injectBean is declared to return Object, so the cast restores the bean's type.
    return (WelcomeController) injectBean(resolutionContext, context, bean);
  }
  
  @Override
  protected Object injectBean(
    BeanResolutionContext resolutionContext,
    BeanContext context,
    Object bean) {
    // Adds no injection steps of its own and only delegates to the superclass.
    return super.injectBean(resolutionContext, context, bean);
  }
  
  
  /**
   * @return The class annotation metadata
   */
  @Override
  protected AnnotationMetadata resolveAnnotationMetadata() {
      // Answers with the static metadata of $WelcomeControllerDefinitionClass, so the definition
      // and its reference share one metadata object.
      return $WelcomeControllerDefinitionClass.$ANNOTATION_METADATA;
  }
  
  
}
