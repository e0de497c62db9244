/*
 * Unit tests for MasterSlaveSelector with a fixed mapping of two shards, where only shard 1 has a
 * master and two slaves. They check the shard chosen for a unique id and the node each
 * MasterSlaveSettings value picks from a given node list. They also check that an unmapped shard,
 * or no acceptable node in the list, raises IOException.
 */
package io.sydatra.server.index;

import io.sydatra.message.SydatraBase.MasterSlaveSettings;
import io.sydatra.message.SydatraBase.Node;
import io.sydatra.message.SydatraIndex.IndexMapping;
import io.sydatra.message.SydatraIndex.ShardMapping;
import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class MasterSlaveSelectorTest {

    /**
     * The three nodes differ only in REST port, which is enough for the selector to tell them
     * apart.
     */
    private static final Node MASTER = Node.newBuilder().setServerAddress("localhost").setRestPort(1001).build();
    private static final Node SLAVE_DOWN = Node.newBuilder().setServerAddress("localhost").setRestPort(1002).build();
    private static final Node SLAVE = Node.newBuilder().setServerAddress("localhost").setRestPort(1003).build();

    /** Two shards; only shard 1 is mapped, to the master and two slaves. "b" lies in shard 0, "a" in shard 1. */
    private static final IndexMapping MAPPING = IndexMapping.newBuilder().setIndexName("books").setNumberOfShards(2)
            .addShardMapping(ShardMapping.newBuilder().setShardNumber(1).setMasterNode(MASTER).addSlaveNode(SLAVE_DOWN).addSlaveNode(SLAVE)).build();

    /**
     * A new selector is built on every call, so no state carries over between assertions.
     */
    private static Node select(MasterSlaveSettings settings, List<Node> nodes, String uniqueId) throws IOException {
        return new MasterSlaveSelector(settings, nodes, MAPPING).getNodeForUniqueId(uniqueId);
    }

    @Test
    void eachSettingChoosesItsNodeAmongTheGivenOnes() throws Exception {
        assertEquals(0, MasterSlaveSelector.getShardForUniqueId("b", 2));
        assertEquals(1, MasterSlaveSelector.getShardForUniqueId("a", 2));
        // With zero shards the id still maps to shard 0.
        assertEquals(0, MasterSlaveSelector.getShardForUniqueId("a", 0));
        List<Node> all = Arrays.asList(SLAVE, MASTER);
        assertEquals(MASTER, select(MasterSlaveSettings.MASTER_ONLY, all, "a"));
        // SLAVE_DOWN is listed first in the mapping, but it is not among the given nodes, so SLAVE
        // is chosen.
        assertEquals(SLAVE, select(MasterSlaveSettings.SLAVE_ONLY, all, "a"));
        assertEquals(MASTER, select(MasterSlaveSettings.MASTER_IF_AVAILABLE, all, "a"));
        // With the master missing from the list, MASTER_IF_AVAILABLE falls back to a slave.
        assertEquals(SLAVE, select(MasterSlaveSettings.MASTER_IF_AVAILABLE, Collections.singletonList(SLAVE), "a"));
    }

    @Test
    void unmappedShardOrNoUsableNodeFails() {
        List<Node> all = Arrays.asList(MASTER, SLAVE_DOWN, SLAVE);
        // "b" falls in shard 0, which has no mapping, so even a full node list fails.
        assertThrows(IOException.class, () -> select(MasterSlaveSettings.MASTER_IF_AVAILABLE, all, "b"));
        assertThrows(IOException.class, () -> select(MasterSlaveSettings.MASTER_ONLY, Collections.singletonList(SLAVE), "a"));
        assertThrows(IOException.class, () -> select(MasterSlaveSettings.SLAVE_ONLY, Collections.singletonList(MASTER), "a"));
        // An empty node list leaves nothing to choose.
        assertThrows(IOException.class, () -> select(MasterSlaveSettings.MASTER_IF_AVAILABLE, Collections.emptyList(), "a"));
    }
}
