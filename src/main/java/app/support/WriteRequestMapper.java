/*
 * Converts aggregate requests into the same aggregate proto message type. toProtoAggregate also
 * sets a bucket length and toProtoSummary does not, and both use toProtoNameList for the
 * data-origin filter. Fields are written in the order time range, origins, metrics, then bucket
 * length.
 */
package app.support;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public abstract class WriteRequestMapper {
   public static final androidx.health.platform.client.proto.T0_2 toProtoAggregate(requests.DurationAggregateRequest request) {
      // A null request throws here before any builder work.
      Intrinsics.checkNotNullParameter(request, "<this>");
      androidx.health.platform.client.proto.d0_2 builder = androidx.health.platform.client.proto.T0_2.u();
      androidx.health.platform.client.proto.I1_2 timeRange = TimeRangeProtos.toProto(request.timeRangeFilter);
      builder.c();
      androidx.health.platform.client.proto.T0_2.q((androidx.health.platform.client.proto.T0_2)builder.b, timeRange);
      // The origin list is written even when it is empty, and then goes in as an empty list.
      ArrayList originProtos = toProtoNameList(request.dataOriginFilter);
      builder.c();
      androidx.health.platform.client.proto.T0_2.s((androidx.health.platform.client.proto.T0_2)builder.b, originProtos);
      Iterable requestedMetrics = request.metrics;
      // The list is pre-sized to the metric count for a collection, or to 10 for any other
      // iterable. Each metric is converted on its own and kept in iteration order.
      ArrayList metricProtos = new ArrayList(CollectionsKt.collectionSizeOrDefault(requestedMetrics, 10));
      Iterator iterator = requestedMetrics.iterator();

      while(iterator.hasNext()) {
         Object metricProto = helpers.MetricProtos.toProto((metrics.Metric)iterator.next());
         metricProtos.add(metricProto);
      }

      builder.c();
      androidx.health.platform.client.proto.T0_2.r((androidx.health.platform.client.proto.T0_2)builder.b, metricProtos);
      // The bucket length is stored as the long millisecond count that toMillis returns.
      long bucketMillis = request.bucketDuration.toMillis();
      builder.c();
      androidx.health.platform.client.proto.T0_2.t((androidx.health.platform.client.proto.T0_2)builder.b, bucketMillis);
      return (androidx.health.platform.client.proto.T0_2)builder.a();
   }

   /**
    * Matches toProtoAggregate apart from the bucket field, so the two results differ only in
    * whether that field is set.
    */
   public static final androidx.health.platform.client.proto.T0_2 toProtoSummary(requests.AggregateRequest request) {
      Intrinsics.checkNotNullParameter(request, "<this>");
      androidx.health.platform.client.proto.d0_2 builder = androidx.health.platform.client.proto.T0_2.u();
      androidx.health.platform.client.proto.I1_2 timeRange = TimeRangeProtos.toProto(request.timeRangeFilter);
      builder.c();
      androidx.health.platform.client.proto.T0_2.q((androidx.health.platform.client.proto.T0_2)builder.b, timeRange);
      ArrayList originProtos = toProtoNameList(request.dataOriginFilter);
      builder.c();
      androidx.health.platform.client.proto.T0_2.s((androidx.health.platform.client.proto.T0_2)builder.b, originProtos);
      Iterable requestedMetrics = request.metrics;
      ArrayList metricProtos = new ArrayList(CollectionsKt.collectionSizeOrDefault(requestedMetrics, 10));
      Iterator iterator = requestedMetrics.iterator();

      while(iterator.hasNext()) {
         Object metricProto = helpers.MetricProtos.toProto((metrics.Metric)iterator.next());
         metricProtos.add(metricProto);
      }

      builder.c();
      androidx.health.platform.client.proto.T0_2.r((androidx.health.platform.client.proto.T0_2)builder.b, metricProtos);
      return (androidx.health.platform.client.proto.T0_2)builder.a();
   }

   /**
    * Maps each ApplicationInfo in the set to a proto that holds only its package name, in the
    * set's iteration order. An empty set gives an empty list, and a null set throws.
    */
   public static final ArrayList toProtoNameList(Set origins) {
      ArrayList originProtos = new ArrayList(CollectionsKt.collectionSizeOrDefault(origins, 10));
      Iterator iterator = origins.iterator();

      while(iterator.hasNext()) {
         androidx.health.platform.client.proto.d0_2 originBuilder = androidx.health.platform.client.proto.u_2.t();
         // Elements must be records.ApplicationInfo, or the cast throws ClassCastException.
         String packageName = ((records.ApplicationInfo)iterator.next()).packageName;
         originBuilder.c();
         androidx.health.platform.client.proto.u_2.q((androidx.health.platform.client.proto.u_2)originBuilder.b, packageName);
         originProtos.add((androidx.health.platform.client.proto.u_2)originBuilder.a());
      }

      return originProtos;
   }
}
