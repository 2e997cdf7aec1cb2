/*
 * Callback receiving either a URL on success or a failure message.
 */
package com.calroria.workbench.i.disk;

public interface IDiskConfigListener {
    void onDiskConfigSuccess(String url);
    void onFailure(String msg);
}
