package io.sydatra.server.cmd;

import io.micronaut.runtime.Micronaut;
import io.sydatra.message.SydatraBase.Node;
import io.sydatra.server.index.SydatraIndexManager;
import io.sydatra.server.rest.SydatraRESTService;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Starts a Sydatra node: reads the configuration file named by the first argument, if any, loads
 * the indexes of the data directory and serves them over REST.
 */
public class SydatraD {

	/**
	 * Without an argument every default applies: address localhost, REST port 8080 and data folder
	 * "data" relative to the working directory.
	 */
	public static void main(String[] args) throws IOException {
		Properties config = new Properties();
		if (args.length > 0) {
			try (Reader reader = Files.newBufferedReader(Paths.get(args[0]))) {
				config.load(reader);
			}
		}
		// A restPort that is not an integer throws NumberFormatException here, before any index is
		// loaded.
		Node node = Node.newBuilder().setServerAddress(config.getProperty("serverAddress", "localhost"))
				.setRestPort(Integer.parseInt(config.getProperty("restPort", "8080"))).setHeartbeat(System.currentTimeMillis()).build();
		// The manager must be set before Micronaut starts, because the controllers read it through
		// getInstance. All indexes are built here, so an unreadable settings or document file
		// stops the start.
		SydatraIndexManager.setInstance(new SydatraIndexManager(Paths.get(config.getProperty("dataPath", "data")), node));
		Map<String, Object> server = new HashMap<>();
		// The REST server binds to the address and port the node reports, so isSameNode on this
		// node matches requests to the server itself.
		server.put("micronaut.server.host", node.getServerAddress());
		server.put("micronaut.server.port", node.getRestPort());
		Micronaut.build(args).mainClass(SydatraRESTService.class).properties(server).start();
	}

}
