/*
 * Packs many unrelated one-argument callbacks into one Function1: the constructor stores an
 * integer kind and a target, and invoke switches on kind to cast the target and the argument to
 * the types that case expects and act on them. Cases cover completion handlers that receive a
 * Throwable, queue appends, capture-metadata filters, Flutter channel replies, asset lookup,
 * volume-stream routing, camera graph creation and a Bluetooth readiness probe with a time-limited
 * per-address cache. Any kind outside 0 to 21 falls to the default case. Every Throwable raised
 * inside, checked or not, leaves through sneakyThrow unchanged.
 */
package app.camera;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.MatchGroupCollection;
import kotlin.text.StringsKt;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.hardware.camera2.CaptureResult;
import android.net.Uri;

import app.landatro.channel.BridgeException;
import app.landatro.channel.DocumentCopyResult;
import app.landatro.channel.GattConnectionCallback;
import app.camera2.WatchEndpointManager;
import app.callbacks.ResultCallback;

import com.caldevan.landatro.MainActivity;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodChannel;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The meaning of target and of the argument to invoke depend on kind. A kind paired with the wrong
 * target or argument type fails with ClassCastException at the cast in that case.
 */
public final class BoundCallback implements Function1 {
    /**
     * Selects the switch case in invoke; set once at construction.
     */
    public final int kind;
    /**
     * Object the selected case casts and acts on; its expected type depends on kind.
     */
    public final Object target;

    /**
     * Builds a kind 17 callback; the second argument is not stored.
     */
    public BoundCallback(q7.c_2 owner, q7.b_2 ignored) {
        this.kind = 17;
        this.target = owner;
    }

