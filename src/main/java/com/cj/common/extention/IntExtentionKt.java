/*
 * Converts a dp count to whole pixels using the application context's display density.
 */
package com.cj.common.extention;

import android.content.Context;

import com.cj.common.lifecycle.CommonApplication;

import kotlin.jvm.internal.Intrinsics;

public final class IntExtentionKt {

	public static final int getDp(int n) {
		Context context = CommonApplication.Companion.getApplicationContext();
		Intrinsics.checkNotNull(context);
		// Adding 0.5 before truncating rounds the result: 3 dp at density 1.5 gives 4.5 + 0.5 = 5.
		return (int) ((n * context.getResources().getDisplayMetrics().density) + 0.5f);
	}

}
