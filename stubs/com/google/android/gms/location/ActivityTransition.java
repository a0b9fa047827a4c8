// Stands in for Play services' ActivityTransition: a = activity type, b = transition type.
package com.google.android.gms.location;

public final class ActivityTransition {
    public int a;
    public int b;
}
