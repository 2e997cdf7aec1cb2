/*
 * Defines the two sides of the structure dashboard: the view supplies the structure id and
 * receives each loaded data set through a setup method, while the presenter offers one load call
 * per dashboard section.
 */
package com.calroria.pms.structure.dashboard.contract;

import com.calroria.pms.core.model.Model;
import com.calroria.pms.core.record.Record;
import com.calroria.pms.core.structure.StructureFigureProgress;
import com.calroria.pms.core.structure.StructureProgress;
import com.calroria.pms_lib.i.framework.IBaseView;

import java.util.List;

public interface StructureDashboardContract {
    interface View extends IBaseView {
        String getStructureId();

        void setupMonthView(List<String> data);

        void setupProgressView(List<StructureProgress> data);

        void setupFigureProgressView(List<StructureFigureProgress> data);

        void setupRecentModelView(List<Model> data);

        /**
         * The presenter passes the type from loadRecordList back unchanged, so the view can tell
         * which record list the data belongs to.
         */
        void setupRecordView(List<Record> data,int type);
    }

    interface Presenter {
        void loadStructureProgresses(long time);

        void loadStructureProgressList();

        void loadStructureFigureProgress();

        void loadRecentModelList();

        void loadRecordList(int page,int type);
    }
}
