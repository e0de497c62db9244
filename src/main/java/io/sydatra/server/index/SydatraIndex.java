/*
 * Builds a searchable view of a folder of JSON documents once, in the constructor, then answers
 * lookups by id, scored searches and term listings from it. Each file goes to a shard by the hash
 * MasterSlaveSelector routes with; the closed shard writers' readers are joined in one
 * MultiReader, so every query spans all shards and nothing changes afterwards. Bad request input
 * raises IllegalArgumentException, an unknown id NoSuchElementException.
 */
package io.sydatra.server.index;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import io.sydatra.message.SydatraBase.Node;
import io.sydatra.message.SydatraIndex.IndexMapping;
import io.sydatra.message.SydatraIndex.IndexSettings;
import io.sydatra.message.SydatraIndex.ShardMapping;
import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.analysis.standard.StandardAnalyzer;
import org.apache.lucene.document.Document;
import org.apache.lucene.document.Field;
import org.apache.lucene.document.StoredField;
import org.apache.lucene.document.StringField;
import org.apache.lucene.document.TextField;
import org.apache.lucene.index.DirectoryReader;
import org.apache.lucene.index.FieldInfos;
import org.apache.lucene.index.IndexReader;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.index.IndexWriterConfig;
import org.apache.lucene.index.MultiReader;
import org.apache.lucene.index.MultiTerms;
import org.apache.lucene.index.StoredFields;
import org.apache.lucene.index.Term;
import org.apache.lucene.index.Terms;
import org.apache.lucene.index.TermsEnum;
import org.apache.lucene.queryparser.classic.MultiFieldQueryParser;
import org.apache.lucene.queryparser.classic.ParseException;
import org.apache.lucene.search.BooleanClause.Occur;
import org.apache.lucene.search.BooleanQuery;
import org.apache.lucene.search.FuzzyQuery;
import org.apache.lucene.search.FuzzyTermsEnum;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.search.Query;
import org.apache.lucene.search.ScoreDoc;
import org.apache.lucene.search.TermQuery;
import org.apache.lucene.search.TopDocs;
import org.apache.lucene.search.TopScoreDocCollectorManager;
import org.apache.lucene.store.ByteBuffersDirectory;
import org.apache.lucene.util.BytesRef;

import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.TreeMap;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;
import java.util.stream.Collectors;

/**
 * An index of this node: one in-memory Lucene index per shard, filled from the JSON documents of
 * its folder. Every document field is indexed as analyzed text; the unique id and the JSON source
 * are kept in the internal fields {@link #ID_FIELD} and {@link #SOURCE_FIELD}.
 */
public class SydatraIndex {

	/**
	 * An untokenized StringField, so fetch matches a whole unique id exactly with a TermQuery.
	 */
	public static final String ID_FIELD = "_id";
	/**
	 * Stored but never indexed; getFields hides names with a leading underscore, so document
	 * fields named that way are hidden too.
	 */
	public static final String SOURCE_FIELD = "_source";

	static final ObjectMapper MAPPER = new ObjectMapper();
	/**
	 * Shared by indexing and parse, so query text is tokenized the same way as indexed text.
	 */
	private static final Analyzer ANALYZER = new StandardAnalyzer();

	private final IndexSettings indexSettings;
	private final Node thisNode;
	private final int numberOfShards;
	private final IndexReader reader;
	private final IndexSearcher searcher;

	public SydatraIndex(IndexSettings indexSettings, Node thisNode, Path documentsPath) throws IOException {
		this.indexSettings = indexSettings;
		this.thisNode = thisNode;
		// Clamped like getShardForUniqueId so array size and hash agree: a setting of 0 gives one
		// shard holding every document.
		this.numberOfShards = Math.max(1, indexSettings.getNumberOfShards());
		IndexWriter[] shards = new IndexWriter[numberOfShards];
		for (int shard = 0; shard < numberOfShards; shard++) {
			shards[shard] = new IndexWriter(new ByteBuffersDirectory(), new IndexWriterConfig(ANALYZER));
		}
		// The file name without .json is the unique id: abc.json is stored as abc.
		for (Map.Entry<String, Path> file : jsonFiles(documentsPath).entrySet()) {
			String json = Files.readString(file.getValue());
			Document document = new Document();
			document.add(new StringField(ID_FIELD, file.getKey(), Field.Store.YES));
			document.add(new StoredField(SOURCE_FIELD, json));
			// Malformed JSON aborts the whole constructor; a top-level scalar is still stored and
			// fetchable but adds no searchable field, having no name.
			addFields(document, null, MAPPER.readTree(json));
			shards[MasterSlaveSelector.getShardForUniqueId(file.getKey(), numberOfShards)].addDocument(document);
		}
		IndexReader[] shardReaders = new IndexReader[numberOfShards];
		for (int shard = 0; shard < numberOfShards; shard++) {
			// Closing commits the added documents, which a reader opened before the close would
			// not see.
			shards[shard].close();
			shardReaders[shard] = DirectoryReader.open(shards[shard].getDirectory());
		}
		this.reader = new MultiReader(shardReaders);
		this.searcher = new IndexSearcher(reader);
	}

