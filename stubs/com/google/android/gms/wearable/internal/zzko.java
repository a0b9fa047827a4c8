// Stand-in for Play services' Wearable listener registration entry.
package com.google.android.gms.wearable.internal;

public class zzko {
}
