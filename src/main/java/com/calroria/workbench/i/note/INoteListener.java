/*
 * Callback delivering a single Note or a failure message.
 */
package com.calroria.workbench.i.note;

import com.calroria.workbench.core.note.Note;

public interface INoteListener {
    void onNoteSuccess(Note note);
    void onFailure(String msg);
}
