/*
 * Reports the device's current thermal status as a number clamped to 0..3, returning 0 before
 * Android Q or if the PowerManager query throws.
 */
package app.landatro.channel

import android.content.Context
import android.os.Build
import android.os.PowerManager

object ThermalStatusReader {
    fun getThermalStatus(context: Context): Int {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return 0
        }
        return runCatching {
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            // 热状态限制在 0（无）到 3（严重）之间
            powerManager.currentThermalStatus.coerceIn(0, 3)
        }.getOrElse { 0 }
    }
}
