/*
 * Glide Resource wrapping a byte array: the reported size is the array length, get returns the
 * same array every time, and recycling does nothing.
 */
package app.data;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.Resource;

public final class ByteArrayData implements Resource<byte[]>  {
    public final byte[] bytes;
    public ByteArrayData(byte[] bytes) {
        // A null array is rejected here by Glide's precondition check.
        Preconditions.checkNotNull(bytes);
        this.bytes = bytes;
    }

    @Override
    public void recycle() {
        // Do nothing.
    }

    @Override
    public int getSize() {
        return bytes.length;
    }

    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public byte[] get() {
        return bytes;
    }
}
