/*
 * Describes how the framework calls FieldsController.get(String, Boolean) directly, without
 * reflection, and what that call carries. The static metadata layers the method's own annotations
 * over the class-level metadata held in $FieldsControllerDefinitionClass. The constructor records
 * the declaring type, the method name, an HttpResponse return type and two argument descriptors
 * that bind the query parameters "index" and "pretty". The caller passes a controller instance and
 * a bound argument array to invokeInternal, which casts each slot and calls get.
 * resolveTargetMethod looks up the matching reflective Method only when a caller asks for it.
 */
package io.sydatra.server.rest.controllers;

import io.micronaut.context.AbstractExecutableMethod;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.reflect.ReflectionUtils;
import io.micronaut.core.type.Argument;

import java.lang.reflect.Method;
import java.util.Collections;

/**
 * Generated method implementation of the {@link FieldsController#get(String, Boolean)} to invoke it and return the expected result.
 */
class $FieldsControllerDefinition$$exec1 extends AbstractExecutableMethod {

	/**
	 * Joins two layers: the controller's class metadata (Singleton, Controller "fields") and this
	 * method's own annotation maps. A query against this method can therefore see class-level
	 * annotations as well as Get and Produces. The stereotype maps list Executable,
	 * HttpMethodMapping and EntryPoint because Get carries them, and the by-stereotype map records
	 * Get as their source. The Produces value, JSON with a UTF-8 charset, replaces the plain
	 * "application/json" default registered for Produces in $FieldsControllerDefinitionClass.
	 */
	public static final AnnotationMetadata $ANNOTATION_METADATA = new io.micronaut.inject.annotation.AnnotationMetadataHierarchy(
		$FieldsControllerDefinitionClass.$ANNOTATION_METADATA,
		new UntypedAnnotationMetadata(
            // Declared annotations
            io.micronaut.core.annotation.AnnotationUtil.internMapOf(
                "io.micronaut.http.annotation.Get", Collections.EMPTY_MAP,
                "io.micronaut.http.annotation.Produces", io.micronaut.core.annotation.AnnotationUtil.internMapOf(
                    "value", new String[] {"application/json;charset=utf-8"}
                )
            ),
            // Declared stereotypes
            io.micronaut.core.annotation.AnnotationUtil.internMapOf(
                "io.micronaut.context.annotation.Executable", Collections.EMPTY_MAP,
			    "io.micronaut.http.annotation.HttpMethodMapping", Collections.EMPTY_MAP,
			    "io.micronaut.core.annotation.EntryPoint", Collections.EMPTY_MAP
            ),
            // All stereotypes
            io.micronaut.core.annotation.AnnotationUtil.internMapOf(
                "io.micronaut.context.annotation.Executable", Collections.EMPTY_MAP,
			    "io.micronaut.http.annotation.HttpMethodMapping", Collections.EMPTY_MAP,
			    "io.micronaut.core.annotation.EntryPoint", Collections.EMPTY_MAP
            ),
            // All annotations
            io.micronaut.core.annotation.AnnotationUtil.internMapOf(
                "io.micronaut.http.annotation.Get", Collections.EMPTY_MAP,
                "io.micronaut.http.annotation.Produces", io.micronaut.core.annotation.AnnotationUtil.internMapOf(
                    "value", new String[] {"application/json;charset=utf-8"}
                )
            ),
            // Annotations by stereotype
            io.micronaut.core.annotation.AnnotationUtil.internMapOf(
                "io.micronaut.context.annotation.Executable", io.micronaut.core.annotation.AnnotationUtil.internListOf(
                        "io.micronaut.http.annotation.Get",
                        "io.micronaut.http.annotation.HttpMethodMapping"
                ),
			    "io.micronaut.core.annotation.EntryPoint", io.micronaut.core.annotation.AnnotationUtil.internListOf(
                    "io.micronaut.http.annotation.Get",
                    "io.micronaut.http.annotation.HttpMethodMapping"
                ),
			    "io.micronaut.http.annotation.HttpMethodMapping", io.micronaut.core.annotation.AnnotationUtil.internListOf(
                        "io.micronaut.http.annotation.Get"
                )
            )
        )
	);

