package io.sydatra.server;

import com.fasterxml.jackson.databind.JsonNode;
import org.junit.jupiter.api.Test;

import java.net.http.HttpResponse;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ServiceJobsTest {

    @Test
    void welcomeNamesTheService() throws Exception {
        HttpResponse<String> response = TestServer.get("/");
        assertEquals(200, response.statusCode());
        assertTrue(response.body().contains("Sydatra"), response.body());
    }

    @Test
    void statsGivesMemoryAndDiskOnOneLineUnlessPretty() throws Exception {
        String line = TestServer.get("/stats?pretty=false").body();
        assertFalse(line.contains("\n"), line);
        JsonNode stats = TestServer.MAPPER.readTree(line);
        JsonNode memory = stats.get("memoryMB");
        assertEquals(memory.get("total").asLong() - memory.get("free").asLong(), memory.get("used").asLong(), 1);
        assertTrue(memory.get("max").asLong() >= memory.get("total").asLong());
        assertTrue(stats.get("dataDiskMB").get("total").asLong() > 0);
        assertTrue(stats.get("dataDiskMB").get("free").asLong() > 0);
        assertTrue(TestServer.get("/stats").body().contains("\n"));
    }
}
