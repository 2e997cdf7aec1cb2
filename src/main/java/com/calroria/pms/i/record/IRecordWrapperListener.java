/*
 * Callbacks that receive one page of records as a RecordWrapper or a failure message.
 */
package com.calroria.pms.i.record;

import com.calroria.pms.core.record.RecordWrapper;

public interface IRecordWrapperListener {

    void onRecordWrapper(RecordWrapper recordWrapper);

    void onFailure(String msg);
}
