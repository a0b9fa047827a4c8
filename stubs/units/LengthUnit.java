// Stands in for Health Connect's Length, held in meters.
package units;

public final class LengthUnit {
    public final double meters;

    public LengthUnit(double meters) {
        this.meters = meters;
    }

    public double inMeters() {
        return meters;
    }
}
