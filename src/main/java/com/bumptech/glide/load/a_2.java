/*
 * Asks a list of header parsers, in list order, for an image's type or orientation and returns the
 * first answer that is not the unknown value. The ByteBuffer variant rewinds the buffer to
 * position 0 after each parser. The two InputStream variants mark the stream once, wrapping it
 * first if it cannot mark, and reset it after each parser so every parser starts from the same
 * byte.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/** Utility classes to perform operations from multiple parsers. */
public final class a_2 {
  public static ImageType b(
      List<ImageHeaderParser> parsers, ByteBuffer byteBuffer) throws IOException {
    if (byteBuffer == null) {
      return ImageType.UNKNOWN;
    }
    // An empty parser list skips the loop and gives UNKNOWN.
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      try {
        ImageType type = parser.getType(byteBuffer);
        if (type != ImageType.UNKNOWN) {
          return type;
        }
      } finally {
        // This sets position 0, not the position the buffer had on entry, and it also runs after a
        // type is found, so the buffer is left at 0 for the caller.
        byteBuffer.position(0);
      }
    }
    return ImageType.UNKNOWN;
  }

  public static ImageType c(
      ArrayPool byteArrayPool, InputStream is, List<ImageHeaderParser> parsers)
      throws IOException {
    if (is == null) {
      return ImageType.UNKNOWN;
    }
    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }
    // 5 * 1024 * 1024 is 5,242,880 bytes; reset() is only sure to return to the mark while parsers
    // read no more than this.
    final int DEFAULT_MARK_LIMIT = 5 * 1024 * 1024;
    is.mark(DEFAULT_MARK_LIMIT);
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      try {
        ImageType type = parser.getType(is);
        if (type != ImageType.UNKNOWN) {
          return type;
        }
      } finally {
        // Rewind the stream so the next parser reads from the start.
        is.reset();
      }
    }
    return ImageType.UNKNOWN;
  }

  public static int a(
      ArrayPool byteArrayPool, InputStream is, List<ImageHeaderParser> parsers)
      throws IOException {
    // -1 stands for an unknown orientation.
    if (is == null) {
      return -1;
    }
    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }
    final int DEFAULT_MARK_LIMIT = 5 * 1024 * 1024;
    is.mark(DEFAULT_MARK_LIMIT);
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      try {
        int orientation = parser.getOrientation(is, byteArrayPool);
        // The first parser that reports anything other than -1 wins, and later parsers are not
        // asked.
        if (orientation != -1) {
          return orientation;
        }
      } finally {
        // Rewind the stream so the next parser reads from the start.
        is.reset();
      }
    }
    return -1;
  }
}
