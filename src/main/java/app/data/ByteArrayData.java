package app.data;

import aa.c_2;

import k2.u_2;

public final class ByteArrayData implements u_2<byte[]>  {
    public final byte[] bytes;
    public ByteArrayData(byte[] bytes) {
        c_2.A(bytes);
        this.bytes = bytes;
    }

    @Override
    public void a() {
        // Do nothing.
    }

    /**
     * The size is the array length in bytes.
     */
    @Override
    public int c() {
        return bytes.length;
    }

    @Override
    public Class<byte[]> d() {
        return byte[].class;
    }

    @Override
    public byte[] get() {
        // Returns the stored array itself, so changes made through it show in later reads.
        return bytes;
    }
}
