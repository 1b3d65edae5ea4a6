// Stand-in for AppLifecycle's ApplicationLifecycleManager (com.hm.lifecycle.api, not served): hands the
// Application's lifecycle to the project's IApplicationLifecycleCallbacks implementations, highest
// priority first (ties keep the order below). The library finds them by an annotation processor and a
// dex scan, which don't exist here: init() loads the implementations named below, skipping any that
// the build does not hold.
package com.hm.lifecycle.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ApplicationLifecycleManager {
    private static final String[] IMPLEMENTATIONS = {
            "com.cj.common.lifecycle.CommonApplication",
            "com.cj.poputil.PopApp",
    };
    private static final List<IApplicationLifecycleCallbacks> callbacks = new ArrayList<>();

    private ApplicationLifecycleManager() {
    }

    public static void init() {
        callbacks.clear();
        for (String name : IMPLEMENTATIONS) {
            Class<?> type;
            try {
                type = Class.forName(name);
            } catch (ClassNotFoundException absent) {
                continue;
            }
            try {
                callbacks.add((IApplicationLifecycleCallbacks) type.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + name, e);
            }
        }
        Collections.sort(callbacks, (a, b) -> Integer.compare(b.getPriority(), a.getPriority()));
    }

    public static void onCreate(Context context) {
        for (IApplicationLifecycleCallbacks callback : callbacks) {
            callback.onCreate(context);
        }
    }

    public static void onLowMemory() {
        for (IApplicationLifecycleCallbacks callback : callbacks) {
            callback.onLowMemory();
        }
    }

    public static void onTrimMemory(int level) {
        for (IApplicationLifecycleCallbacks callback : callbacks) {
            callback.onTrimMemory(level);
        }
    }

    public static void onTerminate() {
        for (IApplicationLifecycleCallbacks callback : callbacks) {
            callback.onTerminate();
        }
    }
}
