/*
 * Runs one of several deferred jobs, chosen by the int kind, with three untyped slots holding that
 * job's inputs, so a single Runnable type can be handed to executors and handlers. Kind 0 calls a
 * Callable and posts its result to a Handler. Kind 1 toggles four constraint proxy components from
 * a broadcast and then finishes it. Kinds 2 to 5 forward their slots to billing calls, and kind 6
 * answers an incoming message through a looked-up request handler. Any other kind, including the 7
 * set by one constructor, copies split APKs from content URIs and verifies them under a file lock,
 * then reports a code through the task's handler or by rebroadcasting the triggering intent.
 */
package app.tasks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;

import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryChargingProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$StorageNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import com.android.billingclient.api.P;
import com.android.billingclient.api.T_2;
import com.android.billingclient.api.t_2;
import com.google.android.gms.internal.play_billing.l1_2;
import com.google.android.gms.wearable.internal.zzhk;

import checks.ResourceChecker;

import components.ComponentToggler;

import install.ErrorResult;
import install.ResultCallback;
import install.UriTask;

import installer.SplitInstaller;

import logging.Logger;

import messaging.ResponseSender;

import permissions.PermissionRequest;

import proxy.ProxyManager;

import app.media.recording.ActionAdapter;

import response.Response;

import results.ResultRunnable;

import service.RequestHandler;
import service.ServiceHost;

import splits.SplitContext;

