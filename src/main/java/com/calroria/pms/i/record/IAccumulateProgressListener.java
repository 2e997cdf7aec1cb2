/*
 * Callbacks that receive a model's accumulated RecordProgress or a failure message.
 */
package com.calroria.pms.i.record;

import com.calroria.pms.core.record.RecordProgress;

public interface IAccumulateProgressListener {

    void onModelProgress(RecordProgress recordProgress);

    void onFailure(String message);
}