    /**
     * General constructor; nothing here checks that obj matches what case i expects.
     */
    public BoundCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Runs the case chosen by kind with p as its argument, returning Unit for side-effect cases or
     * the case's value: a Boolean filter verdict, a device or null, a graph, a file descriptor or
     * a string.
     */
    @Override
    public final Object invoke(Object p) {
        try {
            // Starts false, so case 11 rejects the device unless the probe below proves it ready.
            boolean probeReady = false;
            // Stays null; case 11 returns it to mean the candidate is rejected.
            BluetoothDevice device = null;
            switch (this.kind) {
                // The Throwable is ignored, so V is called with Unit whether or not there was a
                // failure.
                case 0:
                    g7.p0_2 deferred = (g7.s_2) this.target;
                    Throwable cause = (Throwable) p;
                    deferred.V(Unit.INSTANCE);
                    return Unit.INSTANCE;
                case 1:
                    S1_2 session = (S1_2) ((I0_2) this.target);
                    Throwable th = (Throwable) p;
                    session.b.V(Unit.INSTANCE);
                    return Unit.INSTANCE;
                case 2:
                    P1_2 adapter = (P1_2) this.target;
                    // Wraps the active camera in a Q1 and passes it to l on the state holder's e
                    // field.
                    d_2 activeCamera = (d_2) p;
                    Intrinsics.checkNotNullParameter(activeCamera, "activeCamera");
                    D.a_2 stateHolder = adapter.e;
                    ((i7.j_2) stateHolder.e).l(new Q1(activeCamera));
                    return Unit.INSTANCE;
                // Cases 3 and 4 append p to the end of the queue held in the target's f field.
                case 3:
                    ((G6.i_2) ((e2_2) this.target).f).addLast(p);
                    return Unit.INSTANCE;
                case 4:
                    ((G6.i_2) ((D.a_2) this.target).f).addLast(p);
                    return Unit.INSTANCE;
                // Returns true only when every key's frame value appears in that key's list; an
                // empty map accepts every frame.
                case 5:
                    Map requiredValues = (Map) this.target;
                    s_2 frameMetadata = (s_2) p;
                    Intrinsics.checkNotNullParameter(frameMetadata, "frameMetadata");
                    // Checks each required capture key against the frame's metadata value.
                    Iterator iterator = requiredValues.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        CaptureResult.Key key = (CaptureResult.Key) entry.getKey();
                        // The first key whose value is not listed ends the loop with false; e.g.
                        // with {K: [2, 4]} a frame whose K value is 3 returns false while 4
                        // returns true.
                        if (!CollectionsKt.contains((List) entry.getValue(), frameMetadata.c(key))) {
                            return false;
                        }
                    }
                    return true;
                // Prints a placeholder when the element is the collection itself, so building the
                // collection's string does not recurse forever.
                case 6:
                    Object obj = p;
                    return obj == (AbstractCollection) this.target ? "(this Collection)" : String.valueOf(obj);
                // Ignores the non-null argument and returns whatever the provider's a gives.
                case 7:
                    V.a_2 provider = (V.a_2) this.target;
                    Intrinsics.checkNotNullParameter(p, "it");
                    return provider.a();
                // Looks up the match group at the index passed in p.
                case 8:
                    return ((MatchGroupCollection) this.target).get((Integer) p);
                // Ignores the Void argument and returns the source's m field.
                case 9:
                    I.E_2 source = (I.E_2) this.target;
                    Void v = (Void) p;
                    return source.m;
                case 10:
                    // Reports the error to the consumer as a failed result wrapped in F6.h_2.
                    ResultCallback consumer = (ResultCallback) this.target;
                    Throwable error = (Throwable) p;
                    Intrinsics.checkNotNullParameter(error, "it");
                    consumer.invoke(new F6.h_2(ResultKt.createFailure(error)));
                    return Unit.INSTANCE;
                case 11:
                    // Returns the candidate if judged ready and null otherwise, so this case works
                    // as a filter over scanned devices.
                    BluetoothDevice candidate = (BluetoothDevice) p;
                    MainActivity mainActivity = (MainActivity) this.target;
                    Intrinsics.checkNotNull(candidate);
                    String address = candidate.getAddress();
                    long currentTimeMillis = System.currentTimeMillis();
                    // Probes the device with a short GATT connection and caches the outcome per address.
                    ConcurrentHashMap scanCache = mainActivity.scanCache;
                    Pair cached = (Pair) scanCache.get(address);
                    if (cached != null) {
                        boolean cachedReady = (Boolean) cached.getFirst();
                        // The cached verdict is reused only while younger than the TTL; e.g. with
                        // a TTL of 30000 ms an entry stored at t=100000 is reused until t=129999
                        // and reprobed at t=130000.
                        if (currentTimeMillis - ((Number) cached.getSecond()).longValue() < mainActivity.scanCacheTtlMillis) {
                            return cachedReady ? candidate : device;
                        }
                    }
                    // When Bluetooth is not ready, probeReady stays false and that negative result
                    // is cached. The device is then rejected until the TTL expires.
                    if (mainActivity.hasBluetoothReady()) {
                        try {
                            // setPreferredPhy is called by reflection and any failure is
                            // swallowed, so it cannot stop the probe.
                            try {
                                Class cls = Integer.TYPE;
                                candidate.getClass().getMethod("setPreferredPhy", cls, cls, cls).invoke(candidate, BluetoothDevice.PHY_LE_1M_MASK, BluetoothDevice.PHY_LE_1M_MASK, BluetoothDevice.PHY_OPTION_NO_PREFERRED);
                            } catch (Exception ignored) {
                            }
                            // The latch and flag are handed to the connection callback; await
                            // blocks this thread for at most two seconds and returns false on
                            // timeout.
                            final CountDownLatch latch = new CountDownLatch(1);
                            final Ref.BooleanRef ready = new Ref.BooleanRef();
                            BluetoothGatt gatt = candidate.connectGatt(mainActivity, false, new GattConnectionCallback(latch, ready), BluetoothDevice.TRANSPORT_LE);
                            boolean await = latch.await(2, TimeUnit.SECONDS);
                            // The connection is torn down whatever the outcome, and cleanup errors
                            // are ignored so they cannot change the verdict.
                            try {
                                if (gatt != null) {
                                    gatt.disconnect();
                                }
                                if (gatt != null) {
                                    gatt.close();
                                }
                            } catch (Exception ignored) {
                            }
                            // Ready only if the latch fired in time and the flag was set; a
                            // timeout counts as not ready even if the flag is set later.
                            if (await && ready.element) {
                                probeReady = true;
                            }
                        } catch (Exception ignored) {
                        }
                    }
                    // The stored time was taken before probing, so an entry's age also includes
                    // the probe's own duration.
                    scanCache.put(address, new Pair(Boolean.valueOf(probeReady), Long.valueOf(currentTimeMillis)));
                    return probeReady ? candidate : device;
                // Sends the copied document's path, name and size back through the Flutter result
                // as a map.
                case 12:
                    Pair[] pairs = new Pair[3];
                    DocumentCopyResult result = (DocumentCopyResult) this.target;
                    MethodChannel.Result it = (MethodChannel.Result) p;
                    Intrinsics.checkNotNullParameter(it, "it");
                    pairs[0] = new Pair("path", result.path);
                    pairs[1] = new Pair("name", result.name);
                    pairs[2] = new Pair("size", result.size);
                    it.success(MapsKt.mapOf(pairs));
                    return Unit.INSTANCE;
                // Fails the Flutter call with the exception's code and message and no details.
                case 13:
                    MethodChannel.Result it2 = (MethodChannel.Result) p;
                    Intrinsics.checkNotNullParameter(it2, "it");
                    it2.error(((BridgeException) this.target).code, ((BridgeException) this.target).getMessage(), null);
                    return Unit.INSTANCE;
                case 14:
                    WatchEndpointManager receiver = (WatchEndpointManager) this.target;
                    // Only when the result holds true does the manager query endpoints, with a
                    // CallbackDispatcher built from 16.
                    Object obj2 = ((F6.h_2) p).a;
                    // The instanceof test skips values of type Result.Failure before the Boolean cast. A
                    // null value would fail at unboxing.
                    if (!(obj2 instanceof Result.Failure) && (Boolean) obj2) {
                        receiver.queryEndpoints(new CallbackDispatcher(16));
                    }
                    return Unit.INSTANCE;
                // Resolves an asset URI to an open file descriptor: without a non-blank package
                // query parameter the path is looked up in the app's own assets, otherwise under
                // that package; a missing path becomes the empty string.
                case 15:
                    k6.l_2 assetLoader = (k6.l_2) this.target;
                    String it3 = (String) p;
                    Intrinsics.checkNotNullParameter(it3, "it");
                    Uri uri = Uri.parse(it3);
                    String queryParameter = uri.getQueryParameter("package");
                    String lookupKeyForAsset;
                    if (queryParameter == null || StringsKt.isBlank(queryParameter)) {
                        FlutterPlugin.FlutterAssets flutterAssets = assetLoader.a;
                        String path = uri.getPath();
                        if (path == null) {
                            path = "";
                        }
                        lookupKeyForAsset = flutterAssets.getAssetFilePathBySubpath(path);
                    } else {
                        FlutterPlugin.FlutterAssets flutterAssets2 = assetLoader.a;
                        String path2 = uri.getPath();
                        if (path2 == null) {
                            path2 = "";
                        }
                        lookupKeyForAsset = flutterAssets2.getAssetFilePathBySubpath(path2, queryParameter);
                    }
                    // openFd can throw a checked IOException, for example for a missing asset,
                    // which leaves through sneakyThrow.
                    return assetLoader.b.getAssets().openFd(lookupKeyForAsset);
                // Routes volume keys to the given stream; nothing happens while the plugin's e
                // activity is null.
                case 16:
                    int streamType = ((Integer) p).intValue();
                    p6.c_2 plugin = (p6.c_2) this.target;
                    Activity activity = plugin.e;
                    if (activity != null) {
                        activity.setVolumeControlStream(streamType);
                    }
                    return Unit.INSTANCE;
                // Ignores the failure and calls e with null on the handler.
                case 17:
                    q7.c_2 handler = (q7.c_2) this.target;
                    Throwable failure = (Throwable) p;
                    handler.e(null);
                    return Unit.INSTANCE;
                case 18:
                    // Picks the outcome from the Throwable: null calls b with null, a
                    // CancellationException calls c, any other Throwable is passed to d.
                    s0.h_2 completer = (s0.h_2) this.target;
                    Throwable th2 = (Throwable) p;
                    if (th2 == null) {
                        completer.b(null);
                    } else if (th2 instanceof CancellationException) {
                        completer.c();
                    } else {
                        completer.d(th2);
                    }
                    return Unit.INSTANCE;
                case 19:
                    // Clears the holder's j field whatever the Throwable is.
                    y.i1 holder = (y.i1) this.target;
                    Throwable th3 = (Throwable) p;
                    holder.j = null;
                    return Unit.INSTANCE;
                case 20:
                    // Builds a camera graph under the component's lock, failing with
                    // IllegalStateException once the component's d flag is true.
                    y.Q1 graphOwner = (y.Q1) this.target;
                    B.k conf = (B.k) p;
                    Intrinsics.checkNotNullParameter(conf, "config");
                    B.y_2 component = graphOwner.a;
                    F.b_2 graph;
                    synchronized (component.c) {
                        if (component.d) {
                            throw new IllegalStateException("Check failed.");
                        }
                        // Each new graph gets the next number from the shared counter.
                        f7.b_2 idCounter = B.o_2.b;
                        // The counter is incremented before use; e.g. if it stands at 4 the graph
                        // is named CameraGraph-5.
                        String str = "CameraGraph-" + f7.b_2.a.incrementAndGet(idCounter);
                        graph = component.c(conf, new B.o_2(str));
                    }
                    return graph;
                case 21:
                    // Calls b on each element of the target list; the Throwable is ignored.
                    Throwable it5 = (Throwable) p;
                    for (O.i0_2 element : (List<O.i0_2>) this.target) {
                        element.b();
                    }
                    return Unit.INSTANCE;
                default:
                    // For every other kind, p is an int passed to D on the host's manager, and M
                    // runs only when D returns true; a null manager does nothing.
                    int p7 = ((Integer) p).intValue();
                    y6.l_2 host = (y6.l_2) this.target;
                    I.c0_2 manager = host.n;
                    if (manager != null && manager.D(p7)) {
                        manager.M();
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Any Throwable, including checked ones, leaves invoke without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from openFd) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as is; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
