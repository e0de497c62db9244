package io.sydatra.server.rest.controllers;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import io.micronaut.http.HttpResponse;
import io.micronaut.http.HttpStatus;
import io.micronaut.http.MediaType;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.StringJoiner;

/**
 * What the controllers answer: JSON, indented when pretty, CSV lines, and errors with their cause.
 */
final class ControllerResponses {

    /**
     * One mapper is shared by all controllers; ObjectMapper is thread-safe once configured, so it
     * must not be reconfigured after startup.
     */
    static final ObjectMapper MAPPER = new ObjectMapper();

    private ControllerResponses() {
    }

    static HttpResponse<String> json(Object value, Boolean pretty) throws JsonProcessingException {
        // Only Boolean.TRUE indents; false and null both give compact JSON.
        return HttpResponse.ok((Boolean.TRUE.equals(pretty) ? MAPPER.writerWithDefaultPrettyPrinter() : MAPPER.writer()).writeValueAsString(value));
    }

    /**
     * An unknown index, document or file answers 404, input that is checked and rejected 400.
     */
    @SuppressWarnings("unchecked")
    static <T> HttpResponse<T> error(Exception e) {
        // Any other exception, including JSON parse failures, answers 500.
        HttpStatus status = e instanceof NoSuchElementException ? HttpStatus.NOT_FOUND
                : e instanceof IllegalArgumentException ? HttpStatus.BAD_REQUEST : HttpStatus.INTERNAL_SERVER_ERROR;
        // String.valueOf turns a null message into the text "null". The body is always a JSON
        // string, whatever T is.
        return HttpResponse.<T>status(status).body((T) MAPPER.createObjectNode().put("error", String.valueOf(e.getMessage())).toString())
                .contentType(MediaType.APPLICATION_JSON_TYPE);
    }

    /**
     * True for format csv, false for json; any other format is rejected.
     */
    static boolean isCsv(String format) {
        // A null format fails both checks and is rejected with 400.
        if (!"json".equals(format) && !"csv".equals(format)) {
            throw new IllegalArgumentException("Unknown format " + format + ": json or csv");
        }
        return "csv".equals(format);
    }

    static HttpResponse<String> csv(String text) {
        return HttpResponse.ok(text).contentType("text/plain;charset=utf-8");
    }

    /**
     * One CSV line; a value is quoted when it holds a comma, a quote or a line break.
     */
    static String csvLine(List<?> values) {
        // Each line ends with "\n"; an empty list still yields a line holding only "\n".
        StringJoiner line = new StringJoiner(",", "", "\n");
        for (Object value : values) {
            // A Java null gives an empty cell, but a JSON null node is a value node whose asText
            // is "null". String nodes lose their JSON quotes; objects and arrays print as JSON.
            String text = value == null ? "" : value instanceof JsonNode && ((JsonNode) value).isValueNode() ? ((JsonNode) value).asText() : value.toString();
            // Example: a"b,c becomes "a""b,c".
            line.add(text.matches("(?s).*[,\"\r\n].*") ? '"' + text.replace("\"", "\"\"") + '"' : text);
        }
        return line.toString();
    }
}
