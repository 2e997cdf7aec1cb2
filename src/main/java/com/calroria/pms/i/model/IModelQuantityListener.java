/*
 * Callbacks that receive a model's Quantity list or a failure message.
 */
package com.calroria.pms.i.model;

import com.calroria.pms.core.model.Quantity;

import java.util.List;

public interface IModelQuantityListener {

    void onModelQuantity(List<Quantity> quantities);

    void onFailure(String message);
}
