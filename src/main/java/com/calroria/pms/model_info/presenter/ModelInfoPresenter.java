/*
 * Loads a model's details, quantities, records and record templates over the network and gives
 * each result to the view. Any failed request only shows its message as a short toast. onStart
 * issues the first three requests one after another, and each callback fills only its own part of
 * the view. Template loading and state updates happen only when their methods are called. The
 * model id is read from the view, and the organization id comes from the stored user preferences.
 */
package com.calroria.pms.model_info.presenter;

import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.pms.core.model.ModelTree;
import com.calroria.pms.core.model.Quantity;
import com.calroria.pms.core.model.imp.ModelNetWork;
import com.calroria.pms.core.record.Record;
import com.calroria.pms.core.record.RecordTemplate;
import com.calroria.pms.core.record.imp.RecordNetWork;
import com.calroria.pms.i.model.IModelInfoListener;
import com.calroria.pms.i.model.IModelQuantityListener;
import com.calroria.pms.i.record.IRecordListListener;
import com.calroria.pms.i.record.IRecordTemplateListener;
import com.calroria.pms.model_info.contract.ModelInfoContract;
import com.calroria.pms_lib.framework.BasePresenter;
import com.calroria.pms_lib.utils.MessageUtils;

import java.util.List;

public class ModelInfoPresenter extends BasePresenter<ModelInfoContract.View>
        implements ModelInfoContract.Presenter {
    @Override
    protected void onStart() {
        // Record templates are left out of the startup loads and are fetched only when
        // loadRecordTemplates is called separately.
        loadModelInfo();
        loadModelQuantity();
        loadRecordList();
    }

    @Override
    public void loadModelInfo() {
        String modelId = getView().getModelId();
        ModelNetWork.getInstance().loadModelInfo(modelId, new IModelInfoListener() {
            @Override
            public void onModelInfo(ModelTree modelTree) {
                getView().setupView(modelTree);
            }

            @Override
            public void onFailure(String message) {
                MessageUtils.shortToast(message);
            }
        });
    }

    @Override
    public void loadModelQuantity() {
        String modelId = getView().getModelId();
        ModelNetWork.getInstance().loadModelQuantity(modelId, new IModelQuantityListener() {
            @Override
            public void onModelQuantity(List<Quantity> quantityList) {
                // The list is trimmed by handleQuantityList before the view sees it.
                quantityList = handleQuantityList(quantityList);
                getView().setupQuantityView(quantityList);
            }

            @Override
            public void onFailure(String message) {
                MessageUtils.shortToast(message);
            }
        });
    }

    @Override
    public void loadRecordList() {
        // Records are requested for the user's organization together with the model, so both ids
        // must be available at call time.
        String orgId = PreferenceManager.getInstance().getUserPreferences().getUserOrgId();
        String modelId = getView().getModelId();
        RecordNetWork.getInstance().loadModelRecordList(orgId, modelId, new IRecordListListener() {
            @Override
            public void onRecordList(List<Record> recordList) {
                getView().setupRecordView(recordList);
            }

            @Override
            public void onFailure(String message) {
                MessageUtils.shortToast(message);
            }
        });
    }

    @Override
    public void loadRecordTemplates() {
        String orgId = PreferenceManager.getInstance().getUserPreferences().getUserOrgId();
        RecordNetWork.getInstance().loadRecordTeamplateList(orgId, new IRecordTemplateListener() {
            @Override
            public void onRecordTemplate(RecordTemplate recordTemplate) {
            }

            @Override
            public void onRecordTemplateList(List<RecordTemplate> recordTemplateList) {
                getView().setupFabView(recordTemplateList);
            }

            @Override
            public void onFailure(String message) {
                MessageUtils.shortToast(message);
            }
        });
    }

    @Override
    public void updateModelState(int state) {
        String modelId = getView().getModelId();
        ModelNetWork.getInstance().updateModelState(modelId, state, new IModelInfoListener() {
            @Override
            public void onModelInfo(ModelTree modelTree) {
                // Success shows a fixed confirmation toast. The returned model tree is not passed
                // to the view, so the displayed info stays as it was until loadModelInfo runs
                // again.
                MessageUtils.shortToast("状态修改成功！！");
            }

            @Override
            public void onFailure(String message) {
                MessageUtils.shortToast(message);
            }
        });
    }

    /**
     * A null list, or one with up to 3 items, is returned unchanged. A list of 4 or more items is
     * cut to subList(0, 2), which is its first two items. For example, 5 quantities leave items 0
     * and 1, while exactly 3 stay as 3. The sublist is a view backed by the original list.
     */
    private List<Quantity> handleQuantityList(List<Quantity> quantityList) {
        if (quantityList != null && quantityList.size() > 3) {
            return quantityList.subList(0, 2);
        }

        return quantityList;
    }
}
