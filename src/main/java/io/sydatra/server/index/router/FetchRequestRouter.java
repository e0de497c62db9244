/*
 * Answers a fetch by unique id on a given node: on this node it reads the stored source from the
 * SydatraIndex passed in, on another it calls that node's REST fetch with pretty output off and
 * hands back the body unchanged.
 */
package io.sydatra.server.index.router;

import io.sydatra.message.SydatraBase.MasterSlaveSettings;
import io.sydatra.message.SydatraBase.Node;
import io.sydatra.message.SydatraIndex.FetchRequest;
import io.sydatra.message.SydatraIndex.FetchResponse;
import io.sydatra.server.index.SydatraIndex;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Collection;

/**
 * Fetches a document's JSON from the node that holds it: from the index itself on this node, from
 * the REST /fetch of any other.
 */
public class FetchRequestRouter extends NodeRequestRouter<FetchRequest, FetchResponse> {

	private final SydatraIndex index;

	public FetchRequestRouter(Node thisNode, Collection<Node> otherNodesActive, MasterSlaveSettings masterSlaveSettings, SydatraIndex index,
			String uniqueId) throws IOException {
		super(thisNode, otherNodesActive, masterSlaveSettings, index, uniqueId);
		this.index = index;
	}

	@Override
	protected FetchResponse processInternal(Node node, FetchRequest request) throws IOException {
		// The node is not used here; an unknown id throws NoSuchElementException from fetch.
		return FetchResponse.newBuilder().setDocumentJson(index.fetch(request.getUniqueId())).build();
	}

	@Override
	protected FetchResponse processExternal(Node node, FetchRequest request) throws Exception {
		// Id and index are URL-encoded, so an id like a b&c is sent as a+b%26c and cannot break
		// the query string.
		URI uri = URI.create("http://" + node.getServerAddress() + ":" + node.getRestPort() + "/fetch?pretty=false&id="
				+ URLEncoder.encode(request.getUniqueId(), StandardCharsets.UTF_8) + "&index="
				+ URLEncoder.encode(request.getIndexName(), StandardCharsets.UTF_8));
		HttpResponse<String> response = HttpClient.newHttpClient().send(HttpRequest.newBuilder(uri).build(), HttpResponse.BodyHandlers.ofString());
		// Any status other than 200 becomes an IOException carrying the status and the body.
		if (response.statusCode() != 200) {
			throw new IOException("Fetch from " + uri + " answered " + response.statusCode() + ": " + response.body());
		}
		return FetchResponse.newBuilder().setDocumentJson(response.body()).build();
	}

}
