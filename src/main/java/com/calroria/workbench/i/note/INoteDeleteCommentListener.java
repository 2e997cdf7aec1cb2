/*
 * Callback with the deleted comment's id, or a failure message.
 */
package com.calroria.workbench.i.note;

public interface INoteDeleteCommentListener {
    void onDeleteComment(String id);
    void onFailure(String msg);
}
