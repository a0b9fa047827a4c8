/*
 * Simulates the storage and media services the app uses under Robolectric. install registers two
 * in-memory providers by authority, and pick and record then act on them as the user or camera
 * would; both reach the providers through the resolver, so install must run first.
 * MediaStoreProvider keeps its rows as ContentValues and derives each row's file path at insert;
 * openFile, the _size column and delete all go to that file. DocumentsProvider checks every open
 * and query against a set of URI strings, which grant adds to and revoke removes from. Mp4 parses
 * a mapped file into header values and per-track sample bytes, and the Decoder and Extractor
 * shadows both build one from a descriptor, so metadata and samples come from the same bytes.
 */
package com.caldevan.landatro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.StatFs;
import android.provider.DocumentsContract;
import android.system.Os;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

/**
 * Plays the phone's media side under Robolectric: MediaStore (rows in memory, files under external
 * storage), a documents provider serving files by path while the app holds a grant, the system picker,
 * and through shadows (listed in @Config) the media decoder and extractor, which know an MP4 by its own
 * header and sample tables, pwrite on a file, and the disk's real free space.
 */
final class MediaHost {
    /**
     * Used both to register the provider and as the authority of every document URI that grant
     * builds, so documents() finds the instance holding the grants.
     */
    static final String DOCUMENTS = "com.android.externalstorage.documents";

    /** Registers MediaStore and the documents provider. */
    static void install() {
        // "media" is MediaStore's authority, so inserts on
        // MediaStore.Video.Media.EXTERNAL_CONTENT_URI, as in record, land in this provider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        Robolectric.setupContentProvider(DocumentsProvider.class, DOCUMENTS);
    }

    static DocumentsProvider documents() {
        // Returns the instance that install registered, so grants made through it are the ones its
        // openFile and query check.
        return (DocumentsProvider) ShadowContentResolver.getProvider(Uri.parse("content://" + DOCUMENTS));
    }

