/*
 * Immutable value record for a copied document, with equals, hashCode and toString over path, name
 * and size. The constructor rejects a null name through checkNotNullParameter and applies no such
 * check to path.
 */
package app.landatro.channel;

import kotlin.jvm.internal.Intrinsics;

import common.Registry;

/** Path, name and size of a copied document. */
public final class DocumentCopyResult {
    public final String path;
    public final String name;
    public final long size;
    /**
     * size is the first constructor parameter, although the fields are declared in the order path,
     * name, size.
     */
    public DocumentCopyResult(long size, String path, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.path = path;
        this.name = name;
        this.size = size;
    }
    @Override public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocumentCopyResult)) {
            return false;
        }
        DocumentCopyResult documentCopyResult = (DocumentCopyResult) other;
        if (!Intrinsics.areEqual(this.path, documentCopyResult.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, documentCopyResult.name)) {
            return false;
        }
        if (this.size != documentCopyResult.size) {
            return false;
        }
        return true;
    }
    @Override public int hashCode() {
        // The hash starts from path's hash times 31 and combines name through p_2.d with
        // multiplier 31. Size's Long hash is then added.
        int i = android.support.v4.media.session.p_2.d(this.path.hashCode() * 31, 31, this.name);
        return Long.hashCode(this.size) + i;
    }
    @Override public String toString() {
        // The text is labelled BlinkDocumentCopyResult, followed by path, name and size in that
        // order.
        StringBuilder sb = Registry.startBuilder("BlinkDocumentCopyResult(path=", this.path, ", name=", this.name, ", size=");
        return android.support.v4.media.session.p_2.m(sb, this.size, ")");
    }
}
