/*
 * Holds a settings value with no per-instance state and exposes one shared INSTANCE. equals
 * rejects any object that is not a DefaultSettings, and hashCode hashes a constant array, so all
 * instances share one hash.
 */
package app.defaults;

import C4.b_2;

import F4.l_2;

import java.util.Arrays;

public final class DefaultSettings implements b_2 {
    public static final DefaultSettings INSTANCE = new DefaultSettings();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DefaultSettings)) {
            return false;
        }
        ((DefaultSettings) other).getClass();
        // Every optional field of the default settings is unset, so all instances compare equal.
        return l_2.i(null, null) && l_2.i(null, null) && l_2.i(null, null) && l_2.i(null, null) && l_2.i(null, null);
    }

    @Override
    public final int hashCode() {
        // The array holds only constants, so every instance returns the same value.
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
