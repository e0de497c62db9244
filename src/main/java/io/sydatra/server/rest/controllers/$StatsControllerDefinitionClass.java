/*
 * Acts as the lightweight reference that the bean context can scan before it loads the full
 * StatsController definition. It holds the class-level annotation metadata as a public static
 * field, which $StatsControllerDefinition and StatsControllerDefinitionGetMethod reuse. Its static
 * initializer registers default member values for the annotations that this metadata and the get
 * method use, so members missing from the maps resolve to those defaults. getBeanType,
 * getBeanDefinitionType and getAnnotationMetadata answer without creating the definition; load
 * creates $StatsControllerDefinition only when it is called.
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

public class $StatsControllerDefinitionClass extends AbstractBeanDefinitionReference {
    /**
     * The five maps are: the direct annotations, Singleton and Controller with value "stats"; two
     * copies of what Controller implies, Bean, Executable, UriMapping "stats" and DefaultScope
     * naming Singleton; the direct annotations again; and a map from each implied annotation to
     * Controller. This field initializer appears before the static block, so Java runs it first,
     * and the metadata exists before the defaults are registered. Lookups made later still see
     * those defaults.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = 
    
                            new UntypedAnnotationMetadata(

                AnnotationUtil.internMapOf(
                         "javax.inject.Singleton", Collections.EMPTY_MAP
                    ,"io.micronaut.http.annotation.Controller", AnnotationUtil.internMapOf(
                          "value", "stats"
                    )
                )
                ,

                AnnotationUtil.internMapOf(
                         "io.micronaut.context.annotation.Bean", Collections.EMPTY_MAP
                    ,"io.micronaut.context.annotation.Executable", Collections.EMPTY_MAP
                    ,"io.micronaut.http.annotation.UriMapping", AnnotationUtil.internMapOf(
                          "value", "stats"
                    )
                    ,"io.micronaut.context.annotation.DefaultScope", AnnotationUtil.internMapOf(
                          "value", singletonClassValue()
                    )
                )
                ,

                AnnotationUtil.internMapOf(
                         "io.micronaut.context.annotation.Bean", Collections.EMPTY_MAP
                    ,"io.micronaut.context.annotation.Executable", Collections.EMPTY_MAP
                    ,"io.micronaut.http.annotation.UriMapping", AnnotationUtil.internMapOf(
                          "value", "stats"
                    )
                    ,"io.micronaut.context.annotation.DefaultScope", AnnotationUtil.internMapOf(
                          "value", singletonClassValue()
                    )
                )
                ,

                AnnotationUtil.internMapOf(
                         "javax.inject.Singleton", Collections.EMPTY_MAP
                    ,"io.micronaut.http.annotation.Controller", AnnotationUtil.internMapOf(
                          "value", "stats"
                    )
                )
                ,

                AnnotationUtil.internMapOf(
                            "io.micronaut.context.annotation.Executable", AnnotationUtil.internListOf(
                            "io.micronaut.http.annotation.Controller"
                        )
                    ,"io.micronaut.context.annotation.Bean", AnnotationUtil.internListOf(
                            "io.micronaut.http.annotation.Controller"
                        )
                    ,"io.micronaut.http.annotation.UriMapping", AnnotationUtil.internListOf(
                            "io.micronaut.http.annotation.Controller"
                        )
                    ,"io.micronaut.context.annotation.DefaultScope", AnnotationUtil.internListOf(
                            "io.micronaut.http.annotation.Controller"
                        )
                )
                );
    

    static {
        
    
                    // Executable appears in the metadata as an empty map, so its processOnStartup
                    // member resolves to false from this default.
                    DefaultAnnotationMetadata.registerAnnotationDefaults(
            executableClassValue(),
            AnnotationUtil.internMapOf(

                            "processOnStartup",false
            )
        );
    
        
            // The class metadata sets Controller's value to "stats", which overrides "/". Produces
            // and consumes are not set there, so both resolve to application/json from these
            // defaults.
            DefaultAnnotationMetadata.registerAnnotationDefaults(
            controllerClassValue(),
            AnnotationUtil.internMapOf(

                            "value","/"
                            ,
                            "produces", new String[] {"application/json"}
                            ,
                            "consumes", new String[] {"application/json"}
            )
        );
    
        
            // Bindable, used on the pretty argument of the get method, is registered as a type
            // with no defaulted members; DefaultScope below is registered the same way.
            DefaultAnnotationMetadata.registerAnnotationType(
            bindableClassValue()
        );
    
        
            DefaultAnnotationMetadata.registerAnnotationType(
            defaultScopeClassValue()
        );
    
        
            // Produces defaults to application/json, but the get method's own metadata sets
            // application/json;charset=utf-8 in its place for that method.
            DefaultAnnotationMetadata.registerAnnotationDefaults(
            producesClassValue(),
            AnnotationUtil.internMapOf(

                            "single",false
                            ,
                            "value", new String[] {"application/json"}
            )
        );
    
        
            // HttpMethodMapping is an empty map in the get method's metadata, so its value and
            // uris resolve to "/" here.
            DefaultAnnotationMetadata.registerAnnotationDefaults(
            httpMethodMappingClassValue(),
            AnnotationUtil.internMapOf(

                            "uris", new String[] {"/"}
                            ,
                            "value","/"
            )
        );
    
        
            // EntryPoint, listed on the get method, has no members to default.
            DefaultAnnotationMetadata.registerAnnotationType(
            entryPointClassValue()
        );
    
        
            // The class metadata sets UriMapping's value to "stats" but leaves uris unset, so uris
            // resolves to "/" from this default.
            DefaultAnnotationMetadata.registerAnnotationDefaults(
            uriMappingClassValue(),
            AnnotationUtil.internMapOf(

                            "value","/"
                            ,
                            "uris", new String[] {"/"}
            )
        );
    
        
            // QueryValue's value and defaultValue for pretty are written in that argument's own
            // metadata, so only the type is registered.
            DefaultAnnotationMetadata.registerAnnotationType(
            queryValueClassValue()
        );
    
        
            // Get is an empty map on the handler, so every member comes from these defaults. Its
            // uri and value are "/", headRoute is true, single is false, and produces, consumes
            // and processes are empty arrays.
            DefaultAnnotationMetadata.registerAnnotationDefaults(
            getClassValue(),
            AnnotationUtil.internMapOf(

                            "produces", new Object[]{}
                            ,
                            "processes", new Object[]{}
                            ,
                            "consumes", new Object[]{}
                            ,
                            "value","/"
                            ,
                            "headRoute",true
                            ,
                            "uri","/"
                            ,
                            "single",false
                            ,
                            "uris", new String[] {"/"}
            )
        );
    }
    
    
        /**
         * This helper and the ten below build class values the same way. Each uses the class
         * literal when that class loads and falls back to the fully qualified name when loading
         * throws, so the static initializer still completes if an annotation class is missing at
         * run time.
         */
        static io.micronaut.core.annotation.AnnotationClassValue singletonClassValue() {
            try {
                return new AnnotationClassValue(Singleton.class);
            } catch (Throwable e) {
                return new AnnotationClassValue("javax.inject.Singleton");
            }
        }
    
        static io.micronaut.core.annotation.AnnotationClassValue executableClassValue() {
            try {
                return new AnnotationClassValue(Executable.class);
            } catch (Throwable e) {
                return new AnnotationClassValue("io.micronaut.context.annotation.Executable");
            }
        }
    
        static io.micronaut.core.annotation.AnnotationClassValue controllerClassValue() {
            try {
                return new AnnotationClassValue(Controller.class);
            } catch (Throwable e) {
                return new AnnotationClassValue("io.micronaut.http.annotation.Controller");
            }
        }
    
        static io.micronaut.core.annotation.AnnotationClassValue bindableClassValue() {
            try {
                return new AnnotationClassValue(Bindable.class);
            } catch (Throwable e) {
                return new AnnotationClassValue("io.micronaut.core.bind.annotation.Bindable");
            }
        }
    
        static io.micronaut.core.annotation.AnnotationClassValue defaultScopeClassValue() {
            try {
                return new AnnotationClassValue(DefaultScope.class);
            } catch (Throwable e) {
                return new AnnotationClassValue("io.micronaut.context.annotation.DefaultScope");
            }
        }
    
        static io.micronaut.core.annotation.AnnotationClassValue producesClassValue() {
            try {
                return new AnnotationClassValue(Produces.class);
            } catch (Throwable e) {
                return new AnnotationClassValue("io.micronaut.http.annotation.Produces");
            }
        }
    
        static io.micronaut.core.annotation.AnnotationClassValue httpMethodMappingClassValue() {
            try {
                return new AnnotationClassValue(HttpMethodMapping.class);
            } catch (Throwable e) {
                return new AnnotationClassValue("io.micronaut.http.annotation.HttpMethodMapping");
            }
        }
    
        static io.micronaut.core.annotation.AnnotationClassValue entryPointClassValue() {
            try {
                return new AnnotationClassValue(EntryPoint.class);
            } catch (Throwable e) {
                return new AnnotationClassValue("io.micronaut.core.annotation.EntryPoint");
            }
        }
    
        static io.micronaut.core.annotation.AnnotationClassValue uriMappingClassValue() {
            try {
                return new AnnotationClassValue(UriMapping.class);
            } catch (Throwable e) {
                return new AnnotationClassValue("io.micronaut.http.annotation.UriMapping");
            }
        }
    
        static io.micronaut.core.annotation.AnnotationClassValue queryValueClassValue() {
            try {
                return new AnnotationClassValue(QueryValue.class);
            } catch (Throwable e) {
                return new AnnotationClassValue("io.micronaut.http.annotation.QueryValue");
            }
        }
    
        static io.micronaut.core.annotation.AnnotationClassValue getClassValue() {
            try {
                return new AnnotationClassValue(Get.class);
            } catch (Throwable e) {
                return new AnnotationClassValue("io.micronaut.http.annotation.Get");
            }
        }
    
    
    /**
     * The bean class and the definition class are passed as names, so the reference can be built
     * without loading either one. load must create the class named second.
     */
    public $StatsControllerDefinitionClass() {
        super(
            "io.sydatra.server.rest.controllers.StatsController",
            "io.sydatra.server.rest.controllers.$StatsControllerDefinition"        );
    }
    
    @Override
    public BeanDefinition load() {
        // Each call makes a new definition, whose constructor builds a fresh copy of the metadata
        // and a fresh executable method.
        return new $StatsControllerDefinition();
    }
    
    @Override
    public Class getBeanDefinitionType() {
        return $StatsControllerDefinition.class;
    }
    
    @Override
    public Class getBeanType() {
        return StatsController.class;
    }
    
    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        // Returns the same static object as the definition's resolveAnnotationMetadata, so both
        // report identical class metadata.
        return $ANNOTATION_METADATA;
    }
    
    
    
            
}
