package com.calroria.pms_lib.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.calroria.pms_lib.i.permission.PermissionCallBack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runtime permission request. build() checks the permissions: all granted calls granted();
 * otherwise the missing ones are requested, and the activity hands the system's answer to
 * onPermissionResult, which calls grantSuccess() or grantFail(message).
 */
public class CalroriaPermission {

    private final Activity activity;
    private final List<String> permissions;
    private final int permissionCode;
    private final PermissionCallBack callBack;

    /**
     * The list is the builder's own, so permissions added to the builder after build() also end up
     * here.
     */
    private CalroriaPermission(Builder builder) {
        this.activity = builder.activity;
        this.permissions = builder.permissions;
        this.permissionCode = builder.permissionCode;
        this.callBack = builder.callBack;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /**
     * Only permissions not yet granted are requested. With none missing (an empty list included),
     * granted() runs at once, the system is never asked, and onPermissionResult is not called.
     */
    private void request() {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (callBack != null) {
                callBack.granted();
            }
            return;
        }
        // The answer comes back later in the activity's onRequestPermissionsResult under
        // permissionCode, and must be passed on to onPermissionResult.
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), permissionCode);
    }

    /**
     * To be called from the activity's onRequestPermissionsResult; answers for other request codes
     * are ignored.
     */
    public void onPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != permissionCode || callBack == null) {
            return;
        }
        List<String> refused = new ArrayList<>();
        // The system's permissions and grantResults are parallel: index i of one answers index i
        // of the other.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                refused.add(permissions[i]);
            }
        }
        // An empty answer means the request was cancelled, which counts as a refusal.
        if (grantResults.length > 0 && refused.isEmpty()) {
            callBack.grantSuccess();
        } else {
            // The message lists the refused permissions in brackets, e.g.
            // "[android.permission.CAMERA]"; the list is empty when the request was cancelled.
            callBack.grantFail("权限被拒绝：" + refused);
        }
    }

    public static class Builder {
        private final Activity activity;
        private final List<String> permissions = new ArrayList<>();
        private int permissionCode;
        private PermissionCallBack callBack;

        private Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder addPermissions(String... permissions) {
            this.permissions.addAll(Arrays.asList(permissions));
            return this;
        }

        /**
         * Left at 0 when never set. Answers carrying any other code are dropped, so use a code no
         * other request of the activity uses.
         */
        public Builder addPermissionCode(int permissionCode) {
            this.permissionCode = permissionCode;
            return this;
        }

        public Builder requestGrant(PermissionCallBack callBack) {
            this.callBack = callBack;
            return this;
        }

        /**
         * Builds the request and starts it.
         */
        public CalroriaPermission build() {
            // The request starts here. Keep the returned object, since the activity forwards the
            // answer to it.
            CalroriaPermission permission = new CalroriaPermission(this);
            permission.request();
            return permission;
        }
    }
}
