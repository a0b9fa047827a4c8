// Stand-in for flutter_blue_plus's plugin (compiled name o6.h_2): c = its method channel, t() logs at a level.
package o6;

import io.flutter.plugin.common.MethodChannel;

public class h_2 {
    public MethodChannel c;

    public void t(f_2 level) {
    }
}
