/*
 * Gives Set subclasses value equality against any Set implementation and leaves hashCode to a
 * shared helper. cachedView is transient, so default Java serialization skips it.
 */
package app.support;

import java.util.Set;

public abstract class SetBase extends AbstractCollectionBase implements Set {
   public transient W4.E_2 cachedView;

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      } else {
         if(other != this) {
            if(other instanceof Set) {
               Set otherSet = (Set)other;

               try {
                  // Equal sizes plus this set containing every element of the other prove
                  // equality, for example {1,2} against {2,1}. A comparison that throws counts as
                  // unequal.
                  if(this.size() == otherSet.size() && this.containsAll(otherSet)) {
                     return true;
                  }
               } catch (NullPointerException | ClassCastException ignored) {
                  // Elements that cannot be compared make the sets unequal.
               }
            }
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      return helpers.SetUtils.hashCodeOf(this);
   }
}
