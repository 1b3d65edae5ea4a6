/*
 * Caches Glide LoadPath objects, keyed by the triple of data, resource and transcode classes. A
 * null path is stored as a shared placeholder instead. The static block builds that placeholder
 * once: a DecodePath over Object classes with an empty decoder list and a UnitTranscoder, wrapped
 * as the only decode path of an Object-typed LoadPath. Writes lock on the map itself.
 */
package app.cache2;

import androidx.collection.ArrayMap;
import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.util.MultiClassKey;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class LoadPathCache {
  /**
   * Stored in place of a null path, so a lookup of that key still finds an entry.
   */
  public static final LoadPath<?, ?, ?> EMPTY_LOAD_PATH;
  public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> loadPaths = new ArrayMap<>();
  public final AtomicReference<MultiClassKey> lastKey = new AtomicReference<>();

  static {
    Class dataClass = Object.class;
    Class resourceClass = Object.class;
    Class transcodeClass = Object.class;
    List paths = Collections.emptyList();
    UnitTranscoder transcoder = new UnitTranscoder();
    // This decode path has no decoders, and its transcoder passes the resource through unchanged.
    DecodePath decodePath = new DecodePath<>(
            dataClass, resourceClass, transcodeClass, paths,
            transcoder, null);

    Class objectClass = Object.class;
    Class objectResourceClass = Object.class;
    Class objectTranscodeClass = Object.class;
    List objectPaths = Collections.singletonList(decodePath);
    EMPTY_LOAD_PATH = new LoadPath<>(objectClass, objectResourceClass, objectTranscodeClass, objectPaths, null);
  }

  public final void cachePath(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass, LoadPath<?, ?, ?> path) {
    synchronized(this.loadPaths) {
      // A fresh key is built on each call, so an earlier entry for the same three classes is
      // replaced. The map lock keeps concurrent puts on the non-thread-safe ArrayMap apart.
      this.loadPaths.put(new MultiClassKey(dataClass, resourceClass, transcodeClass), path == null ? EMPTY_LOAD_PATH : path);
    }

  }
}
