// Stand-in for WorkManager's Logger / runtime extras (compiled name K3.m_2).
package K3;

public class m_2 {
    public static m_2 b() {
        return new m_2();
    }
}
