// Stand-in for WorkManager's ConstraintProxy.BatteryChargingProxy receiver.
package androidx.work.impl.background.systemalarm;

public class ConstraintProxy$BatteryChargingProxy {
}
