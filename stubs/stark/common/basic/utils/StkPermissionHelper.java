// Stands in for the stark framework's StkPermissionHelper: checks runtime permissions and reports the result (no system prompt).
package stark.common.basic.utils;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import com.blankj.utilcode.util.Utils;

public class StkPermissionHelper {
    /** Stands for the running SDK's permission to read audio. */
    private static final String ACCESS_AUDIO = "stark.permission.ACCESS_AUDIO";

    private final String[] permissions;
    private final boolean manageStorage;
    private ACallback callback;

    private StkPermissionHelper(String[] permissions, boolean manageStorage) {
        this.permissions = permissions;
        this.manageStorage = manageStorage;
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions, false);
    }

    public static StkPermissionHelper reqManageExternalStoragePermission() {
        return new StkPermissionHelper(new String[0], true);
    }

    /** The text a prompt would show; the stand-in shows no prompt. */
    public StkPermissionHelper reqPermissionDesc(String desc) {
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        this.callback = callback;
        return this;
    }

    /** Calls onGranted when every permission is granted, else onDenied. */
    public void request() {
        boolean granted = manageStorage ? Environment.isExternalStorageManager() : allGranted();
        if (callback == null) {
            return;
        }
        if (granted) {
            callback.onGranted();
        } else {
            callback.onDenied();
        }
    }

    private boolean allGranted() {
        for (String permission : permissions) {
            if (Utils.getApp().checkSelfPermission(realPermission(permission)) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static String realPermission(String permission) {
        if (ACCESS_AUDIO.equals(permission)) {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? Manifest.permission.READ_MEDIA_AUDIO : Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        return permission;
    }

    public abstract static class ACallback {
        public abstract void onGranted();

        public void onDenied() {
        }
    }
}
