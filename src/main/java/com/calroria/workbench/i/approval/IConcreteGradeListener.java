/*
 * Callback that receives the concrete strength grade list, or a failure message.
 */
package com.calroria.workbench.i.approval;

import java.util.List;

public interface IConcreteGradeListener {
    void onLoadGradeOK(List<String> grades);


    void onFailure(java.lang.String msg);
}
