/*
 * Describes to the bean context how to create the NodesController bean. The public constructor
 * builds class-level metadata for a singleton controller with path value "nodes" and registers the
 * executable method that maps get(pretty, active). build instantiates the controller and passes it
 * through injectBean. resolveAnnotationMetadata returns the static metadata held on
 * $NodesControllerDefinitionClass rather than the object built here.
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
 * Acts both as the definition carrying type and metadata and as the factory the context calls for
 * instances.
 */
class $NodesControllerDefinition extends AbstractBeanDefinition<NodesController> implements BeanFactory<NodesController> {
   /**
    * Every instance passes through here and registers exactly one new
    * $NodesControllerDefinition$$exec1, the invoker for get(Boolean, Boolean).
    */
   protected $NodesControllerDefinition(Class beanType, AnnotationMetadata metadata, boolean requiresReflection, Argument[] arguments) {
      super(beanType, metadata, requiresReflection, arguments);
      super.addExecutableMethod(new $NodesControllerDefinition$$exec1());
   }

   public $NodesControllerDefinition() {
      // Same layout as the class-level maps elsewhere: Singleton and Controller("nodes") as
      // declared, and Bean, Executable, UriMapping("nodes") and DefaultScope(Singleton) as
      // stereotypes traced back to Controller. It is wrapped with EMPTY_METADATA and passed with
      // false for reflection and null for constructor arguments.
      this(NodesController.class, new AnnotationMetadataHierarchy(new AnnotationMetadata[]{new UntypedAnnotationMetadata(AnnotationUtil.internMapOf(new Object[]{"javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.http.annotation.Controller", AnnotationUtil.internMapOf(new Object[]{"value", "nodes"})}), AnnotationUtil.internMapOf(new Object[]{"io.micronaut.context.annotation.Bean", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Executable", Collections.EMPTY_MAP, "io.micronaut.http.annotation.UriMapping", AnnotationUtil.internMapOf(new Object[]{"value", "nodes"}), "io.micronaut.context.annotation.DefaultScope", AnnotationUtil.internMapOf(new Object[]{"value", singletonClassValue()})}), AnnotationUtil.internMapOf(new Object[]{"io.micronaut.context.annotation.Bean", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Executable", Collections.EMPTY_MAP, "io.micronaut.http.annotation.UriMapping", AnnotationUtil.internMapOf(new Object[]{"value", "nodes"}), "io.micronaut.context.annotation.DefaultScope", AnnotationUtil.internMapOf(new Object[]{"value", singletonClassValue()})}), AnnotationUtil.internMapOf(new Object[]{"javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.http.annotation.Controller", AnnotationUtil.internMapOf(new Object[]{"value", "nodes"})}), AnnotationUtil.internMapOf(new Object[]{"io.micronaut.context.annotation.Executable", AnnotationUtil.internListOf(new Object[]{"io.micronaut.http.annotation.Controller"}), "io.micronaut.context.annotation.Bean", AnnotationUtil.internListOf(new Object[]{"io.micronaut.http.annotation.Controller"}), "io.micronaut.http.annotation.UriMapping", AnnotationUtil.internListOf(new Object[]{"io.micronaut.http.annotation.Controller"}), "io.micronaut.context.annotation.DefaultScope", AnnotationUtil.internListOf(new Object[]{"io.micronaut.http.annotation.Controller"})})), AnnotationMetadata.EMPTY_METADATA}), false, null);
   }

   /**
    * Falls back to a name-only value if referencing Singleton.class throws, so building the
    * DefaultScope entry does not fail.
    */
   static AnnotationClassValue singletonClassValue() {
      try {
         return new AnnotationClassValue(Singleton.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("javax.inject.Singleton");
      }
   }

   /**
    * Uses the no-argument constructor and returns the result of injectBean; the definition
    * parameter is unused.
    */
   public NodesController build(BeanResolutionContext resolutionContext, BeanContext beanContext, BeanDefinition definition) {
      NodesController controller = new NodesController();
      return (NodesController)this.injectBean(resolutionContext, beanContext, controller);
   }

   /**
    * Only forwards to the superclass with the same arguments.
    */
   @Override
   protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext beanContext, Object bean) {
      return super.injectBean(resolutionContext, beanContext, bean);
   }

   /**
    * Hands out the reference class's static metadata, keeping lookups through the definition and
    * the reference consistent.
    */
   protected AnnotationMetadata resolveAnnotationMetadata() {
      return $NodesControllerDefinitionClass.$ANNOTATION_METADATA;
   }
}
