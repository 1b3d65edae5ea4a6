/*
 * Glide DataRewinder for ByteBuffer data: each rewindAndGet sets the buffer's position back to 0
 * and returns the same buffer, and the nested factory builds one rewinder per data object.
 */
package app.data;

import com.bumptech.glide.load.data.DataRewinder;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * A simple wrapper for a {@link ByteBuffer} that allows us to rewind it's current position.
 */
public final class ByteBufferRewinder implements DataRewinder {

    public final ByteBuffer buffer;

    public ByteBufferRewinder(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    /**
     * Only the position is reset and the limit is left as it is, so a reader sees the same bytes
     * from 0 up to the limit again.
     */
    @Override
    public Object rewindAndGet() throws IOException {
        ((Buffer) buffer).position(0);
        return buffer;
    }

    @Override
    public void cleanup() {
        // Do nothing.
    }

    public static final class Factory implements DataRewinder.Factory {
        @Override
        public DataRewinder build(Object data) {
            // The data must be a ByteBuffer, as getDataClass declares, or the cast fails.
            ByteBuffer buffer = (ByteBuffer) data;
            return new ByteBufferRewinder(buffer);
        }

        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
    }
}
