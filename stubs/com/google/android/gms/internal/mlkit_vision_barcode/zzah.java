// Stands in for ML Kit's native barcode detector options parcelable.
package com.google.android.gms.internal.mlkit_vision_barcode;

public abstract class zzah implements android.os.Parcelable {}
