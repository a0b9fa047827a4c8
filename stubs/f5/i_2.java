// Stand-in for Play services' Wearable Node (compiled name f5.i_2), the same type as app.wearnode.WearNode.
package f5;

public interface i_2 extends app.wearnode.WearNode {
}
