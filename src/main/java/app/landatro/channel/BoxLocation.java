/*
 * Immutable value record for one box inside a byte stream. It holds the box's start offset, the
 * offset where its content begins, its end offset and its type string. Equality compares all four
 * fields, hashCode folds them together with multiplier 31, and toString renders them as
 * BoxLoc(start=…, contentStart=…, end=…, type=…).
 */
package app.landatro.channel;

import kotlin.jvm.internal.Intrinsics;

import common.Registry;

import text.StringFormatter;

public final class BoxLocation {
    /**
     * The content offset is held apart from start so callers can reach the content without
     * recomputing it. The constructor does not check any order among start, contentStart and end.
     */
    public final long contentStart;
    public final long end;
    public final long start;
    public final String type;
    public BoxLocation(long start, long contentStart, long end, String type) {
        this.start = start;
        this.contentStart = contentStart;
        this.end = end;
        this.type = type;
    }
    @Override public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BoxLocation)) {
            return false;
        }
        BoxLocation boxLocation = (BoxLocation) other;
        if (this.start != boxLocation.start) {
            return false;
        }
        if (this.contentStart != boxLocation.contentStart) {
            return false;
        }
        if (this.end != boxLocation.end) {
            return false;
        }
        // The null-tolerant comparison means two records whose type is null compare equal on this
        // field.
        if (!Intrinsics.areEqual(this.type, boxLocation.type)) {
            return false;
        }
        return true;
    }
    @Override public int hashCode() {
        // The hash starts from start's hash times 31. contentStart and then end are folded in
        // through Registry.mixHash, each with multiplier 31, and type's hash is added at the end.
        int hashCode = Long.hashCode(this.start) * 31;
        return this.type.hashCode() + Registry.mixHash(Registry.mixHash(hashCode, this.contentStart, 31), this.end, 31);
    }
    @Override public String toString() {
        StringBuilder sb = new StringBuilder("BoxLoc(start=");
        sb.append(this.start);
        sb.append(", contentStart=");
        sb.append(this.contentStart);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", type=");
        return StringFormatter.appendTo(sb, this.type, ")");
    }
}
