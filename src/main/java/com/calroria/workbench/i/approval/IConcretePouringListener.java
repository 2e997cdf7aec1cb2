/*
 * Callback that receives the concrete pouring location list, or a failure message.
 */
package com.calroria.workbench.i.approval;

import java.util.List;

public interface IConcretePouringListener {
    void onLoadPouringOk(List<String> pourings);


    void onFailure(java.lang.String msg);
}
