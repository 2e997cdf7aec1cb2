/*
 * MVP contract for creating a report. The view supplies the input text, label, recipients and
 * files that createReport works from, and it exposes onFinish.
 */
package com.calroria.workbench.report.contract;

import com.calroria.pms_lib.file.CalroriaFile;
import com.calroria.pms_lib.i.framework.IBaseView;
import com.calroria.user.core.login.User;

import java.util.List;

public interface CreateReportContract {

    interface View extends IBaseView {

        String getInputInfo();
        String getLabel();
        List<User> getReportUsers();
        List<CalroriaFile> getFilePaths();
        void onFinish();
    }

    interface Presenter {

        void createReport();
    }
}
