// Stand-in for fluwx's read block for an asset file: reads the holder's AssetFileDescriptor (kind 16,
// tertiary) into a byte array.
package license;

import android.content.res.AssetFileDescriptor;

import app.pipeline.TaggedHolder;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class LicenseBlock implements Function2 {
    private final TaggedHolder holder;

    public LicenseBlock(TaggedHolder holder, Continuation completion) {
        this.holder = holder;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        try (InputStream in = ((AssetFileDescriptor) holder.tertiary).createInputStream()) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
