// Stands in for a library element that SortKeyComparator orders by rank.
package app.items;

public class RankedItem {
    public Comparable rank;
}
