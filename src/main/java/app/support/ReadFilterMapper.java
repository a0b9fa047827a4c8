/*
 * Converts a Kotlin data-type class and a time range filter into a read-filter proto message,
 * converting each part with its own helper and setting both on one builder.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public abstract class ReadFilterMapper {
   public static final androidx.health.platform.client.proto.Z0_2 toProtoReadFilter(KClass dataType, filters.TimeRangeFilter timeRangeFilter) {
      // Either null argument throws before the builder is created.
      Intrinsics.checkNotNullParameter(dataType, "dataTypeKC");
      Intrinsics.checkNotNullParameter(timeRangeFilter, "timeRangeFilter");
      androidx.health.platform.client.proto.d0_2 builder = androidx.health.platform.client.proto.Z0_2.s();
      androidx.health.platform.client.proto.C_2 dataTypeProto = helpers.DataTypeProtos.toProto(dataType);
      // Each field write is preceded by this same builder call, so keep the two together when
      // adding fields.
      builder.c();
      androidx.health.platform.client.proto.Z0_2.r((androidx.health.platform.client.proto.Z0_2)builder.b, dataTypeProto);
      androidx.health.platform.client.proto.I1_2 timeRange = TimeRangeProtos.toProto(timeRangeFilter);
      builder.c();
      androidx.health.platform.client.proto.Z0_2.q((androidx.health.platform.client.proto.Z0_2)builder.b, timeRange);
      return (androidx.health.platform.client.proto.Z0_2)builder.a();
   }
}
