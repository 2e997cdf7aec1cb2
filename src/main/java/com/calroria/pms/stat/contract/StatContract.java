/*
 * Splits the statistics screen into a presenter that loads on request and a view that supplies the
 * structure, type and month, then receives headers and table.
 */
package com.calroria.pms.stat.contract;

import com.calroria.pms.core.stat.Stat;
import com.calroria.pms.core.stat.StatHeader;
import com.calroria.pms_lib.i.framework.IBaseView;

import java.util.List;

public interface StatContract {
    interface Presenter{
        void loadStatInfo();
    }
    interface View extends IBaseView {
        String getStructureId();
        String getStatType();
        String getSelectedTime();
        void setupTitle(List<StatHeader> textViews);
        void setupRecyclverView(Stat statData);
    }
}
