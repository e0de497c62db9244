/*
 * Describes the get method of FetchController as an executable method: it records the declaring
 * type, the method name, the HttpResponse return type and three query-bound String, String and
 * Boolean parameters, and it calls the controller by casting an Object[] of arguments. The
 * constructor fixes the parameter list, invokeInternal makes the call, and resolveTargetMethod
 * finds the same method by reflection, so all three must agree on parameter order and types. The
 * method's annotation metadata is built once in the static initializer, which places the
 * controller's class-level metadata under the method's own Get and Produces annotations.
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

class $FetchControllerDefinition$$exec1 extends AbstractExecutableMethod {
    /**
     * Every instance shares this field, which is assigned once in the static block below; reading
     * $FetchControllerDefinitionClass.$ANNOTATION_METADATA there first makes that class
     * initialize, so its class-level metadata and registered annotation defaults already exist.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA;

    /**
     * Returns the shared static metadata instead of building it for each instance, so every
     * instance reports the same annotations.
     */
    protected AnnotationMetadata resolveAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }

    public $FetchControllerDefinition$$exec1() {
        // The arguments are positional: the declaring class, the method name "get", the return
        // type, then one Argument per parameter in declaration order, and index i here is args[i]
        // in invokeInternal. Each parameter's metadata binds it to a query parameter: uniqueId
        // reads "id", indexName reads "index", and pretty reads "pretty" with "true" as its
        // default value. The last map in each lists QueryValue under Bindable, which records that
        // QueryValue carries the Bindable stereotype. The trailing null gives no generic type
        // arguments.
        super(
                FetchController.class,
                "get",
                Argument.of(HttpResponse.class, "get"),
                new Argument[]{
                        Argument.of(
                                String.class,
                                "uniqueId",
                                new UntypedAnnotationMetadata(
                                        AnnotationUtil.internMapOf(
                                                "io.micronaut.http.annotation.QueryValue",
                                                AnnotationUtil.internMapOf("value", "id")
                                        ),
                                        AnnotationUtil.internMapOf(
                                                "io.micronaut.core.bind.annotation.Bindable",
                                                AnnotationUtil.internMapOf("value", "id")
                                        ),
                                        AnnotationUtil.internMapOf(
                                                "io.micronaut.core.bind.annotation.Bindable",
                                                AnnotationUtil.internMapOf("value", "id")
                                        ),
                                        AnnotationUtil.internMapOf(
                                                "io.micronaut.http.annotation.QueryValue",
                                                AnnotationUtil.internMapOf("value", "id")
                                        ),
                                        AnnotationUtil.internMapOf(
                                                "io.micronaut.core.bind.annotation.Bindable",
                                                AnnotationUtil.internListOf("io.micronaut.http.annotation.QueryValue")
                                        )
                                ),
                                null
                        ),
                        Argument.of(
                                String.class,
                                "indexName",
                                new UntypedAnnotationMetadata(
                                        AnnotationUtil.internMapOf(
                                                "io.micronaut.http.annotation.QueryValue",
                                                AnnotationUtil.internMapOf("value", "index")
                                        ),
                                        AnnotationUtil.internMapOf(
                                                "io.micronaut.core.bind.annotation.Bindable",
                                                AnnotationUtil.internMapOf("value", "index")
                                        ),
                                        AnnotationUtil.internMapOf(
                                                "io.micronaut.core.bind.annotation.Bindable",
                                                AnnotationUtil.internMapOf("value", "index")
                                        ),
                                        AnnotationUtil.internMapOf(
                                                "io.micronaut.http.annotation.QueryValue",
                                                AnnotationUtil.internMapOf("value", "index")
                                        ),
                                        AnnotationUtil.internMapOf(
                                                "io.micronaut.core.bind.annotation.Bindable",
                                                AnnotationUtil.internListOf("io.micronaut.http.annotation.QueryValue")
                                        )
                                ),
                                null
                        ),
                        Argument.of(
                                Boolean.class,
                                "pretty",
                                new UntypedAnnotationMetadata(
                                        AnnotationUtil.internMapOf(
                                                "io.micronaut.http.annotation.QueryValue",
                                                AnnotationUtil.internMapOf("value", "pretty", "defaultValue", "true")
                                        ),
                                        AnnotationUtil.internMapOf(
                                                "io.micronaut.core.bind.annotation.Bindable",
                                                AnnotationUtil.internMapOf("value", "pretty", "defaultValue", "true")
                                        ),
                                        AnnotationUtil.internMapOf(
                                                "io.micronaut.core.bind.annotation.Bindable",
                                                AnnotationUtil.internMapOf("value", "pretty", "defaultValue", "true")
                                        ),
                                        AnnotationUtil.internMapOf(
                                                "io.micronaut.http.annotation.QueryValue",
                                                AnnotationUtil.internMapOf("value", "pretty", "defaultValue", "true")
                                        ),
                                        AnnotationUtil.internMapOf(
                                                "io.micronaut.core.bind.annotation.Bindable",
                                                AnnotationUtil.internListOf("io.micronaut.http.annotation.QueryValue")
                                        )
                                ),
                                null
                        )
                }
        );
    }

    /**
     * Always reports false, as the shown call path invokes get directly through
     * invokeInternal.
     */
    public final boolean isAbstract() {
        return false;
    }

    /**
     * Reports an ordinary, non-suspending method, so the value returned by invokeInternal is the
     * result itself.
     */
    public final boolean isSuspend() {
        return false;
    }

    /**
     * Casts by position, so args must hold at least three elements in the order uniqueId,
     * indexName, pretty. Otherwise the call fails with ArrayIndexOutOfBoundsException or
     * ClassCastException. A null element passes through unchanged, because casting null never
     * fails.
     */
    public Object invokeInternal(Object instance, Object[] args) {
        return ((FetchController) instance).get((String) args[0], (String) args[1], (Boolean) args[2]);
    }

    public final Method resolveTargetMethod() {
        // Looks up the exact signature get(String, String, Boolean) on FetchController, and
        // getRequiredMethod fails instead of returning null when no such method exists. A change
        // to the controller's parameter types must therefore be made here, in the constructor's
        // Argument array and in the casts of invokeInternal.
        return ReflectionUtils.getRequiredMethod(FetchController.class, "get", new Class[]{String.class, String.class, Boolean.class});
    }

    static {
        // Puts the controller's class-level metadata (Singleton, Controller "fetch") before the
        // method's own. The method's maps declare Get with no members, so Get's registered
        // defaults apply, and Produces with "application/json;charset=utf-8". The last map lists
        // Get under HttpMethodMapping, and Get with HttpMethodMapping under Executable and
        // EntryPoint, to show which declared annotation brings in each stereotype.
        $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(new AnnotationMetadata[]{
                $FetchControllerDefinitionClass.$ANNOTATION_METADATA,
                new UntypedAnnotationMetadata(
                        AnnotationUtil.internMapOf(new Object[]{"io.micronaut.http.annotation.Get", Collections.EMPTY_MAP, "io.micronaut.http.annotation.Produces", AnnotationUtil.internMapOf(new Object[]{"value", new String[]{"application/json;charset=utf-8"}})}),
                        AnnotationUtil.internMapOf(new Object[]{"io.micronaut.context.annotation.Executable", Collections.EMPTY_MAP, "io.micronaut.http.annotation.HttpMethodMapping", Collections.EMPTY_MAP, "io.micronaut.core.annotation.EntryPoint", Collections.EMPTY_MAP}),
                        AnnotationUtil.internMapOf(new Object[]{"io.micronaut.context.annotation.Executable", Collections.EMPTY_MAP, "io.micronaut.http.annotation.HttpMethodMapping", Collections.EMPTY_MAP, "io.micronaut.core.annotation.EntryPoint", Collections.EMPTY_MAP}),
                        AnnotationUtil.internMapOf(new Object[]{"io.micronaut.http.annotation.Get", Collections.EMPTY_MAP, "io.micronaut.http.annotation.Produces", AnnotationUtil.internMapOf(new Object[]{"value", new String[]{"application/json;charset=utf-8"}})}),
                        AnnotationUtil.internMapOf(new Object[]{"io.micronaut.context.annotation.Executable", AnnotationUtil.internListOf(new Object[]{"io.micronaut.http.annotation.Get", "io.micronaut.http.annotation.HttpMethodMapping"}), "io.micronaut.core.annotation.EntryPoint", AnnotationUtil.internListOf(new Object[]{"io.micronaut.http.annotation.Get", "io.micronaut.http.annotation.HttpMethodMapping"}), "io.micronaut.http.annotation.HttpMethodMapping", AnnotationUtil.internListOf(new Object[]{"io.micronaut.http.annotation.Get"})})
                )
        });
    }
}
