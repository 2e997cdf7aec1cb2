/*
 * Shows one structure's screen: a header with a back button, the structure name and a menu icon,
 * over tabs bound to a pager. The launching intent must carry both structureId and structureName.
 * initData shows the name and starts the presenter. The presenter can read the id through
 * getStructureId and sends the tab fragments and titles back through setupTabLayout. The menu
 * popup opens the structure view screen for the same id.
 */
package com.calroria.pms.structure;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calroria.middleware.activity.BaseActivity;
import com.calroria.middleware.router.AppRoute;
import com.calroria.middleware.weight.NoScrollViewPager;
import com.calroria.pms.R;
import com.calroria.pms.structure.contract.StructureContract;
import com.calroria.pms.structure.presenter.StructurePresenter;
import com.calroria.pms_lib.common.CalroriaPagerAdapter;
import com.calroria.pms_lib.tab.SlidingTabLayout;

import java.util.List;

public class StructureActivity extends BaseActivity<StructurePresenter, StructureContract.View> implements StructureContract.View {

    private SlidingTabLayout tab;
    private NoScrollViewPager viewPager;
    private String structureId;
    private String structureName;
    private ImageView menu;
    private TextView name;

    @Override
    protected void initContent() {
        findViewById(R.id.back_structure).setOnClickListener(getOnClickListener());
        menu = findViewById(R.id.menu_structure);
        menu.setOnClickListener(getOnClickListener());
        name = findViewById(R.id.name_structure);
        name.setOnClickListener(getOnClickListener());
        tab = findViewById(R.id.tab_structure);
        viewPager = findViewById(R.id.container_structure);
        // INVISIBLE hides the menu icon but keeps its space in the layout, unlike GONE.
        menu.setVisibility(View.INVISIBLE);
    }

    @Override
    protected boolean handleIntent() {
        structureId = getIntent().getStringExtra("structureId");
        structureName = getIntent().getStringExtra("structureName");
        return structureId != null && structureName != null;
    }

    @Override
    protected void initData() {
        // The name is set before the presenter starts, so it shows even if the tabs arrive later.
        name.setText(structureName);
        getPresenter().start();
    }

    @Override
    public StructurePresenter onCreatePresenter() {
        return new StructurePresenter();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_structure:
                finish();
                break;
            case R.id.menu_structure:
                showMenu(menu);
                break;
            case R.id.name_structure:
                showStructureListPopupWindow();
                break;
        }
    }

    @Override
    public void setupTabLayout(List<Fragment> fragments, String[] titles) {
        CalroriaPagerAdapter adapter = new CalroriaPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        // A limit of 3 keeps up to three pages alive on each side of the current one; with four
        // tabs, all stay alive from page 0.
        viewPager.setOffscreenPageLimit(3);
        // The tab strip is bound only after the pager has its adapter, so it can read the page
        // titles.
        tab.setViewPager(viewPager);
    }

    @Override
    public String getStructureId() {
        return structureId;
    }

    private void showStructureListPopupWindow() {

    }

    /**
     * The popup sizes to the inflated structure_menu layout, and its transparent background leaves
     * that layout's own look visible.
     */
    private void showMenu(View view) {
        PopupWindow popupWindow = new PopupWindow(getActivity());
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View menuView = View.inflate(this, R.layout.structure_menu, null);
        popupWindow.setContentView(menuView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        // A focusable popup takes input focus while it is shown.
        popupWindow.setFocusable(true);

        // Drops below the anchor, shifted by -120 px in x and -60 px in y.
        popupWindow.showAsDropDown(view, -120, -60, Gravity.CENTER);

        menuView.findViewById(R.id.view_structure_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openStructureViewView();
                // The route is opened first, then the popup is dismissed so it does not stay over
                // the new screen.
                popupWindow.dismiss();

            }
        });

    }

    private void openStructureViewView() {
        // Only the structure id is passed on; the view screen reads it as its required extra.
        AppRoute.openStructureViewView(getActivity(), structureId);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_structure;
    }

    @Override
    protected boolean isStatusBarLight() {
        return false;
    }

}