	/**
	 * The JSON files of a folder by their names without ".json"; none when there is no folder.
	 */
	static Map<String, Path> jsonFiles(Path folder) throws IOException {
		Map<String, Path> files = new TreeMap<>();
		// A missing folder gives no files, so the index is empty rather than failing.
		if (Files.isDirectory(folder)) {
			try (DirectoryStream<Path> stream = Files.newDirectoryStream(folder, "*.json")) {
				for (Path file : stream) {
					String fileName = file.getFileName().toString();
					files.put(fileName.substring(0, fileName.length() - ".json".length()), file);
				}
			}
		}
		return files;
	}

	/**
	 * Nested objects are indexed by their dotted path, each array element as one more value.
	 */
	private static void addFields(Document document, String name, JsonNode value) {
		// Objects extend the path with a dot: {"author":{"name":"X"}} indexes X under author.name.
		if (value.isObject()) {
			value.fields().forEachRemaining(field -> addFields(document, name == null ? field.getKey() : name + "." + field.getKey(), field.getValue()));
		} else if (value.isArray()) {
			// Elements keep the array's name, so {"tags":["a","b"]} adds two tags values.
			value.forEach(element -> addFields(document, name, element));
		} else if (name != null && !value.isNull()) {
			// Scalars only: JSON null and unnamed values are skipped, and asText turns 42 into
			// "42".
			document.add(new TextField(name, value.asText(), Field.Store.NO));
		}
	}

	/**
	 * Reads a JSON object given as a request parameter; anything else is rejected as bad input.
	 */
	static ObjectNode readJsonObject(String json, String parameter) {
		try {
			JsonNode node = MAPPER.readTree(json);
			// Valid JSON that is not an object, such as an array, falls through to the second
			// exception.
			if (node instanceof ObjectNode) {
				return (ObjectNode) node;
			}
		} catch (JsonProcessingException e) {
			throw new IllegalArgumentException("Bad JSON in " + parameter + ": " + e.getOriginalMessage(), e);
		}
		throw new IllegalArgumentException("Bad JSON in " + parameter + ": a JSON object is expected");
	}

	public String getName() {
		return indexSettings.getIndexName();
	}

	public IndexSettings getIndexSettings() {
		return indexSettings;
	}

	/**
	 * This single node masters every shard and there are no slaves.
	 */
	public IndexMapping getIndexMapping() {
		IndexMapping.Builder indexMapping = IndexMapping.newBuilder().setIndexName(getName()).setNumberOfShards(numberOfShards);
		for (int shard = 0; shard < numberOfShards; shard++) {
			// thisNode masters every shard with no slaves, so a MasterSlaveSelector over this
			// mapping and a node list holding thisNode picks it under MASTER_ONLY or the default
			// and throws under SLAVE_ONLY.
			indexMapping.addShardMapping(ShardMapping.newBuilder().setShardNumber(shard).setMasterNode(thisNode));
		}
		return indexMapping.build();
	}

	/**
	 * The document fields, sorted, without the internal ones.
	 */
	public List<String> getFields() {
		// Nested fields appear by their dotted names: documents with title and author.name give
		// [author.name, title].
		return FieldInfos.getIndexedFields(reader).stream().filter(field -> !field.startsWith("_")).sorted().collect(Collectors.toList());
	}

	public String fetch(String uniqueId) throws IOException {
		// Ids come from file names, unique within the folder, so one hit is enough.
		TopDocs topDocs = searcher.search(new TermQuery(new Term(ID_FIELD, uniqueId)), 1);
		if (topDocs.scoreDocs.length == 0) {
			throw new NoSuchElementException("Document " + uniqueId + " not found in index " + getName());
		}
		return reader.storedFields().document(topDocs.scoreDocs[0].doc).get(SOURCE_FIELD);
	}

	/**
	 * Searches all shards with the query and each filter query, and answers the hits from start on,
	 * best first, with their documents or only the fields asked for.
	 */
	public ObjectNode search(String query, List<String> queryFields, List<String> filterQueries, List<String> fields, int rows, int start)
			throws IOException {
		BooleanQuery.Builder builder = new BooleanQuery.Builder().add(parse(query, queryFields), Occur.MUST);
		if (filterQueries != null) {
			for (String filterQuery : filterQueries) {
				// FILTER clauses must match but add no score, so filter queries narrow the hits
				// without reordering them.
				builder.add(parse(filterQuery, queryFields), Occur.FILTER);
			}
		}
		Query luceneQuery = builder.build();
		// Collects the best start + rows and the loop skips the first start of them: rows 10 and
		// start 20 collect 30 and return hits 20 to 29. The Integer.MAX_VALUE threshold makes
		// totalHits an exact count.
		TopDocs topDocs = searcher.search(luceneQuery, new TopScoreDocCollectorManager(start + rows, Integer.MAX_VALUE));
		ScoreDoc[] scoreDocs = topDocs.scoreDocs;
		ObjectNode result = MAPPER.createObjectNode().put("totalHits", topDocs.totalHits.value);
		ArrayNode results = result.putArray("results");
		StoredFields storedFields = reader.storedFields();
		// With start at or past the collected hits, results stays empty while totalHits still
		// counts all matches.
		for (int hit = start; hit < scoreDocs.length; hit++) {
			Document document = storedFields.document(scoreDocs[hit].doc);
			JsonNode source = MAPPER.readTree(document.get(SOURCE_FIELD));
			ObjectNode entry = results.addObject().put("uniqueId", document.get(ID_FIELD)).put("score", scoreDocs[hit].score);
			if (fields == null) {
				entry.set("document", source);
			} else {
				ObjectNode selected = entry.putObject("document");
				for (String field : fields) {
					// A dotted field becomes a JSON Pointer: author.name reads /author/name and
					// tags.0 the first tag; missing paths are left out and the key keeps its
					// dotted form.
					JsonNode value = source.at("/" + field.replace('.', '/'));
					if (!value.isMissingNode()) {
						selected.set(field, value);
					}
				}
			}
		}
		return result;
	}

