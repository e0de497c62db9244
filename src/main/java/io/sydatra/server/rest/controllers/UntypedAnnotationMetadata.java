package io.sydatra.server.rest.controllers;

import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Map;

/**
 * Annotation metadata of the hand-kept bean definitions. They build their five maps with
 * AnnotationUtil.internMapOf, whose result type javac does not accept for the typed constructor of
 * DefaultAnnotationMetadata; this constructor takes the maps untyped and hands them on.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
class UntypedAnnotationMetadata extends DefaultAnnotationMetadata {

    // Arguments are handed on in this exact order: declared annotations, declared stereotypes, all
    // stereotypes, all annotations, annotations by stereotype.
    UntypedAnnotationMetadata(Map declaredAnnotations, Map declaredStereotypes, Map allStereotypes,
            Map allAnnotations, Map annotationsByStereotype) {
        super(declaredAnnotations, declaredStereotypes, allStereotypes, allAnnotations, annotationsByStereotype);
    }
}
