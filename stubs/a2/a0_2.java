// Stand-in for Media3's MediaSourceEventListener.EventDispatcher holder (compiled name a2.a0_2): b.h = the listener.
package a2;

public class a0_2 {
    public Holder b;

    public static class Holder {
        public f2.m_2 h;
    }
}
