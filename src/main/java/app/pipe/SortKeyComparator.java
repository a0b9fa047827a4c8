/*
 * A single Comparator class whose mode chooses what to compare: the first String of a Pair,
 * natural order, a sortKey or rank field of several record types, two fields of
 * ActivityTransition, or a score for Bluetooth devices. The compareValues calls order null before
 * any non-null value. Modes outside 0 to 14 fall back to the OrderedKey sort key, the same as mode
 * 2.
 */
package app.pipe;

import kotlin.comparisons.ComparisonsKt;

import android.bluetooth.BluetoothDevice;

import com.google.android.gms.location.ActivityTransition;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import app.items.RankedItem;
import app.records.OrderedEntry;
import app.records.OrderedField;
import app.records.OrderedItem;
import app.records.OrderedKey;
import app.records.OrderedNode;
import app.records.OrderedRecord;
import app.records.OrderedRow;
import app.records.OrderedSlot;
import app.records.OrderedValue;
import kotlin.text.StringsKt;

public final class SortKeyComparator implements Comparator {
    public final int mode;

    public SortKeyComparator(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Only the first elements are compared, so pairs with equal first strings compare
                // as 0 whatever their second elements are.
                return ComparisonsKt.compareValues((String) ((Pair) obj).getFirst(), (String) ((Pair) obj2).getFirst());
            case 1:
                Comparable comparable = (Comparable) obj;
                Comparable comparable2 = (Comparable) obj2;
                // compareTo is called directly, so a null first argument throws instead of sorting
                // first.
                return comparable.compareTo(comparable2);
            case 2:
                return ComparisonsKt.compareValues(((OrderedKey) obj).sortKey, ((OrderedKey) obj2).sortKey);
            case 3:
                ActivityTransition activityTransition = (ActivityTransition) obj;
                ActivityTransition activityTransition2 = (ActivityTransition) obj2;
                // A null transition throws here before any field is read.
                Intrinsics.checkNotNull(activityTransition);
                Intrinsics.checkNotNull(activityTransition2);
                // Orders by a, then by b. Example: (a=1, b=5) against (a=1, b=2) gives 1, and
                // (a=0, b=9) against (a=1, b=0) gives -1.
                if (activityTransition.a != activityTransition2.a) {
                    return activityTransition.a < activityTransition2.a ? -1 : 1;
                }
                if (activityTransition.b == activityTransition2.b) {
                    return 0;
                }
                return activityTransition.b < activityTransition2.b ? -1 : 1;
            case 4:
                return ComparisonsKt.compareValues(((RankedItem) obj).rank, ((RankedItem) obj2).rank);
            case 5:
                // Devices named JX-/ZL- rank highest, then by Bluetooth device type; higher ranks sort first
                BluetoothDevice bluetoothDevice = (BluetoothDevice) obj2;
                String name = bluetoothDevice.getName();
                if (name == null) {
                    name = "";
                }
                String str = name;
                // Example: a device named JX-12 scores 100, and a dual-mode device with no name
                // scores 40; a null name counts as empty, so only the type decides for it.
                Integer valueOf = StringsKt.startsWith(str, "JX-", false) ? 100 : StringsKt.startsWith(str, "ZL-", false) ? 80 : bluetoothDevice.getType() == BluetoothDevice.DEVICE_TYPE_LE ? 60 : bluetoothDevice.getType() == BluetoothDevice.DEVICE_TYPE_DUAL ? 40 : 0;
                BluetoothDevice bluetoothDevice2 = (BluetoothDevice) obj;
                String name2 = bluetoothDevice2.getName();
                String searchText = name2 != null ? name2 : "";
                Integer valueOf2 = StringsKt.startsWith(searchText, "JX-", false) ? 100 : StringsKt.startsWith(searchText, "ZL-", false) ? 80 : bluetoothDevice2.getType() == BluetoothDevice.DEVICE_TYPE_LE ? 60 : bluetoothDevice2.getType() == BluetoothDevice.DEVICE_TYPE_DUAL ? 40 : 0;
                // valueOf is the second argument's score, so the order is reversed. compare(ZL
                // device, JX device) gives compareValues(100, 80) = 1, putting JX first; equal
                // scores give 0.
                return ComparisonsKt.compareValues(valueOf, valueOf2);
            case 6:
                // Same comparison as mode 4.
                return ComparisonsKt.compareValues(((RankedItem) obj).rank, ((RankedItem) obj2).rank);
            case 7:
                // Modes 7 to 14 each compare the sortKey of a different record type; a list
                // holding another type throws ClassCastException when sorted.
                return ComparisonsKt.compareValues(((OrderedItem) obj).sortKey, ((OrderedItem) obj2).sortKey);
            case 8:
                return ComparisonsKt.compareValues(((OrderedEntry) obj).sortKey, ((OrderedEntry) obj2).sortKey);
            case 9:
                return ComparisonsKt.compareValues(((OrderedRecord) obj).sortKey, ((OrderedRecord) obj2).sortKey);
            case 10:
                return ComparisonsKt.compareValues(((OrderedValue) obj).sortKey, ((OrderedValue) obj2).sortKey);
            case 11:
                return ComparisonsKt.compareValues(((OrderedNode) obj).sortKey, ((OrderedNode) obj2).sortKey);
            case 12:
                return ComparisonsKt.compareValues(((OrderedRow) obj).sortKey, ((OrderedRow) obj2).sortKey);
            case 13:
                return ComparisonsKt.compareValues(((OrderedField) obj).sortKey, ((OrderedField) obj2).sortKey);
            case 14:
                return ComparisonsKt.compareValues(((OrderedSlot) obj).sortKey, ((OrderedSlot) obj2).sortKey);
            default:
                // Any mode outside 0 to 14 ends here and behaves like mode 2.
                return ComparisonsKt.compareValues(((OrderedKey) obj).sortKey, ((OrderedKey) obj2).sortKey);
        }
    }
}
