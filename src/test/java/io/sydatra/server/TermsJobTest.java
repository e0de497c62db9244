/*
 * Drives /terms on the example "books" index. It checks how the term list and its document and
 * term frequencies come back, how each filter parameter narrows the list, fuzzy matching with
 * scores and CSV output, and that bad regex, fuzzy JSON or format values are rejected with the
 * parameter named.
 */
package io.sydatra.server;

import com.fasterxml.jackson.databind.JsonNode;
import org.junit.jupiter.api.Test;

import java.net.http.HttpResponse;

import static org.junit.jupiter.api.Assertions.assertEquals;

class TermsJobTest {

    /**
     * Returns the term strings of a /terms answer in answer order, separated by spaces; an empty
     * list gives an empty result.
     */
    private static String terms(String parameters) throws Exception {
        StringBuilder terms = new StringBuilder();
        TestServer.getJson("/terms?index=books" + parameters).get("terms").forEach(term -> terms.append(term.get("term").asText()).append(' '));
        return terms.toString().trim();
    }

    @Test
    void termsListsAFieldsTermsWithTheirFrequencies() throws Exception {
        JsonNode result = TestServer.getJson("/terms?index=books&fl=author");
        assertEquals("author", result.get("field").asText());
        // Only the first two of the six author terms are compared: "ada" appears once in each of
        // two documents.
        assertEquals("[{\"term\":\"ada\",\"docFreq\":2,\"termFreq\":2},{\"term\":\"ford\",\"docFreq\":1,\"termFreq\":1}]",
                TestServer.MAPPER.createArrayNode().add(result.get("terms").get(0)).add(result.get("terms").get(1)).toString());
        assertEquals(6, result.get("terms").size());
    }

    @Test
    void eachFilterNarrowsTheList() throws Exception {
        // The range includes "sailor", since startTerm=s, and includes "sisters", since it sorts
        // below endTerm=t.
        assertEquals("sailor sea search searches searching secret sisters", terms("&fl=description&startTerm=s&endTerm=t"));
        // With endTerm=sisters that term drops out, so the end bound is exclusive.
        assertEquals("sailor sea search searches searching secret", terms("&fl=description&startTerm=s&endTerm=sisters"));
        // termMatch keeps the terms starting with s, then termFilter removes those starting with
        // se, leaving sailor and sisters.
        assertEquals("sailor sisters", terms("&fl=description&termMatch=s.*&termFilter=se.*"));
        // Terms come back in term order, not request order, and "none" is dropped because it is
        // not in the field.
        assertEquals("java search", terms("&fl=tags&includeTerm=search&includeTerm=java&includeTerm=none"));
        assertEquals("java search", terms("&fl=tags&minDocFreq=2"));
        assertEquals("a and sea the", terms("&fl=description&minTermFreq=2"));
        assertEquals("a", terms("&fl=description&minTermFreq=4"));
        // No description term reaches four documents, so the list is empty.
        assertEquals("", terms("&fl=description&minDocFreq=4"));
        // amount cuts the list to the first two terms in term order.
        assertEquals("adventure family", terms("&fl=tags&amount=2"));
        // An unknown field gives an empty list, not an error.
        assertEquals("", terms("&fl=nothing"));
    }

    @Test
    void fuzzyTermFindsNeighboursWithScores() throws Exception {
        JsonNode terms = TestServer.getJson("/terms?index=books&fl=tags&fuzzyTermJson=%7B%22term%22:%22jav%22,%22editDistance%22:1%7D").get("terms");
        assertEquals(1, terms.size());
        assertEquals("java", terms.get(0).get("term").asText());
        assertEquals(2f / 3, terms.get(0).get("score").floatValue(), 0.001);
        // prefixLength 3 fixes "jav", and one edit turns "javb" into "java".
        assertEquals("java", terms("&fl=tags&fuzzyTermJson=%7B%22term%22:%22javb%22,%22editDistance%22:1,%22prefixLength%22:3%7D"));
        // prefixLength 4 requires the whole of "javb" as a prefix, and no tag has it.
        assertEquals("", terms("&fl=tags&fuzzyTermJson=%7B%22term%22:%22javb%22,%22editDistance%22:1,%22prefixLength%22:4%7D"));
        HttpResponse<String> csv = TestServer.get("/terms?index=books&fl=tags&format=csv&fuzzyTermJson=%7B%22term%22:%22sea%22%7D");
        assertEquals("term,docFreq,termFreq,score", csv.body().split("\n")[0]);
        // An exact hit for "sea" scores 1.0, and the score column is added for fuzzy requests.
        assertEquals("sea,1,1,1.0", csv.body().split("\n")[1]);
    }

    @Test
    void badRegexFuzzyJsonOrFormatIsRejected() throws Exception {
        // Each message must name the parameter that failed to parse.
        assertEquals(400, TestServer.getError("/terms?index=books&fl=tags&termMatch=(", "termMatch"));
        assertEquals(400, TestServer.getError("/terms?index=books&fl=tags&termFilter=[", "termFilter"));
        assertEquals(400, TestServer.getError("/terms?index=books&fl=tags&fuzzyTermJson=java", "fuzzyTermJson"));
        assertEquals(400, TestServer.getError("/terms?index=books&fl=tags&format=xml", "xml"));
        assertEquals(404, TestServer.getError("/terms?index=nothing&fl=tags", "nothing"));
    }
}
