/*
 * Immutable value holding the last camera error, compared by that error so two states with equal
 * errors are equal.
 */
package app.camera;

import kotlin.jvm.internal.Intrinsics;

public final class CameraErrorState implements B1_2 {
    public final B.i_2 lastCameraError;

    public CameraErrorState(B.i_2 i_2Var) {
        this.lastCameraError = i_2Var;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraErrorState)) {
            return false;
        }
        return Intrinsics.areEqual(this.lastCameraError, ((CameraErrorState) obj).lastCameraError);
    }

    @Override
    public final int hashCode() {
        // A null error hashes to 0; otherwise only the error's a field feeds the hash.
        B.i_2 i_2Var = this.lastCameraError;
        if (i_2Var == null) {
            return 0;
        }
        return Integer.hashCode(i_2Var.a);
    }

    @Override
    public final String toString() {
        return "Error(lastCameraError=" + this.lastCameraError + ')';
    }
}