    /** The user picks these files (none: cancels) in the picker the app has open at the next main-looper turn. */
    static void pick(Activity activity, String... paths) {
        // Posting defers the answer to the next main-looper turn, so the app can start its picker
        // first; looking now would find no started activity.
        new Handler(Looper.getMainLooper()).post(() -> {
            // Taking the next started activity-for-result consumes it, so each pick answers
            // exactly one picker.
            ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
            if (picker == null) {
                // Thrown on the main looper, so it fails the looper turn in which the answer was
                // due.
                throw new IllegalStateException("no picker is open");
            }
            Intent data = new Intent();
            for (String path : paths) {
                Uri uri = documents().grant(path);
                // First URI: it goes only into data, so a single pick yields data with no
                // ClipData.
                if (data.getData() == null) {
                    data.setData(uri);
                } else if (data.getClipData() == null) {
                    data.setClipData(ClipData.newRawUri("", data.getData()));
                }
                // Runs only from the second URI on, since before that the clip is still null and
                // the first URI is already in data.
                if (data.getClipData() != null) {
                    data.getClipData().addItem(new ClipData.Item(uri));
                }
            }
            // No paths gives RESULT_CANCELED with an empty intent; one or more paths give
            // RESULT_OK.
            shadowOf(activity).callOnActivityResult(picker.requestCode, paths.length == 0 ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
        });
    }

    /** The camera records a video into MediaStore: a pending item of the app holding the file's bytes. */
    static Uri record(Context context, String path, String name) throws IOException {
        ContentValues values = new ContentValues();
        values.put("_display_name", name);
        values.put("relative_path", "DCIM/Camera/");
        // Marks the item pending, so collection queries skip it until something clears is_pending
        // through update; record returns while the item is still pending.
        values.put("is_pending", 1);
        Uri uri = context.getContentResolver().insert(android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        // The write goes through the provider's openFile, which creates DCIM/Camera under external
        // storage and opens the row's _data file.
        try (java.io.OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            Files.copy(new File(path).toPath(), out);
        }
        return uri;
    }

    /** MediaStore's video collection: rows as ContentValues; pending rows show in collection queries only on request. */
    public static final class MediaStoreProvider extends ContentProvider {
        /**
         * Rows in insertion order; select and the query cursor return matches in this order.
         */
        private final List<ContentValues> rows = new ArrayList<>();
        /**
         * Starts at 0, so the first id is 1. It only grows, so ids of deleted rows are never
         * reused.
         */
        private long lastId;

        @Override public boolean onCreate() { return true; }

        @Override
        public synchronized Uri insert(Uri uri, ContentValues values) {
            // A copy, so the stored row gains _id, _data and the rest without changing the
            // caller's values.
            ContentValues row = new ContentValues(values);
            long id = ++lastId;
            row.put("_id", id);
            if (!row.containsKey("relative_path")) {
                row.put("relative_path", "Movies/");
            }
            // For relative_path "DCIM/Camera/" and name "clip.mp4" this builds
            // "DCIM/Camera//clip.mp4" under external storage; File collapses the doubled slash.
            // With no relative_path the "Movies/" default applies.
            row.put("_data", new File(Environment.getExternalStorageDirectory(), row.getAsString("relative_path") + "/" + row.getAsString("_display_name")).getPath());
            row.put("owner_package_name", getContext().getPackageName());
            // Seconds, not milliseconds.
            row.put("date_added", System.currentTimeMillis() / 1000);
            // A row inserted without is_pending counts as visible at once.
            if (!row.containsKey("is_pending")) {
                row.put("is_pending", 0);
            }
            rows.add(row);
            return ContentUris.withAppendedId(uri, id);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Routes the older query form through createSqlQueryBundle, so both resolver paths
            // share one selection and pending logic.
            return query(uri, projection, ContentResolver.createSqlQueryBundle(selection, selectionArgs, sortOrder), null);
        }

        @Override
        public synchronized Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
            // Item URIs see pending rows. Collection URIs see them only when the match-pending
            // argument is 1; a null bundle or a missing key reads as not requested.
            boolean pending = isItem(uri) || args != null && args.getInt("android:query-arg-match-pending") == 1;
            // A projection is required: each row is built by looping over its columns.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (ContentValues row : select(uri, args == null ? null : args.getString("android:query-arg-sql-selection"), args == null ? null : args.getStringArray("android:query-arg-sql-selection-args"))) {
                // is_pending is read as an Integer, so a row must hold that column, which insert
                // always gives it.
                if (pending || row.getAsInteger("is_pending") == 0) {
                    MatrixCursor.RowBuilder line = cursor.newRow();
                    for (String column : projection) {
                        // _size is measured from the file at query time, so it counts bytes
                        // written after insert. Any other column comes from the stored row and is
                        // null if absent.
                        line.add(column.equals("_size") ? new File(row.getAsString("_data")).length() : row.get(column));
                    }
                }
            }
            return cursor;
        }

        @Override
        public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            // Merges the values into every matching row and returns how many there were; clearing
            // is_pending this way makes a recorded item show up in collection queries.
            List<ContentValues> found = select(uri, selection, selectionArgs);
            found.forEach(row -> row.putAll(values));
            return found.size();
        }

