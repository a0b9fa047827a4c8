package app.landatro.channel;

/** A value of MainActivity.pendingConnectCounts; listInputEndpoints drops entries older than idleTimeoutMs. */
public final class ExpiringEntry {
}
