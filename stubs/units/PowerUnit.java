// Stands in for Health Connect's Power, held in watts.
package units;

public final class PowerUnit {
    public final double watts;

    public PowerUnit(double watts) {
        this.watts = watts;
    }

    public double inWatts() {
        return watts;
    }
}
