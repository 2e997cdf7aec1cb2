/*
 * Callback that receives the driver names for concrete orders, or a failure message.
 */
package com.calroria.workbench.i.approval;

import java.util.List;

public interface IConcreteDriverListener {
    void onLoadDriverOk(List<String> drivers);


    void onFailure(java.lang.String msg);
}
