// Stands in for Health Connect's Mass companion factory.
package units;

public final class MassUnitFactory {
    public static MassUnit fromGrams(double grams) {
        return new MassUnit(grams);
    }
}
