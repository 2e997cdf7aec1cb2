/*
 * Callback delivering a list of NoteComment objects or a failure message.
 */
package com.calroria.workbench.i.note;

import com.calroria.workbench.core.note.NoteComment;

import java.util.List;

public interface INoteCommnetsListener {
    void onNoteCommentsSuccess(List<NoteComment> list);
    void onFailure(String msg);
}
