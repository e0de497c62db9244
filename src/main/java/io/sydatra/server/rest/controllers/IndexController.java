/*
 * Answers an index's settings. JsonFormat prints the protobuf settings message as JSON text, which
 * is then parsed back into a tree, so it nests as an object under indexSettings rather than as a
 * quoted string.
 */
package io.sydatra.server.rest.controllers;

import com.google.protobuf.util.JsonFormat;
import io.micronaut.http.HttpResponse;
import io.sydatra.server.index.SydatraIndexManager;

import java.util.Collections;

/**
 * GET /index: the settings of an index.
 */
public class IndexController {

    public HttpResponse get(String index, Boolean pretty) {
        try {
            String settings = JsonFormat.printer().print(SydatraIndexManager.getInstance().getIndex(index).getIndexSettings());
            return ControllerResponses.json(Collections.singletonMap("indexSettings", ControllerResponses.MAPPER.readTree(settings)), pretty);
        } catch (Exception e) {
            return ControllerResponses.error(e);
        }
    }
}
