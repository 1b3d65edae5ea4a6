/*
 * Empty marker class with no fields or methods.
 */
package com.drareto.valsania.home.bean;

import androidx.annotation.Keep;

@Keep
public final class HomeType {
}
