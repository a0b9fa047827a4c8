// Stand-in for emoji2's DefaultEmojiCompatConfig (compiled name V4.W4_2): a() = the font provider config, none here.
package V4;

public final class W4_2 {
    public static R0.q_2 a(Object context) {
        return null;
    }
}
