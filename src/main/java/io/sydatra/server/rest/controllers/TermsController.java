/*
 * Reads the terms of one field with the given limits and filters and answers the result as JSON,
 * or as CSV with one line per term.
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
 * GET /terms: the terms of one field of an index with their frequencies, as JSON or CSV.
 */
public class TermsController {

    public HttpResponse get(String indexName, String field, Integer amount, Integer minDocFreq, Integer minTermFreq, String startTerm,
            String endTerm, String termFilter, String termMatch, List<String> includeTerm, String fuzzyTermJson, Boolean pretty, String format) {
        try {
            // The format is validated before any terms are read, so an unknown format gives 400
            // first.
            boolean csv = ControllerResponses.isCsv(format);
            ObjectNode result = SydatraIndexManager.getInstance().getIndex(indexName)
                    .terms(field, amount, minDocFreq, minTermFreq, startTerm, endTerm, termFilter, termMatch, includeTerm, fuzzyTermJson);
            if (!csv) {
                return ControllerResponses.json(result, pretty);
            }
            // The score column is added only when fuzzyTermJson is not null.
            List<String> header = new ArrayList<>(Arrays.asList("term", "docFreq", "termFreq"));
            if (fuzzyTermJson != null) {
                header.add("score");
            }
            StringBuilder text = new StringBuilder(ControllerResponses.csvLine(header));
            for (JsonNode term : result.get("terms")) {
                List<JsonNode> row = new ArrayList<>();
                // Each cell is the term's property named by its column, so the header and the rows
                // always line up; a missing property becomes an empty cell. Example: a term cat
                // with docFreq 3 and termFreq 5 gives the line cat,3,5.
                header.forEach(column -> row.add(term.get(column)));
                text.append(ControllerResponses.csvLine(row));
            }
            return ControllerResponses.csv(text.toString());
        } catch (Exception e) {
            return ControllerResponses.error(e);
        }
    }
}
