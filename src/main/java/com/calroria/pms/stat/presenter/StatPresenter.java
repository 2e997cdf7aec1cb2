/*
 * Loads one of four monthly statistics and hands the result to the view. loadStatInfo maps the
 * view's stat type text to a code and calls the matching loader. Each loader reads the user's
 * organisation id from stored preferences and the view's selected month as milliseconds, then asks
 * the StructureNetWork singleton for the data. On success the stat's header becomes the title and
 * the whole stat fills the list; on failure the error text is shown as a short toast.
 */
package com.calroria.pms.stat.presenter;

import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.pms.core.stat.Stat;
import com.calroria.pms.core.structure.imp.StructureNetWork;
import com.calroria.pms.i.structure.IStructureStatListener;
import com.calroria.pms.stat.contract.StatContract;
import com.calroria.pms_lib.framework.BasePresenter;
import com.calroria.pms_lib.utils.DateUtil;
import com.calroria.pms_lib.utils.MessageUtils;

public class StatPresenter extends BasePresenter<StatContract.View> implements StatContract.Presenter {

    /**
     * Loading starts as soon as the presenter starts, so the view must already answer getStatType
     * and getSelectedTime by then.
     */
    @Override
    protected void onStart() {
        loadStatInfo();
    }

    @Override
    public void loadStatInfo() {
        // The type text must be non-null, because a switch on a String throws NullPointerException
        // for null.
        String statType = getView().getStatType();
        // An unmatched type, such as "quantity" in lower case, keeps -1, matches no case below,
        // and nothing is loaded.
        int type = -1;
        switch (statType) {
            case "Quantity":
                type = 0;
                break;
            case "Output":
                type = 1;
                break;
            case "Material":
                type = 2;
                break;
            case "Labor":
                type = 3;
                break;
        }
        switch (type) {
            case 0:
                loadQuantityStat();
                break;
            case 1:
                loadOutputStat();
                break;
            case 2:
                loadMaterialStat();
                break;
            case 3:
                loadLaborStat();
                break;
        }
    }

    /**
     * The four loaders differ only in which StructureNetWork call they make and, for quantity, the
     * extra structure id.
     */
    private void loadLaborStat() {
        String userOrgId = PreferenceManager.getInstance().getUserPreferences().getUserOrgId();
        // The selected time text is parsed as a month, and getTime turns it into the millisecond
        // value the request takes.
        long millis = DateUtil.parseMonth(getView().getSelectedTime()).getTime();
        StructureNetWork.getInstance().loadLaborStat(userOrgId, millis, new IStructureStatListener() {
            @Override
            public void onStatInfo(Stat stat) {
                getView().setupTitle(stat.getHeader());
                getView().setupRecyclverView(stat);
            }

            @Override
            public void onFailure(String errorMessage) {
                MessageUtils.shortToast(errorMessage);
            }
        });
    }

    private void loadMaterialStat() {
        String userOrgId = PreferenceManager.getInstance().getUserPreferences().getUserOrgId();
        long millis = DateUtil.parseMonth(getView().getSelectedTime()).getTime();
        StructureNetWork.getInstance().loadMaterialStat(userOrgId, millis, new IStructureStatListener() {
            @Override
            public void onStatInfo(Stat stat) {
                getView().setupTitle(stat.getHeader());
                getView().setupRecyclverView(stat);
            }

            @Override
            public void onFailure(String errorMessage) {
                MessageUtils.shortToast(errorMessage);
            }
        });
    }

    private void loadOutputStat() {
        String userOrgId = PreferenceManager.getInstance().getUserPreferences().getUserOrgId();
        long millis = DateUtil.parseMonth(getView().getSelectedTime()).getTime();
        StructureNetWork.getInstance().loadOutputStat(userOrgId, millis, new IStructureStatListener() {
            @Override
            public void onStatInfo(Stat stat) {
                getView().setupTitle(stat.getHeader());
                getView().setupRecyclverView(stat);
            }

            @Override
            public void onFailure(String errorMessage) {
                MessageUtils.shortToast(errorMessage);
            }
        });
    }

    /**
     * Only this request is narrowed to one structure, so the view's getStructureId must be set for
     * the quantity type.
     */
    private void loadQuantityStat() {
        String userOrgId = PreferenceManager.getInstance().getUserPreferences().getUserOrgId();
        long millis = DateUtil.parseMonth(getView().getSelectedTime()).getTime();
        StructureNetWork.getInstance().loadStructureQuantityStat(userOrgId, getView().getStructureId(), millis, new IStructureStatListener() {
            @Override
            public void onStatInfo(Stat stat) {
                getView().setupTitle(stat.getHeader());
                getView().setupRecyclverView(stat);
            }

            @Override
            public void onFailure(String errorMessage) {
                MessageUtils.shortToast(errorMessage);
            }
        });
    }

}
