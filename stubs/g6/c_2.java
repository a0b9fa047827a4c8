// Stand-in for Huawei hmf tasks' task implementation (compiled name g6.c_2): a finished task with a result or
// an error; b() adds a success listener, a() a failure listener.
package g6;

public final class c_2 extends f6.c_2 {
    private final Object result;
    private final Exception error;

    public c_2(Object result, Exception error) {
        this.result = result;
        this.error = error;
    }

    public c_2 b(b_2 registration) {
        if (error == null) {
            registration.executor.execute(() -> registration.listener.onSuccess(result));
        }
        return this;
    }

    @Override
    public c_2 a(f6.a_2 listener) {
        if (error != null) {
            listener.onFailure(error);
        }
        return this;
    }
}
