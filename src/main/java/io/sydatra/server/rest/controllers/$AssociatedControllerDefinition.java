/*
 * Defines how the container creates the AssociatedController bean and which of its methods it can
 * execute. The no-argument constructor supplies the class annotations, Singleton and Controller at
 * /associatedDocs, and the protected constructor then registers four executable-method
 * descriptors. build creates the controller with new and passes it through injectBean. Annotation
 * lookups resolve to the static metadata held by $AssociatedControllerDefinitionClass.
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

class $AssociatedControllerDefinition extends AbstractBeanDefinition<AssociatedController> implements BeanFactory<AssociatedController> {
   protected $AssociatedControllerDefinition(Class beanType, AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] constructorArguments) {
      super(beanType, annotationMetadata, requiresReflection, constructorArguments);
      // Constructing each descriptor runs its class's static initialiser on first use, which
      // builds that method's annotation metadata.
      super.addExecutableMethod(new $AssociatedControllerDefinition$$exec1());
      super.addExecutableMethod(new $AssociatedControllerDefinition$$exec2());
      super.addExecutableMethod(new $AssociatedControllerDefinition$$exec3());
      super.addExecutableMethod(new $AssociatedControllerDefinition$$exec4());
   }

   public $AssociatedControllerDefinition() {
      // The hierarchy pairs the class metadata with EMPTY_METADATA as a second layer.
      // requiresReflection is false and constructorArguments is null because build calls the
      // no-argument constructor directly.
      this(AssociatedController.class, new AnnotationMetadataHierarchy(new AnnotationMetadata[]{new UntypedAnnotationMetadata(AnnotationUtil.internMapOf(new Object[]{"javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.http.annotation.Controller", AnnotationUtil.internMapOf(new Object[]{"value", "/associatedDocs"})}), AnnotationUtil.internMapOf(new Object[]{"io.micronaut.context.annotation.Bean", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Executable", Collections.EMPTY_MAP, "io.micronaut.http.annotation.UriMapping", AnnotationUtil.internMapOf(new Object[]{"value", "/associatedDocs"}), "io.micronaut.context.annotation.DefaultScope", AnnotationUtil.internMapOf(new Object[]{"value", singletonClassValue()})}), AnnotationUtil.internMapOf(new Object[]{"io.micronaut.context.annotation.Bean", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Executable", Collections.EMPTY_MAP, "io.micronaut.http.annotation.UriMapping", AnnotationUtil.internMapOf(new Object[]{"value", "/associatedDocs"}), "io.micronaut.context.annotation.DefaultScope", AnnotationUtil.internMapOf(new Object[]{"value", singletonClassValue()})}), AnnotationUtil.internMapOf(new Object[]{"javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.http.annotation.Controller", AnnotationUtil.internMapOf(new Object[]{"value", "/associatedDocs"})}), AnnotationUtil.internMapOf(new Object[]{"io.micronaut.context.annotation.Executable", AnnotationUtil.internListOf(new Object[]{"io.micronaut.http.annotation.Controller"}), "io.micronaut.context.annotation.Bean", AnnotationUtil.internListOf(new Object[]{"io.micronaut.http.annotation.Controller"}), "io.micronaut.http.annotation.UriMapping", AnnotationUtil.internListOf(new Object[]{"io.micronaut.http.annotation.Controller"}), "io.micronaut.context.annotation.DefaultScope", AnnotationUtil.internListOf(new Object[]{"io.micronaut.http.annotation.Controller"})})), AnnotationMetadata.EMPTY_METADATA}), false, null);
   }

   /**
    * Prefers the class literal. If loading javax.inject.Singleton throws, for example because it
    * is absent from the classpath, the method falls back to the class name so the metadata can
    * still be built.
    */
   static AnnotationClassValue singletonClassValue() {
      try {
         return new AnnotationClassValue(Singleton.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("javax.inject.Singleton");
      }
   }

   /**
    * Instantiation uses new rather than reflection. resolutionContext and context are passed on to
    * injectBean, and the definition parameter is not used.
    */
   public AssociatedController build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition definition) {
      AssociatedController controller = new AssociatedController();
      return (AssociatedController)this.injectBean(resolutionContext, context, controller);
   }

   @Override
   protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
      return super.injectBean(resolutionContext, context, bean);
   }

   /**
    * Returns the static metadata of $AssociatedControllerDefinitionClass rather than the hierarchy
    * given to the constructor. Touching that class forces its static block, and the defaults it
    * registers, to run first.
    */
   protected AnnotationMetadata resolveAnnotationMetadata() {
      return $AssociatedControllerDefinitionClass.$ANNOTATION_METADATA;
   }
}
