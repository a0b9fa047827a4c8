package com.caldevan.landatro;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.landatro.channel.TranscriptionRunKt;
import app.landatro.channel.WorkerContinuation;

import kotlin.coroutines.Continuation;

/** Background work that runs one Dart transcription pass in a headless engine (transcriptionRun). */
public final class TranscriptionWorker extends CoroutineWorker {
    public TranscriptionWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
        return runTranscription(continuation);
    }

    /** Starts transcriptionRun; its WorkerContinuation re-enters here (label sign bit set) with the outcome. */
    public final Object runTranscription(Continuation<? super ListenableWorker.Result> continuation) {
        if (continuation instanceof WorkerContinuation && ((WorkerContinuation) continuation).label < 0) {
            Object outcome = ((WorkerContinuation) continuation).result;
            kotlin.ResultKt.throwOnFailure(outcome);
            return outcome;
        }
        WorkerContinuation state = new WorkerContinuation(this, continuation);
        state.label = 1;
        return TranscriptionRunKt.transcriptionRun(this, state);
    }
}
