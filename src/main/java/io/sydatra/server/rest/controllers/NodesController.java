/*
 * Builds the cluster view: this node first, then the other active nodes, and for each of them
 * every index with the shard numbers it masters and those where it is listed as a slave. Node
 * identity is decided by NodeRequestBase.isSameNode, not by object equality.
 */
package io.sydatra.server.rest.controllers;

import io.micronaut.http.HttpResponse;
import io.sydatra.message.SydatraBase.Node;
import io.sydatra.message.SydatraIndex.ShardMapping;
import io.sydatra.server.index.NodeRequestBase;
import io.sydatra.server.index.SydatraIndex;
import io.sydatra.server.index.SydatraIndexManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * GET /nodes: the nodes of the cluster with the shards that each masters or holds as a slave. This
 * single node is the only one, and active while it runs, so active changes nothing.
 */
public class NodesController {

    public HttpResponse get(Boolean pretty, Boolean active) {
        try {
            SydatraIndexManager indexManager = SydatraIndexManager.getInstance();
            List<Node> nodes = new ArrayList<>();
            // This node is added before the others, so it is always the first member in the
            // answer.
            nodes.add(indexManager.getThisNode());
            nodes.addAll(indexManager.getOtherNodesActive());
            List<Map<String, Object>> members = new ArrayList<>();
            for (Node node : nodes) {
                Map<String, Object> member = new LinkedHashMap<>();
                member.put("serverAddress", node.getServerAddress());
                member.put("restPort", node.getRestPort());
                member.put("heartbeat", node.getHeartbeat());
                List<Map<String, Object>> indexMappings = new ArrayList<>();
                // Every node gets an entry for every index, even when both of its shard lists are
                // empty; the work grows as nodes times indexes times shards.
                for (SydatraIndex index : indexManager.getIndexes()) {
                    List<ShardMapping> shards = index.getIndexMapping().getShardMappingList();
                    Map<String, Object> indexMapping = new LinkedHashMap<>();
                    indexMapping.put("name", index.getName());
                    // Example: if this node masters shards 0 and 1 and another node masters shard
                    // 2, this node gets masterShards [0, 1] and the other gets [2].
                    indexMapping.put("masterShards", shards.stream().filter(shard -> NodeRequestBase.isSameNode(node, shard.getMasterNode()))
                            .map(ShardMapping::getShardNumber).collect(Collectors.toList()));
                    // A shard is counted once per node even if its slave list names that node
                    // twice, since anyMatch only asks whether some entry matches.
                    indexMapping.put("slaveShards", shards.stream()
                            .filter(shard -> shard.getSlaveNodeList().stream().anyMatch(slave -> NodeRequestBase.isSameNode(node, slave)))
                            .map(ShardMapping::getShardNumber).collect(Collectors.toList()));
                    indexMappings.add(indexMapping);
                }
                member.put("indexMappings", indexMappings);
                members.add(member);
            }
            return ControllerResponses.json(Collections.singletonMap("members", members), pretty);
        } catch (Exception e) {
            return ControllerResponses.error(e);
        }
    }
}
