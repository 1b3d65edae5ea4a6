/*
 * Pairs a data-codeword count with a codeword byte array, both final fields set by the
 * constructor.
 */
package app.qrcode;

/**
 * 数据码字数量及对应的字节
 */
public final class DecodedBytes {

    public final int numDataCodewords;

    public final byte[] codewords;

    public DecodedBytes(int numDataCodewords, byte[] codewords) {
        this.numDataCodewords = numDataCodewords;
        this.codewords = codewords;
    }
}
