// Stands in for Guava's ImmutableCollection.
package app.support;

public abstract class AbstractCollectionBase extends java.util.AbstractCollection {}
