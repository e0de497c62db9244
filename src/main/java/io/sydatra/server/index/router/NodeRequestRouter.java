/*
 * Sends a request to the single node chosen for a unique id: the constructor puts this node first,
 * then the other active nodes, and lets MasterSlaveSelector pick one using the index mapping. send
 * processes the request locally when that node is this one, otherwise externally.
 */
package io.sydatra.server.index.router;

import io.sydatra.message.SydatraBase.MasterSlaveSettings;
import io.sydatra.message.SydatraBase.Node;
import io.sydatra.server.index.MasterSlaveSelector;
import io.sydatra.server.index.NodeRequestBase;
import io.sydatra.server.index.SydatraIndex;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class NodeRequestRouter<I, O> extends NodeRequestBase<I, O> {

	private Node node;

	public NodeRequestRouter(Node thisNode, Collection<Node> otherNodesActive, MasterSlaveSettings masterSlaveSettings, SydatraIndex index, String uniqueId)
			throws IOException {
		super(thisNode, otherNodesActive);
		List<Node> nodeList = new ArrayList<Node>();
		nodeList.add(thisNode);
		nodeList.addAll(otherNodesActive);

		// The node is chosen once here, so every send on this instance targets the same node.
		this.node = new MasterSlaveSelector(masterSlaveSettings, nodeList, index.getIndexMapping()).getNodeForUniqueId(uniqueId);
	}

	public O send(I request) throws Exception {
		if (nodeIsLocal(node)) {
			return processInternal(node, request);
		} else {
			return processExternal(node, request);
		}

	}

}
