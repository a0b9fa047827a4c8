// Stand-in for Google datatransport's TransportContext (compiled name o4.i_2): a = the backend name.
package o4;

public class i_2 {
    public String a;
}
