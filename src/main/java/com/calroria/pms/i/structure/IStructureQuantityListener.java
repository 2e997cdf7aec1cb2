/*
 * Callbacks that receive quantity statistics as a Quantity list or a failure message.
 */
package com.calroria.pms.i.structure;

import com.calroria.pms.core.model.Quantity;

import java.util.List;

public interface IStructureQuantityListener {

    void onQuantityStat(List<Quantity> quantity);

    void onFailure(String msg);
}
