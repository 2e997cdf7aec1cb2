package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

/**
 * Stand-in for LoadSir's Callback: one state page (loading, error, ...) shown in place of a
 * registered view. A subclass names its layout; a tap on the page reloads unless onReloadEvent
 * takes the tap.
 */
public abstract class Callback implements Serializable {

    public interface OnReloadListener extends Serializable {
        void onReload(View v);
    }

    /** The layout of the page. */
    protected abstract int onCreateView();

    /** @return true when the page handles the tap itself, so no reload is asked for */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** Inflates the page and wires the tap to the reload listener. */
    public View createView(final Context context, final OnReloadListener listener) {
        View view = View.inflate(context, onCreateView(), null);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!onReloadEvent(context, v) && listener != null) {
                    listener.onReload(v);
                }
            }
        });
        return view;
    }
}
