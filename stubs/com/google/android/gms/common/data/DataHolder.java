// Stands in for Play services' DataHolder: column names over cursor windows; t() validates the
// contents by counting the rows.
package com.google.android.gms.common.data;

import android.database.CursorWindow;
import android.os.Bundle;

public final class DataHolder {
    public final int versionCode;
    public final String[] columns;
    public final CursorWindow[] windows;
    public final int statusCode;
    public final Bundle metadata;
    public int rowCount;

    public DataHolder(int versionCode, String[] columns, CursorWindow[] windows, int statusCode, Bundle metadata) {
        this.versionCode = versionCode;
        this.columns = columns;
        this.windows = windows;
        this.statusCode = statusCode;
        this.metadata = metadata;
    }

    public final void t() {
        rowCount = 0;
        for (CursorWindow window : windows) {
            rowCount += window.getNumRows();
        }
    }
}
