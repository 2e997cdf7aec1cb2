/*
 * Callbacks that receive one loaded ModelTree or a failure message.
 */
package com.calroria.pms.i.model;

import com.calroria.pms.core.model.ModelTree;

public interface IModelInfoListener {

    void onModelInfo(ModelTree model);

    void onFailure(String message);
}
