/*
 * Callbacks that receive either a template list or a single template, with one shared failure
 * callback.
 */
package com.calroria.pms.i.record;

import com.calroria.pms.core.record.RecordTemplate;

import java.util.List;

public interface IRecordTemplateListener {

    void onRecordTemplateList(List<RecordTemplate> recordTemplates);

    void onRecordTemplate(RecordTemplate recordTemplate);

    void onFailure(String msg);
}
