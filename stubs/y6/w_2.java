// Stand-in for mobile_scanner's barcode mapper (compiled name y6.w_2): c() = a barcode as a map.
package y6;

import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.Collections;
import java.util.Map;

public final class w_2 {
    public static Map<String, Object> c(Barcode barcode) {
        return Collections.singletonMap("rawValue", barcode.getRawValue());
    }
}
