/*
 * Pairs the structure screen's view, which takes tab fragments and titles and gives out the
 * structure id, with its presenter.
 */
package com.calroria.pms.structure.contract;

import androidx.fragment.app.Fragment;

import com.calroria.pms_lib.i.framework.IBaseView;

import java.util.List;

public interface StructureContract {

    interface View extends IBaseView {
        void setupTabLayout(List<Fragment> fragmentList, String[] titles);

        String getStructureId();

    }

    interface Presenter {
        void setupTabLayout();

    }
}
