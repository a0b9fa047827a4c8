// Stand-in for Play services' PendingResultUtil.toTask under a readable name (F4.l_2.k).
package app.gmstasks;

public final class TaskUtils {
    public static e5.o_2 toTask(app.wearnodes.NodeRequest request, app.wearconvert.NodeConverter converter) {
        return F4.l_2.k(request, converter);
    }
}
