/*
 * Callbacks that receive one Structure's details or a failure message.
 */
package com.calroria.pms.i.structure;

import com.calroria.pms.core.structure.Structure;

public interface IStructureListener {

    void onStructureInfo(Structure structure);

    void onFailure(String msg);
}
