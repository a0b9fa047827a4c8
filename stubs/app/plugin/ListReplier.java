// Stand-in for a Flutter plugin list reply holder.
package app.plugin;

import io.flutter.plugin.common.MethodChannel;

public class ListReplier {
    public MethodChannel.Result result;
}
