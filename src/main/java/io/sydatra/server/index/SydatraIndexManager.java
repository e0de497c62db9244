package io.sydatra.server.index;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.protobuf.util.JsonFormat;
import io.sydatra.message.SydatraBase.Node;
import io.sydatra.message.SydatraIndex.IndexSettings;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.TreeMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The indexes of this node, one for each settings file of the data directory, and the files
 * associated with their documents. The start sets the one instance that the REST controllers use.
 */
public class SydatraIndexManager {

	private static final String METADATA_FOLDER = "_metadata";

	/**
	 * This stays null until the start calls setInstance.
	 */
	private static SydatraIndexManager instance;

	private final Path dataPath;
	private final Node thisNode;
	private final Map<String, SydatraIndex> indexes = new TreeMap<>();

	public SydatraIndexManager(Path dataPath, Node thisNode) throws IOException {
		this.dataPath = dataPath;
		this.thisNode = thisNode;
		// Each settings/<name>.json defines one index named after its file, with documents from
		// documents/<name>. Without a settings folder there are no indexes.
		for (Map.Entry<String, Path> file : SydatraIndex.jsonFiles(dataPath.resolve("settings")).entrySet()) {
			String indexName = file.getKey();
			IndexSettings.Builder settings = IndexSettings.newBuilder();
			// An indexName in the file is overwritten by the file name below.
			JsonFormat.parser().merge(Files.readString(file.getValue()), settings);
			// The TreeMap makes getIndexes answer in index name order.
			indexes.put(indexName, new SydatraIndex(settings.setIndexName(indexName).build(), thisNode, dataPath.resolve("documents").resolve(indexName)));
		}
	}

	public static SydatraIndexManager getInstance() {
		return instance;
	}

	public static void setInstance(SydatraIndexManager indexManager) {
		instance = indexManager;
	}

	public Path getDataPath() {
		return dataPath;
	}

	public Node getThisNode() {
		return thisNode;
	}

	/**
	 * The other nodes of the cluster that are active: this server runs as a single node.
	 */
	public Collection<Node> getOtherNodesActive() {
		// This list is always empty.
		return Collections.emptyList();
	}

	public Collection<SydatraIndex> getIndexes() {
		return indexes.values();
	}

	public SydatraIndex getIndex(String indexName) {
		SydatraIndex index = indexes.get(indexName);
		if (index == null) {
			throw new NoSuchElementException("Index " + indexName + " not found");
		}
		return index;
	}

	private Path getAssociatedFolder(String indexName) {
		// An unknown index throws NoSuchElementException before any path is built.
		return dataPath.resolve("associated").resolve(getIndex(indexName).getName());
	}

	/**
	 * Where a file associated with a document of an index is stored, whether it exists or not.
	 */
	public Path getAssociatedFile(String indexName, String uniqueId, String fileName) {
		// The layout is associated/<index>/<uniqueId>/<fileName>.
		return getAssociatedFolder(indexName).resolve(uniqueId).resolve(fileName);
	}

	/**
	 * Records the metadata of a file about to be stored, with the time it is stored; no metaJson
	 * stores an empty object.
	 */
	public ObjectNode storeAssociatedMetadata(String indexName, String uniqueId, String fileName, String metaJson) throws IOException {
		// An empty string is treated like no metaJson.
		ObjectNode metadata = metaJson == null || metaJson.isEmpty() ? SydatraIndex.MAPPER.createObjectNode()
				: SydatraIndex.readJsonObject(metaJson, "metaJson");
		Path file = getAssociatedFile(indexName, uniqueId, fileName);
		ObjectNode entry = SydatraIndex.MAPPER.createObjectNode().put("uniqueId", uniqueId).put("fileName", fileName)
				.put("timestamp", System.currentTimeMillis());
		entry.set("metadata", metadata);
		// The metadata goes to <uniqueId>/_metadata/<fileName>.json beside the file. Being a
		// folder, it is left out of getAssociatedFileNames.
		Path metadataFile = file.resolveSibling(METADATA_FOLDER).resolve(fileName + ".json");
		Files.createDirectories(metadataFile.getParent());
		// Storing the same file again replaces its metadata and timestamp.
		Files.writeString(metadataFile, entry.toString());
		return entry;
	}

	/**
	 * The names of the files stored for a unique id, sorted.
	 */
	public List<String> getAssociatedFileNames(String indexName, String uniqueId) throws IOException {
		Path folder = getAssociatedFolder(indexName).resolve(uniqueId);
		if (!Files.isDirectory(folder)) {
			return Collections.emptyList();
		}
		try (Stream<Path> files = Files.list(folder)) {
			// Only regular files directly in the folder count, so _metadata is excluded.
			return files.filter(Files::isRegularFile).map(file -> file.getFileName().toString()).sorted().collect(Collectors.toList());
		}
	}

	/**
	 * Every associated file of an index with its metadata, keeping those whose metadata holds each
	 * key and value of the query, a JSON object, when there is one.
	 */
	public List<JsonNode> getAllAssociated(String indexName, String query) throws IOException {
		ObjectNode filter = query == null ? SydatraIndex.MAPPER.createObjectNode() : SydatraIndex.readJsonObject(query, "q");
		List<String> keys = new ArrayList<>();
		filter.fieldNames().forEachRemaining(keys::add);
		Path folder = getAssociatedFolder(indexName);
		List<JsonNode> entries = new ArrayList<>();
		if (!Files.isDirectory(folder)) {
			return entries;
		}
		try (Stream<Path> files = Files.walk(folder)) {
			// Only files directly inside a _metadata folder count. Sorting by path orders them by
			// unique id, then by file name.
			for (Path file : files.filter(file -> file.getParent().getFileName().toString().equals(METADATA_FOLDER)).sorted().collect(Collectors.toList())) {
				JsonNode entry = SydatraIndex.MAPPER.readTree(file.toFile());
				// Values must be equal JSON values, so 1 and "1" differ. A key absent from the
				// metadata excludes the entry, and an empty query keeps every entry.
				if (keys.stream().allMatch(key -> filter.get(key).equals(entry.path("metadata").get(key)))) {
					entries.add(entry);
				}
			}
		}
		return entries;
	}

}
