// Stand-in for Media3's MediaSourceEventListener (compiled name f2.m_2).
package f2;

public interface m_2 {
    void e(Integer windowIndex, p2.w_2 periodId, Exception error);

    void L(Integer windowIndex, p2.w_2 periodId, B_2 loadData);
}
