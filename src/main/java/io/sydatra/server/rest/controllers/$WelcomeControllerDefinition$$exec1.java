/*
 * Lets the framework call WelcomeController.welcome() on a given instance without reflection. It
 * records the method's name, its HttpResponse<String> return type and its annotations, and
 * invokeInternal casts the target and calls the method directly. Its metadata layers the method's
 * Get, with the Executable, HttpMethodMapping and EntryPoint it brings in, over the
 * controller-level metadata from $WelcomeControllerDefinitionClass, so a lookup on the method also
 * sees Singleton and Controller. $WelcomeControllerDefinition registers an instance of it.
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

/**
 * Executable method definition for io.sydatra.server.rest.controllers.WelcomeController#welcome
 */
 @SuppressWarnings("all")
class $WelcomeControllerDefinition$$exec1 extends AbstractExecutableMethod
{
  
  /**
   * The class-level metadata is the parent in the hierarchy and the method-level metadata comes
   * second. In the last map, Executable and EntryPoint are attributed to both Get and
   * HttpMethodMapping, while HttpMethodMapping is attributed to Get alone.
   */
  public static final AnnotationMetadata $ANNOTATION_METADATA = 
    new AnnotationMetadataHierarchy(
        $WelcomeControllerDefinitionClass.$ANNOTATION_METADATA, 
         new UntypedAnnotationMetadata(
    AnnotationUtil.internMapOf(
    "io.micronaut.http.annotation.Get", Collections.EMPTY_MAP
  ),
    AnnotationUtil.internMapOf(
    "io.micronaut.context.annotation.Executable", 
      Collections.EMPTY_MAP,
    "io.micronaut.http.annotation.HttpMethodMapping", Collections.EMPTY_MAP,
    "io.micronaut.core.annotation.EntryPoint", Collections.EMPTY_MAP
  ),
    AnnotationUtil.internMapOf(
    "io.micronaut.context.annotation.Executable", 
      Collections.EMPTY_MAP,
    "io.micronaut.http.annotation.HttpMethodMapping", Collections.EMPTY_MAP,
    "io.micronaut.core.annotation.EntryPoint", Collections.EMPTY_MAP
  ),
    AnnotationUtil.internMapOf(
    "io.micronaut.http.annotation.Get", Collections.EMPTY_MAP
  ),
    AnnotationUtil.internMapOf(
    "io.micronaut.context.annotation.Executable", 
      AnnotationUtil.internListOf("io.micronaut.http.annotation.Get", "io.micronaut.http.annotation.HttpMethodMapping"),
    "io.micronaut.core.annotation.EntryPoint", 
      AnnotationUtil.internListOf("io.micronaut.http.annotation.Get", "io.micronaut.http.annotation.HttpMethodMapping"),
    "io.micronaut.http.annotation.HttpMethodMapping", 
      AnnotationUtil.internListOf("io.micronaut.http.annotation.Get")
  )
)
    );
  
  
  
  /**
   * @return The method annotation metadata
   */
  @Override
  protected AnnotationMetadata resolveAnnotationMetadata() {
    return $ANNOTATION_METADATA;
  }
  
  
  /**
   * Default constructor
   */
  
    public $WelcomeControllerDefinition$$exec1() {
                // The return type is HttpResponse with a single String type argument; no parameter
                // arguments follow because welcome takes none.
                super( 
                  WelcomeController.class,
                  "welcome",
                  Argument.of(HttpResponse.class,"welcome",Argument.of(String.class,"B"))
                );
    }
    
    /**
     * Reports the method as concrete.
     */
    public final boolean isAbstract() {
      return false;
    }
    
    /**
     * Reports that this is not a suspend function, so callers treat it as an ordinary synchronous
     * call.
     */
    public final boolean isSuspend() {
      return false;
    }
    
    @Override
    public Object invokeInternal(Object instance, Object[] arguments) {
        // The arguments array is ignored because welcome has no parameters; an instance that is
        // not a WelcomeController fails here with ClassCastException.
        return ((WelcomeController) instance).welcome();
    }
    
    @Override
    public final Method resolveTargetMethod() {
      // Looks the method up by name with an empty parameter list; this reflective handle is
      // separate from invokeInternal, which calls the method directly.
      return ReflectionUtils.getRequiredMethod(WelcomeController.class, "welcome", ReflectionUtils.EMPTY_CLASS_ARRAY);
    }
  
}
