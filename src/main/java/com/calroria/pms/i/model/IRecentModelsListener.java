/*
 * Callbacks that receive the recent Model list or a failure message.
 */
package com.calroria.pms.i.model;

import com.calroria.pms.core.model.Model;

import java.util.List;

public interface IRecentModelsListener {

    void onRecentModels(List<Model> recentModels);

    void onFailure(String msg);
}
