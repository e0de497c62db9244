/*
 * Runs /associatedDocs end to end through TestServer: it uploads files as hand-built multipart
 * bodies, reads one back byte for byte, lists names per id, filters all files by metadata q, and
 * checks the status codes of rejected calls. The first test builds on its own earlier uploads, so
 * its steps must stay in order.
 */
package io.sydatra.server;

import com.fasterxml.jackson.databind.JsonNode;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Random;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

class AssociatedJobTest {

    /**
     * Builds one multipart part named file by hand; the CRLF line ends and the closing
     * --boundary-- line let the multipart format find where the part ends. The parameters travel
     * in the URL, not in the body.
     */
    private static HttpResponse<String> post(String parameters, byte[] content) throws Exception {
        String boundary = "sydatra-test-boundary";
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"upload.bin\"\r\n"
                + "Content-Type: application/octet-stream\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        body.write(content);
        body.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        return TestServer.send(HttpRequest.newBuilder(URI.create(TestServer.baseUrl() + "/associatedDocs?" + parameters))
                .header("Content-Type", "multipart/form-data; boundary=" + boundary).POST(HttpRequest.BodyPublishers.ofByteArray(body.toByteArray())));
    }

    /**
     * Joins the entries as uniqueId/fileName separated by spaces; no matches give the empty
     * string.
     */
    private static String fileNames(String query) throws Exception {
        StringBuilder names = new StringBuilder();
        TestServer.getJson("/associatedDocs/all?index=books" + query).forEach(entry -> names.append(entry.get("uniqueId").asText()).append('/')
                .append(entry.get("fileName").asText()).append(' '));
        return names.toString().trim();
    }

    @Test
    void storedFilesAreReadBackListedAndFilteredByMetadata() throws Exception {
        byte[] content = new byte[5000];
        // A fixed seed gives the same 5000 bytes on every run, so a failed byte comparison
        // repeats.
        new Random(7).nextBytes(content);
        HttpResponse<String> stored = post("id=book1&fileName=some.pdf&index=books&metaJson=%7B%22kind%22:%22scan%22,%22pages%22:2%7D", content);
        assertEquals(200, stored.statusCode(), stored.body());
        // This file is stored without metaJson; it shows in the unfiltered list below but in none
        // of the filtered ones.
        assertEquals(200, post("id=book1&fileName=notes.txt&index=books", "notes".getBytes(StandardCharsets.UTF_8)).statusCode());
        assertEquals(200, post("id=book2&fileName=cover.png&index=books&metaJson=%7B%22kind%22:%22image%22%7D", new byte[] {1}).statusCode());

        HttpResponse<byte[]> file = TestServer.CLIENT.send(HttpRequest.newBuilder(URI.create(TestServer.baseUrl()
                + "/associatedDocs?id=book1&fileName=some.pdf&index=books")).build(), HttpResponse.BodyHandlers.ofByteArray());
        assertEquals(200, file.statusCode());
        assertArrayEquals(content, file.body());
        assertEquals("attachment; filename=\"some.pdf\"", file.headers().firstValue("Content-Disposition").orElse(""));

        // The names are expected in alphabetical order, not upload order: notes.txt was stored
        // after some.pdf.
        assertEquals("[\"notes.txt\",\"some.pdf\"]", TestServer.getJson("/associatedDocs/allForId?id=book1&index=books").get("filenames").toString());
        // An id with no stored files answers an empty list, not 404.
        assertEquals("[]", TestServer.getJson("/associatedDocs/allForId?id=book5&index=books").get("filenames").toString());

        assertEquals("book1/notes.txt book1/some.pdf book2/cover.png", fileNames(""));
        assertEquals("book1/some.pdf", fileNames("&q=%7B%22kind%22:%22scan%22%7D"));
        // A filter matches when every key it gives equals the stored value, so pages 2 matches
        // here and pages 3 below does not.
        assertEquals("book1/some.pdf", fileNames("&q=%7B%22kind%22:%22scan%22,%22pages%22:2%7D"));
        assertEquals("", fileNames("&q=%7B%22kind%22:%22scan%22,%22pages%22:3%7D"));
        assertEquals("", fileNames("&q=%7B%22kind%22:%22other%22%7D"));
        JsonNode entry = TestServer.getJson("/associatedDocs/all?index=books&q=%7B%22kind%22:%22image%22%7D").get(0);
        assertEquals("{\"kind\":\"image\"}", entry.get("metadata").toString());
        assertEquals(true, entry.get("timestamp").asLong() > 0);
    }

    @Test
    void unknownIndexOrFileAndBadJsonAreRejected() throws Exception {
        HttpResponse<String> unknownIndex = post("id=book1&fileName=a.txt&index=nothing", new byte[] {1});
        // An upload to an unknown index answers 404.
        assertEquals(404, unknownIndex.statusCode());
        HttpResponse<String> badMetadata = post("id=book1&fileName=a.txt&index=books&metaJson=%7Bkind", new byte[] {1});
        assertEquals(400, badMetadata.statusCode());
        assertEquals(true, badMetadata.body().contains("metaJson"), badMetadata.body());
        assertEquals(404, TestServer.getError("/associatedDocs?id=book1&fileName=missing.txt&index=books", "missing.txt"));
        // q=[] is a JSON array rather than an object, and it is answered with 400.
        assertEquals(400, TestServer.getError("/associatedDocs/all?index=books&q=%5B%5D", "q"));
        assertEquals(404, TestServer.getError("/associatedDocs/all?index=nothing", "nothing"));
    }
}
