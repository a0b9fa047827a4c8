/*
 * Declares, with no state or code of its own, the node-graph operations a subclass must supply:
 * three boolean comparisons that each take a graph and two values, reads of a graph's owner and
 * head nodes, node linking and per-node thread assignment.
 */
package app.support;

public abstract class GraphOperations {
    public abstract boolean compareValues(futures.NodeGraph value1, futures.OwnerNode value2, futures.OwnerNode value3);

    public abstract boolean equalsValue(futures.NodeGraph value1, Object value2, Object value3);

    public abstract boolean compareNodes(futures.NodeGraph value1, futures.LinkedNode value2, futures.LinkedNode value3);

    public abstract futures.OwnerNode getOwnerOf(futures.NodeGraph value);

    public abstract futures.LinkedNode getHeadOf(futures.NodeGraph value);

    public abstract void linkNodes(futures.LinkedNode value1, futures.LinkedNode value2);

    public abstract void setOwnerThread(futures.LinkedNode value1, Thread value2);
}
