// Stands in for Health Connect's Energy.Type.
package units;

public enum EnergyUnitKind { CALORIES }
