// Stand-in for WorkManager's StartStopToken (compiled name L3.E_2): a = its work id.
package L3;

public class E_2 {
    public Object a;
}
