package com.calroria.pms_lib.file;

/**
 * Callback of a file operation that answers with a message.
 */
public interface IFileListener {

    /**
     * Gets the server's message.
     */
    void onFileSuccess(String msg);

    void onFailure(String message);
}
