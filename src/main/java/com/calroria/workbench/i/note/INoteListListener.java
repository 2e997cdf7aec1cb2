/*
 * Callback delivering a list of Note objects or a failure message.
 */
package com.calroria.workbench.i.note;

import com.calroria.workbench.core.note.Note;

import java.util.List;

//动态列表
public interface INoteListListener {

    void onNoteList(List<Note> noteList);

    void onFailure(String msg);
}
