/*
 * Callbacks that receive one Stat aggregate or a failure message.
 */
package com.calroria.pms.i.structure;

import com.calroria.pms.core.stat.Stat;

public interface IStructureStatListener {

    void onStatInfo(Stat stat);

    void onFailure(String msg);
}