import storage.SplitStore;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The meaning of first, second and third depends on kind; run casts each slot to the type its case
 * expects, so a slot holding another type makes run throw ClassCastException.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Fixed at construction; every value outside 0 to 6 falls to the split copy and verify branch
     * in run.
     */
    public final int kind;
    /**
     * Public and mutable, so a caller using the no-argument constructor can fill the slots after
     * creating the object.
     */
    public Object first;
    public Object second;
    public Object third;

    /**
     * Leaves all three slots null, so they must be assigned before run reaches case 0, which calls
     * first as a Callable.
     */
    public TaskRunnable() {
        this.kind = 0;
    }

    /**
     * The caller must put objects in the slots that match the case for kind, in the order run
     * reads them.
     */
    public TaskRunnable(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Stores the message in second and the sender in third, matching the order case 6 reads them
     * back.
     */
    public TaskRunnable(ServiceHost serviceHost, ResponseSender responseSender, zzhk message) {
        this.kind = 6;
        this.first = serviceHost;
        this.third = responseSender;
        this.second = message;
    }

    /**
     * Kind 7 has no case of its own, so run handles it in the default branch, which expects the
     * intent list in first, the request in second and the split context in third.
     */
    public TaskRunnable(SplitContext splitContext, ArrayList intents, PermissionRequest permissionRequest) {
        this.kind = 7;
        this.third = splitContext;
        this.first = intents;
        this.second = permissionRequest;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Object obj = null;
                // Any exception from the Callable is dropped and obj stays null, so the holder
                // receives null both for a failed call and for a Callable that returned null.
                try {
                    obj = ((Callable) this.first).call();
                } catch (Exception ignored) {
                }
                ResultHolder resultHolder = (ResultHolder) this.second;
                Handler handler = (Handler) this.third;
                // The result is delivered on the Handler's thread, not on the thread that ran the
                // Callable.
                handler.post(new ResultRunnable(2, resultHolder, obj));
                return;
            case 1:
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.third;
                Context context = (Context) this.second;
                Intent intent = (Intent) this.first;
                try {
                    // Each flag defaults to false when its extra is missing, so an intent without
                    // extras disables all four proxy components.
                    boolean batteryNotLow = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean batteryCharging = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean storageNotLow = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean networkState = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    ProxyManager proxyManager = ProxyManager.getInstance();
                    int receiverTag = ConstraintProxyUpdateReceiver.a;
                    proxyManager.getClass();
                    ComponentToggler.setComponentEnabled(context, ConstraintProxy$BatteryNotLowProxy.class, batteryNotLow);
                    ComponentToggler.setComponentEnabled(context, ConstraintProxy$BatteryChargingProxy.class, batteryCharging);
                    ComponentToggler.setComponentEnabled(context, ConstraintProxy$StorageNotLowProxy.class, storageNotLow);
                    ComponentToggler.setComponentEnabled(context, ConstraintProxy$NetworkStateProxy.class, networkState);
                    return;
                } finally {
                    // Runs on every exit, including when toggling a component throws, so the
                    // pending broadcast is always finished.
                    pendingResult.finish();
                }
            case 2:
                com.android.billingclient.api.d_2 client = (com.android.billingclient.api.d_2) this.first;
                io.flutter.plugins.inapppurchase.f_2 listener = (io.flutter.plugins.inapppurchase.f_2) this.second;
                Logger requestLogger = (Logger) this.third;
                l1_2 errorCode = l1_2.EXECUTE_ASYNC_TIMEOUT;
                com.android.billingclient.api.i_2 billingResult = T_2.k;
                // Reports fixed code 4 with the shared result object T_2.k and the constant named
                // EXECUTE_ASYNC_TIMEOUT, then passes that same result and the logger's tag to the
                // listener.
                client.K(4, billingResult, errorCode);
                listener.f(billingResult, requestLogger.tag);
                return;
            case 3:
                // Cases 3 to 5 only unpack the slots and forward them to static methods on P.
                P.W((P) this.first, (t_2) this.second, (io.flutter.plugins.inapppurchase.e_2) this.third);
                return;
            case 4:
                P.V((P) this.first, (Logger) this.second, (io.flutter.plugins.inapppurchase.f_2) this.third);
                return;
            case 5:
                P.U((P) this.first, (Logger) this.second, (io.flutter.plugins.inapppurchase.f_2) this.third);
                return;
            case 6:
                ServiceHost serviceHost = (ServiceHost) this.first;
                ResponseSender responseSender = (ResponseSender) this.third;
                zzhk message = (zzhk) this.second;
                // Looks up the handler registered under the key onRequestReceived; with none
                // registered, the sender gets a null, false reply instead.
                RequestHandler requestHandler = serviceHost.getHandler("onRequestReceived");
                if (requestHandler == null) {
                    try {
                        // A RemoteException while replying is swallowed, so run returns normally
                        // even when the reply cannot be delivered.
                        responseSender.sendResponse(null, false);
                        return;
                    } catch (RemoteException ignored) {
                        return;
                    }
                }
                // Passes fields d, b and c of the message in that order; a null Response is
                // answered the same way as a missing handler.
                Response onRequest = requestHandler.onRequest(message.d, message.b, message.c);
                if (onRequest == null) {
                    try {
                        responseSender.sendResponse(null, false);
                        return;
                    } catch (RemoteException ignored) {
                        return;
                    }
                }
                // No reply is sent here; the sender is wrapped in an ActionAdapter of kind 4 and
                // attached to the Response, so replying is left to that callback.
                onRequest.addCallback(new ActionAdapter(4, responseSender));
                return;
            // Covers kind 7 and any other unlisted kind. When every split is already verified the
            // resources are checked; otherwise the splits are copied and verified, and a code of 0
            // leads to one rebroadcast.
            default:
                List list = (List) this.first;
                PermissionRequest permissionRequest = (PermissionRequest) this.second;
                ResultCallback resultCallback = (ResultCallback) permissionRequest.callback;
                UriTask uriTask = (UriTask) permissionRequest.task;
                SplitContext splitContext = (SplitContext) this.third;
                final Context context2 = splitContext.context;
                final SplitInstaller splitInstaller = splitContext.installer;
                // Checks whether every requested split is already in the verified directory.
                boolean allVerified = true;
                try {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        // A missing split_id extra becomes the string null through String.valueOf,
                        // so the lookup is for null.apk.
                        String stringExtra = ((Intent) it.next()).getStringExtra("split_id");
                        SplitStore splitStore = (SplitStore) splitInstaller.store;
                        File baseDir = splitStore.getBaseDir();
                        File file = new File(baseDir, "verified-splits");
                        SplitStore.ensureDirectory(file);
                        // Stops at the first split without a verified APK; an empty list leaves
                        // allVerified true and leads to the resource check below.
                        if (!SplitStore.resolve(file, String.valueOf(stringExtra).concat(".apk")).exists()) {
                            allVerified = false;
                            break;
                        }
                    }
                } catch (Exception checkError) {
                    // Any failure while checking, such as a cast error or an I/O error creating
                    // directories, is reported with code -11 and nothing is copied.
                    uriTask.handler.post(new ErrorResult(uriTask, resultCallback, 6, -11));
                    return;
                }
                if (!allVerified) {
                    final SplitStore splitStore2 = splitContext.store;
                    Integer result;
                    try {
                        splitStore2.getClass();
                        File baseDir2 = splitStore2.getBaseDir();
                        File file2 = new File(baseDir2, "lock.tmp");
                        try (FileChannel channel = new RandomAccessFile(file2, "rw").getChannel()) {
                            FileLock fileLock = null;
                            try {
                                // tryLock returns null when another process holds the lock and
                                // throws OverlappingFileLockException when this process already
                                // holds it; both leave fileLock null.
                                fileLock = channel.tryLock();
                            } catch (OverlappingFileLockException ignored) {
                            }
                            if (fileLock == null) {
                                // A null result makes run return without posting anything, so when
                                // the lock is held elsewhere the callback gets no result from this
                                // run.
                                result = null;
                            } else {
                                int code;
                                try {
                                    // Copies each split that is missing or incomplete into the unverified directory.
                                    Iterator copyIterator = list.iterator();
                                    while (copyIterator.hasNext()) {
                                        Intent intent2 = (Intent) copyIterator.next();
                                        String splitId = intent2.getStringExtra("split_id");
                                        try (AssetFileDescriptor descriptor = context2.getContentResolver()
                                                .openAssetFileDescriptor(intent2.getData(), "r")) {
                                            File unverifiedDir = new File(splitStore2.getBaseDir(), "unverified-splits");
                                            SplitStore.ensureDirectory(unverifiedDir);
                                            File apkFile = SplitStore.resolve(unverifiedDir,
                                                    String.valueOf(splitId).concat(".apk"));
                                            // A split is copied again when its unverified copy is
                                            // missing or differs in length from the source; for
                                            // example a 10,000 byte source with a 4,096 byte
                                            // partial copy is recopied, while an equal-length copy
                                            // is kept.
                                            if (!apkFile.exists() || apkFile.length() != descriptor.getLength()) {
                                                File verifiedDir = new File(splitStore2.getBaseDir(), "verified-splits");
                                                SplitStore.ensureDirectory(verifiedDir);
                                                // A split already present in the verified directory
                                                // is not copied, even if its unverified copy is
                                                // stale.
                                                if (!SplitStore.resolve(verifiedDir,
                                                        String.valueOf(splitId).concat(".apk")).exists()) {
                                                    try (InputStream inputStream = new BufferedInputStream(
                                                            descriptor.createInputStream());
                                                         OutputStream outputStream = new FileOutputStream(apkFile)) {
                                                        // Copies in 4,096 byte chunks; FileOutputStream
                                                        // truncates any partial file first, and read returns
                                                        // -1 at end of stream, which ends the loop.
                                                        byte[] buffer = new byte[4096];
                                                        while (true) {
                                                            int read = inputStream.read(buffer);
                                                            if (read <= 0) {
                                                                break;
                                                            }
                                                            outputStream.write(buffer, 0, read);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    File pendingDir = new File(splitStore2.getBaseDir(), "unverified-splits");
                                    SplitStore.ensureDirectory(pendingDir);
                                    // Verification covers every file in the unverified directory,
                                    // including any left there by earlier runs, not only the
                                    // splits in this request.
                                    File[] files = pendingDir.listFiles();
                                    boolean verified;
                                    try {
                                        // Both checks must pass, validation runs only after
                                        // verification succeeds, and an exception from either
                                        // counts as failure, giving code -11.
                                        verified = splitInstaller.passesVerification(files)
                                                && splitInstaller.passesValidation(files);
                                    } catch (Exception verifyError) {
                                        verified = false;
                                    }
                                    if (verified) {
                                        // Moves the verified splits out of the unverified directory as read-only files.
                                        File sourceDir = new File(splitStore2.getBaseDir(), "unverified-splits");
                                        SplitStore.ensureDirectory(sourceDir);
                                        File[] pendingFiles = sourceDir.listFiles();
                                        // Sorted by path and then walked from the last element to
                                        // the first.
                                        Arrays.sort(pendingFiles);
                                        int index = pendingFiles.length;
                                        while (--index >= 0) {
                                            File splitFile = pendingFiles[index];
                                            // The first call clears the owner's write permission
                                            // and the second clears it for everyone, so the moved
                                            // files end up read-only.
                                            splitFile.setWritable(false, true);
                                            splitFile.setWritable(false, false);
                                            File targetDir = new File(splitStore2.getBaseDir(), "verified-splits");
                                            SplitStore.ensureDirectory(targetDir);
                                            // Keeps the same file name in the verified directory;
                                            // the result of renameTo is not checked.
                                            splitFile.renameTo(SplitStore.resolve(targetDir, splitFile.getName()));
                                        }
                                        code = 0;
                                    } else {
                                        code = -11;
                                    }
                                } catch (Exception copyError) {
                                    // Any exception while copying, verifying or moving gives code
                                    // -13; the lock is still released on the next line.
                                    code = -13;
                                }
                                result = code;
                                fileLock.release();
                            }
                        }
                    } catch (Exception lockError) {
                        result = -13;
                    }
                    if (result == null) {
                        return;
                    }
                    // A nonzero code, -11 for failed verification or -13 for an I/O error, is
                    // posted to the callback with the value 6.
                    if (result.intValue() != 0) {
                        uriTask.handler.post(new ErrorResult(uriTask, resultCallback, 6, result.intValue()));
                        return;
                    }
                    Intent intent3 = (Intent) permissionRequest.intent;
                    // The flag stops a loop: the first success marks the intent and rebroadcasts
                    // it, while a later success on an already marked intent only logs.
                    if (intent3.getBooleanExtra("triggered_from_app_after_verification", false)) {
                        Logger logger = uriTask.logger;
                        logger.getClass();
                        // Level 6 is Log.ERROR, so the message is written only when that level is
                        // enabled for the PlayCore tag; either way run returns.
                        if (Log.isLoggable("PlayCore", 6)) {
                            Logger.log(logger.tag, "Splits copied and verified more than once.", new Object[0]);
                            return;
                        }
                        return;
                    }
                    // Marking before sending means the rebroadcast intent carries the flag.
                    intent3.putExtra("triggered_from_app_after_verification", true);
                    ((Context) permissionRequest.context).sendBroadcast(intent3);
                    return;
                }
                boolean checked;
                try {
                    Context applicationContext = context2.getApplicationContext();
                    // Uses the application context when one exists and falls back to the split
                    // context's own context when it is null.
                    checked = ResourceChecker.check(applicationContext != null ? applicationContext : context2, true);
                } catch (Exception checkError) {
                    // An exception and a false result are reported alike, with code -12.
                    uriTask.handler.post(new ErrorResult(uriTask, resultCallback, 6, -12));
                    return;
                }
                if (!checked) {
                    uriTask.handler.post(new ErrorResult(uriTask, resultCallback, 6, -12));
                } else {
                    // Success is posted with value 5 and code 0, unlike the failures above, which
                    // use 6.
                    uriTask.handler.post(new ErrorResult(uriTask, resultCallback, 5, 0));
                }
                return;
        }
    }
}
