/*
 * Keeps a single static list of cache tasks, each pairing a KeyedCache with a Callback, guarded by
 * a static read/write lock. enqueue appends under the write lock and then re-sorts by priority.
 * Every Task gets priority 1, so the sort keeps insertion order, because Collections.sort is
 * stable.
 */
package app.cache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class TaskQueue {
    public static void enqueue(KeyedCache cache, Callback callback) {
        writeLock.lock();
        try {
            tasks.add(new Task(cache, callback));
            Collections.sort(tasks);
        }
        finally {
            writeLock.unlock();
        }
    }

    public final static class Task implements Comparable {
        public final KeyedCache cache;
        public final Callback callback;
        public final int priority;

        public Task(KeyedCache cache, Callback callback) {
            this.cache = cache;
            this.callback = callback;
            this.priority = 1;
        }

        @Override
        public final int compareTo(Object o) {
            // Ascending order: a lower priority value sorts first.
            return this.priority - ((Task) o).priority;
        }
    }

    public static final ArrayList tasks = new ArrayList();

    public static final ReentrantReadWriteLock.ReadLock readLock;

    public static final ReentrantReadWriteLock.WriteLock writeLock;

    // Both locks come from the same read/write lock.
    static {
        ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
        readLock = lock.readLock();
        writeLock = lock.writeLock();
    }
}
