/*
 * Callbacks that receive a list of Record entries or a failure message.
 */
package com.calroria.pms.i.record;

import com.calroria.pms.core.record.Record;

import java.util.List;

public interface IRecordListListener {

    void onRecordList(List<Record> records);

    void onFailure(String msg);
}
