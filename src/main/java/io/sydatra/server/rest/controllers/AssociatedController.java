package io.sydatra.server.rest.controllers;

import com.fasterxml.jackson.databind.node.ObjectNode;
import io.micronaut.http.HttpResponse;
import io.micronaut.http.multipart.StreamingFileUpload;
import io.reactivex.Single;
import io.sydatra.server.index.SydatraIndexManager;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.NoSuchElementException;

/**
 * /associatedDocs: files stored with the documents of an index, with their metadata.
 */
public class AssociatedController {

    /**
     * GET /associatedDocs: the bytes of one stored file, as an attachment.
     */
    public HttpResponse get(String uniqueId, String fileName, String indexName) {
        try {
            Path file = SydatraIndexManager.getInstance().getAssociatedFile(indexName, uniqueId, fileName);
            // A missing path and a directory both fail this check, and NoSuchElementException
            // turns either into a 404.
            if (!Files.isRegularFile(file)) {
                throw new NoSuchElementException("File " + fileName + " not found for " + uniqueId + " in index " + indexName);
            }
            // readAllBytes holds the whole file in memory before the response is built; the file
            // name goes into the header exactly as given.
            return HttpResponse.ok(Files.readAllBytes(file)).header("Content-Disposition", "attachment; filename=\"" + fileName + "\"");
        } catch (Exception e) {
            return ControllerResponses.error(e);
        }
    }

    /**
     * GET /associatedDocs/allForId: the names of the files stored for a unique id.
     */
    public HttpResponse get(String uniqueId, String indexName) {
        try {
            // Always indented: this endpoint takes no pretty parameter.
            return ControllerResponses.json(Collections.singletonMap("filenames",
                    SydatraIndexManager.getInstance().getAssociatedFileNames(indexName, uniqueId)), true);
        } catch (Exception e) {
            return ControllerResponses.error(e);
        }
    }

    /**
     * POST /associatedDocs: stores the uploaded file under its name with its metadata.
     */
    public Single<HttpResponse> post(String uniqueId, String fileName, String indexName, String metaJson, StreamingFileUpload file) {
        try {
            SydatraIndexManager indexManager = SydatraIndexManager.getInstance();
            // The metadata is stored before any bytes are transferred; its stored form is the body
            // returned once the transfer succeeds.
            ObjectNode stored = indexManager.storeAssociatedMetadata(indexName, uniqueId, fileName, metaJson);
            // transferTo emits one Boolean; false becomes an IOException, which error() answers
            // with 500.
            return Single.fromPublisher(file.transferTo(indexManager.getAssociatedFile(indexName, uniqueId, fileName).toFile()))
                    .map(done -> done ? ControllerResponses.json(stored, true) : ControllerResponses.error(new IOException("File " + fileName + " was not stored")));
        } catch (Exception e) {
            // Failures before the transfer starts are still returned as a Single, so callers see a
            // single shape whatever the outcome.
            return Single.just(ControllerResponses.error(e));
        }
    }

    /**
     * GET /associatedDocs/all: every associated file of an index whose metadata matches q.
     */
    public HttpResponse getAll(String indexName, String query) {
        try {
            return ControllerResponses.json(SydatraIndexManager.getInstance().getAllAssociated(indexName, query), true);
        } catch (Exception e) {
            return ControllerResponses.error(e);
        }
    }
}
