package com.luck.picture.lib.config;

/**
 * Stand-in for PictureSelector's PictureMimeType (com.luck.picture.lib), which no registry
 * serves: the kind of media to pick. Only the member the app calls.
 */
public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }
}
