package com.calroria.pms_lib.file;

import java.util.List;

/**
 * Callback of a photo upload: the URLs of the uploaded photos, in the order given.
 */
public interface IPhotoListListener {

    /**
     * In the order the paths were given.
     */
    void onUploadListOk(List<String> ossPaths);

    void onFailure(String message);
}
