/*
 * Turns messages from a Huawei Wear Engine receiver into PendingMessage entries on PendingQueue,
 * tagged with the endpoint given at construction. A message with a file is copied into the app
 * cache. The copy is written to a .tmp file, synced, and renamed to .bulk, and it must stay under
 * 4 MiB. A message without a file uses its data bytes, or else a description that starts with "{"
 * after leading whitespace. That inline payload must be under 1024 bytes. Anything rejected or
 * failing is dropped without any report to the caller.
 */
package app.landatro.channel;

import com.huawei.wearengine.p2p.Message;
import com.huawei.wearengine.p2p.Receiver;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

public final class MessageReceiver implements Receiver {
    /**
     * Only used to reach the Android context for the cache directory.
     */
    public final WearEngineChannel service;
    /**
     * Attached to every PendingMessage this receiver queues.
     */
    public final WatchEndpoint endpoint;

    public MessageReceiver(final WearEngineChannel service, final WatchEndpoint endpoint) {
        this.service = service;
        this.endpoint = endpoint;
    }

    @Override
    public final void onReceiveMessage(final Message message) {
        final File inboundFile = message.getFile();
        final WatchEndpoint endpoint = this.endpoint;
        if (inboundFile != null) {
            File tmpDir = new File(this.service.context.getCacheDir(), "watch_inbound/huawei");
            // The result is ignored; if the directory cannot be made, opening the output stream
            // throws and the catch below cleans up.
            tmpDir.mkdirs();
            // One random name is shared by the .tmp and .bulk files, so each inbound file gets its
            // own pair and concurrent receipts do not collide.
            String uuid = UUID.randomUUID().toString();
            File tmpFile = new File(tmpDir, uuid.concat(".tmp"));
            File bulkFile = new File(tmpDir, uuid.concat(".bulk"));

            try {
                try (FileInputStream source = new FileInputStream(inboundFile)) {
                    try (FileOutputStream target = new FileOutputStream(tmpFile)) {
                        byte[] buffer = new byte[8192];
                        int total = 0;
                        while (true) {
                            int read = source.read(buffer);
                            if (read < 0) {
                                break;
                            }

                            total += read;
                            // The running total is checked before writing, so exactly 4,194,304
                            // bytes (4 MiB) is already rejected; the partial .tmp is removed by
                            // the catch.
                            if (total >= 4194304) {
                                throw new IllegalArgumentException("Huawei bulk file must be <4MB");
                            }

                            target.write(buffer, 0, read);
                        }

                        // Flushing and syncing before the rename means the .bulk file never exists
                        // with partly written content.
                        target.flush();
                        target.getFD().sync();
                    }
                }

                // The .bulk name only appears once the copy is complete; renameTo reports failure
                // by returning false, which is turned into an exception here.
                if (!tmpFile.renameTo(bulkFile)) {
                    throw new IllegalStateException("unable to atomically commit Huawei bulk cache");
                }
                PendingQueue.enqueue(new PendingMessage(endpoint, null, bulkFile));
            } catch (Throwable t) {
                tmpFile.delete();
                bulkFile.delete();
            }

        } else {
            byte[] data = message.getData();
            // An empty array is treated like missing data, so the description fallback is tried.
            if (data != null && data.length == 0) {
                data = null;
            }
            if (data == null) {
                // Fall back to a JSON object carried in the description.
                String description = message.getDescription();
                if (description == null) {
                    return;
                }

                // The trimmed text is only used for the "{" test. The full, untrimmed description
                // is what gets encoded, so "  {\"a\":1}" is accepted and queued with its leading
                // spaces.
                int length = description.length();
                int start = 0;
                CharSequence trimmed;
                while (true) {
                    if (start >= length) {
                        trimmed = "";
                        break;
                    }
                    if (!isWhitespace(description.charAt(start))) {
                        trimmed = description.subSequence(start, description.length());
                        break;
                    }
                    start++;
                }

                if (!trimmed.toString().startsWith("{")) {
                    return;
                }
                data = description.getBytes(StandardCharsets.UTF_8);
            }

            // Inline payloads of 1024 bytes or more are dropped without notice.
            if (data.length >= 1024) {
                return;
            }
            // The queued payload is a separate array from the one getData returned.
            byte[] payload = Arrays.copyOf(data, data.length);
            PendingQueue.enqueue(new PendingMessage(endpoint, payload, null));
        }
    }

    // Unicode whitespace, including space separators such as non-breaking spaces.
    private static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
}
