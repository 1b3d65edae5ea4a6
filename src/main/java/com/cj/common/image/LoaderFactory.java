/*
 * Supplies an ILoader; this is a separate type from ImageLoader.Companion.LoaderFactory.
 */
package com.cj.common.image;

public interface LoaderFactory {

    ILoader getLoader();
}
