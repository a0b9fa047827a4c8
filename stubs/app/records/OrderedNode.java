// Stands in for a library element that SortKeyComparator orders by its sort key.
package app.records;

public class OrderedNode {
    public Comparable sortKey;
}
