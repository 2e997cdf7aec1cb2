/*
 * Defines the contract between the create-record screen and its presenter. The presenter loads a
 * template, the model's progress, materials, procedures and labor teams from the network, and
 * hands each result back through a View callback. The View supplies the model and template IDs and
 * the filled-in form values. Several presenter methods take an android View so that the result is
 * rendered into the widget that asked for it.
 */
package com.calroria.pms.record.contract;

import com.calroria.pms.core.labor.LaborTeam;
import com.calroria.pms.core.model.Material;
import com.calroria.pms.core.model.Procedure;
import com.calroria.pms.core.model.Quantity;
import com.calroria.pms.core.record.CreateRecord;
import com.calroria.pms.core.record.RecordTemplate;
import com.calroria.pms_lib.i.framework.IBaseView;

import java.util.List;

public interface CreateRecordContract {
    interface Presenter{
        void commitRecord();                            // 点击发送
        void loadRecordTemplate();                      // 获取模板
        void loadModelProgress(android.view.View view);              // 获取当前进度
        float getRootProgress();                        // 获取初始进度
        /**
         * Called with the seek bar's value; the implementation subtracts the root progress and
         * scales the quantities by the difference.
         */
        void handleProgress(android.view.View view, int progress, boolean isFinish);
        void loadModelMaterials(android.view.View view);             // 获取材料
        void loadModelProcedures(android.view.View view);            // 获取工序
        /**
         * single selects setupLaborTeamView when true and setupLaborTeamsView otherwise.
         */
        void loadLaborTeam(android.view.View view ,boolean single);
    }
    interface View extends IBaseView {
        void setupView(RecordTemplate recordTemplate);                                              // 设置创建日志
        void setupSeekBar(android.view.View view,float rootProgress,int progress, List<Quantity> quantities, boolean isFinish);   // 设置进度条
        void setupMaterialView(android.view.View view,List<Material> materialList);                              // 设置材料
        void setupProcedureView(android.view.View view, List<Procedure> procedures);                             // 设置工序
        /**
         * Returning null makes commitRecord show an incomplete-form toast instead of sending
         * anything.
         */
        CreateRecord getViewValue(RecordTemplate recordTemplate);                                   // 获取创建模板
        void onFinish();                                                                            // 显示结束

        String getModelId();                                                                        // 获取模型ID
        String getTemplateId();                                                                     // 获取模板ID

        void setupLaborTeamsView(android.view.View view, List<LaborTeam> allLaborTeams);                         // 设置多个劳务团组
        void setupLaborTeamView(android.view.View view, List<LaborTeam> allLaborTeams);                          // 设置单个劳务团组
    }
}
