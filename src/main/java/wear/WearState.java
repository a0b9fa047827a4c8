package wear;

/**
 * The send callback reads state only so the class is loaded; the value is not used.
 */
public final class WearState {
    public static int state;
}