    /**
     * Returns the shared static instance, so every lookup on this method sees the same object and
     * nothing is rebuilt per call.
     */
    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }

	/**
	 * The order of the Argument array is a contract with invokeInternal: slot 0 is the String from
	 * query parameter "index", and slot 1 is the Boolean from "pretty", which defaults to "true".
	 * A request carrying only index=books therefore binds as {"books", true}. The trailing null on
	 * each Argument.of supplies no type parameters, since neither String nor Boolean is generic.
	 */
	public $FieldsControllerDefinition$$exec1() {
		super(
			FieldsController.class,
			"get",
			io.micronaut.core.type.Argument.of(io.micronaut.http.HttpResponse.class, "get"),
			new Argument[] {
			    io.micronaut.core.type.Argument.of(String.class, "indexName",
			        new UntypedAnnotationMetadata(
                        // Declared annotations
                        io.micronaut.core.annotation.AnnotationUtil.internMapOf(
                            "io.micronaut.http.annotation.QueryValue", io.micronaut.core.annotation.AnnotationUtil.internMapOf(
                                "value", "index"
                            )
                        ),
                        // Declared stereotypes
                        io.micronaut.core.annotation.AnnotationUtil.internMapOf(
                            "io.micronaut.core.bind.annotation.Bindable", io.micronaut.core.annotation.AnnotationUtil.internMapOf(
                                "value", "index"
                            )
                        ),
                        // All stereotypes
                        io.micronaut.core.annotation.AnnotationUtil.internMapOf(
                            "io.micronaut.core.bind.annotation.Bindable", io.micronaut.core.annotation.AnnotationUtil.internMapOf(
                                "value", "index"
                            )
                        ),
                        // All annotations
                        io.micronaut.core.annotation.AnnotationUtil.internMapOf(
                            "io.micronaut.http.annotation.QueryValue", io.micronaut.core.annotation.AnnotationUtil.internMapOf(
                                "value", "index"
                            )
                        ),
                        // Annotations by stereotype
                        io.micronaut.core.annotation.AnnotationUtil.internMapOf(
                            "io.micronaut.core.bind.annotation.Bindable", io.micronaut.core.annotation.AnnotationUtil.internListOf(
                                "io.micronaut.http.annotation.QueryValue"
                            )
                        )
                    ), null
                ),
				io.micronaut.core.type.Argument.of(Boolean.class, "pretty",
				    new UntypedAnnotationMetadata(
                        // Declared annotations
                        io.micronaut.core.annotation.AnnotationUtil.internMapOf(
                            "io.micronaut.http.annotation.QueryValue", io.micronaut.core.annotation.AnnotationUtil.internMapOf(
                                "value", "pretty",
                                "defaultValue", "true"
                            )
                        ),
                        // Declared stereotypes
                        io.micronaut.core.annotation.AnnotationUtil.internMapOf(
                            "io.micronaut.core.bind.annotation.Bindable", io.micronaut.core.annotation.AnnotationUtil.internMapOf(
                                "value", "pretty",
                                "defaultValue", "true"
                            )
                        ),
                        // All stereotypes
                        io.micronaut.core.annotation.AnnotationUtil.internMapOf(
                            "io.micronaut.core.bind.annotation.Bindable", io.micronaut.core.annotation.AnnotationUtil.internMapOf(
                                "value", "pretty",
                                "defaultValue", "true"
                            )
                        ),
                        // All annotations
                        io.micronaut.core.annotation.AnnotationUtil.internMapOf(
                            "io.micronaut.http.annotation.QueryValue", io.micronaut.core.annotation.AnnotationUtil.internMapOf(
                                "value", "pretty",
                                "defaultValue", "true"
                            )
                        ),
                        // Annotations by stereotype
                        io.micronaut.core.annotation.AnnotationUtil.internMapOf(
                            "io.micronaut.core.bind.annotation.Bindable", io.micronaut.core.annotation.AnnotationUtil.internListOf(
                                "io.micronaut.http.annotation.QueryValue"
                            )
                        )
                    ), null
                )
			}
		);
    }

	/**
	 * Hard-coded to false, as get is invoked directly in invokeInternal; callers that
	 * branch on this flag will treat the method as concrete.
	 */
	public final boolean isAbstract() {
		return false;
    }

	/**
	 * Returning false tells callers that no continuation argument is expected, so the argument
	 * array holds exactly the two declared parameters.
	 */
	public final boolean isSuspend() {
		return false;
    }

	/**
	 * Casts by position with no checks. A non-String in slot 0 or a non-Boolean in slot 1 throws
	 * ClassCastException, and an array shorter than two throws ArrayIndexOutOfBoundsException. A
	 * null in either slot passes through to get unchanged, because casting null succeeds.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public Object invokeInternal(Object instance, Object[] args) {
		return ((FieldsController) instance).get(
			(String) args[0],
			(Boolean) args[1]
		);
    }

    /**
     * Goes through ReflectionUtils.getRequiredMethod, which fails instead of returning null when
     * no match exists. The parameter list String, Boolean must stay in step with the constructor's
     * Argument array and the casts in invokeInternal.
     */
    @Override
    public final Method resolveTargetMethod() {
        return ReflectionUtils.getRequiredMethod(FieldsController.class, "get", String.class, Boolean.class);
    }
}
