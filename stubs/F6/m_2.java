// Stand-in for kotlin.Unit under its compiled short name; a is the one instance, which is also the
// INSTANCE of every readable Unit name.
package F6;

public final class m_2 implements app.core.Unit, app.base.Unit, core.UnitValue, results.UnitValue {
    public static final m_2 a = new m_2();

    private m_2() {
    }
}
