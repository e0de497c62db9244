package io.sydatra.server.index;

import io.sydatra.message.SydatraBase.MasterSlaveSettings;
import io.sydatra.message.SydatraBase.Node;
import io.sydatra.message.SydatraIndex.IndexMapping;
import io.sydatra.message.SydatraIndex.ShardMapping;

import java.io.IOException;
import java.util.List;

/**
 * Chooses the node that serves a unique id: the shard of the id, then the master or a slave of that
 * shard among the given nodes, as the master/slave setting allows.
 */
public class MasterSlaveSelector {

	private final MasterSlaveSettings masterSlaveSettings;
	private final List<Node> nodes;
	private final IndexMapping indexMapping;

	public MasterSlaveSelector(MasterSlaveSettings masterSlaveSettings, List<Node> nodes, IndexMapping indexMapping) {
		this.masterSlaveSettings = masterSlaveSettings;
		this.nodes = nodes;
		this.indexMapping = indexMapping;
	}

	/**
	 * The shard a unique id belongs to; an index with 0 shards has one.
	 */
	public static int getShardForUniqueId(String uniqueId, int numberOfShards) {
		// floorMod keeps the shard in 0..n-1 even for negative hash codes. For example, hashCode
		// -7 with 3 shards gives 2, where % would give -1. Math.max avoids dividing by zero.
		// SydatraIndex places documents with this same call, so routing finds the shard that holds
		// the id.
		return Math.floorMod(uniqueId.hashCode(), Math.max(1, numberOfShards));
	}

	public Node getNodeForUniqueId(String uniqueId) throws IOException {
		int shard = getShardForUniqueId(uniqueId, indexMapping.getNumberOfShards());
		ShardMapping shardMapping = indexMapping.getShardMappingList().stream().filter(mapping -> mapping.getShardNumber() == shard)
				.findFirst().orElseThrow(() -> new IOException("No mapping for shard " + shard + " of index " + indexMapping.getIndexName()));
		// A master counts only when it is among the given nodes, compared by address and port.
		Node master = shardMapping.hasMasterNode() && isAvailable(shardMapping.getMasterNode()) ? shardMapping.getMasterNode() : null;
		// The first available slave in list order wins.
		Node slave = shardMapping.getSlaveNodeList().stream().filter(this::isAvailable).findFirst().orElse(null);
		Node node;
		// Any setting other than MASTER_ONLY and SLAVE_ONLY prefers the master and falls back to a
		// slave.
		switch (masterSlaveSettings) {
		case MASTER_ONLY:
			node = master;
			break;
		case SLAVE_ONLY:
			node = slave;
			break;
		default:
			node = master != null ? master : slave;
		}
		// MASTER_ONLY fails here even when a slave is available, and SLAVE_ONLY fails even when
		// the master is.
		if (node == null) {
			throw new IOException("No node available for shard " + shard + " of index " + indexMapping.getIndexName() + " with " + masterSlaveSettings);
		}
		return node;
	}

	private boolean isAvailable(Node node) {
		return nodes.stream().anyMatch(available -> NodeRequestBase.isSameNode(available, node));
	}

}
