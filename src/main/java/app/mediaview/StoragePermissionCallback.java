package app.mediaview;

import app.binding.ActivityMediaBinding;
import app.channelflow.internal.ToastUtil;
import app.collections.CollectionUtils;

import com.drareto.valsania.mine.media.MediaActivity;
import com.cj.common.permission.CJPermissionCallback;
import com.cj.common.tools.FileUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StoragePermissionCallback implements CJPermissionCallback {
    public final MediaActivity activity;

    public StoragePermissionCallback(MediaActivity activity) {
        this.activity = activity;
    }

    @Override // com.cj.common.permission.CJPermissionCallback
    public final void hasAlwaysDeniedPermission(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "permissions");
        ToastUtil.showToast("请打开存储权限");
    }

    @Override // com.cj.common.permission.CJPermissionCallback
    public final void onDenied(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "permissions");
    }

    @Override // com.cj.common.permission.CJPermissionCallback
    public final void onGranted(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "permissions");
        FileUtils.Companion companion = FileUtils.Companion;
        MediaActivity mediaActivity = this.activity;
        // Only the file on the current pager page is saved. getCurrentItem() must index into
        // mediaList.
        String[] strArr = {mediaActivity.mediaList.get(((ActivityMediaBinding) mediaActivity.getBinding()).viewPager.getCurrentItem()).getFileAddress()};
        List paths = CollectionUtils.asList(strArr);
        SaveProgressListener saveProgressListener = new SaveProgressListener(mediaActivity);
        companion.saveWXAllImgToAlbum(mediaActivity, paths, saveProgressListener);
    }
}
