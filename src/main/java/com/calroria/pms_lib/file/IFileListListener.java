package com.calroria.pms_lib.file;

import java.util.List;

/**
 * Callback of an attachment upload: one file per upload, with its id, name, URL and type.
 */
public interface IFileListListener {

    /**
     * One file per uploaded path.
     */
    void onFileSuccess(List<CalroriaFile> files);

    void onFailure(String message);
}
