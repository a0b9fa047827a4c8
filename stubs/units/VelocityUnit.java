// Stands in for Health Connect's Velocity, held in meters per second.
package units;

public final class VelocityUnit {
    public final double metersPerSecond;

    public VelocityUnit(double metersPerSecond) {
        this.metersPerSecond = metersPerSecond;
    }

    public double inMetersPerSecond() {
        return metersPerSecond;
    }
}
