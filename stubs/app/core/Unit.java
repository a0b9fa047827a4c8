// Stand-in for kotlin.Unit under a readable name; INSTANCE is F6.m_2.a.
package app.core;

public interface Unit {
    Unit INSTANCE = F6.m_2.a;
}
