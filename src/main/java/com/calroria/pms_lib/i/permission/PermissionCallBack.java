package com.calroria.pms_lib.i.permission;

/**
 * Outcome of a CalroriaPermission request.
 */
public interface PermissionCallBack {

    /**
     * Every permission was already granted; nothing was asked.
     */
    void granted();

    /**
     * The user granted every permission asked for.
     */
    void grantSuccess();

    /**
     * The user refused at least one permission.
     */
    void grantFail(String message);
}
