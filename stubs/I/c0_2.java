// Stand-in for an unidentified library manager.
package I;

public interface c0_2 {
    boolean D(int value);

    void M();
}