        @Override
        public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
            List<ContentValues> found = select(uri, selection, selectionArgs);
            // Files are deleted before the rows go, using each row's _data path; a missing file
            // leaves no trace.
            found.forEach(row -> new File(row.getAsString("_data")).delete());
            rows.removeAll(found);
            return found.size();
        }

        @Override
        public synchronized ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Only item URIs open. A collection URI, or an id with no row, throws
            // FileNotFoundException.
            List<ContentValues> found = isItem(uri) ? select(uri, null, null) : new ArrayList<>();
            if (found.isEmpty()) {
                throw new FileNotFoundException("No item at " + uri);
            }
            File file = new File(found.get(0).getAsString("_data"));
            // The row's directory under external storage may not exist before the first write, for
            // example DCIM/Camera on a fresh run.
            file.getParentFile().mkdirs();
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }

        @Override public String getType(Uri uri) { return "video/mp4"; }

        private static boolean isItem(Uri uri) {
            // A URI is an item when its last segment is all digits, as in .../video/media/5;
            // .../video/media is the collection.
            return uri.getLastPathSegment().matches("\\d+");
        }

        /** Rows of the item or collection matching a selection of "column=value" and "column LIKE pattern" terms joined by AND. */
        private List<ContentValues> select(Uri uri, String selection, String[] args) {
            List<ContentValues> found = new ArrayList<>();
            // The label lets a failed term skip straight to the next row.
            rows:
            for (ContentValues row : rows) {
                // For an item URI, only the row whose _id matches the last segment, compared as
                // text.
                if (isItem(uri) && !row.getAsString("_id").equals(uri.getLastPathSegment())) {
                    continue;
                }
                // Indexes selectionArgs across "?" placeholders in the order the terms appear.
                int arg = 0;
                // Only " AND " with single spaces splits terms. A null selection means no terms,
                // so every row of the URI matches.
                for (String term : selection == null ? new String[0] : selection.split(" AND ")) {
                    // Each term is column, operator and a value without spaces, for example
                    // "is_pending=0" or "_display_name LIKE ?".
                    Matcher m = Pattern.compile("(\\w+)\\s*(=|LIKE)\\s*(\\S+)").matcher(term.trim());
                    if (!m.matches()) {
                        throw new IllegalArgumentException("unsupported selection " + term);
                    }
                    // "?" takes the next selection argument. Any other value is used literally,
                    // quotes included.
                    String value = m.group(3).equals("?") ? args[arg++] : m.group(3);
                    String actual = row.getAsString(m.group(1));
                    // "=" compares the string forms, so a stored Integer 1 equals "1". For LIKE,
                    // each % becomes .* and the rest is quoted, case-insensitively: "clip%"
                    // matches "Clip.mp4". A missing column excludes the row.
                    if (actual == null || !(m.group(2).equals("=") ? actual.equals(value) : actual.matches("(?i)\\Q" + value.replace("%", "\\E.*\\Q") + "\\E"))) {
                        continue rows;
                    }
                }
                found.add(row);
            }
            return found;
        }
    }

    /** A documents provider: a document is a file named by its path, served while the app holds a grant for its URI. */
    public static final class DocumentsProvider extends ContentProvider {
        /**
         * Exact URI strings; adding the same URI twice leaves one entry.
         */
        private final Set<String> granted = ConcurrentHashMap.newKeySet();

        /** The URI of the file's document, readable by the app from now on (the picker's grant). */
        Uri grant(String path) {
            // The document id is the absolute path, which file(uri) reads back with getDocumentId;
            // a relative path resolves against the working directory.
            Uri uri = DocumentsContract.buildDocumentUri(DOCUMENTS, new File(path).getAbsolutePath());
            granted.add(uri.toString());
            return uri;
        }

        /** The user takes the app's access to the document away, persisted or not. */
        void revoke(String uri) {
            // Later opens and queries on the URI then throw SecurityException. The release also
            // drops any permission the app had persisted for it.
            granted.remove(uri);
            getContext().getContentResolver().releasePersistableUriPermission(Uri.parse(uri), 3);
        }

        private File file(Uri uri) {
            // An ungranted URI throws SecurityException before the file is looked at, even if the
            // file exists.
            if (!granted.contains(uri.toString())) {
                throw new SecurityException("Permission Denial: no grant for " + uri);
            }
            return new File(DocumentsContract.getDocumentId(uri));
        }

        @Override public boolean onCreate() { return true; }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            File file = file(uri);
            MatrixCursor cursor = new MatrixCursor(projection);
            // A granted but missing file gives an empty cursor, not an error.
            if (file.exists()) {
                MatrixCursor.RowBuilder row = cursor.newRow();
                for (String column : projection) {
                    // Only _display_name and _size are answered; every other column is null.
                    row.add(column.equals("_display_name") ? file.getName() : column.equals("_size") ? (Object) file.length() : null);
                }
            }
            return cursor;
        }

        @Override public String getType(Uri uri) { return null; }
        /**
         * Documents here are read and listed only; insert, update and delete all throw.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { throw new UnsupportedOperationException(); }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { throw new UnsupportedOperationException(); }
        @Override public int delete(Uri uri, String selection, String[] args) { throw new UnsupportedOperationException(); }
    }

    /** What the device's media framework reads from an MP4: its header values and tracks with their samples. */
    static final class Mp4 {
        /**
         * The whole file, mapped read-only. ByteBuffer reads big-endian by default, which is the
         * byte order of MP4 boxes, and every box range below indexes this buffer.
         */
        final ByteBuffer bytes;
        long durationMs;
        Long createdSeconds;
        int width;
        int height;
        int rotation;
        /**
         * formats and samples are parallel: index i belongs to the i-th trak in file order.
         */
        final List<MediaFormat> formats = new ArrayList<>();
        final List<byte[]> samples = new ArrayList<>();

        Mp4(FileDescriptor fd) throws IOException {
            FileChannel channel = new FileInputStream(fd).getChannel();
            bytes = channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
            // A top-level search over the whole file for moov. A file without one makes box return
            // null, and the next line then fails.
            int[] moov = box(new int[] {0, bytes.limit()}, "moov");
            int[] mvhd = box(moov, "mvhd");
            // The first byte of a full box is its version. Version 1 uses 64-bit times, which
            // moves the later fields.
            boolean v1 = bytes.get(mvhd[0]) == 1;
            long created = v1 ? bytes.getLong(mvhd[0] + 4) : bytes.getInt(mvhd[0] + 4) & 0xffffffffL;
            // Version 0 stores the creation, modification, timescale and duration values as four
            // bytes each after version and flags, so timescale is at +12 and duration at +16.
            // Version 1 widens the times to eight bytes, giving +20 and +24.
            long timescale = bytes.getInt(mvhd[0] + (v1 ? 20 : 12));
            // Example: duration 270000 at timescale 90000 gives 270000*1000/90000 = 3000 ms. A
            // timescale of 0 divides by zero, and the shadows wrap that as
            // IllegalArgumentException.
            durationMs = (v1 ? bytes.getLong(mvhd[0] + 24) : bytes.getInt(mvhd[0] + 16) & 0xffffffffL) * 1000 / timescale;
            // MP4 times count seconds from 1904; 0 means unknown.
            createdSeconds = created == 0 ? null : created - 2082844800L;
            // Each search starts where the previous trak ended and stops at moov's end, so the
            // tracks are visited in file order until none is left.
            for (int[] trak = box(moov, "trak"); trak != null; trak = box(new int[] {trak[1], moov[1]}, "trak")) {
                int[] mdia = box(trak, "mdia");
                int[] stbl = box(box(mdia, "minf"), "stbl");
                // In hdlr the handler type follows version/flags and a four-byte field, at +8.
                String handler = text(box(mdia, "hdlr")[0] + 8);
                // In stsd the first sample entry starts after version/flags and the entry count,
                // and its four-character format follows that entry's size, at +12; only this first
                // entry is read.
                String codec = text(box(stbl, "stsd")[0] + 12);
                // mp4a and avc1 map to the framework's names. Other codecs are prefixed by the
                // handler type, for example hvc1 in a vide track becomes "video/hvc1".
                String mime = codec.equals("mp4a") ? "audio/mp4a-latm" : codec.equals("avc1") ? "video/avc" : (handler.equals("soun") ? "audio/" : "video/") + codec;
                MediaFormat format = new MediaFormat();
                format.setString("mime", mime);
                formats.add(format);
                samples.add(samples(stbl));
                // Only the first video track sets size and rotation; width stays 0 until then.
                if (handler.equals("vide") && width == 0) {
                    int[] tkhd = box(trak, "tkhd");
                    // The matrix starts at +40 in version 0 and 12 bytes later in version 1, where
                    // three time fields grow to eight bytes.
                    int matrix = tkhd[0] + (bytes.get(tkhd[0]) == 1 ? 52 : 40);
                    // Width and height are the last eight bytes of tkhd in 16.16 fixed point; the
                    // shift keeps the integer part: 0x07800000 >> 16 = 1920.
                    width = bytes.getInt(tkhd[1] - 8) >> 16;
                    height = bytes.getInt(tkhd[1] - 4) >> 16;
                    int a = bytes.getInt(matrix);
                    int b = bytes.getInt(matrix + 4);
                    // Rotation comes from the matrix's first two entries. With a = 0, a positive b
                    // means 90 and any other b means 270; a negative a means 180; anything else
                    // means 0.
                    rotation = a == 0 ? (b > 0 ? 90 : 270) : a < 0 ? 180 : 0;
                }
            }
        }

        /** Content [start, end) of the first box of this type laid in the range, or null. */
        int[] box(int[] range, String type) {
            // Walks sibling boxes inside the range while an 8-byte header still fits.
            for (int pos = range[0]; pos + 8 <= range[1]; ) {
                long size = bytes.getInt(pos) & 0xffffffffL;
                int header = size == 1 ? 16 : 8;
                // A size of 1 means a 64-bit size follows, so the header is 16 bytes; a size of 0
                // means the box runs to the end of the range.
                size = size == 1 ? bytes.getLong(pos + 8) : size == 0 ? range[1] - pos : size;
                if (text(pos + 4).equals(type)) {
                    // The content range excludes the header.
                    return new int[] {pos + header, (int) (pos + size)};
                }
                pos += size;
            }
            return null;
        }

        private String text(int pos) {
            byte[] four = new byte[4];
            bytes.get(pos, four);
            // ISO-8859-1 maps each byte to one char, so any four bytes give a four-character code.
            return new String(four, java.nio.charset.StandardCharsets.ISO_8859_1);
        }

        /** The track's samples in order, found through its chunk offsets (stco), chunk runs (stsc) and sizes (stsz). */
        private byte[] samples(int[] stbl) {
            int[] stsz = box(stbl, "stsz");
            int[] stco = box(stbl, "stco");
            int[] stsc = box(stbl, "stsc");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // A nonzero sample size in stsz means all samples share it. Otherwise the per-sample
            // table starts at +12, after the count.
            int fixed = bytes.getInt(stsz[0] + 4);
            // stsc entries start at +8, twelve bytes each: first chunk, samples per chunk,
            // description index.
            int runs = bytes.getInt(stsc[0] + 4);
            for (int chunk = 0, run = 0, sample = 0; chunk < bytes.getInt(stco[0] + 4); chunk++) {
                // The next run begins when its 1-based first chunk equals this 0-based chunk plus
                // one. With runs (1,4) and (3,2), chunks 1 and 2 carry 4 samples each and chunk 3
                // onward carries 2.
                if (run + 1 < runs && bytes.getInt(stsc[0] + 8 + (run + 1) * 12) == chunk + 1) {
                    run++;
                }
                // stco holds 32-bit chunk offsets, and a chunk's samples lie back to back from
                // there.
                int pos = bytes.getInt(stco[0] + 8 + chunk * 4);
                for (int k = bytes.getInt(stsc[0] + 12 + run * 12); k > 0; k--, sample++) {
                    byte[] data = new byte[fixed != 0 ? fixed : bytes.getInt(stsz[0] + 12 + sample * 4)];
                    bytes.get(pos, data);
                    out.write(data, 0, data.length);
                    pos += data.length;
                }
            }
            // All samples of the track joined together; the boundaries between them are not kept.
            return out.toByteArray();
        }
    }

    /** The media decoder: metadata from the file's header; a frame is a blank picture of the video's size. */
    @Implements(MediaMetadataRetriever.class)
    public static class Decoder {
        /**
         * Set by either setDataSource; extractMetadata and getFrameAtTime need it, so one of those
         * calls must come first.
         */
        private Mp4 video;

        @Implementation
        protected void setDataSource(String path) {
            try (RandomAccessFile file = new RandomAccessFile(path, "r")) {
                video = new Mp4(file.getFD());
            } catch (Exception e) {
                // Any I/O or parse failure, such as a file without moov, surfaces as
                // IllegalArgumentException.
                throw new IllegalArgumentException(e);
            }
        }

        @Implementation
        protected void setDataSource(Context context, Uri uri) {
            // Opening through the resolver applies the providers above, including the documents
            // grant check. The mapped bytes stay valid after the descriptor is closed, since a
            // Java mapping does not depend on its channel.
            try (ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r")) {
                video = new Mp4(descriptor.getFileDescriptor());
            } catch (Exception e) {
                throw new IllegalArgumentException(e);
            }
        }

        @Implementation
        protected String extractMetadata(int key) {
            // The creation time is formatted in UTC with milliseconds; without one, the date key
            // falls through to the null answer below.
            if (key == MediaMetadataRetriever.METADATA_KEY_DATE && video.createdSeconds != null) {
                SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd'T'HHmmss.SSS'Z'", Locale.US);
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                return format.format(video.createdSeconds * 1000);
            }
            // Any other key answers null.
            Object value = key == MediaMetadataRetriever.METADATA_KEY_DURATION ? video.durationMs
                    : key == MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH ? video.width
                    : key == MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT ? video.height
                    : key == MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION ? (Object) video.rotation : null;
            return value == null ? null : value.toString();
        }

        @Implementation
        protected Bitmap getFrameAtTime(long timeUs, int option) {
            // A rotation of 90 or 270 swaps the sides: 1920x1080 at 90 gives a blank 1080x1920
            // bitmap.
            boolean turned = video.rotation % 180 != 0;
            return Bitmap.createBitmap(turned ? video.height : video.width, turned ? video.width : video.height, Bitmap.Config.ARGB_8888);
        }

        /**
         * Keeps the parsed file, so metadata still answers after release.
         */
        @Implementation protected void release() {}
    }

    /** The media extractor: the file's tracks, each with its own samples. */
    @Implements(MediaExtractor.class)
    public static class Extractor extends ShadowMediaExtractor {
        @Implementation
        @Override
        protected void setDataSource(FileDescriptor fd) {
            try {
                // Parses the file once and adds each track with its own format and sample bytes.
                // This is done before super.setDataSource so the tracks are in place when the
                // source is set.
                Mp4 mp4 = new Mp4(fd);
                for (int i = 0; i < mp4.formats.size(); i++) {
                    addTrack(DataSource.toDataSource(fd), mp4.formats.get(i), mp4.samples.get(i));
                }
            } catch (Exception e) {
                throw new IllegalArgumentException(e);
            }
            super.setDataSource(fd);
        }
    }

    /** The kernel's pwrite, which Robolectric leaves out, on the file behind the descriptor. */
    @Implements(Os.class)
    public static class Kernel {
        @Implementation
        protected static int pwrite(FileDescriptor fd, byte[] bytes, int offset, int count, long position) throws IOException {
            // A positional write through FileChannel, which does not move the channel's position;
            // it returns the bytes written.
            return new FileOutputStream(fd).getChannel().write(ByteBuffer.wrap(bytes, offset, count), position);
        }
    }

    /** The disk: free space of the file system holding the path. */
    @Implements(StatFs.class)
    public static class Disk {
        private String path;

        @Implementation
        protected void __constructor__(String path) {
            // Replaces the constructor, so no native stat call is made; the path is only kept for
            // getAvailableBytes.
            this.path = path;
        }

        @Implementation
        protected long getAvailableBytes() {
            // The usable space of the file system holding the path, read from the host; File
            // reports 0 when the path names no partition.
            return new File(path).getUsableSpace();
        }
    }
}
