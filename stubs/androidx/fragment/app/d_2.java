// Stand-in for androidx.fragment's animation info (compiled name d_2): c.a.c() completes it.
package androidx.fragment.app;

public class d_2 {
    public Effect c;

    public static class Effect {
        public Operation a;
    }

    public interface Operation {
        void c(d_2 info);
    }
}
