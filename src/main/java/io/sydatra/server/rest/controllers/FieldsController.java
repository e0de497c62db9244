/*
 * Answers the field list of one index as a JSON object, with the index name first because the
 * LinkedHashMap keeps insertion order. Any exception, such as one from getIndex, becomes an error
 * response.
 */
package io.sydatra.server.rest.controllers;

import io.micronaut.http.HttpResponse;
import io.sydatra.server.index.SydatraIndexManager;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * GET /fields: the document fields of an index, sorted.
 */
public class FieldsController {

    public HttpResponse get(String indexName, Boolean pretty) {
        try {
            Map<String, Object> fields = new LinkedHashMap<>();
            fields.put("index", indexName);
            fields.put("fields", SydatraIndexManager.getInstance().getIndex(indexName).getFields());
            return ControllerResponses.json(fields, pretty);
        } catch (Exception e) {
            return ControllerResponses.error(e);
        }
    }
}
