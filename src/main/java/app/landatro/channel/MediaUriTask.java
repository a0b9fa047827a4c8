/*
 * Performs one content or file operation for a channel call, picked by mode, and sends the outcome
 * through a reply object handed to activity.postIfAttached. Modes 0 to 8 cover these operations:
 * deleting a content URI, returning or discarding a file path, reading the _data column, probing
 * readability, and reading media metadata. They also take or release a persistable read grant,
 * clear is_pending, and read rotation from a track matrix under the moov box. Any other mode
 * delegates to activity.extractVideoMetadata. Branches catch their own exceptions and turn them
 * into false, null or an error map. Mode 1 answers result directly.
 */
package app.landatro.channel;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.caldevan.landatro.MainActivity;

import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Map;

public final class MediaUriTask implements Runnable {

    /**
     * Chosen by the constructor: the three-argument form always sets 1, and the four-argument form
     * takes the value from the caller.
     */
    public final int mode;
    public final MainActivity activity;
    public final MethodChannel.Result result;
    /**
     * Read as a URI string in most modes, but mode 1 also treats it as a local file path when the
     * file has to be deleted.
     */
    public final String uri;

    public MediaUriTask(MainActivity activity, MethodChannel.Result result, String uri) {
        mode = 1;
        this.activity = activity;
        this.result = result;
        this.uri = uri;
    }

