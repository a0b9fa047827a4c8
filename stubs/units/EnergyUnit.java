// Stands in for Health Connect's Energy unit value (its only kind, calories, is the unit inCalories reads).
package units;

public final class EnergyUnit {
    public final double value;
    public final EnergyUnitKind kind;

    public EnergyUnit(double value, EnergyUnitKind kind) {
        this.value = value;
        this.kind = kind;
    }

    public double inCalories() {
        return value;
    }
}
