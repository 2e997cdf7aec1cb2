/*
 * Callbacks that receive the loaded list of model trees or a failure message.
 */
package com.calroria.pms.i.model;

import com.calroria.pms.core.model.ModelTree;

import java.util.List;

public interface IModelTreeListener {

    void onLoadModelTrees(List<ModelTree> modelTrees);

    void onFailure(String msg);
}
