// Stand-in for a CameraX future callback of several parts (compiled name T3.u_2).
package T3;

public class u_2 implements futures.FutureCallback {
    public u_2(int kind, Object first, Object second) {
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable t) {
    }
}
