/*
 * Resolves a class name, constructs it through its no-argument constructor and casts the result.
 * Each step's failure is rethrown as an unchecked exception wrapping the cause: an unknown name
 * gives IllegalArgumentException, and anything else gives RuntimeException.
 */
package app.module;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.module.GlideModule;

import java.lang.reflect.InvocationTargetException;

/**
 * 按类名反射创建 GlideModule 实现的实例。
 */
@Deprecated
public final class ModuleLoader {
    public static GlideModule instantiateModule(String name) {
        Class<?> clazz;
        try {
            // Class.forName with one argument uses the caller's class loader and runs the class's
            // static initializers.
            clazz = Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }

        // throwInstantiationError always throws, so module is non-null only after newInstance
        // succeeds. The instanceof check then rejects classes that are not GlideModule. For
        // example, the name java.lang.Object gives "Expected instanceof GlideModule, but found:
        // java.lang.Object@" followed by its hash.
        Object module = null;
        try {
            module = clazz.getDeclaredConstructor().newInstance();
        } catch (InstantiationException e) {
            throwInstantiationError(clazz, e);
        } catch (IllegalAccessException e) {
            throwInstantiationError(clazz, e);
        } catch (NoSuchMethodException e) {
            throwInstantiationError(clazz, e);
        } catch (InvocationTargetException e) {
            throwInstantiationError(clazz, e);
        }

        if (!(module instanceof GlideModule)) {
            throw new RuntimeException(Intrinsics.stringPlus("Expected instanceof GlideModule, but found: ", module));
        }
        return (GlideModule) module;
    }

    public static void throwInstantiationError(Class<?> clazz, ReflectiveOperationException e) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
    }
}
