package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for PictureSelector's PictureSelectionModel (com.luck.picture.lib), which no registry
 * serves: the options of one pick. forResult opens the device's own picture picker. Only the
 * members the app calls.
 */
public class PictureSelectionModel {

    private final Activity activity;
    private int maxSelectNum = 9;

    PictureSelectionModel(Activity activity) {
        this.activity = activity;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    /**
     * The picked pictures are always copied into the app's cache (see obtainMultipleResult); the
     * copy is what getCompressPath names. No re-encoding is done.
     */
    public PictureSelectionModel compress(boolean compress) {
        return this;
    }

    /**
     * Starts the system picker for images; its result comes back to the activity under
     * requestCode and is read with PictureSelector.obtainMultipleResult.
     */
    public void forResult(int requestCode) {
        PictureSelector.maxSelectNum = maxSelectNum;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1);
        activity.startActivityForResult(intent, requestCode);
    }
}
