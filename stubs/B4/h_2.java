// Stand-in for emoji2's FontRequestEmojiCompatConfig (compiled name B4.h_2): a = its context.
package B4;

public class h_2 {
    public Object a;
}
