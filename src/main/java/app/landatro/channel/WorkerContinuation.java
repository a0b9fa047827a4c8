/*
 * Continuation that re-enters TranscriptionWorker.runTranscription each time the suspended call
 * resumes. The resume value is kept in result and the state in label between steps.
 */
package app.landatro.channel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.caldevan.landatro.TranscriptionWorker;

/** Coroutine continuation for TranscriptionWorker.runTranscription. */
public final class WorkerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TranscriptionWorker worker;
    public WorkerContinuation(TranscriptionWorker worker, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.worker = worker;
    }
    @Override public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before re-entering, and runTranscription reads label to
        // choose where to continue.
        this.label |= Integer.MIN_VALUE;
        return this.worker.runTranscription(this);
    }
}
