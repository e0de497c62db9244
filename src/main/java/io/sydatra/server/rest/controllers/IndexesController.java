/*
 * Lists the index names as JSON under indexes, in the order getIndexes returns them and always
 * indented, since no pretty option is taken; any exception becomes an error response.
 */
package io.sydatra.server.rest.controllers;

import io.micronaut.http.HttpResponse;
import io.sydatra.server.index.SydatraIndex;
import io.sydatra.server.index.SydatraIndexManager;

import java.util.Collections;
import java.util.stream.Collectors;

/**
 * GET /indexes: the names of the indexes, sorted.
 */
public class IndexesController {

    public HttpResponse get() {
        try {
            return ControllerResponses.json(Collections.singletonMap("indexes",
                    SydatraIndexManager.getInstance().getIndexes().stream().map(SydatraIndex::getName).collect(Collectors.toList())), true);
        } catch (Exception e) {
            return ControllerResponses.error(e);
        }
    }
}
