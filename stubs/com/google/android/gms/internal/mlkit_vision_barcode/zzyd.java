// Stands in for ML Kit's barcode scanner options parcelable.
package com.google.android.gms.internal.mlkit_vision_barcode;

public abstract class zzyd implements android.os.Parcelable {}
