// Stand-in for a library component callback run on the main thread.
package app.ui;

public class ComponentHelper {
    public static void invoke(ComponentHelper helper) {
    }
}
