/*
 * Serves platform-channel requests for MainActivity: each action value selects one job, such as
 * opening cast settings, reporting Bluetooth devices, battery level, GATT services and connection
 * state, listing input devices, or querying MediaStore videos and persisted URI grants. The jobs
 * read state the activity owns and shares with this task, mainly the deviceByAddress and
 * gattByAddress maps, connectLatches and pendingConnectCounts, and call its Bluetooth helpers.
 * Most jobs wrap their answer in a reply object and hand it to postIfAttached. Action 0 instead
 * calls result.success directly. Bluetooth jobs check hasBluetoothReady first where they need it,
 * and most catch failures so an answer or error still reaches the channel.
 */
package app.landatro.channel;

import android.content.Intent;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.UriPermission;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.InputDevice;

import com.caldevan.landatro.MainActivity;

import io.flutter.plugin.common.MethodChannel;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.text.StringsKt;

// Runs one of several platform-channel actions for MainActivity, chosen by action, and posts the reply.
public final class MethodCallTask implements Runnable {
    /**
     * Channel callback that receives exactly the one answer this task produces, whether a value,
     * null or an error.
     */
    public final MethodChannel.Result result;
    /**
     * Selects the job in run: 0 to 9 pick specific cases, and every other value, including
     * negatives, falls to the default video listing.
     */
    public final int action;
    /**
     * Activity whose shared maps, helpers and content resolver every job uses; postIfAttached on
     * it delivers the replies.
     */
    public final MainActivity activity;

    /**
     * Builds a task for any job; the action number is stored unchecked.
     */
    public MethodCallTask(int action, MainActivity activity, MethodChannel.Result result) {
        this.action = action;
        this.activity = activity;
        this.result = result;
    }

    /**
     * Shorthand that fixes action to 0, so the task opens the cast or wireless-display settings
     * screen.
     */
    public MethodCallTask(final MainActivity activity, final MethodChannel.Result result) {
        this.result = result;
        this.action = 0;
        this.activity = activity;
    }

