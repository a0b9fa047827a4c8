/*
 * Converts a records read request into a proto message field by field: data type, time range,
 * data-origin filter, sort order, page size and, when present, page token.
 */
package app.support;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ReadRequestMapper {
   public static final androidx.health.platform.client.proto.h1 toProtoReadRequest(requests.ReadRecordsRequest request) {
      Intrinsics.checkNotNullParameter(request, "request");
      androidx.health.platform.client.proto.d0_2 builder = androidx.health.platform.client.proto.h1.w();
      androidx.health.platform.client.proto.C_2 dataTypeProto = helpers.DataTypeProtos.toProto(request.dataType);
      builder.c();
      androidx.health.platform.client.proto.h1.r((androidx.health.platform.client.proto.h1)builder.b, dataTypeProto);
      androidx.health.platform.client.proto.I1_2 timeRange = TimeRangeProtos.toProto(request.timeRangeFilter);
      builder.c();
      androidx.health.platform.client.proto.h1.q((androidx.health.platform.client.proto.h1)builder.b, timeRange);
      Iterable origins = request.dataOriginFilter;
      // collectionSizeOrDefault uses the size of a collection and 10 for any other iterable, so
      // three origins pre-size the list to 3.
      ArrayList originProtos = new ArrayList(CollectionsKt.collectionSizeOrDefault(origins, 10));
      Iterator iterator = origins.iterator();

      // Each origin becomes a proto that carries only its package name, in iteration order. The
      // other ApplicationInfo fields are not sent.
      while(iterator.hasNext()) {
         androidx.health.platform.client.proto.d0_2 originBuilder = androidx.health.platform.client.proto.u_2.t();
         String packageName = ((records.ApplicationInfo)iterator.next()).packageName;
         originBuilder.c();
         androidx.health.platform.client.proto.u_2.q((androidx.health.platform.client.proto.u_2)originBuilder.b, packageName);
         originProtos.add((androidx.health.platform.client.proto.u_2)originBuilder.a());
      }

      // The origin list is written even when it is empty, so an empty filter goes in as an empty
      // list.
      builder.c();
      androidx.health.platform.client.proto.h1.s((androidx.health.platform.client.proto.h1)builder.b, originProtos);
      // Sort order and page size are always written, including false and zero.
      boolean ascendingOrder = request.ascendingOrder;
      builder.c();
      androidx.health.platform.client.proto.h1.t((androidx.health.platform.client.proto.h1)builder.b, ascendingOrder);
      int pageSize = request.pageSize;
      builder.c();
      androidx.health.platform.client.proto.h1.u((androidx.health.platform.client.proto.h1)builder.b, pageSize);
      String pageToken = request.pageToken;
      // A null token leaves that field unwritten instead of storing null.
      if(pageToken != null) {
         builder.c();
         androidx.health.platform.client.proto.h1.v((androidx.health.platform.client.proto.h1)builder.b, pageToken);
      }

      return (androidx.health.platform.client.proto.h1)builder.a();
   }
}
