// Stands in for Play services' ActivityTransition: a = activity type, b = transition type.
package com.google.android.gms.location;

public final class ActivityTransition {
    public final int a;
    public final int b;

    public ActivityTransition(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
