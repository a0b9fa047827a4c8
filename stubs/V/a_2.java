// Stand-in for an unidentified library value provider.
package V;

public interface a_2 {
    Object a();
}
