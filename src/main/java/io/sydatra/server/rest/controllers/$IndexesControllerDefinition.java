/*
 * Describes to the bean context how to create the IndexesController bean. The public constructor
 * assembles class-level metadata for a singleton controller mapped to "/indexes" and registers one
 * executable method. build instantiates the controller and passes it through injectBean.
 * resolveAnnotationMetadata hands out the static metadata kept on
 * $IndexesControllerDefinitionClass, whose load method creates this definition.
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
 * Serves both as the definition, which carries the bean type and metadata, and as the factory the
 * context calls to produce instances.
 */
class $IndexesControllerDefinition extends AbstractBeanDefinition<IndexesController> implements BeanFactory<IndexesController> {
   /**
    * Both constructors end here, so every instance registers exactly one executable method, a new
    * $IndexesControllerDefinition$$exec1.
    */
   protected $IndexesControllerDefinition(Class beanType, AnnotationMetadata metadata, boolean requiresReflection, Argument[] arguments) {
      super(beanType, metadata, requiresReflection, arguments);
      super.addExecutableMethod(new $IndexesControllerDefinition$$exec1());
   }

   public $IndexesControllerDefinition() {
      // Pairs the class-level metadata with EMPTY_METADATA in a hierarchy. Of the five maps, the
      // first and fourth record the declared Singleton and Controller("/indexes"). The second and
      // third record Bean, Executable, UriMapping("/indexes") and DefaultScope, which Controller
      // brings in, with DefaultScope naming Singleton. The fifth maps each of those back to
      // Controller. The trailing false and null say that no reflection is required and that there
      // are no constructor arguments.
      this(IndexesController.class, new AnnotationMetadataHierarchy(new AnnotationMetadata[]{new UntypedAnnotationMetadata(AnnotationUtil.internMapOf(new Object[]{"javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.http.annotation.Controller", AnnotationUtil.internMapOf(new Object[]{"value", "/indexes"})}), AnnotationUtil.internMapOf(new Object[]{"io.micronaut.context.annotation.Bean", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Executable", Collections.EMPTY_MAP, "io.micronaut.http.annotation.UriMapping", AnnotationUtil.internMapOf(new Object[]{"value", "/indexes"}), "io.micronaut.context.annotation.DefaultScope", AnnotationUtil.internMapOf(new Object[]{"value", singletonClassValue()})}), AnnotationUtil.internMapOf(new Object[]{"io.micronaut.context.annotation.Bean", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Executable", Collections.EMPTY_MAP, "io.micronaut.http.annotation.UriMapping", AnnotationUtil.internMapOf(new Object[]{"value", "/indexes"}), "io.micronaut.context.annotation.DefaultScope", AnnotationUtil.internMapOf(new Object[]{"value", singletonClassValue()})}), AnnotationUtil.internMapOf(new Object[]{"javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.http.annotation.Controller", AnnotationUtil.internMapOf(new Object[]{"value", "/indexes"})}), AnnotationUtil.internMapOf(new Object[]{"io.micronaut.context.annotation.Executable", AnnotationUtil.internListOf(new Object[]{"io.micronaut.http.annotation.Controller"}), "io.micronaut.context.annotation.Bean", AnnotationUtil.internListOf(new Object[]{"io.micronaut.http.annotation.Controller"}), "io.micronaut.http.annotation.UriMapping", AnnotationUtil.internListOf(new Object[]{"io.micronaut.http.annotation.Controller"}), "io.micronaut.context.annotation.DefaultScope", AnnotationUtil.internListOf(new Object[]{"io.micronaut.http.annotation.Controller"})})), AnnotationMetadata.EMPTY_METADATA}), false, null);
   }

   /**
    * Wraps Singleton for the DefaultScope value. If touching Singleton.class throws, for example
    * because the class is absent at runtime, it falls back to a value holding only the class name
    * so metadata construction still succeeds.
    */
   static AnnotationClassValue singletonClassValue() {
      try {
         return new AnnotationClassValue(Singleton.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("javax.inject.Singleton");
      }
   }

   /**
    * Uses the no-argument constructor and returns whatever injectBean gives back; the definition
    * parameter plays no part.
    */
   public IndexesController build(BeanResolutionContext resolutionContext, BeanContext beanContext, BeanDefinition definition) {
      IndexesController controller = new IndexesController();
      return (IndexesController)this.injectBean(resolutionContext, beanContext, controller);
   }

   /**
    * Only forwards to the superclass, passing the same context objects and instance.
    */
   @Override
   protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext beanContext, Object bean) {
      return super.injectBean(resolutionContext, beanContext, bean);
   }

   /**
    * Returns the static object also exposed by the reference class, so lookups through the
    * definition and through the reference see the same metadata.
    */
   protected AnnotationMetadata resolveAnnotationMetadata() {
      return $IndexesControllerDefinitionClass.$ANNOTATION_METADATA;
   }
}
