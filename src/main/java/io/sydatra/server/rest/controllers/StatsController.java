/*
 * Reports heap figures from Runtime and the space of the filesystem that holds the data directory,
 * each divided by MB in long arithmetic, so fractions are dropped.
 */
package io.sydatra.server.rest.controllers;

import io.micronaut.http.HttpResponse;
import io.sydatra.server.index.SydatraIndexManager;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * GET /stats: the JVM's memory and the data directory's disk space, in MB.
 */
public class StatsController {

    /**
     * 1,048,576 bytes: 1,572,864 bytes becomes 1, and anything below 1,048,576 becomes 0.
     */
    private static final long MB = 1024 * 1024;

    public HttpResponse<String> get(Boolean pretty) {
        try {
            Runtime runtime = Runtime.getRuntime();
            Map<String, Object> memory = new LinkedHashMap<>();
            // Used is the heap allocated so far minus its unused part, not max minus free.
            memory.put("used", (runtime.totalMemory() - runtime.freeMemory()) / MB);
            memory.put("free", runtime.freeMemory() / MB);
            memory.put("total", runtime.totalMemory() / MB);
            memory.put("max", runtime.maxMemory() / MB);
            File dataPath = SydatraIndexManager.getInstance().getDataPath().toFile();
            Map<String, Object> disk = new LinkedHashMap<>();
            disk.put("path", dataPath.getAbsolutePath());
            // getUsableSpace counts only what this JVM may write, so free can be lower than total
            // minus the space already in use.
            disk.put("free", dataPath.getUsableSpace() / MB);
            disk.put("total", dataPath.getTotalSpace() / MB);
            Map<String, Object> stats = new LinkedHashMap<>();
            stats.put("memoryMB", memory);
            stats.put("dataDiskMB", disk);
            return ControllerResponses.json(stats, pretty);
        } catch (Exception e) {
            return ControllerResponses.error(e);
        }
    }
}
