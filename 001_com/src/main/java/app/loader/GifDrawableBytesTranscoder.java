/*
 * Turns a decoded GIF resource back into its raw encoded bytes, wrapped in a BytesResource. It
 * reaches the GIF's data buffer through a chain of fields and either reuses the buffer's backing
 * array or copies the bytes out.
 */
package app.loader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import app.bytes.BytesResource;
import app.engine.Resource;
import app.load.Options;
import app.util.ByteBufferUtil;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class GifDrawableBytesTranscoder implements ModelBinder<GifDrawable, byte[]> {
    @Override
    @Nullable
    public final Resource<byte[]> transcode(@NonNull Resource<GifDrawable> resource, @NonNull Options options) {
        byte[] bytes;
        // asReadOnlyBuffer gives an independent position and limit, so reading here does not
        // disturb the buffer the GIF keeps.
        ByteBuffer buffer = resource.get().a.a.a.getData().asReadOnlyBuffer();
        AtomicReference atomicReference = ByteBufferUtil.cache;
        ByteBufferUtil.ArrayView arrayView = null;
        if (!buffer.isReadOnly() && buffer.hasArray()) {
            byte[] array = buffer.array();
            arrayView = new ByteBufferUtil.ArrayView(array, buffer.arrayOffset(), buffer.limit());
        }
        // The backing array is returned directly only when it spans exactly the buffer's contents
        // starting at index 0; otherwise the bytes from 0 up to the limit are copied into a new
        // array.
        if (arrayView == null || arrayView.offset != 0 || arrayView.limit != arrayView.array.length) {
            ByteBuffer copyBuffer = buffer.asReadOnlyBuffer();
            bytes = new byte[copyBuffer.limit()];
            // Reading from position 0 copies everything up to the limit wherever the buffer's
            // position stood.
            copyBuffer.position(0);
            copyBuffer.get(bytes);
        } else {
            bytes = buffer.array();
        }
        return new BytesResource(bytes);
    }
}
