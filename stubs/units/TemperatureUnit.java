// Stands in for Health Connect's Temperature unit value (its only kind, Celsius, is the unit inCelsius reads).
package units;

public final class TemperatureUnit {
    public final double value;
    public final TemperatureUnitKind kind;

    public TemperatureUnit(double value, TemperatureUnitKind kind) {
        this.value = value;
        this.kind = kind;
    }

    public double inCelsius() {
        return value;
    }
}
