// Stands in for Health Connect's Device: type, manufacturer and model of a recording device.
package records;

public final class DeviceData {
    public final int type;
    public final String manufacturer;
    public final String model;

    public DeviceData(int type, String manufacturer, String model) {
        this.type = type;
        this.manufacturer = manufacturer;
        this.model = model;
    }
}