    /**
     * Dispatches on action through an arrow switch, so exactly one case runs and none falls
     * through. Each case is independent and builds its reply from the activity's current state at
     * the moment it runs.
     */
    @Override
    public final void run() {
        final MainActivity activity = this.activity;
        final MethodChannel.Result result = this.result;
        List videos;
        // Cases 1, 2, 5 and 7 report Bluetooth state, case 3 merges Bluetooth and input endpoints,
        // case 4 reads battery, case 6 reconnects, and 8, 9 and default answer with media lists.
        switch (this.action) {
            case 0 -> {
                    boolean launched = false;
                    // Tried in this order; the second intent is only attempted when starting the
                    // first one throws, for example when no activity handles it.
                    String[] candidates = new String[]{"android.settings.CAST_SETTINGS", "android.settings.WIFI_DISPLAY_SETTINGS"};
                    for (String action : ArraysKt.asList(candidates)) {
                        try {
                            // The loop stops at the first intent that starts without throwing, so
                            // at most one settings screen opens.
                            activity.startActivity(new android.content.Intent(action).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            launched = true;
                            break;
                        } catch (Exception ignored) {
                        }
                    }
                    // Replies directly through result.success rather than postIfAttached,
                    // answering true only if one of the two intents started.
                    result.success(launched);
                }
            case 1 -> {
                    try {
                        // When Bluetooth is not ready, an error reply is posted instead of device
                        // info.
                        if (activity.hasBluetoothReady()) {
                            LinkedHashMap info = activity.getConnectedDeviceInfo();
                            Objects.toString(info);
                            // The map from getConnectedDeviceInfo is passed to the reply as is, so
                            // it may be null if the helper returns null.
                            activity.postIfAttached(new MapReply(result, info, 1));
                        } else {
                            activity.postIfAttached(new ResultErrorReplier(result, 3));
                        }
                    } catch (Exception e) {
                        // Any exception from the readiness check or the info lookup becomes an
                        // error reply, so the caller always gets an answer.
                        activity.postIfAttached(new ErrorReply(result, e, 2));
                    }
                }
            case 2 -> {
                        try {
                            // Sized to the current map size; deviceByAddress is a
                            // ConcurrentHashMap, so entries added or removed during the loop may
                            // or may not be seen.
                            List<Map<String, Object>> devices = new ArrayList(activity.deviceByAddress.size());
                            Iterator iterator = activity.deviceByAddress.entrySet().iterator();
                            while (iterator.hasNext()) {
                                Map.Entry entry = (Map.Entry) iterator.next();
                                String address = (String) entry.getKey();
                                BluetoothDevice device = (BluetoothDevice) entry.getValue();
                                
                                Integer batteryLevel = null;
                                try {
                                    // A failed battery read is swallowed per device, so that
                                    // device is still listed, only without a batteryLevel key.
                                    batteryLevel = activity.readBatteryLevel(address);
                                } catch (Exception ignored) {
                                }
                                
                                String name = device.getName();
                                if (name == null) {
                                    // Devices with no name get a fixed fallback name, so name is
                                    // never null in the reply.
                                    name = "未知设备";
                                }
                                
                                // Every device in deviceByAddress is reported with isConnected
                                // true; the map itself is treated as the set of connected devices.
                                Map<String, Object> info = MapsKt.mutableMapOf(new Pair[]{new Pair("name", name), new Pair("address", address), new Pair("isConnected", true)});
                                if (batteryLevel != null) {
                                    info.put("batteryLevel", batteryLevel);
                                }
                                
                                // deviceFlags is merged last with putAll, so any key it returns
                                // overwrites name, address, isConnected or batteryLevel set above.
                                info.putAll(activity.deviceFlags(address));
                                devices.add(info);
                            }
                            // One map per device, in the map's iteration order; an empty
                            // deviceByAddress yields an empty list, not an error.
                            activity.postIfAttached(new ListReply(result, devices, 1));
                        } catch (Exception e) {
                            // Anything thrown outside the per-device battery read, such as
                            // deviceFlags failing, replaces the whole list with an error reply.
                            activity.postIfAttached(new ErrorReply(result, e, 3));
                        }
                    }
            case 3 -> {
                    ConcurrentHashMap connectingEntries = activity.pendingConnectCounts;
                    
                    try {
                        List<Map<String, Object>> endpoints = new ArrayList();
                        
                        Iterator iterator = activity.deviceByAddress.entrySet().iterator();
                        while (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String address = (String) entry.getKey();
                            BluetoothDevice device = (BluetoothDevice) entry.getValue();
                            // BLE endpoint ids are the address with a "ble:" prefix, so address
                            // AA:BB:CC:DD:EE:FF gives "ble:AA:BB:CC:DD:EE:FF".
                            String endpointId = "ble:".concat(address);
                            
                            String name = device.getName();
                            if (name == null) {
                                name = "未知设备";
                            }
                            
                            // The map is mutable so the deviceFlags entries can be added to it on
                            // the next line; the input-device maps further down use mapOf and get
                            // no flags.
                            Map<String, Object> endpoint = MapsKt.mutableMapOf(new Pair[]{new Pair("endpointId", endpointId), new Pair("displayName", name), new Pair("transport", "ble_gatt"), new Pair("address", address), new Pair("isConnected", true), new Pair("discoverySource", "ble_gatt_connected_map")});
                            endpoint.putAll(activity.deviceFlags(address));
                            endpoints.add(endpoint);
                        }
                        
                        // a failure while listing input devices keeps the endpoints collected so far
                        try {
                            // Walks every input device id the system reports; ids whose device
                            // lookup returns null are skipped.
                            int[] deviceIds = InputDevice.getDeviceIds();
                            for (int deviceId : deviceIds) {
                                InputDevice keyDevice = InputDevice.getDevice(deviceId);
                                if (keyDevice != null) {
                                    String transport;
                                    // Two strings come from the same isVirtual test: the short one
                                    // prefixes the endpoint id, the longer one is reported as the
                                    // transport field.
                                    if (keyDevice.isVirtual()) {
                                        transport = "system";
                                    } else {
                                        transport = "hid";
                                    }
                                    
                                    String transport_;
                                    if (keyDevice.isVirtual()) {
                                        transport_ = "system_keyevent";
                                    } else {
                                        transport_ = "hid_usb";
                                    }
                                    
                                    String str = keyDevice.getName();
                                    if (str == null) {
                                        str = "";
                                    }
                                    
                                    // A null name is hashed as the empty string, whose hashCode is
                                    // 0, while the displayed name uses the fallback below.
                                    int nameHash = str.hashCode();
                                    
                                    // Id parts are in hex, so a physical device with vendor 1118,
                                    // product 654 and a null name gives "hid:45e:28e:0"; a
                                    // negative name hash prints with a leading minus sign.
                                    String endpointId = transport + ":" + Integer.toString(keyDevice.getVendorId(), 16) + ":" + Integer.toString(keyDevice.getProductId(), 16) + ":" + Integer.toString(nameHash, 16);
                                    String name = keyDevice.getName();
                                    if (name == null) {
                                        name = "未知输入设备";
                                    }
                                    
                                    // Input-device endpoints carry raw numeric ids and flags (vid,
                                    // pid, deviceId, sources, isExternal, isVirtual) and are
                                    // always marked connected.
                                    endpoints.add(MapsKt.mapOf(new Pair[]{new Pair("endpointId", endpointId), new Pair("displayName", name), new Pair("transport", transport_), new Pair("vid", keyDevice.getVendorId()), new Pair("pid", keyDevice.getProductId()), new Pair("deviceId", deviceId), new Pair("sources", keyDevice.getSources()), new Pair("isExternal", keyDevice.isExternal()), new Pair("isVirtual", keyDevice.isVirtual()), new Pair("isConnected", true), new Pair("discoverySource", "input_manager")}));
                                }
                            }
                        } catch (Exception ignored) {
                        }
                        
                        long now = System.currentTimeMillis();
                        
                        Iterator iterator2 = connectingEntries.entrySet().iterator();
                        while (iterator2.hasNext()) {
                            iterator2.next();
                            if (now - 0L > activity.idleTimeoutMs) {
                                iterator2.remove();
                            }
                        }
                        
                        Iterator hidIterator = connectingEntries.values().iterator();
                        while (hidIterator.hasNext()) {
                            ExpiringEntry pending = (ExpiringEntry) hidIterator.next();
                            // a remaining entry fails with a NullPointerException, reported as an error below
                            throw null;
                        }
                        
                        // Posts BLE endpoints first, then input devices, in the order they were
                        // added above.
                        activity.postIfAttached(new ListReply(result, endpoints, 0));
                    } catch (Exception e) {
                        // Any exception in this case, including those raised while processing
                        // pending-connect entries, drops the collected endpoints and posts an
                        // error instead.
                        activity.postIfAttached(new ErrorReply(result, e, 0));
                    }
                }
            case 4 -> {
                    Integer battery = null;
                    ConcurrentHashMap gattMap = activity.gattByAddress;
                    
                    try {
                        if (activity.hasBluetoothReady()) {
                            // With at least one open GATT connection, battery is read at once from
                            // the address the map's key iteration yields first; ConcurrentHashMap
                            // does not keep insertion order.
                            if (!gattMap.isEmpty()) {
                                Set<String> addresses = ((AbstractMap) gattMap).keySet();
                                String address = CollectionsKt.first(addresses);
                                battery = activity.readBatteryLevel(address);
                            } else if (activity.reconnectKnownDevices() && !gattMap.isEmpty()) {
                                Set<String> addresses = ((AbstractMap) gattMap).keySet();
                                String address = CollectionsKt.first(addresses);
                                
                                boolean connected = false;
                                // A missing latch for the chosen address leaves connected false,
                                // so no read is attempted.
                                CountDownLatch latch = activity.connectLatches.get(address);
                                if (latch != null) {
                                    // Waits at most six seconds; await returns false on timeout,
                                    // and the battery is then reported as null.
                                    connected = latch.await(6L, TimeUnit.SECONDS);
                                }
                                
                                if (connected) {
                                    battery = activity.readBatteryLevel(address);
                                } else {
                                    battery = null;
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Every failure here, including an interrupted wait or a failed read, ends
                        // in a null battery value rather than an error reply.
                        battery = null;
                    }
                    // The reply is posted in every path, carrying either a level or null when
                    // Bluetooth is not ready, no device is connected or a step failed.
                    activity.postIfAttached(new IntegerReply(result, battery, 0));
                }
            case 5 -> {
                    
                    try {
                        // Bluetooth not ready posts an error and returns from run at once, so no
                        // connected flag is sent in that case.
                        if (!activity.hasBluetoothReady()) {
                            activity.postIfAttached(new ResultErrorReplier(result, 7));
                            return;
                        }
                        
                        ConcurrentHashMap deviceMap = activity.deviceByAddress;
                        
                        boolean connected = false;
                        try {
                            // Any entry in deviceByAddress counts as connected without contacting
                            // a device; only an empty map falls back to getConnectedDeviceInfo.
                            if (!deviceMap.isEmpty()) {
                                deviceMap.size();
                                connected = true;
                            } else {
                                // Connected is true when the helper returns a non-null map; an
                                // exception from it sets connected to false instead of posting an
                                // error.
                                Map info = activity.getConnectedDeviceInfo();
                                if (info != null) {
                                    connected = true;
                                }
                            }
                        } catch (Exception e) {
                            connected = false;
                        }
                        
                        // Answers a plain boolean, so callers cannot tell an empty device map from
                        // a failed lookup.
                        activity.postIfAttached(new BoolReply(result, connected, 5));
                    } catch (Exception e) {
                        activity.postIfAttached(new ErrorReply(result, e, 4));
                    }
                }
            case 6 -> {
                    // Nothing in this case catches an exception from reconnectKnownDevices, so if
                    // it throws, run exits without posting a reply.
                    boolean reconnected = activity.reconnectKnownDevices();
                    activity.postIfAttached(new BoolReply(result, reconnected, 1));
                }
            case 7 -> {
                    List<Map<String, Object>> services = new ArrayList();
                    
                    Iterator entries = activity.gattByAddress.entrySet().iterator();
                    while (entries.hasNext()) {
                        Map.Entry entry = (Map.Entry) entries.next();
                        String str = (String) entry.getKey();
                        // Only services already known to each BluetoothGatt are listed;
                        // getServices may be null, which the next check skips.
                        List<BluetoothGattService> gattServices = ((BluetoothGatt) entry.getValue()).getServices();
                        // A device with no services contributes nothing, and no map at all leaves
                        // the reply an empty list.
                        if (gattServices != null) {
                            Iterator serviceIterator = gattServices.iterator();
                            while (serviceIterator.hasNext()) {
                                BluetoothGattService gattService = (BluetoothGattService) serviceIterator.next();
                                
                                // Services and their characteristics share one flat list: each
                                // service map is followed by one map per characteristic, linked by
                                // serviceUUID and deviceAddress. typeName is the integer service
                                // type turned into a string.
                                services.add(MapsKt.mapOf(new Pair[]{new Pair("type", "service"), new Pair("uuid", gattService.getUuid().toString()), new Pair("typeName", String.valueOf(gattService.getType())), new Pair("deviceAddress", str)}));
                                
                                Iterator characteristicIterator = gattService.getCharacteristics().iterator();
                                while (characteristicIterator.hasNext()) {
                                    BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) characteristicIterator.next();
                                    List<String> propertyList = new ArrayList();
                                    // Only these four property bits are listed. Other bits, such as
                                    // write without response, add nothing to the list.
                                    if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_READ) != 0) {
                                        propertyList.add("READ");
                                    }
                                    if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE) != 0) {
                                        propertyList.add("WRITE");
                                    }
                                    if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                                        propertyList.add("NOTIFY");
                                    }
                                    if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0) {
                                        propertyList.add("INDICATE");
                                    }
                                    
                                    // Flags are joined with ", ", so READ plus NOTIFY gives "READ,
                                    // NOTIFY", and a characteristic with none of the four bits
                                    // gets an empty string.
                                    services.add(MapsKt.mapOf(new Pair[]{new Pair("type", "characteristic"), new Pair("uuid", characteristic.getUuid().toString()), new Pair("properties", CollectionsKt.joinToString(propertyList, ", ", "", "", -1, "...", null)), new Pair("serviceUUID", gattService.getUuid().toString()), new Pair("deviceAddress", str)}));
                                }
                            }
                        }
                    }
                    
