// Stand-in for Flutter's PlatformViewsController.
package io.flutter.plugin.platform;

public class PlatformViewsController {
    public static void b(PlatformViewsController controller) {
    }
}
