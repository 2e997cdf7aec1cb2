/*
 * Declares the two roles for creating a note: the view supplies the typed text and chosen photo
 * paths, shows a context, and is told through forBack whether to leave; the presenter sends the
 * note.
 */
package com.calroria.workbench.note.contract;

import com.calroria.pms_lib.i.framework.IBaseView;

import java.util.List;

public interface CreateNoteContract {
    interface View extends IBaseView {
        String getInputInfo();

        List<String> getPhotoPaths();

        void forBack(boolean success);
    }

    interface Presenter {
        void commitNote();
    }
}
