/*
 * Converts between the app's unit value types and Android Health Connect unit classes. Each
 * quantity passes through one fixed base unit in both directions: grams, calories, meters, watts,
 * Celsius or meters per second. The two OrNull readers treat an exact Double.MIN_VALUE as an
 * absent value and return null for it.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;

import android.health.connect.datatypes.units.Energy;
import android.health.connect.datatypes.units.Length;
import android.health.connect.datatypes.units.Mass;
import android.health.connect.datatypes.units.Power;
import android.health.connect.datatypes.units.Temperature;
import android.health.connect.datatypes.units.Velocity;

import units.EnergyUnit;
import units.EnergyUnitKind;
import units.LengthUnit;
import units.MassUnit;
import units.MassUnitFactory;
import units.PowerUnit;
import units.TemperatureUnit;
import units.TemperatureUnitKind;
import units.VelocityUnit;

public abstract class UnitConverters {
    // Double.MIN_VALUE marks a missing mass
    public static final MassUnit toMassUnitOrNull(Mass mass) {
        Mass present;
        // Double.MIN_VALUE is the smallest positive double, about 4.9e-324, not the most negative
        // one, so a mass of 0 g or a negative mass still converts; only that exact value yields
        // null.
        if (mass.getInGrams() == Double.MIN_VALUE) {
            present = null;
        } else {
            present = mass;
        }

        if (present != null) {
            return MassUnitFactory.fromGrams(mass.getInGrams());
        } else {
            return null;
        }
    }

    // Double.MIN_VALUE marks a missing energy
    public static final EnergyUnit toEnergyUnitOrNull(Energy energy) {
        Energy present;
        if (energy.getInCalories() == Double.MIN_VALUE) {
            present = null;
        } else {
            present = energy;
        }

        // A present energy goes through toEnergyUnit and keeps its value in calories, so 250.0
        // calories becomes an EnergyUnit of 250.0 with kind CALORIES.
        return present != null ? toEnergyUnit(energy) : null;
    }

    public static final TemperatureUnit toTemperatureUnit(Temperature temperature) {
        // The platform value is always read in Celsius, the same scale toPlatformTemperature uses
        // when it converts back.
        return new TemperatureUnit(temperature.getInCelsius(), TemperatureUnitKind.CELSIUS);
    }

    public static final Energy toPlatformEnergy(EnergyUnit energy) {
        Intrinsics.checkNotNullParameter(energy, "<this>");
        // Each toPlatform method reads the app value in the platform's base unit and builds the
        // platform object from it, so no scaling happens in this class.
        Energy result = Energy.fromCalories(energy.inCalories());
        Intrinsics.checkNotNullExpressionValue(result, "fromCalories(...)");
        return result;
    }

    public static final Length toPlatformLength(LengthUnit length) {
        Intrinsics.checkNotNullParameter(length, "<this>");
        Length result = Length.fromMeters(length.inMeters());
        Intrinsics.checkNotNullExpressionValue(result, "fromMeters(...)");
        return result;
    }

    public static final Mass toPlatformMass(MassUnit mass) {
        Intrinsics.checkNotNullParameter(mass, "<this>");
        Mass result = Mass.fromGrams(mass.inGrams());
        Intrinsics.checkNotNullExpressionValue(result, "fromGrams(...)");
        return result;
    }

    public static final Power toPlatformPower(PowerUnit power) {
        Power result = Power.fromWatts(power.inWatts());
        Intrinsics.checkNotNullExpressionValue(result, "fromWatts(...)");
        return result;
    }

    public static final Temperature toPlatformTemperature(TemperatureUnit temperature) {
        Intrinsics.checkNotNullParameter(temperature, "<this>");
        Temperature result = Temperature.fromCelsius(temperature.inCelsius());
        Intrinsics.checkNotNullExpressionValue(result, "fromCelsius(...)");
        return result;
    }

    public static final Velocity toPlatformVelocity(VelocityUnit velocity) {
        Velocity result = Velocity.fromMetersPerSecond(velocity.inMetersPerSecond());
        Intrinsics.checkNotNullExpressionValue(result, "fromMetersPerSecond(...)");
        return result;
    }

    public static final EnergyUnit toEnergyUnit(Energy energy) {
        return new EnergyUnit(energy.getInCalories(), EnergyUnitKind.CALORIES);
    }
}
