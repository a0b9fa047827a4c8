// Stands in for Health Connect's record type to DataType proto conversion: StepsRecord -> "Steps".
package helpers;

import androidx.health.platform.client.proto.C_2;

public final class DataTypeProtos {
    public static C_2 toProto(kotlin.reflect.KClass<?> dataType) {
        C_2 proto = new C_2();
        proto.name = dataType.getSimpleName().replaceFirst("Record$", "");
        return proto;
    }
}
