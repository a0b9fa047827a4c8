// Stand-in for emoji2's FontRequestEmojiCompatConfig (compiled name R0.q_2): a = its loader.
package R0;

public class q_2 {
    public p_2 a;
}
