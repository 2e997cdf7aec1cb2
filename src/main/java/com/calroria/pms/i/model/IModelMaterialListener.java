/*
 * Callbacks that receive a model's material Quantity list or a failure message.
 */
package com.calroria.pms.i.model;

import com.calroria.pms.core.model.Quantity;

import java.util.List;

public interface IModelMaterialListener {

    void onModelMaterials(List<Quantity> quantities);

    void onFailure(String message);
}
