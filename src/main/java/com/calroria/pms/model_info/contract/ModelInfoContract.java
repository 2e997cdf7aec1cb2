/*
 * Pairs the view and presenter for the model details screen. The view supplies the ids the
 * presenter requests with, and each loaded result comes back through its own setup method.
 */
package com.calroria.pms.model_info.contract;

import com.calroria.pms.core.model.ModelTree;
import com.calroria.pms.core.model.Quantity;
import com.calroria.pms.core.record.Record;
import com.calroria.pms.core.record.RecordTemplate;
import com.calroria.pms_lib.i.framework.IBaseView;

import java.util.List;

public interface ModelInfoContract {
    interface View extends IBaseView {
        String getModelId();

        String getStructureId();

        void setupView(ModelTree modelTree);

        void setupFabView(List<RecordTemplate> recordTemplateList);

        void setupQuantityView(List<Quantity> quantityList);

        void setupRecordView(List<Record> recordList);
    }

    interface Presenter {
        void loadModelInfo();

        void loadModelQuantity();

        void loadRecordList();

        void loadRecordTemplates();

        /**
         * The int state is passed unchanged to the presenter's update request; this contract
         * defines no range for it.
         */
        void updateModelState(int state);
    }
}
