package app.landatro.channel;

/** Wear Engine state read by the Huawei device and permission listeners; the value is unused. */
public final class WearEngineStatus {
    public static int current;
}
