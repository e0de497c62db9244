/*
 * Describes AssociatedController.post as a POST endpoint that consumes multipart/form-data and
 * returns a Single of HttpResponse. Four String parameters bind from the query values id,
 * fileName, index and metaJson, the last marked Nullable. A fifth StreamingFileUpload parameter
 * carries no annotations. The static block builds the method's metadata on top of the controller
 * class's, and the constructor records the return type and parameters. invokeInternal calls post
 * with the positional values array and passes any Throwable through unchanged via rethrow.
 * resolveTargetMethod finds the five-parameter post by reflection.
 */
package io.sydatra.server.rest.controllers;

import io.micronaut.context.AbstractExecutableMethod;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.reflect.ReflectionUtils;
import io.micronaut.core.type.Argument;
import io.micronaut.http.HttpResponse;
import io.micronaut.http.multipart.StreamingFileUpload;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.reactivex.Single;

import java.lang.reflect.Method;
import java.util.Collections;

/**
 * Package-private. Unlike exec1 and exec2, it targets post and routes every Throwable from the
 * call through rethrow, so nothing leaves invokeInternal wrapped.
 */
class $AssociatedControllerDefinition$$exec3 extends AbstractExecutableMethod {

    /**
     * Built once at class initialisation and shared by every instance. resolveAnnotationMetadata
     * returns this object on each call.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA;

    static {
        // Post carries consumes multipart/form-data as its own attribute, and the implied Consumes
        // meta-annotation repeats it as value, so a lookup through either sees the same media
        // type. Unlike the two get methods, there is no Produces entry. As in the others, the
        // first and fourth maps hold the annotations on the method and the second and third the
        // implied ones. The last maps Executable, EntryPoint, HttpMethodMapping and Consumes back
        // to Post, with the first two also mapped to HttpMethodMapping. The media type must be
        // changed in both places together.
        $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(
                $AssociatedControllerDefinitionClass.$ANNOTATION_METADATA,
                new UntypedAnnotationMetadata(
                        
                        AnnotationUtil.internMapOf(
                                "io.micronaut.http.annotation.Post",
                                AnnotationUtil.internMapOf(
                                        
                                        "consumes", new String[]{"multipart/form-data"}
                                )
                        ),
                        
                        AnnotationUtil.internMapOf(
                                "io.micronaut.context.annotation.Executable",
                                Collections.EMPTY_MAP,
                                "io.micronaut.http.annotation.Consumes",
                                AnnotationUtil.internMapOf(
                                        
                                        "value", new String[]{"multipart/form-data"}
                                ),
                                "io.micronaut.http.annotation.HttpMethodMapping",
                                Collections.EMPTY_MAP,
                                "io.micronaut.core.annotation.EntryPoint",
                                Collections.EMPTY_MAP
                        ),
                        
                        AnnotationUtil.internMapOf(
                                "io.micronaut.context.annotation.Executable",
                                Collections.EMPTY_MAP,
                                "io.micronaut.http.annotation.Consumes",
                                AnnotationUtil.internMapOf(
                                        
                                        "value", new String[]{"multipart/form-data"}
                                ),
                                "io.micronaut.http.annotation.HttpMethodMapping",
                                Collections.EMPTY_MAP,
                                "io.micronaut.core.annotation.EntryPoint",
                                Collections.EMPTY_MAP
                        ),
                        
                        AnnotationUtil.internMapOf(
                                "io.micronaut.http.annotation.Post",
                                AnnotationUtil.internMapOf(
                                        
                                        "consumes", new String[]{"multipart/form-data"}
                                )
                        ),
                        
                        AnnotationUtil.internMapOf(
                                "io.micronaut.context.annotation.Executable",
                                AnnotationUtil.internListOf(
                                        
                                        "io.micronaut.http.annotation.Post", "io.micronaut.http.annotation.HttpMethodMapping"
                                ),
                                "io.micronaut.core.annotation.EntryPoint",
                                AnnotationUtil.internListOf(
                                        
                                        "io.micronaut.http.annotation.Post", "io.micronaut.http.annotation.HttpMethodMapping"
                                ),
                                "io.micronaut.http.annotation.HttpMethodMapping",
                                AnnotationUtil.internListOf(
                                        
                                        "io.micronaut.http.annotation.Post"
                                ),
                                "io.micronaut.http.annotation.Consumes",
                                AnnotationUtil.internListOf(
                                        
                                        "io.micronaut.http.annotation.Post"
                                )
                        )
                )
        );
    }

    /**
     * Returns the shared static hierarchy rather than building metadata per call.
     */
    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }

    /**
     * Public no-argument constructor. The last Argument, file, has null metadata and null type
     * parameters, so unlike the four Strings it carries no QueryValue binding.
     */
    public $AssociatedControllerDefinition$$exec3() {
        
        // The return type is Single with one type parameter T bound to HttpResponse, so the
        // declared result is Single<HttpResponse>. The object invokeInternal returns is that
        // Single, not a finished response. The order id, fileName, indexName, metaJson, file sets
        // the positions read by invokeInternal: a multipart POST with id=42, fileName=a.txt,
        // index=docs, no metaJson and one file part gives {"42", "a.txt", "docs", null, upload}.
        // Only metaJson is marked Nullable, so it is the one String parameter declared as allowed
        // to be absent.
        super(
                AssociatedController.class,
                "post",
                Argument.of(Single.class, "post", Argument.of(HttpResponse.class, "T")),
                
                Argument.of(
                        String.class,
                        "id",
                        new UntypedAnnotationMetadata(
                                
                                AnnotationUtil.internMapOf(
                                        "io.micronaut.http.annotation.QueryValue",
                                        AnnotationUtil.internMapOf(
                                                "value", "id"
                                        )
                                ),
                                
                                AnnotationUtil.internMapOf(
                                        "io.micronaut.core.bind.annotation.Bindable",
                                        AnnotationUtil.internMapOf(
                                                "value", "id"
                                        )
                                ),
                                
                                AnnotationUtil.internMapOf(
                                        "io.micronaut.core.bind.annotation.Bindable",
                                        AnnotationUtil.internMapOf(
                                                "value", "id"
                                        )
                                ),
                                
                                AnnotationUtil.internMapOf(
                                        "io.micronaut.http.annotation.QueryValue",
                                        AnnotationUtil.internMapOf(
                                                "value", "id"
                                        )
                                ),
                                
                                AnnotationUtil.internMapOf(
                                        "io.micronaut.core.bind.annotation.Bindable",
                                        AnnotationUtil.internListOf(
                                                
                                                "io.micronaut.http.annotation.QueryValue"
                                        )
                                )
                        ),
                        null
                ),
                
                Argument.of(
                        String.class,
                        "fileName",
                        new UntypedAnnotationMetadata(
                                
                                AnnotationUtil.internMapOf(
                                        "io.micronaut.http.annotation.QueryValue",
                                        AnnotationUtil.internMapOf(
                                                "value", "fileName"
                                        )
                                ),
                                
                                AnnotationUtil.internMapOf(
                                        "io.micronaut.core.bind.annotation.Bindable",
                                        AnnotationUtil.internMapOf(
                                                "value", "fileName"
                                        )
                                ),
                                
                                AnnotationUtil.internMapOf(
                                        "io.micronaut.core.bind.annotation.Bindable",
                                        AnnotationUtil.internMapOf(
                                                "value", "fileName"
                                        )
                                ),
                                
                                AnnotationUtil.internMapOf(
                                        "io.micronaut.http.annotation.QueryValue",
                                        AnnotationUtil.internMapOf(
                                                "value", "fileName"
                                        )
                                ),
                                
                                AnnotationUtil.internMapOf(
                                        "io.micronaut.core.bind.annotation.Bindable",
                                        AnnotationUtil.internListOf(
                                                
                                                "io.micronaut.http.annotation.QueryValue"
                                        )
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
                                        AnnotationUtil.internMapOf(
                                                "value", "index"
                                        )
                                ),
                                
                                AnnotationUtil.internMapOf(
                                        "io.micronaut.core.bind.annotation.Bindable",
                                        AnnotationUtil.internMapOf(
                                                "value", "index"
                                        )
                                ),
                                
                                AnnotationUtil.internMapOf(
                                        "io.micronaut.core.bind.annotation.Bindable",
                                        AnnotationUtil.internMapOf(
                                                "value", "index"
                                        )
                                ),
                                
                                AnnotationUtil.internMapOf(
                                        "io.micronaut.http.annotation.QueryValue",
                                        AnnotationUtil.internMapOf(
                                                "value", "index"
                                        )
                                ),
                                
                                AnnotationUtil.internMapOf(
                                        "io.micronaut.core.bind.annotation.Bindable",
                                        AnnotationUtil.internListOf(
                                                
                                                "io.micronaut.http.annotation.QueryValue"
                                        )
                                )
                        ),
                        null
                ),
                
                Argument.of(
                        String.class,
                        "metaJson",
                        new UntypedAnnotationMetadata(
                                
                                AnnotationUtil.internMapOf(
                                        "io.micronaut.http.annotation.QueryValue",
                                        AnnotationUtil.internMapOf(
                                                "value", "metaJson"
                                        ),
                                        "javax.annotation.Nullable",
                                        Collections.EMPTY_MAP
                                ),
                                
                                AnnotationUtil.internMapOf(
                                        "io.micronaut.core.bind.annotation.Bindable",
                                        AnnotationUtil.internMapOf(
                                                "value", "metaJson"
                                        )
                                ),
                                
                                AnnotationUtil.internMapOf(
                                        "io.micronaut.core.bind.annotation.Bindable",
                                        AnnotationUtil.internMapOf(
                                                "value", "metaJson"
                                        )
                                ),
                                
                                AnnotationUtil.internMapOf(
                                        "io.micronaut.http.annotation.QueryValue",
                                        AnnotationUtil.internMapOf(
                                                "value", "metaJson"
                                        ),
                                        "javax.annotation.Nullable",
                                        Collections.EMPTY_MAP
                                ),
                                
                                AnnotationUtil.internMapOf(
                                        "io.micronaut.core.bind.annotation.Bindable",
                                        AnnotationUtil.internListOf(
                                                
                                                "io.micronaut.http.annotation.QueryValue"
                                        )
                                )
                        ),
                        null
                ),
                
                Argument.of(
                        StreamingFileUpload.class,
                        "file",
                        null, null
                )
        );
    }

    /**
     * Always false and final: post is reported as a concrete method.
     */
    @Override
    public final boolean isAbstract() {
        return false;
    }

    
    /**
     * Always false: post is an ordinary Java method, not a Kotlin suspending function, so no
     * continuation follows the file argument in values.
     */
    @Override
    public final boolean isSuspend() {
        return false;
    }

    @Override
    public Object invokeInternal(Object target, Object[] values) {
        // Catches Throwable, so a ClassCastException from the casts below and anything post throws
        // both take the same path through rethrow.
        try {
            // Casts by position in the constructor's order: four Strings, then the
            // StreamingFileUpload at index 4. A null metaJson passes the cast unchanged. A target
            // of another class or an element of the wrong type throws ClassCastException inside
            // the try. An array shorter than five throws ArrayIndexOutOfBoundsException.
            return ((AssociatedController) target).post(
                    (String) values[0],
                    (String) values[1],
                    (String) values[2],
                    (String) values[3],
                    (StreamingFileUpload) values[4]
            );
        } catch (Throwable e) {
            // Written as throw rethrow(e) so the compiler sees the catch block end the method,
            // even though rethrow itself never returns. The original Throwable, checked or not,
            // reaches the caller as is rather than wrapped.
            throw rethrow(e);
        }
    }

    /**
     * Looks up post with four String parameters followed by one StreamingFileUpload.
     * ReflectionUtils.getRequiredMethod fails with an error instead of returning null when no such
     * method exists, so this list must match post's declaration exactly.
     */
    @Override
    public final Method resolveTargetMethod() {
        return ReflectionUtils.getRequiredMethod(AssociatedController.class, "post", String.class, String.class, String.class, String.class, StreamingFileUpload.class);
    }

    /**
     * Lets any Throwable, including a checked one, escape without being declared or wrapped. With
     * no other constraint on T, Java infers it as RuntimeException at the call site, so the caller
     * need not declare a checked exception. The declared RuntimeException return type is never
     * produced, since the body always throws.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable err) throws T {
        // The cast to T is unchecked and erased to Throwable, so it never fails at runtime. The
        // same object is thrown with its own type and stack trace.
        throw (T) err;
    }
}
