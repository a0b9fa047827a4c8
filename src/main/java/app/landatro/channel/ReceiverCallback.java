/*
 * Handles the result of registering a MessageReceiver under a key. On success the channel's
 * pending callbacks for that key are resolved with true, and the receiver is kept in the channel's
 * receivers map. If the key is in cancelledTokens by then, the receiver is unregistered instead
 * and the callbacks get false. On failure they receive a Kotlin failure result wrapping the
 * exception.
 */
package app.landatro.channel;

import kotlin.ResultKt;

import com.huawei.wearengine.p2p.P2pClient;

public final class ReceiverCallback implements f6.b_2, f6.a_2 {
    public final WearEngineChannel channel;
    public final String key;
    public final MessageReceiver receiver;

    public ReceiverCallback(final WearEngineChannel channel, final String key, final MessageReceiver receiver) {
        this.channel = channel;
        this.key = key;
        this.receiver = receiver;
    }

    @Override
    public void onSuccess(final Object result) {
        final String key = this.key;
        // The cancellation check happens only at success time, so a key cancelled before
        // registration finished is still undone here.
        if (this.channel.cancelledTokens.contains(key)) {
            try {
                ((P2pClient) this.channel.p2pClient.getValue()).unregisterReceiver(this.receiver);
            } catch (Throwable ignored) {
                // Unregistering is best-effort.
            }

            this.channel.resolvePendingCallbacks(key, this.receiver, Boolean.FALSE);
            return;
        }

        this.channel.receivers.put(key, this.receiver);
        this.channel.resolvePendingCallbacks(key, this.receiver, Boolean.TRUE);
    }

    @Override
    public void onFailure(final Exception e) {
        this.channel.resolvePendingCallbacks(this.key, this.receiver, ResultKt.createFailure(e));
    }
}
