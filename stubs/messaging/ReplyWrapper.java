// Stand-in for a Flutter plugin MethodChannel result wrapper.
package messaging;

public class ReplyWrapper {
    public io.flutter.plugin.common.MethodChannel.Result result;
}
