/*
 * Checks the service endpoints of the running server: the welcome page, the memory and disk
 * figures of /stats with and without pretty printing, and a count of all routed controller methods
 * found through a Micronaut bean context.
 */
package io.sydatra.server;

import com.fasterxml.jackson.databind.JsonNode;
import io.micronaut.context.BeanContext;
import io.micronaut.http.annotation.Controller;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.ExecutableMethod;
import io.micronaut.inject.qualifiers.Qualifiers;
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
        // The delta of 1 allows used to differ by one megabyte from total minus free, since each
        // figure may round on its own.
        assertEquals(memory.get("total").asLong() - memory.get("free").asLong(), memory.get("used").asLong(), 1);
        assertTrue(memory.get("max").asLong() >= memory.get("total").asLong());
        assertTrue(stats.get("dataDiskMB").get("total").asLong() > 0);
        assertTrue(stats.get("dataDiskMB").get("free").asLong() > 0);
        // Without pretty=false the answer is pretty printed over several lines.
        assertTrue(TestServer.get("/stats").body().contains("\n"));
    }

    @Test
    void everyRoutedMethodIsConcrete() {
        int methods = 0;
        // A separate bean context, closed by the try block, is used only to inspect controller
        // definitions.
        try (BeanContext context = BeanContext.run()) {
            for (BeanDefinition<?> controller : context.getBeanDefinitions(Qualifiers.byStereotype(Controller.class))) {
                for (ExecutableMethod<?, ?> method : controller.getExecutableMethods()) {
                    assertFalse(method.isAbstract(), controller.getName() + "." + method.getMethodName());
                    methods++;
                }
            }
        }
        // The total over all controllers, so adding or removing any route changes this number.
        assertEquals(13, methods);
    }
}
