/*
 * Callbacks that receive the per-figure structure progress entries as a list, or a failure
 * message.
 */
package com.calroria.pms.i.structure;

import com.calroria.pms.core.structure.StructureFigureProgress;

import java.util.List;

public interface IStructureFigureProgressListener {

    void onStructureFigureProgress(List<StructureFigureProgress> structureFigureProgress);

    void onFailure(String msg);
}
