/*
 * Lets the framework call NodesController.get(Boolean pretty, Boolean active) as an executable
 * method. The constructor records the target class, method name, HttpResponse return type and the
 * two query-bound parameters. invokeInternal makes the call with direct casts, and
 * resolveTargetMethod looks up the matching reflective Method on request. The static block builds
 * the metadata once, layering the method's Get and Produces over the controller's class-level
 * metadata. The parameter list, the casts and the reflective lookup all encode one signature and
 * must change together.
 */
package io.sydatra.server.rest.controllers;

import io.micronaut.context.AbstractExecutableMethod;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.reflect.ReflectionUtils;
import io.micronaut.core.type.Argument;
import io.micronaut.http.HttpResponse;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.lang.reflect.Method;
import java.util.Collections;

class $NodesControllerDefinition$$exec1 extends AbstractExecutableMethod {
   /**
    * Assigned only in the static block and shared by all instances.
    */
   public static final AnnotationMetadata $ANNOTATION_METADATA;

   protected AnnotationMetadata resolveAnnotationMetadata() {
      return $ANNOTATION_METADATA;
   }

   public $NodesControllerDefinition$$exec1() {
      // The order here fixes the argument-array positions invokeInternal reads: index 0 is pretty
      // and index 1 is active. Both bind from query parameters of the same name, with pretty
      // defaulting to "true" and active to "false". A request carrying only ?active=true therefore
      // arrives as pretty=true, active=true.
      super(NodesController.class, "get", Argument.of(HttpResponse.class, "get"), new Argument[]{Argument.of(Boolean.class, "pretty", new UntypedAnnotationMetadata(AnnotationUtil.internMapOf(new Object[]{"io.micronaut.http.annotation.QueryValue", AnnotationUtil.internMapOf(new Object[]{"value", "pretty", "defaultValue", "true"})}), AnnotationUtil.internMapOf(new Object[]{"io.micronaut.core.bind.annotation.Bindable", AnnotationUtil.internMapOf(new Object[]{"value", "pretty", "defaultValue", "true"})}), AnnotationUtil.internMapOf(new Object[]{"io.micronaut.core.bind.annotation.Bindable", AnnotationUtil.internMapOf(new Object[]{"value", "pretty", "defaultValue", "true"})}), AnnotationUtil.internMapOf(new Object[]{"io.micronaut.http.annotation.QueryValue", AnnotationUtil.internMapOf(new Object[]{"value", "pretty", "defaultValue", "true"})}), AnnotationUtil.internMapOf(new Object[]{"io.micronaut.core.bind.annotation.Bindable", AnnotationUtil.internListOf(new Object[]{"io.micronaut.http.annotation.QueryValue"})})), null), Argument.of(Boolean.class, "active", new UntypedAnnotationMetadata(AnnotationUtil.internMapOf(new Object[]{"io.micronaut.http.annotation.QueryValue", AnnotationUtil.internMapOf(new Object[]{"value", "active", "defaultValue", "false"})}), AnnotationUtil.internMapOf(new Object[]{"io.micronaut.core.bind.annotation.Bindable", AnnotationUtil.internMapOf(new Object[]{"value", "active", "defaultValue", "false"})}), AnnotationUtil.internMapOf(new Object[]{"io.micronaut.core.bind.annotation.Bindable", AnnotationUtil.internMapOf(new Object[]{"value", "active", "defaultValue", "false"})}), AnnotationUtil.internMapOf(new Object[]{"io.micronaut.http.annotation.QueryValue", AnnotationUtil.internMapOf(new Object[]{"value", "active", "defaultValue", "false"})}), AnnotationUtil.internMapOf(new Object[]{"io.micronaut.core.bind.annotation.Bindable", AnnotationUtil.internListOf(new Object[]{"io.micronaut.http.annotation.QueryValue"})})), null)});
   }

   /**
    * This reports the method as concrete, which is the fixed value this class returns for
    * isAbstract.
    */
   public final boolean isAbstract() {
      return false;
   }

   /**
    * Marks the method as not a Kotlin suspend function, so it is invoked as an ordinary call.
    */
   public final boolean isSuspend() {
      return false;
   }

   /**
    * Calls get directly. A target that is not a NodesController, or an element that is not a
    * Boolean, throws ClassCastException. An array with fewer than two elements throws
    * ArrayIndexOutOfBoundsException. Null elements pass through as null.
    */
   public Object invokeInternal(Object target, Object[] arguments) {
      return ((NodesController)target).get((Boolean)arguments[0], (Boolean)arguments[1]);
   }

   /**
    * Looks up get(Boolean, Boolean) by reflection. getRequiredMethod fails rather than returning
    * null when the method is missing, so a signature change shows up here.
    */
   public final Method resolveTargetMethod() {
      return ReflectionUtils.getRequiredMethod(NodesController.class, "get", new Class[]{Boolean.class, Boolean.class});
   }

   static {
      // Reading $NodesControllerDefinitionClass.$ANNOTATION_METADATA first initializes that class.
      // Placed first in the hierarchy, that metadata lets lookups on this method also see the
      // controller's annotations. The method's own maps declare Get and
      // Produces("application/json;charset=utf-8"). The last map records that Executable and
      // EntryPoint come from Get and HttpMethodMapping, and HttpMethodMapping from Get.
      $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(new AnnotationMetadata[]{$NodesControllerDefinitionClass.$ANNOTATION_METADATA, new UntypedAnnotationMetadata(AnnotationUtil.internMapOf(new Object[]{"io.micronaut.http.annotation.Get", Collections.EMPTY_MAP, "io.micronaut.http.annotation.Produces", AnnotationUtil.internMapOf(new Object[]{"value", new String[]{"application/json;charset=utf-8"}})}), AnnotationUtil.internMapOf(new Object[]{"io.micronaut.context.annotation.Executable", Collections.EMPTY_MAP, "io.micronaut.http.annotation.HttpMethodMapping", Collections.EMPTY_MAP, "io.micronaut.core.annotation.EntryPoint", Collections.EMPTY_MAP}), AnnotationUtil.internMapOf(new Object[]{"io.micronaut.context.annotation.Executable", Collections.EMPTY_MAP, "io.micronaut.http.annotation.HttpMethodMapping", Collections.EMPTY_MAP, "io.micronaut.core.annotation.EntryPoint", Collections.EMPTY_MAP}), AnnotationUtil.internMapOf(new Object[]{"io.micronaut.http.annotation.Get", Collections.EMPTY_MAP, "io.micronaut.http.annotation.Produces", AnnotationUtil.internMapOf(new Object[]{"value", new String[]{"application/json;charset=utf-8"}})}), AnnotationUtil.internMapOf(new Object[]{"io.micronaut.context.annotation.Executable", AnnotationUtil.internListOf(new Object[]{"io.micronaut.http.annotation.Get", "io.micronaut.http.annotation.HttpMethodMapping"}), "io.micronaut.core.annotation.EntryPoint", AnnotationUtil.internListOf(new Object[]{"io.micronaut.http.annotation.Get", "io.micronaut.http.annotation.HttpMethodMapping"}), "io.micronaut.http.annotation.HttpMethodMapping", AnnotationUtil.internListOf(new Object[]{"io.micronaut.http.annotation.Get"})}))});
   }
}
