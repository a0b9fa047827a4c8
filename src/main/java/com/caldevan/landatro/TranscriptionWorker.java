package com.caldevan.landatro;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.landatro.channel.TranscriptionRunKt;

import kotlin.coroutines.Continuation;

/** Background work that runs one Dart transcription pass in a headless engine (transcriptionRun). */
public final class TranscriptionWorker extends ListenableWorker {
    public TranscriptionWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    public final Object runTranscription(Continuation<? super ListenableWorker.Result> continuation) {
        return TranscriptionRunKt.transcriptionRun(this, continuation);
    }
}
