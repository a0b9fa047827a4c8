// Stand-in for WorkManager's ConstraintProxyUpdateReceiver (a = its static marker).
package androidx.work.impl.background.systemalarm;

public class ConstraintProxyUpdateReceiver {
    public static final int a = 0;
}
