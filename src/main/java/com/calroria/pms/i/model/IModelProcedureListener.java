/*
 * Callbacks that receive a model's Procedure list or a failure message.
 */
package com.calroria.pms.i.model;

import com.calroria.pms.core.model.Procedure;

import java.util.List;

public interface IModelProcedureListener {

    void onModelProcedures(List<Procedure> procedures);

    void onFailure(String message);
}
