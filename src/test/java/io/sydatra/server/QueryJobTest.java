/*
 * Exercises /query against the running example server. It checks hit order, total counts, filter
 * queries, query fields, paging, field lists and CSV output, and it checks that malformed queries
 * and unknown formats are rejected.
 */
package io.sydatra.server;

import com.fasterxml.jackson.databind.JsonNode;
import org.junit.jupiter.api.Test;

import java.net.http.HttpResponse;

import static org.junit.jupiter.api.Assertions.assertEquals;

class QueryJobTest {

    /**
     * Joins the uniqueId of each hit in answer order with single spaces, so two hits read "book2
     * book4" and no hits give an empty result.
     */
    private static String ids(JsonNode result) {
        StringBuilder ids = new StringBuilder();
        result.get("results").forEach(hit -> ids.append(hit.get("uniqueId").asText()).append(' '));
        return ids.toString().trim();
    }

    @Test
    void queryFindsMatchingDocumentsBestFirst() throws Exception {
        JsonNode result = TestServer.getJson("/query?index=books&q=sea");
        assertEquals(2, result.get("totalHits").asInt());
        // The order is the ranking order, so book2 must score above book4 for "sea".
        assertEquals("book2 book4", ids(result));
        assertEquals("Searching the Sea", result.get("results").get(0).get("document").get("title").asText());
    }

    @Test
    void filtersFieldsPagingAndQueryFields() throws Exception {
        assertEquals(3, TestServer.getJson("/query?index=books&fq=genre:technical").get("totalHits").asInt());
        // Repeated fq parameters narrow together: three technical books become only book5 once
        // author:reed is added.
        assertEquals("book5", ids(TestServer.getJson("/query?index=books&fq=genre:technical&fq=author:reed")));
        assertEquals("book1 book3", ids(TestServer.getJson("/query?index=books&q=marsh&qf=author")));
        String all = ids(TestServer.getJson("/query?index=books&rows=5"));
        JsonNode page = TestServer.getJson("/query?index=books&rows=2&start=1");
        assertEquals(5, page.get("totalHits").asInt());
        // start=1 with rows=2 must return the second and third ids of the unpaged top five, while
        // totalHits still counts all five.
        assertEquals(all.split(" ")[1] + " " + all.split(" ")[2], ids(page));
        JsonNode document = TestServer.getJson("/query?index=books&q=sea&fl=title&fl=publisher.name").get("results").get(0).get("document");
        // fl keeps only the listed fields, in the order asked, and a dotted path stays a flat key
        // instead of a nested object.
        assertEquals("{\"title\":\"Searching the Sea\",\"publisher.name\":\"Harbour Books\"}", document.toString());
    }

    @Test
    void csvHasAHeaderAndARowAHitQuotingWhereNeeded() throws Exception {
        HttpResponse<String> response = TestServer.get("/query?index=books&q=engines&format=csv&fl=title&fl=tags&fl=year");
        assertEquals(200, response.statusCode());
        String[] lines = response.body().split("\n");
        // One header line plus one row, because only book5 matches "engines".
        assertEquals(2, lines.length);
        assertEquals("uniqueId,score,title,tags,year", lines[0]);
        // The id and the variable score are stripped first; the title is quoted for its comma, and
        // the tags array is quoted with its inner quotes doubled.
        assertEquals(",\"Search Engines, Simply\",\"[\"\"search\"\"]\",2023", lines[1].replaceFirst("^book5,[0-9.]+", ""));
    }

    @Test
    void badQueryOrFormatIsRejected() throws Exception {
        assertEquals(400, TestServer.getError("/query?index=books&q=title:(", "title:("));
        assertEquals(400, TestServer.getError("/query?index=books&fq=genre:(", "genre:("));
        assertEquals(400, TestServer.getError("/query?index=books&format=xml", "xml"));
        assertEquals(404, TestServer.getError("/query?index=nothing", "nothing"));
    }
}
