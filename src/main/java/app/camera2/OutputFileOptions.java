/*
 * Describes a capture destination that is only a file, with metadata built from the value 10.
 * toString reports the other destination kinds as fixed nulls.
 */
package app.camera2;

import metadata.OutputMetadata;

import java.io.File;

public final class OutputFileOptions {
    public final File mFile;
    public final OutputMetadata mMetadata;

    @Override
    public final String toString() {
        return "OutputFileOptions{mFile=" + this.mFile + ", mContentResolver=null, mSaveCollection=null, mContentValues=null, mOutputStream=null, mMetadata=" + this.mMetadata + "}";
    }

    public OutputFileOptions(File file) {
        this.mFile = file;
        this.mMetadata = new OutputMetadata(10);
    }
}
