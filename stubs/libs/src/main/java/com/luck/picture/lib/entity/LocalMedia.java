package com.luck.picture.lib.entity;

/**
 * Stand-in for PictureSelector's LocalMedia (com.luck.picture.lib), which no registry serves: one
 * picked picture. Only the members the app calls, plus the setter the stand-in fills it with.
 */
public class LocalMedia {

    private String compressPath;

    /**
     * A file of the app's cache holding the picked picture.
     */
    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }
}
