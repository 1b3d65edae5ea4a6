/*
 * Callback for the outcome of a permission request, called with the granted, denied or permanently
 * denied permission names.
 */
package com.cj.common.permission;

import java.util.List;

public interface CJPermissionCallback {
    /**
     * 成功获取权限
     */
    void onGranted(List<String> grantedList);

    /**
     * 获取权限失败
     */
    void onDenied(List<String> deniedList);

    /**
     * 已经被禁止的权限集合
     */
    void hasAlwaysDeniedPermission(List<String> deniedForeverList);
}
