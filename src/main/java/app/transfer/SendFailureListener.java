package app.transfer;

import kotlin.ResultKt;

import app.landatro.channel.PendingSend;
import app.landatro.channel.WearEngineChannel;

import java.util.concurrent.atomic.AtomicBoolean;

/** Failure listener of one Wear Engine send: finishes the send with the failure. */
public final class SendFailureListener implements f6.a_2 {
    public final long startedAt;
    public final int size;
    public final AtomicBoolean done;
    public final PendingSend pending;
    public final WearEngineChannel channel;

    public SendFailureListener(long startedAt, int size, AtomicBoolean done, PendingSend pending, WearEngineChannel channel) {
        this.startedAt = startedAt;
        this.size = size;
        this.done = done;
        this.pending = pending;
        this.channel = channel;
    }

    @Override
    public void onFailure(Exception e) {
        WearEngineChannel.finishSend(done, pending, channel, ResultKt.createFailure(e));
    }
}
