// Stand-in for a Flutter plugin reply holder.
package app.channel;

import io.flutter.plugin.common.MethodChannel;

public class ResultReplier {
    public MethodChannel.Result result;
}
