/*
 * Turns an iterator of map entries into an iterator of their values, passing hasNext and remove
 * through unchanged.
 */
package app.support;

import java.util.Iterator;
import java.util.Map;

public final class MapValueIterator implements Iterator {
   public final Iterator delegate;

   public MapValueIterator(Iterator delegate) {
      // Fails fast on a null iterator.
      delegate.getClass();
      this.delegate = delegate;
   }

   @Override
   public final boolean hasNext() {
      return this.delegate.hasNext();
   }

   @Override
   public final Object next() {
      // An element that is not a Map.Entry makes this cast throw ClassCastException.
      return ((Map.Entry)this.delegate.next()).getValue();
   }

   @Override
   public final void remove() {
      this.delegate.remove();
   }
}
