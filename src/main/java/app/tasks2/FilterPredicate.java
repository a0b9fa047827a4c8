/*
 * Tests values in one of two modes chosen by kind. Kind 0 matches values equal to the captured
 * String. Any other kind hands the value to the captured CallbackDispatcher and uses its Boolean
 * answer.
 */
package app.tasks2;

import app.camera.CallbackDispatcher;

import java.util.function.Predicate;

public final class FilterPredicate implements Predicate {

    public final int kind;

    public final Object captured;

    public FilterPredicate(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object value) {
        int kind = this.kind;
        Object captured = this.captured;
        switch (kind) {
            case 0:
                // A null value gives false here, because String.equals(null) returns false.
                return ((String) captured).equals((String) value);
            default:
                CallbackDispatcher callbackDispatcher = (CallbackDispatcher) captured;
                // A null result throws NullPointerException, and a non-Boolean result throws
                // ClassCastException.
                return ((Boolean) callbackDispatcher.invoke(value)).booleanValue();
        }
    }
}
