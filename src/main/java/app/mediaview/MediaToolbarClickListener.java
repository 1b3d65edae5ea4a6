/*
 * Serves two toolbar buttons of the media screen with one listener type, chosen by an action code.
 * One closes the activity; the other requests storage permissions and, through
 * StoragePermissionCallback, saves the file currently shown.
 */
package app.mediaview;

import android.view.View;

import com.drareto.valsania.mine.media.MediaActivity;
import com.cj.common.permission.CJPermissionMgr;

import kotlin.jvm.internal.Intrinsics;

public final class MediaToolbarClickListener implements View.OnClickListener {
    // 0 closes the screen, any other value saves the shown file.
    public final int action;
    public final MediaActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        MediaActivity mediaActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = MediaActivity.defaultValue;
                Intrinsics.checkNotNullParameter(mediaActivity, "this$0");
                mediaActivity.finish();
                return;
            default:
                int i3 = MediaActivity.defaultValue;
                Intrinsics.checkNotNullParameter(mediaActivity, "this$0");
                // Read and write storage are requested together. Saving runs only from the
                // callback, once the permissions are granted.
                String[] strArr = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
                StoragePermissionCallback storagePermissionCallback = new StoragePermissionCallback(mediaActivity);
                CJPermissionMgr.Companion.requstPermission(mediaActivity, strArr, storagePermissionCallback);
                return;
        }
    }

    public MediaToolbarClickListener(MediaActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }
}