                    services.size();
                    // The flat list is posted even when empty; there is no catch here, so an
                    // exception while walking services leaves run without a reply.
                    activity.postIfAttached(new ListReply(result, services, 2));
                }
            case 8 -> {
                    // Below Android R the job answers an empty list without querying, because this
                    // query relies on Bundle query arguments and pending-item matching.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        videos = CollectionsKt.emptyList();
                    } else {
                        List videos2 = new ArrayList();
                        
                        try {
                            // Only the primary external volume is queried, so videos on other
                            // volumes are not seen.
                            Uri collection = MediaStore.Video.Media.getContentUri("external_primary");
                            ContentResolver cr = activity.getContentResolver();
                            String[] projection = new String[]{"_id", "_display_name", "_size", "date_added"};
                            Bundle queryArgs = new Bundle();
                            // The match-pending argument together with the SQL selection limits
                            // rows to items still marked pending and owned by this app's package
                            // name.
                            queryArgs.putInt("android:query-arg-match-pending", 1);
                            queryArgs.putString("android:query-arg-sql-selection", "is_pending=1 AND owner_package_name=?");
                            queryArgs.putStringArray("android:query-arg-sql-selection-args", new String[]{activity.getPackageName()});
                            
                            try {
                                // Cursor may be null, in which case the list simply stays empty.
                                Cursor cursor = cr.query(collection, projection, queryArgs, null);
                                if (cursor != null) {
                                    try {
                                        int idCol = cursor.getColumnIndexOrThrow("_id");
                                        int nameCol = cursor.getColumnIndexOrThrow("_display_name");
                                        int sizeCol = cursor.getColumnIndexOrThrow("_size");
                                        int dateCol = cursor.getColumnIndexOrThrow("date_added");
                                        
                                        // Each row becomes a content URI built from the collection
                                        // and the row id, which is then handed to
                                        // extractVideoMetadata.
                                        while (cursor.moveToNext()) {
                                            long id = cursor.getLong(idCol);
                                            Uri uri = ContentUris.withAppendedId(collection, id);
                                            
                                            String uriString = uri.toString();
                                            // extractVideoMetadata is called once per row, so the
                                            // cost grows with the number of pending videos.
                                            Map metadata = activity.extractVideoMetadata(uriString);
                                            
                                            // date_added is in seconds and is scaled to
                                            // milliseconds, so 12 becomes 12000. When the metadata
                                            // map is null, durationMs, rotation, width and height
                                            // are all null.
                                            videos2.add(MapsKt.mapOf(new Pair[]{new Pair("uri", uri.toString()), new Pair("displayName", cursor.getString(nameCol)), new Pair("sizeBytes", cursor.getLong(sizeCol)), new Pair("dateAddedMs", cursor.getLong(dateCol) * 1000), new Pair("durationMs", metadata != null ? metadata.get("durationMs") : null), new Pair("rotation", metadata != null ? metadata.get("rotation") : null), new Pair("width", metadata != null ? metadata.get("width") : null), new Pair("height", metadata != null ? metadata.get("height") : null)}));
                                        }
                                    } finally {
                                        // Closed in finally so the cursor is released even if a
                                        // column lookup or metadata call throws.
                                        cursor.close();
                                    }
                                }
                                videos2.size();
                            } catch (Exception e) {
                            }
                        } catch (Exception e) {
                        }
                        
                        // Both catches are empty, so a failure mid-query keeps the rows added
                        // before it and still replies with that partial list.
                        videos = videos2;
                    }
                    
                    // The same list variable carries the empty pre-R result or the collected rows.
                    activity.postIfAttached(new ObjectReply(result, videos, 2));
                }
            case 9 -> {
                    
                    try {
                        ContentResolver cr = activity.getContentResolver();
                        // Lists the URI grants this app has persisted through the content
                        // resolver.
                        Iterable persistedPermissions = cr.getPersistedUriPermissions();
                        
                        List<UriPermission> readableUris = new ArrayList();
                        
                        Iterator iterator3 = persistedPermissions.iterator();
                        while (iterator3.hasNext()) {
                            UriPermission permission = (UriPermission) iterator3.next();
                            // Only grants with read access are kept; write access is not checked.
                            if (permission.isReadPermission()) {
                                readableUris.add(permission);
                            }
                        }
                        
                        // The capacity comes from the filtered list size, falling back to 10 only
                        // if the argument were not a collection; each kept grant contributes its
                        // URI string.
                        List<String> readableAndWritable = new ArrayList(CollectionsKt.collectionSizeOrDefault(readableUris, 10));
                        Iterator iterator2 = readableUris.iterator();
                        while (iterator2.hasNext()) {
                            readableAndWritable.add(((UriPermission) iterator2.next()).getUri().toString());
                        }
                        
                        videos = readableAndWritable;
                    } catch (Exception e) {
                        // Any failure yields an empty list instead of an error, so callers cannot
                        // tell an error from having no grants.
                        videos = CollectionsKt.emptyList();
                    }
                    
                    // Posts the URI strings in the order getPersistedUriPermissions returned them.
                    activity.postIfAttached(new ObjectReply(result, videos, 1));
                }
            default -> {
                    // Below Android Q the job answers an empty list, since the query filters on
                    // relative_path.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        videos = CollectionsKt.emptyList();
                    } else {
                        List videos2 = new ArrayList();
                        
                        try {
                            Uri collection = MediaStore.Video.Media.getContentUri("external_primary");
                            ContentResolver cr = activity.getContentResolver();
                            String[] projection = new String[]{"_id", "_display_name", "_size", "date_added"};
                            // Two placeholders, bound in order to the package name and the path
                            // pattern below.
                            String selection = "owner_package_name=? AND relative_path LIKE ?";
                            
                            // The trailing % is a LIKE wildcard, so "DCIM/LandaTro/" and any
                            // deeper folder, or a sibling such as "DCIM/LandaTro2/", both match.
                            String relativePath = Environment.DIRECTORY_DCIM + "/LandaTro%";
                            
                            try {
                                // Unlike action 8, this query has no pending-match argument, and
                                // it asks for no metadata.
                                Cursor cursor = cr.query(collection, projection, selection, new String[]{activity.getPackageName(), relativePath}, null);
                                if (cursor != null) {
                                    try {
                                        int idCol = cursor.getColumnIndexOrThrow("_id");
                                        int nameCol = cursor.getColumnIndexOrThrow("_display_name");
                                        int sizeCol = cursor.getColumnIndexOrThrow("_size");
                                        int dateCol = cursor.getColumnIndexOrThrow("date_added");
                                        
                                        while (cursor.moveToNext()) {
                                            String str = cursor.getString(nameCol);
                                            // Rows with a null display name, or one without the
                                            // "LandaTro_" prefix, are dropped even when their
                                            // path matched.
                                            if (str != null && StringsKt.startsWith(str, "LandaTro_", false)) {
                                                // Each kept row reports only uri, displayName,
                                                // sizeBytes and dateAddedMs, with date_added scaled
                                                // from seconds to milliseconds.
                                                videos2.add(MapsKt.mapOf(new Pair[]{new Pair("uri", ContentUris.withAppendedId(collection, cursor.getLong(idCol)).toString()), new Pair("displayName", str), new Pair("sizeBytes", cursor.getLong(sizeCol)), new Pair("dateAddedMs", cursor.getLong(dateCol) * 1000)}));
                                            }
                                        }
                                    } finally {
                                        // Released in finally so a thrown column lookup does not
                                        // leave the cursor open.
                                        cursor.close();
                                    }
                                }
                            } catch (Exception e) {
                            }
                        } catch (Exception e) {
                        }
                        
                        // The swallowed exceptions mean a failing query yields the rows gathered
                        // so far, possibly none.
                        videos = videos2;
                    }
                    
                    // Replies with the matching videos in cursor order, or the empty list on older
                    // Android versions.
                    activity.postIfAttached(new ObjectReply(result, videos, 0));
                }
        }
    }
}
