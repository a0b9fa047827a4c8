// Stand-in for WorkManager's ConstraintProxy.StorageNotLowProxy receiver.
package androidx.work.impl.background.systemalarm;

public class ConstraintProxy$StorageNotLowProxy {
}
