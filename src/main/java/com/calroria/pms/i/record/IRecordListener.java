/*
 * Callbacks that receive one Record's details or a failure message.
 */
package com.calroria.pms.i.record;

import com.calroria.pms.core.record.Record;

public interface IRecordListener {

    void onRecordInfo(Record record);

    void onFailure(String msg);
}
