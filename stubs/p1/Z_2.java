// Stands in for Health Connect's IntervalRecord (obfuscated name): d() = metadata, f()/e() = start/end
// zone offsets.
package p1;

import java.time.Instant;
import java.time.ZoneOffset;

public interface Z_2 {
    records.RecordMetadata d();

    Instant getStartTime();

    Instant getEndTime();

    ZoneOffset f();

    ZoneOffset e();
}
