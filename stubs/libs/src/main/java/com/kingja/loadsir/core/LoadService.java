package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for LoadSir's LoadService: the container that took a registered view's place. It shows
 * either the view (success) or one callback's page, made on first use.
 */
public class LoadService {

    private final FrameLayout container;
    private final View target;
    private final List<Callback> callbacks;
    private final Callback.OnReloadListener listener;
    private final Map<Class<?>, View> pages = new HashMap<>();

    LoadService(View target, List<Callback> callbacks, Callback.OnReloadListener listener) {
        this.target = target;
        this.callbacks = callbacks;
        this.listener = listener;
        ViewGroup parent = (ViewGroup) target.getParent();
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        parent.removeView(target);
        container = new FrameLayout(target.getContext());
        container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        parent.addView(container, index, params);
    }

    /** Shows the registered view again. */
    public void showSuccess() {
        show(target);
    }

    /** Shows the page of the callback of that class (registered in LoadSir's builder). */
    public void showCallback(Class<? extends Callback> callbackClass) {
        // Switches pages on the calling thread; LoadSir instead posts the switch to the main
        // thread when it is called from another thread.
        View page = pages.get(callbackClass);
        if (page == null) {
            for (Callback callback : callbacks) {
                if (callback.getClass() == callbackClass) {
                    page = callback.createView(container.getContext(), listener);
                    pages.put(callbackClass, page);
                    container.addView(page, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                }
            }
            if (page == null) {
                throw new IllegalArgumentException(callbackClass.getName() + " is not registered in LoadSir");
            }
        }
        show(page);
    }

    private void show(View shown) {
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            child.setVisibility(child == shown ? View.VISIBLE : View.GONE);
        }
    }
}
