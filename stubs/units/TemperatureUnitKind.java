// Stands in for Health Connect's Temperature.Type.
package units;

public enum TemperatureUnitKind { CELSIUS }
