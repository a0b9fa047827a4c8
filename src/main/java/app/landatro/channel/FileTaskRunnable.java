/*
 * Background job that performs one of two content-file operations through MainActivity and reports
 * the outcome to a Flutter result. Kind 0 exports audio to the cache through exportAudioToCache,
 * and any other kind copies a content URI to a file through copyContentUriToFile. Each success and
 * each exception type becomes its own reply object, which is posted to the main thread, so the
 * Result is answered there and not on this worker thread.
 */
package app.landatro.channel;

import app.camera.DispatchTask;

import com.caldevan.landatro.MainActivity;

import io.flutter.plugin.common.MethodChannel;

import java.io.FileNotFoundException;

public final class FileTaskRunnable implements Runnable {
    public final int kind; public final MainActivity activity;
    public final String first; public final String second;
    public final MethodChannel.Result result;
    public FileTaskRunnable(int kind, MainActivity activity, MethodChannel.Result result, String first, String second) {
        this.kind = kind; this.activity = activity;
        this.first = first; this.second = second; this.result = result;
    }
    @Override public void run() {
        switch (this.kind) {
            case 0: {
                try {
                    // first and second pass unchanged as the two arguments of the activity method.
                    String path = this.activity.exportAudioToCache(this.first, this.second);
                    // Success is posted through mainHandler directly, whereas every failure below
                    // goes through postIfAttached.
                    this.activity.mainHandler.post(new MediaUriTask(this.activity, this.result, path));
                } catch (ContentAccessException error) {
                    this.activity.postIfAttached(new DispatchTask(11, this.result, error));
                } catch (FileNotFoundException error) {
                    this.activity.postIfAttached(new ResultErrorReplier(this.result, 4));
                } catch (SecurityException error) {
                    this.activity.postIfAttached(new ResultErrorReplier(this.result, 5));
                } catch (Exception error) {
                    this.activity.postIfAttached(new ResultErrorReplier(this.result, 6));
                }
                break;
            }
            default: {
                try {
                    String path = this.activity.copyContentUriToFile(this.first, this.second);
                    // The path may be null, and ChannelReply kind 1 then answers with COPY_FAILED.
                    this.activity.postIfAttached(new ChannelReply(path, this.result, 1));
                } catch (FileNotFoundException error) {
                    // DispatchTask 8 and 9 carry the exception itself, while the final fallback
                    // wraps it in ErrorReply kind 1.
                    this.activity.postIfAttached(new DispatchTask(8, this.result, error));
                } catch (SecurityException error) {
                    this.activity.postIfAttached(new DispatchTask(9, this.result, error));
                } catch (Exception error) {
                    this.activity.postIfAttached(new ErrorReply(this.result, error, 1));
                }
                break;
            }
        }
    }
}