    public MediaUriTask(MainActivity activity, String uri, MethodChannel.Result result, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.uri = uri;
        this.result = result;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                final MethodChannel.Result res = result;
                boolean success = true;
                try {
                    // Success means at least one row was removed. A URI that matches nothing gives
                    // false, and so does any thrown exception.
                    int rows = activity.getContentResolver().delete(Uri.parse(uri), null, null);
                    success = (rows > 0);
                } catch (Exception e) {
                    success = false;
                }
                activity.postIfAttached(new BoolReply(res, success, 2));
                return;
            }
            case 1: {
                // The path is only sent while the engine is attached and the activity is not
                // finishing. Otherwise, or if sending throws, the file at that path is deleted so
                // it does not outlive the call.
                if (activity.engineAttached && !activity.isFinishing()) {
                    try {
                        this.result.success(uri);
                        return;
                    } catch (Exception e) {
                        new File(uri).delete();
                        return;
                    }
                }
                new File(uri).delete();
                return;
            }
            case 2: {
                String dataPath = null;
                try {
                    // Only the first row's _data column is read. A null cursor, an empty result,
                    // an absent column or any exception leaves the path null.
                    Cursor cursor = activity.getContentResolver().query(Uri.parse(uri), new String[]{"_data"}, null, null, null);
                    if (cursor != null) {
                        String string = null;
                        try {
                            if (cursor.moveToFirst()) {
                                int columnIndex = cursor.getColumnIndex("_data");
                                if (columnIndex >= 0) {
                                    string = cursor.getString(columnIndex);
                                }
                            }
                        } catch (Throwable th) {
                            // closeFinally closes the cursor while keeping the original throwable,
                            // which is then rethrown to the outer catch.
                            CloseableKt.closeFinally(cursor, th);
                            throw th;
                        }
                        cursor.close();
                        dataPath = string;
                    }
                } catch (Exception e) {
                    // The path stays unknown.
                }
                activity.postIfAttached(new ChannelReply(result, dataPath, 0));
                return;
            }
            case 3: {
                Map map;
                try {
                    InputStream stream = activity.getContentResolver().openInputStream(Uri.parse(uri));
                    // A null stream and a FileNotFoundException both map to URI_NOT_FOUND, a
                    // SecurityException maps to URI_REVOKED, and any other exception maps to
                    // RESOLVE_FAILED. Each failure map carries ok false, a code and a message.
                    if (stream == null) {
                        map = MapsKt.mapOf(
                            new Pair("ok", false),
                            new Pair("code", "URI_NOT_FOUND"),
                            new Pair("message", "openInputStream returned null")
                        );
                    } else {
                        // Reading a single byte checks that the URI is still readable.
                        try {
                            stream.read(new byte[1]);
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(stream, th);
                            throw th;
                        }
                        stream.close();
                        // ok true is reported once the single-byte read has returned and the
                        // stream is closed. This holds even for an empty stream, where read
                        // returns -1.
                        map = MapsKt.mapOf(
                            new Pair("ok", true)
                        );
                    }
                } catch (FileNotFoundException e) {
                    map = MapsKt.mapOf(
                        new Pair("ok", false),
                        new Pair("code", "URI_NOT_FOUND"),
                        new Pair("message", e.getMessage())
                    );
                } catch (SecurityException e) {
                    map = MapsKt.mapOf(
                        new Pair("ok", false),
                        new Pair("code", "URI_REVOKED"),
                        new Pair("message", e.getMessage())
                    );
                } catch (Exception e) {
                    map = MapsKt.mapOf(
                        new Pair("ok", false),
                        new Pair("code", "RESOLVE_FAILED"),
                        new Pair("message", e.getMessage())
                    );
                }
                // The map is never null here, so failures reach the caller inside a success value
                // rather than as a channel error.
                activity.postIfAttached(new MapReply(result, map, 0));
                return;
            }
            case 4: {
                Map metadata = null;
                // The retriever is released in the finally block whatever happens. A failure while
                // releasing is ignored so it cannot replace the result.
                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                try {
                    Uri mediaUri = null;
                    if (StringsKt.startsWith(uri, "content://", false)) {
                        Uri parsedUri = Uri.parse(uri);
                        mediaUri = parsedUri;
                        mmr.setDataSource(activity, mediaUri);
                    } else {
                        String uriPath = uri;
                        if (StringsKt.startsWith(uri, "file://", false)) {
                            String parsedPath = Uri.parse(uri).getPath();
                            if (parsedPath != null) {
                                uriPath = parsedPath;
                            }
                        }
                        mmr.setDataSource(uriPath);
                    }

                    // Each value stays null when its key is absent or its text does not parse as a
                    // number. Rotation is the exception and falls back to 0.
                    String durationText = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    Long durationMs = null;
                    if (durationText != null) {
                        durationMs = StringsKt.toLongOrNull(durationText);
                    }

                    String widthText = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                    Integer width = null;
                    if (widthText != null) {
                        width = StringsKt.toIntOrNull(widthText);
                    }

                    String heightText = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                    Integer height = null;
                    if (heightText != null) {
                        height = StringsKt.toIntOrNull(heightText);
                    }

                    String rotationText = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                    int rotation = 0;
                    if (rotationText != null) {
                        Integer parsedRotation = StringsKt.toIntOrNull(rotationText);
                        if (parsedRotation != null) {
                            rotation = parsedRotation;
                        }
                    }

                    // The creation time comes from the date tag first. Only for content URIs, and
                    // only if that gives null, does it fall back to activity.resolveMediaId. The
                    // display name is likewise looked up only for content URIs.
                    Long creationTimeMs = MainActivity.parseTimestampMillis(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DATE));
                    if (creationTimeMs == null && mediaUri != null) {
                        creationTimeMs = activity.resolveMediaId(mediaUri);
                    }

                    String displayName = null;
                    if (mediaUri != null) {
                        displayName = activity.queryDisplayName(mediaUri);
                    }

                    // Null entries are kept in the map, so all six keys are present even when
                    // their values are unknown.
                    Pair[] pairs = new Pair[6];
                    pairs[0] = new Pair("durationMs", durationMs);
                    pairs[1] = new Pair("width", width);
                    pairs[2] = new Pair("height", height);
                    pairs[3] = new Pair("rotation", rotation);
                    pairs[4] = new Pair("creationTimeMs", creationTimeMs);
                    pairs[5] = new Pair("displayName", displayName);
                    metadata = MapsKt.mapOf(pairs);
                } catch (Exception e) {
                    // The metadata stays null.
                } finally {
                    try {
                        mmr.release();
                    } catch (Exception ignored) {
                    }
                }
                // Any exception leaves metadata null, and MapReply mode 4 forwards that as a null
                // success rather than an error.
                activity.postIfAttached(new MapReply(result, metadata, 4));
                return;
            }
            case 5: {
                boolean ok2 = false;
                try {
                    Uri u = Uri.parse(uri);
                    // Only the read grant is requested. Any exception, including a
                    // SecurityException, makes the reply false.
                    activity.getContentResolver().takePersistableUriPermission(u, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    ok2 = true;
                } catch (Exception e) {
                    ok2 = false;
                }
                activity.postIfAttached(new BoolReply(result, ok2, 0));
                return;
            }
            case 6: {
                final MethodChannel.Result res3 = result;
                boolean success = true;
                try {
                    activity.getContentResolver().releasePersistableUriPermission(Uri.parse(uri), Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } catch (SecurityException e) {
                } catch (Exception e) {
                    success = false;
                }
                activity.postIfAttached(new BoolReply(res3, success, 4));
                return;
            }
            case 7: {
                final MethodChannel.Result res4 = result;
                boolean success2 = true;
                try {
                    ContentValues cv2 = new ContentValues();
                    // Writing 0 to is_pending goes through a resolver update, and the reply is
                    // true only when at least one row changed.
                    cv2.put("is_pending", 0);
                    int rows2 = activity.getContentResolver().update(Uri.parse(uri), cv2, null, null);
                    success2 = (rows2 > 0);
                } catch (Exception e) {
                    success2 = false;
                }
                activity.postIfAttached(new BoolReply(res4, success2, 6));
                return;
            }
            case 8: {
                Integer rotation2 = null;
                try {
                    // The rotation stays null unless the file has a positive size, a moov box, a
                    // video track found inside it, and a matrix that matches one of the four cases
                    // below.
                    ParcelFileDescriptor pfd = activity.getContentResolver().openFileDescriptor(Uri.parse(uri), "r");
                    if (pfd != null) {
                        Integer matrixRotation = null;
                        try {
                            FileDescriptor fd = pfd.getFileDescriptor();
                            long fst = pfd.getStatSize();
                            if (fst > 0) {
                                BoxLocation moovBox = MainActivity.findBox(fd, 0L, fst, "moov");
                                if (moovBox != null) {
                                    Long trackIdOffset = MainActivity.findVideoTrackId(fd, moovBox.start, moovBox.end);
                                    if (trackIdOffset != null) {
                                        long trackIdOff = trackIdOffset.longValue();
                                        // The header version decides where the transformation matrix starts.
                                        byte[] verByte = MainActivity.preadFully(fd, trackIdOff + 8, 1);
                                        int trackVersion = verByte[0] & 255;
                                        // Example: a version byte of 1 puts the 36-byte matrix at
                                        // trackIdOff + 60, and any other version puts it at
                                        // trackIdOff + 48. The words at byte offsets 0, 4 and 32
                                        // are then read as unsigned big-endian 32-bit values.
                                        byte[] matrix = MainActivity.preadFully(fd, trackIdOff + (trackVersion == 1 ? 60 : 48), 36);
                                        long value = MainActivity.readUint32BE(0, matrix);
                                        long value2 = MainActivity.readUint32BE(4, matrix);
                                        long vertYCoefficient = MainActivity.readUint32BE(32, matrix);
                                        // The word at offset 32 must equal 1073741824. Then 65536
                                        // and 0 give 0 degrees, 0 and 65536 give 90, 4294901760
                                        // and 0 give 180, and 0 and 4294901760 give 270. Any other
                                        // pair leaves the rotation null.
                                        if (vertYCoefficient == 1073741824) {
                                            if (value == 65536 && value2 == 0) {
                                                matrixRotation = 0;
                                            } else if (value == 0 && value2 == 65536) {
                                                matrixRotation = 90;
                                            } else if (value == 4294901760L && value2 == 0) {
                                                matrixRotation = 180;
                                            } else if (value == 0 && value2 == 4294901760L) {
                                                matrixRotation = 270;
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Throwable th) {
                            // closeFinally closes the descriptor before the throwable is rethrown.
                            // The outer catch turns any Exception into a null rotation.
                            CloseableKt.closeFinally(pfd, th);
                            throw th;
                        }
                        pfd.close();
                        rotation2 = matrixRotation;
                    }
                } catch (Exception e) {
                    // The rotation stays unknown.
                }
                activity.postIfAttached(new IntegerReply(result, rotation2, 1));
                return;
            }
            default: {
                // Modes outside 0 to 8 hand the work to activity.extractVideoMetadata and forward
                // its map, null included, as a success through MapReply mode 3.
                Map metadata2 = activity.extractVideoMetadata(uri);
                activity.postIfAttached(new MapReply(result, metadata2, 3));
                return;
            }
        }
    }
}
