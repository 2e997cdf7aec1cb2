/*
 * Drives the structure dashboard. On start it reads the user's organization id and the view's
 * structure id, then fires independent network loads for the recent models, the record list and
 * the progress charts, and fills the month picker. Each load goes through a singleton network
 * helper with an anonymous listener: a success callback hands the returned data to the matching
 * view setup method, and a failure callback shows the message as a short toast. Every load reads
 * the two id fields, which are set only in onStart, so the loads depend on onStart having run
 * first.
 */
package com.calroria.pms.structure.dashboard.presenter;

import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.pms.core.model.Model;
import com.calroria.pms.core.model.imp.ModelNetWork;
import com.calroria.pms.core.record.RecordWrapper;
import com.calroria.pms.core.record.imp.RecordNetWork;
import com.calroria.pms.core.structure.StructureFigureProgress;
import com.calroria.pms.core.structure.StructureProgress;
import com.calroria.pms.core.structure.imp.StructureNetWork;
import com.calroria.pms.i.model.IRecentModelsListener;
import com.calroria.pms.i.record.IRecordWrapperListener;
import com.calroria.pms.i.structure.IStructureFigureProgressListener;
import com.calroria.pms.i.structure.IStructureProgressListener;
import com.calroria.pms.structure.dashboard.contract.StructureDashboardContract;
import com.calroria.pms_lib.framework.BasePresenter;
import com.calroria.pms_lib.utils.MessageUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class StructureDashboardPresenter extends BasePresenter<StructureDashboardContract.View> implements StructureDashboardContract.Presenter {
    /**
     * Set in onStart and read by every network request; both stay null until then.
     */
    private String orgId;
    private String structureId;

    @Override
    protected void onStart() {
        // 获取orgId
        orgId = PreferenceManager.getInstance().getUserPreferences().getUserOrgId();
        // 获取structureId
        structureId = getView().getStructureId();
        // 加载工期进度
        loadStructureProgressList();
        // 加载模型总览
        loadRecentModelList();
        // 加载我的待办和我发布的
        loadRecordList(0,0);
        // 初始化月份View
        initMonthView();
        // 加载当前月份的进度
        loadStructureProgresses(getCurrentMonth());
        //加载构件图进度
        loadStructureFigureProgress();
    }

    @Override
    public void loadStructureProgressList() {

    }

    private void initMonthView() {
        getView().setupMonthView(getMonthData());
    }

    @Override
    public void loadStructureProgresses(long time) {
        StructureNetWork.getInstance().loadStructureProgresses(orgId, structureId, time, new IStructureProgressListener() {
            @Override
            public void onStructureProgress(List<StructureProgress> data) {
                getView().setupProgressView(data);
            }

            @Override
            public void onFailure(String message) {
                MessageUtils.shortToast(message);
            }
        });
    }

    @Override
    public void loadStructureFigureProgress() {
        StructureNetWork.getInstance().loadStructureFigureProgress(orgId, structureId, new IStructureFigureProgressListener() {
            @Override
            public void onStructureFigureProgress(List<StructureFigureProgress> data) {
                getView().setupFigureProgressView(data);
            }

            @Override
            public void onFailure(String message) {
                MessageUtils.shortToast(message);
            }
        });
    }

    @Override
    public void loadRecentModelList() {
        ModelNetWork.getInstance().loadRecentModels(orgId, structureId, new IRecentModelsListener() {
            @Override
            public void onRecentModels(List<Model> data) {
                getView().setupRecentModelView(data); // 初始化模型数据
            }

            @Override
            public void onFailure(String message) {
                MessageUtils.shortToast(message);
            }
        });
    }

    @Override
    public void loadRecordList(int page,int type) {
        RecordNetWork.getInstance().loadStructureRecordList(orgId, structureId, page, new IRecordWrapperListener() {
            @Override
            public void onRecordWrapper(RecordWrapper data) {
                // The type argument is not sent with the request; the listener captures it and
                // passes it back with the result, so the view knows which record list to fill.
                getView().setupRecordView(data.getData(),type);
            }

            @Override
            public void onFailure(String message) {
                MessageUtils.shortToast(message);
            }
        });
    }

    /**
     * 获取本年从当前月份倒序至1月的月份项(yyyy-MM)
     *
     * @return data
     */
    private List<String> getMonthData() {
        List<String> res = new ArrayList<>();
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so one is added; in March, month is 3 and the loop adds
        // year-03, year-02 and year-01, newest first.
        int month = cal.get(Calendar.MONTH) + 1;
        while (month > 0) {
            // Months below ten get a leading zero added by hand, so every entry keeps the yyyy-MM
            // width.
            if (month > 9) {
                res.add(year + "-" + month);
            } else {
                res.add(year + "-0" + month);
            }
            month--;
        }
        return res;
    }

    private long getCurrentMonth() {
        return System.currentTimeMillis();
    }
}
