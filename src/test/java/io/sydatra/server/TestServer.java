/*
 * Test support that starts the server once per JVM and sends HTTP requests to it. baseUrl copies
 * example/data into a temporary directory, picks a free port, writes a properties file and calls
 * SydatraD.main with it. get, getJson and getError all go through baseUrl, so whichever test runs
 * first starts the server. MAPPER and CLIENT are shared by every test class.
 */
package io.sydatra.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import io.sydatra.server.cmd.SydatraD;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * Starts the server once, as its start does, on a free port over a copy of the example data.
 */
public final class TestServer {

    public static final ObjectMapper MAPPER = new ObjectMapper();
    public static final HttpClient CLIENT = HttpClient.newHttpClient();

    /**
     * Null until the first successful start; set only after SydatraD.main returns, so a failed
     * start is tried again on the next call.
     */
    private static String baseUrl;

    private TestServer() {
    }

    public static synchronized String baseUrl() throws Exception {
        if (baseUrl == null) {
            Path example = Paths.get("example/data");
            Path data = Files.createTempDirectory("sydatra-data");
            try (Stream<Path> files = Files.walk(example)) {
                // Files.walk lists each directory before its contents, so directories exist before
                // files are copied into them; the first element is example/data itself, which maps
                // to the new directory.
                for (Path file : (Iterable<Path>) files::iterator) {
                    Path copy = data.resolve(example.relativize(file).toString());
                    if (Files.isDirectory(file)) {
                        Files.createDirectories(copy);
                    } else {
                        Files.copy(file, copy);
                    }
                }
            }
            int port;
            // Port 0 makes the system pick a free port; the socket is closed so the server can
            // bind it.
            try (ServerSocket socket = new ServerSocket(0)) {
                port = socket.getLocalPort();
            }
            Path config = Files.createTempFile("sydatra", ".properties");
            Files.writeString(config, "dataPath=" + data + "\nserverAddress=localhost\nrestPort=" + port + "\n");
            // The server reads the data path, address and REST port from this file.
            SydatraD.main(new String[] {config.toString()});
            baseUrl = "http://localhost:" + port;
        }
        return baseUrl;
    }

    public static HttpResponse<String> send(HttpRequest.Builder request) throws Exception {
        return CLIENT.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    public static HttpResponse<String> get(String path) throws Exception {
        return send(HttpRequest.newBuilder(URI.create(baseUrl() + path)));
    }

    /**
     * The JSON answer of a GET that must succeed.
     */
    public static JsonNode getJson(String path) throws Exception {
        HttpResponse<String> response = get(path);
        assertEquals(200, response.statusCode(), response.body());
        return MAPPER.readTree(response.body());
    }

    /**
     * The status of a GET that must fail, checking that its message names the cause.
     */
    public static int getError(String path, String cause) throws Exception {
        HttpResponse<String> response = get(path);
        // A body without an error field gives no message, so the check below fails for any
        // non-empty cause; a body that is not JSON makes readTree throw.
        String message = MAPPER.readTree(response.body()).path("error").asText();
        if (!message.contains(cause)) {
            throw new AssertionError("Message " + message + " does not name " + cause);
        }
        // The status is returned unchecked, so each caller asserts the code it expects.
        return response.statusCode();
    }
}