	private Query parse(String query, List<String> queryFields) {
		// Without query fields the settings' default search fields apply to unqualified terms.
		List<String> fields = queryFields != null ? queryFields : indexSettings.getDefaultSearchFieldList();
		try {
			return new MultiFieldQueryParser(fields.toArray(new String[0]), ANALYZER).parse(query);
		} catch (ParseException e) {
			throw new IllegalArgumentException("Cannot parse query " + query + ": " + e.getMessage(), e);
		}
	}

	private static Pattern compile(String regex, String parameter) {
		try {
			// A null regex gives a null pattern, which the term checks treat as no restriction.
			return regex == null ? null : Pattern.compile(regex);
		} catch (PatternSyntaxException e) {
			throw new IllegalArgumentException("Bad regex in " + parameter + ": " + e.getMessage(), e);
		}
	}

	/**
	 * Lists the terms of a field over all shards in term order, with their document and term
	 * frequencies summed, as far as the given bounds, patterns and floors let them through. A fuzzy
	 * term lists only the terms within its edit distance, each with its score.
	 */
	public ObjectNode terms(String field, Integer amount, Integer minDocFreq, Integer minTermFreq, String startTerm, String endTerm,
			String termFilter, String termMatch, List<String> includeTerm, String fuzzyTermJson) throws IOException {
		// Patterns test the whole term: with ab.* as termMatch, abc is kept and xabc dropped; as
		// termFilter, abc is dropped.
		Pattern filter = compile(termFilter, "termFilter");
		Pattern match = compile(termMatch, "termMatch");
		BytesRef from = startTerm == null ? null : new BytesRef(startTerm);
		BytesRef to = endTerm == null ? null : new BytesRef(endTerm);
		// Reads term, editDistance (default FuzzyQuery.defaultMaxEdits) and prefixLength (default
		// 0).
		ObjectNode fuzzyTerm = fuzzyTermJson == null ? null : readJsonObject(fuzzyTermJson, "fuzzyTermJson");
		ObjectNode result = MAPPER.createObjectNode().put("index", getName()).put("field", field);
		ArrayNode list = result.putArray("terms");
		// Terms merged over all shards; null when no document has the field, answered as an empty
		// list.
		Terms terms = MultiTerms.getTerms(reader, field);
		if (terms == null) {
			return result;
		}
		// The final true counts a transposition of two letters as one edit.
		FuzzyTermsEnum fuzzy = fuzzyTerm == null ? null
				: new FuzzyTermsEnum(terms, new Term(field, fuzzyTerm.path("term").asText()),
						fuzzyTerm.path("editDistance").asInt(FuzzyQuery.defaultMaxEdits), fuzzyTerm.path("prefixLength").asInt(0), true);
		TermsEnum termsEnum = fuzzy != null ? fuzzy : terms.iterator();
		// amount caps kept entries, not terms scanned; null means no cap and 0 lists none.
		for (BytesRef term = termsEnum.next(); term != null && (amount == null || list.size() < amount); term = termsEnum.next()) {
			String text = term.utf8ToString();
			// startTerm is inclusive and endTerm exclusive, both in byte order; frequencies are
			// summed over shards, so minDocFreq 2 drops a term found in one document only.
			if ((from != null && term.compareTo(from) < 0) || (to != null && term.compareTo(to) >= 0)
					|| (match != null && !match.matcher(text).matches()) || (filter != null && filter.matcher(text).matches())
					|| (includeTerm != null && !includeTerm.contains(text))
					|| (minDocFreq != null && termsEnum.docFreq() < minDocFreq)
					|| (minTermFreq != null && termsEnum.totalTermFreq() < minTermFreq)) {
				continue;
			}
			ObjectNode entry = list.addObject().put("term", text).put("docFreq", termsEnum.docFreq()).put("termFreq", termsEnum.totalTermFreq());
			if (fuzzy != null) {
				// 1 for an exact match, lower as the edits grow.
				entry.put("score", fuzzy.getBoost());
			}
		}
		return result;
	}

}
