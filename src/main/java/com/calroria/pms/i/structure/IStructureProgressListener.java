/*
 * Callbacks that receive the per-model structure progress list or a failure message.
 */
package com.calroria.pms.i.structure;

import com.calroria.pms.core.structure.StructureProgress;

import java.util.List;

public interface IStructureProgressListener {

    void onStructureProgress(List<StructureProgress> structureProgressList);

    void onFailure(String msg);
}
