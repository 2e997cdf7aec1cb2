package com.calroria.pms_lib.file;

/**
 * Callback of a file id resolved to the URL it is served at.
 */
public interface IFilePathListener {

    /**
     * The URL the id resolves to.
     */
    void onFileSuccess(String url);

    void onFailure(String message);
}
