/*
 * Shows a search dialog pinned to the top of the screen, with its SearchView opened and focused.
 * When the user submits a query, the dialog hands the text to the registered OnSearchListener and
 * closes itself. Callers build the dialog, call setOnSearchListener and then show it. onCreate
 * inflates the layout before initView sets up the view.
 */
package com.calroria.workbench.disk.impl;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.SearchView;

import com.calroria.workbench.R;

public class DiskSearchDialog extends Dialog {

    private SearchView mSearchView;

    public DiskSearchDialog(Context context) {
        super(context, R.style.view_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_disk_search);
        mSearchView = (SearchView) findViewById(R.id.search_view);

        // Moves the window from the dialog's default centred position to the top edge.
        getWindow().getAttributes().gravity = Gravity.TOP;
        initView();
    }

    private void initView(){

        // Keeps the field expanded instead of collapsed to an icon, hides the submit button and
        // sets the keyboard action to search, so a query is submitted from the keyboard.
        mSearchView.setIconifiedByDefault(false);
        mSearchView.setSubmitButtonEnabled(false);
        mSearchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mSearchView.setIconified(false);
        mSearchView.setFocusable(true);
        mSearchView.requestFocusFromTouch();
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                mSearchView.clearFocus();
                // The listener is called without a null check, so setOnSearchListener must run
                // before any query can be submitted.
                onSearchListener.OnSearchClick(query);
                dismiss();
                // Returning false also leaves the SearchView free to run its default submit
                // handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (TextUtils.isEmpty(newText)) {

                }
                return false;
            }
        });
    }

    private OnSearchListener onSearchListener;

    public void setOnSearchListener(OnSearchListener onSearchListener) {
        this.onSearchListener = onSearchListener;
    }

    public interface OnSearchListener {
        void OnSearchClick(String name);
    }
}
