// Stands in for Guava's Sets.hashCodeImpl: the sum of the elements' hash codes.
package helpers;

import java.util.Set;

public final class SetUtils {
    public static int hashCodeOf(Set set) {
        int hash = 0;
        for (Object o : set) {
            hash += o == null ? 0 : o.hashCode();
        }
        return hash;
    }
}
