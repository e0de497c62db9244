package io.sydatra.server.index;

import io.sydatra.message.SydatraBase.Node;

import java.util.Collection;

/**
 * A request that one node of the cluster answers: in-process when that node is this one, over the
 * network otherwise.
 */
public abstract class NodeRequestBase<I, O> {

	protected final Node thisNode;
	protected final Collection<Node> otherNodesActive;

	public NodeRequestBase(Node thisNode, Collection<Node> otherNodesActive) {
		this.thisNode = thisNode;
		this.otherNodesActive = otherNodesActive;
	}

	/**
	 * Nodes are the same when their server address and REST port are.
	 */
	public static boolean isSameNode(Node node, Node other) {
		// The heartbeat and any other field are ignored, so the same server seen at different
		// times still matches.
		return node.getServerAddress().equals(other.getServerAddress()) && node.getRestPort() == other.getRestPort();
	}

	protected boolean nodeIsLocal(Node node) {
		return isSameNode(thisNode, node);
	}

	/**
	 * Called for the node that nodeIsLocal accepts. processExternal is called for any other node.
	 */
	protected abstract O processInternal(Node node, I request) throws Exception;

	protected abstract O processExternal(Node node, I request) throws Exception;

}
