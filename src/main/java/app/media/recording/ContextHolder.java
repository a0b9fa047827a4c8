/*
 * Holds one Android Context in a final field for other code to read.
 */
package app.media.recording;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context ctx) {
        context = ctx;
    }
}
