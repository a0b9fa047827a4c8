// Stand-in for datatransport LogEventDropped.Reason (INVALID_PAYLOD is the library's spelling).
package logging;

public enum DropReason {
    REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR
}
