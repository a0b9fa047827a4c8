// Stand-in for WorkManager's ConstraintProxy.NetworkStateProxy receiver.
package androidx.work.impl.background.systemalarm;

public class ConstraintProxy$NetworkStateProxy {
}
