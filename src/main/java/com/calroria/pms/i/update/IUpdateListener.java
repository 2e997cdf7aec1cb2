/*
 * Callback for an update check, reporting success with Update data or a failure or error message.
 */
package com.calroria.pms.i.update;

import com.calroria.pms.core.update.Update;

public interface IUpdateListener {
    void onUpdateSuccess(Update data);

    void onFailure(String msg);

    void onError(String msg);
}
