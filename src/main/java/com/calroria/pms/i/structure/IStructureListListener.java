/*
 * Callbacks that receive the grouped structure list or a failure message.
 */
package com.calroria.pms.i.structure;

import com.calroria.pms.core.structure.StructureGroup;

import java.util.List;

public interface IStructureListListener {

    void onLoadStructureList(List<StructureGroup> structureGroups);

    void onFailure(String msg);
}
