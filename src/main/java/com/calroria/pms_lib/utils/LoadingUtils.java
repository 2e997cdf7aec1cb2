package com.calroria.pms_lib.utils;

import android.app.Dialog;
import android.content.Context;

import com.calroria.pms_lib.R;

/**
 * One modal busy dialog (layout kprogresshud_hud) for the whole app: shown while a commit runs,
 * dismissed when its answer arrives.
 */
public class LoadingUtils {

    /**
     * Held statically until dismissed, so at most one busy dialog exists at a time.
     */
    private static Dialog loadingDialog;

    /**
     * @param context an Activity; a dialog already shown is closed first
     */
    public static void showLoadingDialog(Context context) {
        dismissLoadingDialog();
        Dialog dialog = new Dialog(context, R.style.view_dialog);
        dialog.setContentView(R.layout.kprogresshud_hud);
        // Back and outside taps do not close it; only dismissLoadingDialog does.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        loadingDialog = dialog;
    }

    public static void dismissLoadingDialog() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                try {
                    loadingDialog.dismiss();
                } catch (IllegalArgumentException e) {
                    // its activity is already gone
                }
            }
            // Cleared even when dismiss failed, so the next show starts fresh.
            loadingDialog = null;
        }
    }
}
