/*
 * Content provider used only for its startup hook: onCreate points LoadingDialog's shared
 * loadingRes at this module's loading drawable, and each data method just checks that the uri is
 * non-null and returns an empty result.
 */
package com.drareto.commonbusiness.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.drareto.commonbusiness.R;

import dialog.LoadingDialog;

import kotlin.jvm.internal.Intrinsics;

public final class CommonBusinessProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        Integer current = LoadingDialog.loadingRes;
        // A static assignment, so every LoadingDialog created after the provider starts uses this
        // drawable; returning true reports a successful start.
        LoadingDialog.loadingRes = R.drawable.loading;
        return true;
    }

    @Override
    public int delete(Uri uri, String str, String[] strArr) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // An empty type string rather than null; query and insert return null, and delete and
        // update report zero rows.
        return "";
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] strArr, String str, String[] strArr2, String str2) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String str, String[] strArr) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return 0;
    }

}
