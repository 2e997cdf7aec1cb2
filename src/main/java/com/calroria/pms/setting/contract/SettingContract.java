/*
 * Empty MVP contract that pairs the settings presenter with its view; View only inherits
 * IBaseView.
 */
package com.calroria.pms.setting.contract;

import com.calroria.pms_lib.i.framework.IBaseView;

public interface SettingContract {

    interface Presenter{

    }

    interface View extends IBaseView{

    }
}
