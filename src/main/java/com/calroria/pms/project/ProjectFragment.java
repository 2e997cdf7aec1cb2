/*
 * Home screen fragment that lists structure groups with pull-to-refresh, under a header showing
 * the user's avatar and organization name. The base fragment gets the layout id, the presenter
 * factory and initView from here, and onStartLoadData starts the presenter. setupTopView and
 * setupRecyclerView are the view callbacks that fill the header and the list. Tapping a structure
 * opens its screen. Its menu button opens a popup whose view entry routes to another screen and
 * whose edit entry only shows a notice.
 */
package com.calroria.pms.project;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calroria.middleware.common.AppImageLoader;
import com.calroria.middleware.fragment.BaseFragment;
import com.calroria.middleware.router.AppRoute;
import com.calroria.middleware.weight.AvatarView;
import com.calroria.pms.R;
import com.calroria.pms.core.structure.Structure;
import com.calroria.pms.core.structure.StructureGroup;
import com.calroria.pms.project.adapter.ProjectAdapter;
import com.calroria.pms.project.contract.ProjectContract;
import com.calroria.pms.project.presenter.ProjectPresenter;
import com.calroria.pms_lib.adapter.HeaderAndFooterWrapper;
import com.calroria.pms_lib.utils.MessageUtils;

import java.util.List;

public class ProjectFragment extends BaseFragment<ProjectPresenter, ProjectContract.View>
        implements ProjectContract.View {
    private AvatarView icon;
    private TextView orgName;

    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout refreshLayout;

    @Override
    protected void initView() {

        icon = findViewById(R.id.icon_project_home);
        icon.setOnClickListener(getOnClickListener());

        orgName = findViewById(R.id.org_name_project_home);

        ImageView search = findViewById(R.id.search_project_home);
        search.setOnClickListener(getOnClickListener());
        // The search button is wired to the click handler but set to INVISIBLE. It keeps its space
        // in the layout and receives no taps.
        search.setVisibility(View.INVISIBLE);

        mRecyclerView = findViewById(R.id.list_group_project);
        refreshLayout = findViewById(R.id.refresh_project);

        // Must run after refreshLayout has been found above; otherwise the listener would be set
        // on null.
        initRefresh();
    }

    @Override
    public ProjectPresenter onCreatePresenter() {
        return new ProjectPresenter();
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.fragment_project;
    }

    @Override
    protected void onStartLoadData() {
        getPresenter().start();
    }

    private void initRefresh() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull only reloads the structure list, not the header. The refresh layout is
                // exposed through getRefresh rather than stopped here.
                getPresenter().loadStructureList();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the search id is handled; clicks from any other view fall through with no effect.
        switch (view.getId()) {
            case R.id.search_project_home:
                openSearchView();
                break;
        }
    }

    @Override
    public SwipeRefreshLayout getRefresh() {
        return refreshLayout;
    }

    /**
     * 加载头部视图数据
     *
     * @param name            名称
     * @param avatarThumbnail 头像缩略图Url
     * @param orgName         组织名
     */
    @Override
    public void setupTopView(String name, String avatarThumbnail,
                             String orgName) {
        this.orgName.setText(orgName);
        AppImageLoader.displayAvatar(avatarThumbnail, name, this.icon);
    }

    /**
     * 加载结构组RecyclerView
     *
     * @param structureGroupList 结构组列表
     */
    @Override
    public void setupRecyclerView(List<StructureGroup> structureGroupList) {
        // Every call builds a new adapter and wrapper and replaces both the layout manager and the
        // adapter, so each reload rebuilds the whole list instead of updating it.
        ProjectAdapter projectAdapter = new ProjectAdapter(structureGroupList);
        projectAdapter.setDisplayEmpty(true);
        HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper(projectAdapter);
        // The header is attached through the wrapper, not the inner adapter, and a fresh header
        // view is inflated on every call.
        headerAndFooterWrapper.addHeaderView(getHeaderView());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(headerAndFooterWrapper);
        projectAdapter.setOnSubItemClickListener(new ProjectAdapter.OnSubItemClickListener() {
            @Override
            public void onSubItemClick(int groupPosition, int subPosition, Structure structure) {
                openStructureView(structure.getId(), structure.getName());
            }
        });
        projectAdapter.setOnSubItemMenuClickListener(new ProjectAdapter.OnSubItemMenuClickListener() {
            @Override
            public void onSubItemMenuClick(View view, Structure item) {
                showMenu(view, item);
            }
        });

    }

    @SuppressLint("InflateParams")
    private void showMenu(View centerView, Structure item) {
        final PopupWindow popupWindow = new PopupWindow(getActivity());
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View menuView = View.inflate(getActivity(), R.layout.layout_project_menu, null);
        popupWindow.setContentView(menuView);
        // A fully transparent ColorDrawable (alpha 0) is used as the background, so only the menu
        // layout's own drawing shows.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOutsideTouchable(false);
        // Focusable lets the popup take input focus, so the back key can close it.
        popupWindow.setFocusable(true);
        // The offsets are raw pixels that move the popup left and up from the anchor. Because they
        // are not scaled by screen density, its placement relative to the anchor changes across
        // screens.
        popupWindow.showAsDropDown(centerView, -260, -60, Gravity.CENTER);
        View viewMenu = menuView.findViewById(R.id.view_project_menu);
        viewMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed only after the route call, and only for this entry.
                openStructureViewView(item.getId());
                popupWindow.dismiss();
            }
        });

        View editMenu = menuView.findViewById(R.id.edit_project_menu);
        editMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edit entry shows a toast and leaves the popup open.
                MessageUtils.shortToast("移动端尚不可编辑！");
            }
        });
    }

    /**
     * 打开搜索界面
     */
    private void openSearchView() {
        AppRoute.openSearchView(getActivity(), 0);
    }

    /**
     * 打开结构界面
     *
     * @param structureId   结构ID
     * @param structureName 结构名
     */
    @Override
    public void openStructureView(String structureId, String structureName) {
        // Routes with the host activity, passing both id and name; openStructureViewView below
        // passes only the id to a different route.
        AppRoute.openStructureView(getActivity(), structureId, structureName);
    }

    @Override
    public void openStructureViewView(String structureId) {
        AppRoute.openStructureViewView(getActivity(), structureId);
    }

    private View getHeaderView() {
        // Inflated without a parent, so its root layout params are not resolved until the wrapper
        // attaches it to the list.
        return View.inflate(getActivity(), R.layout.project_header, null);
    }
}
