// Stand-in for kotlinx.coroutines.channels.ChannelResult.Failed under a readable name.
package app.channels;

import kotlinx.coroutines.channels.ChannelResult;

public class FailedResult extends ChannelResult.Failed {
    public static final FailedResult INSTANCE = new FailedResult();
}
