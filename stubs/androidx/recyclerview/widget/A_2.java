// Stand-in for Media3's AudioSink output configuration (compiled name A_2): b = frame size, e = buffer info.
package androidx.recyclerview.widget;

public class A_2 {
    public int b;
    public Object e;
}
