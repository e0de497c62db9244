/*
 * Runs a search on an index and answers the result object as JSON, or flattens the hits into CSV
 * with one header line and one line per hit.
 */
package io.sydatra.server.rest.controllers;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import io.micronaut.http.HttpResponse;
import io.sydatra.server.index.SydatraIndexManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * GET /query: searches an index, answering the hits as JSON or CSV.
 */
public class QueryController {

    public HttpResponse get(String indexName, String query, List<String> queryFields, List<String> filterQueries, List<String> fields,
            Integer rows, Integer start, Boolean pretty, String format) {
        try {
            // The format is checked before searching, so a format other than json or csv gives 400
            // without running the query.
            boolean csv = ControllerResponses.isCsv(format);
            ObjectNode result = SydatraIndexManager.getInstance().getIndex(indexName).search(query, queryFields, filterQueries, fields, rows, start);
            if (!csv) {
                return ControllerResponses.json(result, pretty);
            }
            // The columns are uniqueId and score, then the requested fields in request order;
            // without fields only the two fixed columns appear.
            List<String> header = new ArrayList<>(Arrays.asList("uniqueId", "score"));
            if (fields != null) {
                header.addAll(fields);
            }
            StringBuilder text = new StringBuilder(ControllerResponses.csvLine(header));
            for (JsonNode hit : result.get("results")) {
                List<JsonNode> row = new ArrayList<>(Arrays.asList(hit.get("uniqueId"), hit.get("score")));
                for (String field : header.subList(2, header.size())) {
                    // A field missing from the hit's document gives null, which csvLine writes as
                    // an empty cell. Example: with fields=[title], a hit b1 with score 1.5 and
                    // title A, B yields the line b1,1.5,"A, B".
                    row.add(hit.get("document").get(field));
                }
                text.append(ControllerResponses.csvLine(row));
            }
            return ControllerResponses.csv(text.toString());
        } catch (Exception e) {
            return ControllerResponses.error(e);
        }
    }
}
