// Stands in for Health Connect's Mass, held in grams.
package units;

public final class MassUnit {
    public final double grams;

    public MassUnit(double grams) {
        this.grams = grams;
    }

    public double inGrams() {
        return grams;
    }
}
