package app.cache2;

import app.channelflow.internal.ToastUtil;
import app.collection.SmallMap;
import app.engine.ResourceDecodePath;
import app.engine.ResourceLoadPath;
import app.key.ClassTripleKey;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Caches load paths keyed by the data, resource and transcode class triple.
 */
public final class LoadPathCache {
  /**
   * Stored in place of a null path, so the map never holds a null value. It is an Object-to-Object
   * path with one decode path that has no decoders.
   */
  public static final ResourceLoadPath<?, ?, ?> EMPTY_LOAD_PATH;
  public final SmallMap<ClassTripleKey, ResourceLoadPath<?, ?, ?>> loadPaths = new SmallMap<>();
  public final AtomicReference<ClassTripleKey> lastKey = new AtomicReference<>();

  static {
    Class dataClass = Object.class;
    Class resourceClass = Object.class;
    Class transcodeClass = Object.class;
    List paths = Collections.emptyList();
    ToastUtil transcoder = new ToastUtil();
    ResourceDecodePath decodePath = new ResourceDecodePath<>(
            dataClass, resourceClass, transcodeClass, paths,
            transcoder, null);

    Class objectClass = Object.class;
    Class objectResourceClass = Object.class;
    Class objectTranscodeClass = Object.class;
    List objectPaths = Collections.singletonList(decodePath);
    EMPTY_LOAD_PATH = new ResourceLoadPath<>(objectClass, objectResourceClass, objectTranscodeClass, objectPaths, null);
  }

  public final void cachePath(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass, ResourceLoadPath<?, ?, ?> path) {
    // Writes lock on the map itself, so readers must use the same monitor.
    synchronized(this.loadPaths) {
      this.loadPaths.put(new ClassTripleKey(dataClass, resourceClass, transcodeClass), path == null ? EMPTY_LOAD_PATH : path);
    }

  }
}
