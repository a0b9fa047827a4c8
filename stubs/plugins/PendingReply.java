// Stand-in for a Flutter plugin holder of a pending MethodChannel result.
package plugins;

public class PendingReply {
    public io.flutter.plugin.common.MethodChannel.Result result;
}
