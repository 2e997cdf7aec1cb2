/*
 * Callback with a message on success or on failure.
 */
package com.calroria.workbench.i.meeting;

public interface IMeetingQuesListener {
    void onSuccess(String msg);
    void onFailure(String msg);
}
