// Stand-in for kotlin.LazyThreadSafetyMode under its compiled short name; V4.I_2 maps it by name.
package F6;

public enum e_2 {
    PUBLICATION
}
