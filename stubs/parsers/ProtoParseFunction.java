// Stands in for Health Connect's proto parsers of its ProtoParcelable creators: type t turns bytes
// into what MultiTypeParcelCreator kind 15 + t builds from inline bytes.
package parsers;

import android.os.Parcel;
import app.parcel.MultiTypeParcelCreator;
import java.util.function.Function;

public final class ProtoParseFunction implements Function<byte[], Object> {
    public final int type;

    public ProtoParseFunction(int kind, int type) {
        this.type = type;
    }

    @Override
    public Object apply(byte[] bytes) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInt(0);
            parcel.writeByteArray(bytes);
            parcel.setDataPosition(0);
            return new MultiTypeParcelCreator(15 + type).createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
