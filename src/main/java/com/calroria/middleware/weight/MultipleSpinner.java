package com.calroria.middleware.weight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.R;
import com.calroria.pms_lib.adapter.BaseLibAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Multi-select spinner: shows the chosen names side by side (or "请选择" while none is chosen);
 * a tap drops the caller's adapter down in a list under it. The caller keeps the selection in its
 * items and reports each toggled name through invalidate(String).
 */
public class MultipleSpinner extends LinearLayout {

    private final List<String> names = new ArrayList<>();
    @SuppressWarnings("rawtypes")
    private BaseLibAdapter dropAdapter;

    public MultipleSpinner(Context context) {
        this(context, null);
    }

    public MultipleSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDrop();
            }
        });
        // Called here so the hint shows before anything is chosen.
        showNames();
    }

    @SuppressWarnings("rawtypes")
    public void setDropAdapter(BaseLibAdapter adapter) {
        this.dropAdapter = adapter;
    }

    @SuppressWarnings("rawtypes")
    public BaseLibAdapter getDropAdapter() {
        return dropAdapter;
    }

    /**
     * Shows the name among the chosen ones, or takes it out when it is shown already.
     */
    public void invalidate(String name) {
        // remove returns false when the name is absent, so it is added; a present name is removed,
        // which means a name is never listed twice.
        if (!names.remove(name)) {
            names.add(name);
        }
        showNames();
    }

    private void showNames() {
        // Rebuilt in full on each change, with names in the order they were added.
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        if (names.isEmpty()) {
            // Inflated against this layout without attaching, so the item gets LinearLayout
            // parameters.
            TextView hint = (TextView) inflater.inflate(R.layout.multiple_spinner_inner_list_item, this, false);
            hint.setHint("请选择");
            addView(hint);
        }
        for (String name : names) {
            TextView item = (TextView) inflater.inflate(R.layout.multiple_spinner_inner_list_item, this, false);
            item.setText(name);
            addView(item);
        }
    }

    private void showDrop() {
        // With no adapter set, a tap does nothing.
        if (dropAdapter == null) {
            return;
        }
        final RecyclerView list = (RecyclerView) LayoutInflater.from(getContext())
                .inflate(R.layout.multiple_spinner_drop_view, null);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(dropAdapter);
        // As wide as the spinner; focusable, so the back key and outside taps close it.
        PopupWindow popupWindow = new PopupWindow(list, getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The adapter outlives this list; let it go so a later drop-down can take it.
                list.setAdapter(null);
            }
        });
        popupWindow.showAsDropDown(this);
    }
}
