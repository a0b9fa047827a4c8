// Stand-in for ML Kit's Barcode: its raw value.
package com.google.mlkit.vision.barcode.common;

public class Barcode {
    private String rawValue;

    public String getRawValue() {
        return rawValue;
    }
}
