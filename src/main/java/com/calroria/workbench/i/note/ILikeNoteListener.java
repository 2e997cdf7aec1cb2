/*
 * Callback receiving a string list, as the like calls return, or failure.
 */
package com.calroria.workbench.i.note;

import java.util.List;

public interface ILikeNoteListener {
    void onLikeList(List<String> list);
    void onFailure(String msg);
}
