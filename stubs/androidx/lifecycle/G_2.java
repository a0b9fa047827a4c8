// Stand-in for androidx.lifecycle's Observer (compiled name G_2).
package androidx.lifecycle;

public interface G_2 {
}
