/*
 * End-to-end checks of the index endpoints of a server started once by TestServer over a copy of
 * the example data. They read /indexes, /index, /fields, /nodes and /fetch as JSON and compare
 * them with the single "books" index of that data. The last test skips HTTP: it asks
 * FetchRequestRouter directly for a document, using the node and index of the running
 * SydatraIndexManager.
 */
package io.sydatra.server;

import com.fasterxml.jackson.databind.JsonNode;
import io.sydatra.message.SydatraBase.MasterSlaveSettings;
import io.sydatra.message.SydatraBase.Node;
import io.sydatra.message.SydatraIndex.FetchRequest;
import io.sydatra.server.index.SydatraIndexManager;
import io.sydatra.server.index.router.FetchRequestRouter;
import org.junit.jupiter.api.Test;

import java.util.Collections;

import static org.junit.jupiter.api.Assertions.assertEquals;

class IndexJobsTest {

    @Test
    void indexesListsTheExampleIndex() throws Exception {
        // The example data holds exactly one index, so the list must be exactly ["books"].
        assertEquals("[\"books\"]", TestServer.getJson("/indexes").get("indexes").toString());
    }

    @Test
    void indexShowsItsSettings() throws Exception {
        JsonNode settings = TestServer.getJson("/index?index=books").get("indexSettings");
        assertEquals("books", settings.get("indexName").asText());
        assertEquals(2, settings.get("numberOfShards").asInt());
        assertEquals("[\"title\",\"description\"]", settings.get("defaultSearchField").toString());
    }

    @Test
    void fieldsListsDocumentFieldsByDottedPathWithoutInternalOnes() throws Exception {
        JsonNode fields = TestServer.getJson("/fields?index=books");
        // The expected list is alphabetical, and the nested publisher object shows up as its leaf
        // paths publisher.city and publisher.name.
        assertEquals("[\"author\",\"description\",\"genre\",\"publisher.city\",\"publisher.name\",\"tags\",\"title\",\"year\"]",
                fields.get("fields").toString());
    }

    @Test
    void nodesShowsThisNodeMasteringEveryShard() throws Exception {
        JsonNode member = TestServer.getJson("/nodes?active=true").get("members").get(0);
        assertEquals(Integer.parseInt(TestServer.baseUrl().replaceAll(".*:", "")), member.get("restPort").asInt());
        // With one node running, it masters both shards 0 and 1 and has no slave shards.
        assertEquals("{\"name\":\"books\",\"masterShards\":[0,1],\"slaveShards\":[]}", member.get("indexMappings").get(0).toString());
    }

    @Test
    void fetchReturnsTheDocument() throws Exception {
        JsonNode document = TestServer.getJson("/fetch?id=book3&index=books");
        assertEquals("Java in Practice", document.get("title").asText());
        assertEquals("Leeds", document.get("publisher").get("city").asText());
    }

    @Test
    void unknownIndexOrDocumentIsNotFound() throws Exception {
        // getError also checks that each message names the missing index or id, not only that the
        // status is 404.
        assertEquals(404, TestServer.getError("/index?index=nothing", "nothing"));
        assertEquals(404, TestServer.getError("/fields?index=nothing", "nothing"));
        assertEquals(404, TestServer.getError("/fetch?id=book1&index=nothing", "nothing"));
        assertEquals(404, TestServer.getError("/fetch?id=book99&index=books", "book99"));
    }

    @Test
    void fetchFromAnotherNodeGoesThroughItsRest() throws Exception {
        // Called only for its side effect, so that getInstance returns the manager of the started
        // server.
        TestServer.baseUrl();
        SydatraIndexManager server = SydatraIndexManager.getInstance();
        // The caller is a node distinct from the running one, because its REST port is 1.
        Node caller = Node.newBuilder().setServerAddress("localhost").setRestPort(1).build();
        FetchRequest request = FetchRequest.newBuilder().setIndexName("books").setUniqueId("book2").build();
        // Only this node is offered and MASTER_ONLY is asked for, so the router must pick it; the
        // nodes test shows it masters every shard.
        String document = new FetchRequestRouter(caller, Collections.singletonList(server.getThisNode()), MasterSlaveSettings.MASTER_ONLY,
                server.getIndex("books"), "book2").send(request).getDocumentJson();
        assertEquals("Searching the Sea", TestServer.MAPPER.readTree(document).get("title").asText());
    }
}
