/*
 * Writes downloaded Lottie network content into the cache directory supplied by a
 * LottieNetworkCacheProvider. buildCacheFileName turns a key into a file name, getNetworkCacheDir
 * makes sure the directory exists, and writeToCache streams the input into a temporary-named file
 * there and returns that file.
 */
package app.net;

import com.airbnb.lottie.network.FileExtension;
import com.airbnb.lottie.network.LottieNetworkCacheProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class NetworkFileCache {
  public final LottieNetworkCacheProvider context;

  public NetworkFileCache(
          LottieNetworkCacheProvider context
  ) {
    this.context = context;
  }

  public static String buildCacheFileName(String cacheKey, FileExtension fileExtension, boolean isTemporary) {
    // All non-word characters are removed. For example, "a/b-c.json" becomes "abcjson", so keys
    // that differ only in punctuation share one name.
    String sanitizedKey = cacheKey.replaceAll("\\W+", "");
    // If the extension is ".json", a temporary name looks like "lottie_cache_abcjson.temp.json".
    String extension = isTemporary ? (".temp" + fileExtension.extension) : fileExtension.extension;
    return "lottie_cache_" + sanitizedKey + extension;
  }

  public final File getNetworkCacheDir() {
    File cacheDir = context.getCacheDir();
    // A plain file at the cache path is deleted so that a directory can be created there.
    if (cacheDir.isFile()) {
      cacheDir.delete();
    }
    if (!cacheDir.exists()) {
      cacheDir.mkdirs();
    }
    return cacheDir;
  }

  /**
   * jsonResult is used as the cache key for the file name. The method takes over inputStream and
   * always closes it.
   */
  public final File writeToCache(String jsonResult, InputStream inputStream, FileExtension fileExtension) throws IOException {
    String tempFileName = buildCacheFileName(jsonResult, fileExtension, true);
    File file = new File(getNetworkCacheDir(), tempFileName);
    try {
      OutputStream fileOutputStream = new FileOutputStream(file);
      try {
        // Copies in 1 KB chunks until read returns -1.
        byte[] buffer = new byte[1024];
        while (true) {
          int read = inputStream.read(buffer);
          if (read == -1) {
            break;
          }
          fileOutputStream.write(buffer, 0, read);
        }
        fileOutputStream.flush();
      } finally {
        // The nested finally blocks close the output first and then the input, even when reading
        // or writing fails.
        fileOutputStream.close();
      }
    } finally {
      inputStream.close();
    }
    // The file still has its temporary name, and no rename happens here.
    return file;
  }
}
