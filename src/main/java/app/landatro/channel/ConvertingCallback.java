/*
 * Adapts a result of one shape into the form the wrapped callback expects, with kind choosing the
 * conversion. Kind 0 turns a Throwable into a failed Kotlin result, kind 1 forwards a non-null
 * Integer, and kind 2 widens a numeric value to Double. Any other kind maps a list of ML Kit
 * barcodes one element at a time. Every path returns Unit.
 */
package app.landatro.channel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import I.h1;

import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.ArrayList;
import java.util.List;

public final class ConvertingCallback implements Function1 {
    public final int kind;
    public final Function1 callback;

    public ConvertingCallback(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                {
                    Throwable error = (Throwable) value;
                    Intrinsics.checkNotNullParameter(error, "it");
                    // The failure is built with ResultKt.createFailure, so the callback receives
                    // an error result instead of the raw exception.
                    android.support.v4.media.session.p_2.q(ResultKt.createFailure(error), callback);
                    break;
                }
            case 1:
                {
                    Integer integer = (Integer) value;
                    Intrinsics.checkNotNull(integer);
                    callback.invoke(integer);
                    break;
                }
            case 2:
                {
                    Double result = (double) ((h1) value).e();
                    callback.invoke(result);
                    break;
                }
            default:
                {
                    Iterable iterable = (List) value;
                    Intrinsics.checkNotNull(iterable);
                    // Sizes the list from the input collection and falls back to 10 when the input
                    // is not a Collection.
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (Barcode barcode : (Iterable<Barcode>) iterable) {
                        Intrinsics.checkNotNull(barcode);
                        // Each barcode is converted one to one, so the output keeps the input's
                        // order and length.
                        list.add(y6.w_2.c(barcode));
                    }
                    callback.invoke(list);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
