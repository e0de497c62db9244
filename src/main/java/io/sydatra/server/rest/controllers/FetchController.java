/*
 * Answers one document as JSON. It builds a fetch request that prefers the master, hands it to a
 * FetchRequestRouter made from this node, the other active nodes and the index, and re-serialises
 * the document text from the reply. An exception from any step becomes an error response through
 * ControllerResponses.error.
 */
package io.sydatra.server.rest.controllers;

import io.micronaut.http.HttpResponse;
import io.sydatra.message.SydatraBase.MasterSlaveSettings;
import io.sydatra.message.SydatraIndex.FetchRequest;
import io.sydatra.server.index.SydatraIndexManager;
import io.sydatra.server.index.router.FetchRequestRouter;

/**
 * GET /fetch: the JSON of one document, from the node that holds it.
 */
public class FetchController {

    public HttpResponse get(String uniqueId, String indexName, Boolean pretty) {
        try {
            SydatraIndexManager indexManager = SydatraIndexManager.getInstance();
            FetchRequest request = FetchRequest.newBuilder().setIndexName(indexName).setUniqueId(uniqueId)
                    .setMasterSlaveSettings(MasterSlaveSettings.MASTER_IF_AVAILABLE).build();
            String document = new FetchRequestRouter(indexManager.getThisNode(), indexManager.getOtherNodesActive(), request.getMasterSlaveSettings(),
                    indexManager.getIndex(indexName), uniqueId).send(request).getDocumentJson();
            // The document arrives as a JSON string, so it is parsed first; otherwise pretty could
            // not re-indent it, and it would be written out as one quoted string value.
            return ControllerResponses.json(ControllerResponses.MAPPER.readTree(document), pretty);
        } catch (Exception e) {
            return ControllerResponses.error(e);
        }
    }
}
