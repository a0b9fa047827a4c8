// Stand-in for Play services' Wearable Node under a readable name.
package app.wearnode;

public interface WearNode {
}
