/*
 * Detects whether a byte source holds a WebP image and which kind, from its first bytes. Three
 * readers put a byte-array window, a ByteBuffer and an InputStream behind one small interface, and
 * one parser reads through that interface: a 4-byte signature, a skipped 4-byte size, a second
 * signature, a chunk code and, for two chunk kinds, one more byte. The stream entry point marks
 * the stream and rewinds it after parsing so the caller can read it again. A helper tells which
 * returned codes fall in the 1 to 5 group.
 */
package com.bumptech.glide.integration.webp;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class b_2 {
  /**
   * Each constant is compared with four bytes read as one big-endian int, the first at offset 0
   * and the second at offset 8.
   */
  private static final int RIFF_HEADER = 1380533830;
  private static final int WEBP_HEADER = 1464156752;

  /**
   * The parser needs only these calls, and each implementation keeps its own position, so every
   * call consumes data in order.
   */
  public interface c_2 {
    // Reads one byte, -1 at the end of the data.
    int b() throws IOException;

    // Reads a big-endian 16-bit value.
    int a() throws IOException;

    // Skips up to 4 bytes and returns how many were skipped.
    long c() throws IOException;
  }

  /**
   * Reads from the window a[b] to a[b + c - 1]; d only moves forward and never passes b + c.
   */
  public static final class a_2 implements c_2 {
    // Source bytes.
    public final byte[] a;
    // Start offset.
    public final int b;
    // Length of the readable range.
    public final int c;
    // Current read position.
    public int d;

    public a_2(byte[] data, int startOffset, int length) {
      this.a = data;
      this.b = startOffset;
      this.c = length;
      this.d = startOffset;
    }

    @Override
    public final int b() throws IOException {
      if (d >= b + c) {
        return -1;
      } else {
        return a[d++];
      }
    }

    @Override
    public final int a() throws IOException {
      // The left b() call runs first, so it supplies the high byte, and the masks keep each byte
      // to 8 bits: bytes 0x12 then 0x34 give 0x1234.
      return b() << 8 & 0xFF00 | b() & 0xFF;
    }

    @Override
    public final long c() throws IOException {
      // With b = 0, c = 10 and d = 8 only 2 bytes remain, so d becomes 10 and 2 is returned; at
      // the end of the window it returns 0.
      int toSkip = (int) Math.min(b + c - d, 4L);
      d += toSkip;
      return toSkip;
    }
  }

  public static final class b_3 implements c_2 {
    public final ByteBuffer a;

    public b_3(ByteBuffer buffer) {
      this.a = buffer;
      // This sets the caller's buffer to big-endian as a side effect; the reads below build values
      // byte by byte, so they do not depend on this order.
      buffer.order(ByteOrder.BIG_ENDIAN);
    }

    @Override
    public final int b() throws IOException {
      if (a.remaining() < 1) {
        return -1;
      } else {
        return a.get();
      }
    }

    @Override
    public final int a() throws IOException {
      return b() << 8 & 0xFF00 | b() & 0xFF;
    }

    @Override
    public final long c() throws IOException {
      // The skip is capped at the remaining bytes, so a short buffer moves to its limit and no
      // further.
      int toSkip = (int) Math.min(a.remaining(), 4L);
      ((Buffer) a).position(a.position() + toSkip);
      return toSkip;
    }
  }

  public static final class d_2 implements c_2 {
    public final InputStream a;

    public d_2(InputStream inputStream) {
      this.a = inputStream;
    }

    @Override
    public final int b() throws IOException {
      return a.read();
    }

    @Override
    public final int a() throws IOException {
      return b() << 8 & 0xFF00 | b() & 0xFF;
    }

    @Override
    public final long c() throws IOException {
      // InputStream.skip may skip fewer bytes than asked or none; when it skips none, one read()
      // tells a stalled skip from the end of the stream and consumes that byte itself.
      long toSkip = 4L;
      while (toSkip > 0) {
        long skipped = a.skip(toSkip);
        if (skipped > 0) {
          toSkip -= skipped;
        } else if (a.read() == -1) {
          // We've reached the end of the stream.
          break;
        } else {
          toSkip--;
        }
      }
      // Returns how many of the 4 bytes were consumed, for example 3 if the stream ended after
      // three.
      return 4L - toSkip;
    }
  }

  /**
   * Returns the WebP type code of the stream, 7 if it is not a WebP image.
   */
  public static int b(InputStream webpIs, ArrayPool arrayPool) throws IOException {
    // A null stream is reported as not WebP without reading anything.
    if (webpIs == null) {
      return 7;
    } else {
      // Wrapping in a pooled buffered stream gives the mark support that reset() below needs.
      if (!webpIs.markSupported()) {
        webpIs = new RecyclableBufferedInputStream(webpIs, arrayPool);
      }
      // 21 bytes cover the most the parser reads: 4 for the signature, 4 skipped for the size, 4
      // for the second signature, 4 for the chunk code, 4 skipped for its size and 1 flag byte.
      webpIs.mark(21 /* 4 + 4 + 4 + 4 + 4 + 1 */);
      try {
        return a(new d_2(webpIs));
      } finally {
        // The finally block rewinds the stream even when parsing throws or returns early.
        webpIs.reset();
      }
    }
  }

  public static int a(c_2 dataReader) throws IOException {
    // Two 16-bit reads make one 32-bit value, high half first; a mismatch returns 7 before any
    // later bytes are read.
    if ((dataReader.a() << 16 & 0xFFFF0000 |  // Higher 16 bits
      dataReader.a() & 0xFFFF  // Lower 16 bits
    ) != RIFF_HEADER) {
      return 7;
    }
    dataReader.c(); // size
    if ((dataReader.a() << 16 & 0xFFFF0000 |  // Higher 16 bits
      dataReader.a() & 0xFFFF  // Lower 16 bits
    ) != WEBP_HEADER) {
      return 7;
    }
    // Chunk header.
    int chunkHeader = (dataReader.a() << 16 & 0xFFFF0000 |
      dataReader.a() & 0xFFFF);
    // Worked case: halves 0x5650 and 0x3820 give 0x56503820, so a VP8 chunk returns 1 without
    // reading further.
    if ((chunkHeader) == 0x56503820 /* VP8 */) {
      return 1;
    } else if ((chunkHeader) == 0x5650384C /* VP8L */) {
      dataReader.c(); // size
      // Only bit 0x8 of the first byte after the skipped size decides between 3 and 2.
      return (dataReader.b() & 0x8) != 0 ? 3 : 2;
    } else if ((chunkHeader) == 0x56503858 /* VP8X */) {
      dataReader.c(); // size
      int flags = dataReader.b();
      // Bit 0x2 is tested before 0x10, so a flag byte with both set, such as 0x12, returns 6.
      if ((flags & 0x2) != 0) {
        return 6;
      } else if ((flags & 0x10) != 0) {
        return 5;
      } else {
        return 4;
      }
    }
    // Any other chunk code, including one cut short by the end of the data, ends here.
    return 7;
  }

  /**
   * True for codes 1 through 5 and false for 6, 7 and any other value.
   */
  public static boolean c(int imageType) {
    return imageType == 1
      || imageType == 2
      || imageType == 3
      || imageType == 4
      || imageType == 5;
  }
}
