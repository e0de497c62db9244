/*
 * Describes the controller's getAll(String, String) method to the Micronaut runtime so it can be
 * routed and called through the instance instead of by reflection. The constructor records the
 * owner type, the name, the HttpResponse return type and the two String parameters with their
 * binding metadata. The static block merges the controller's class-level metadata with the
 * method's GET /all and JSON annotations into one shared hierarchy. invokeInternal performs the
 * call, and resolveTargetMethod supplies the java.lang.reflect.Method only when something asks for
 * it.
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

class $AssociatedControllerDefinition$$exec4 extends AbstractExecutableMethod {
   /**
    * Every instance shares this value, which the static block below assigns once; it holds the
    * bean layer followed by the method layer.
    */
   public static final AnnotationMetadata $ANNOTATION_METADATA;

   protected AnnotationMetadata resolveAnnotationMetadata() {
      return $ANNOTATION_METADATA;
   }

   public $AssociatedControllerDefinition$$exec4() {
      // The order of arguments here defines the order of args in invokeInternal. indexName is
      // bound from the query parameter index, and query is bound from q, which is also marked
      // javax.annotation.Nullable. A request to /associatedDocs/all?index=books therefore yields
      // args of {"books", null}.
      super(AssociatedController.class, "getAll", Argument.of(HttpResponse.class, "getAll"), new Argument[]{Argument.of(String.class, "indexName", new UntypedAnnotationMetadata(AnnotationUtil.internMapOf(new Object[]{"io.micronaut.http.annotation.QueryValue", AnnotationUtil.internMapOf(new Object[]{"value", "index"})}), AnnotationUtil.internMapOf(new Object[]{"io.micronaut.core.bind.annotation.Bindable", AnnotationUtil.internMapOf(new Object[]{"value", "index"})}), AnnotationUtil.internMapOf(new Object[]{"io.micronaut.core.bind.annotation.Bindable", AnnotationUtil.internMapOf(new Object[]{"value", "index"})}), AnnotationUtil.internMapOf(new Object[]{"io.micronaut.http.annotation.QueryValue", AnnotationUtil.internMapOf(new Object[]{"value", "index"})}), AnnotationUtil.internMapOf(new Object[]{"io.micronaut.core.bind.annotation.Bindable", AnnotationUtil.internListOf(new Object[]{"io.micronaut.http.annotation.QueryValue"})})), null), Argument.of(String.class, "query", new UntypedAnnotationMetadata(AnnotationUtil.internMapOf(new Object[]{"io.micronaut.http.annotation.QueryValue", AnnotationUtil.internMapOf(new Object[]{"value", "q"}), "javax.annotation.Nullable", Collections.EMPTY_MAP}), AnnotationUtil.internMapOf(new Object[]{"io.micronaut.core.bind.annotation.Bindable", AnnotationUtil.internMapOf(new Object[]{"value", "q"})}), AnnotationUtil.internMapOf(new Object[]{"io.micronaut.core.bind.annotation.Bindable", AnnotationUtil.internMapOf(new Object[]{"value", "q"})}), AnnotationUtil.internMapOf(new Object[]{"io.micronaut.http.annotation.QueryValue", AnnotationUtil.internMapOf(new Object[]{"value", "q"}), "javax.annotation.Nullable", Collections.EMPTY_MAP}), AnnotationUtil.internMapOf(new Object[]{"io.micronaut.core.bind.annotation.Bindable", AnnotationUtil.internListOf(new Object[]{"io.micronaut.http.annotation.QueryValue"})})), null)});
   }

   /**
    * Reported as concrete, as invokeInternal calls through the instance; the framework
    * uses this flag, not this class.
    */
   public final boolean isAbstract() {
      return false;
   }

   /**
    * getAll is a plain Java method rather than a Kotlin suspend function, so callers invoke it
    * directly without a continuation argument.
    */
   public final boolean isSuspend() {
      return false;
   }

   /**
    * The casts rely on the constructor's argument list: args[0] is indexName and args[1] is query.
    * An instance that is not an AssociatedController, or an argument that is not a String, fails
    * with ClassCastException. Fewer than two arguments fails with ArrayIndexOutOfBoundsException.
    */
   public Object invokeInternal(Object instance, Object[] args) {
      return ((AssociatedController)instance).getAll((String)args[0], (String)args[1]);
   }

   /**
    * The lookup uses the name and the exact (String, String) signature and fails instead of
    * returning null when getAll is renamed or its parameters change, so the constructor's
    * arguments must stay in step with it.
    */
   public final Method resolveTargetMethod() {
      return ReflectionUtils.getRequiredMethod(AssociatedController.class, "getAll", new Class[]{String.class, String.class});
   }

   static {
      // Reading this static field forces $AssociatedControllerDefinitionClass to initialise first,
      // so its annotation defaults are registered before this method's metadata is used.
      AnnotationMetadata beanMetadata = $AssociatedControllerDefinitionClass.$ANNOTATION_METADATA;
      // Besides Get /all and Produces application/json, the middle maps list the stereotypes that
      // Get carries: Executable, UriMapping, HttpMethodMapping and EntryPoint. The last map
      // records which annotations bring in each stereotype.
      AnnotationMetadata methodMetadata = new UntypedAnnotationMetadata(AnnotationUtil.internMapOf(new Object[]{"io.micronaut.http.annotation.Get", AnnotationUtil.internMapOf(new Object[]{"value", "/all"}), "io.micronaut.http.annotation.Produces", AnnotationUtil.internMapOf(new Object[]{"value", new String[]{"application/json"}})}), AnnotationUtil.internMapOf(new Object[]{"io.micronaut.context.annotation.Executable", Collections.EMPTY_MAP, "io.micronaut.http.annotation.UriMapping", AnnotationUtil.internMapOf(new Object[]{"value", "/all"}), "io.micronaut.http.annotation.HttpMethodMapping", AnnotationUtil.internMapOf(new Object[]{"value", "/all"}), "io.micronaut.core.annotation.EntryPoint", Collections.EMPTY_MAP}), AnnotationUtil.internMapOf(new Object[]{"io.micronaut.context.annotation.Executable", Collections.EMPTY_MAP, "io.micronaut.http.annotation.UriMapping", AnnotationUtil.internMapOf(new Object[]{"value", "/all"}), "io.micronaut.http.annotation.HttpMethodMapping", AnnotationUtil.internMapOf(new Object[]{"value", "/all"}), "io.micronaut.core.annotation.EntryPoint", Collections.EMPTY_MAP}), AnnotationUtil.internMapOf(new Object[]{"io.micronaut.http.annotation.Get", AnnotationUtil.internMapOf(new Object[]{"value", "/all"}), "io.micronaut.http.annotation.Produces", AnnotationUtil.internMapOf(new Object[]{"value", new String[]{"application/json"}})}), AnnotationUtil.internMapOf(new Object[]{"io.micronaut.context.annotation.Executable", AnnotationUtil.internListOf(new Object[]{"io.micronaut.http.annotation.Get", "io.micronaut.http.annotation.HttpMethodMapping"}), "io.micronaut.http.annotation.UriMapping", AnnotationUtil.internListOf(new Object[]{"io.micronaut.http.annotation.Get"}), "io.micronaut.core.annotation.EntryPoint", AnnotationUtil.internListOf(new Object[]{"io.micronaut.http.annotation.Get", "io.micronaut.http.annotation.HttpMethodMapping"}), "io.micronaut.http.annotation.HttpMethodMapping", AnnotationUtil.internListOf(new Object[]{"io.micronaut.http.annotation.Get"})}));
      // The bean layer comes first and the method layer second, so lookups on this method also see
      // the class-level Controller path and Singleton scope.
      $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(new AnnotationMetadata[]{beanMetadata, methodMetadata});
   }
}
