// Stand-in for kotlin.Unit under a readable name; INSTANCE is F6.m_2.a.
package core;

public interface UnitValue {
    UnitValue INSTANCE = F6.m_2.a;
}
