/*
 * Hosts the workbench screen. It hides the search and menu icons and asks the presenter to load
 * apps both during data setup and from the load hook. When the presenter delivers grouped apps, it
 * builds a vertical list whose grid clicks either open the app's route or show a toast.
 */
package com.calroria.workbench;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.fragment.BaseFragment;
import com.calroria.middleware.router.AppRoute;
import com.calroria.pms_lib.common.CalroriaLinearLayoutManager;
import com.calroria.pms_lib.utils.MessageUtils;
import com.calroria.workbench.core.workbench.App;
import com.calroria.workbench.core.workbench.AppWrapper;

import java.util.List;

public class WorkbenchFragment extends BaseFragment<WorkbenchPresenter, WorkbenchContract.View> implements WorkbenchContract.View {

    private RecyclerView mRecyclerView;

    @Override
    protected int setLayoutResID() {
        return R.layout.app_fragment_workbench;
    }

    @Override
    protected void initView() {

        ImageView searchWorkbench = findViewById(R.id.search_workbench);
        searchWorkbench.setOnClickListener(getOnClickListener());
        ImageView menuWorkbench = findViewById(R.id.menu_workbench);
        menuWorkbench.setOnClickListener(getOnClickListener());
        // Listeners are attached first, but both icons start hidden, so they get no taps until
        // shown.
        searchWorkbench.setVisibility(View.INVISIBLE);
        menuWorkbench.setVisibility(View.INVISIBLE);

        mRecyclerView = findViewById(R.id.list_workbench);

    }

    @Override
    protected void initData() {
        super.initData();
        getPresenter().start();
    }

    @Override
    public WorkbenchPresenter onCreatePresenter() {
        return new WorkbenchPresenter();
    }

    @Override
    protected void onStartLoadData() {
        getPresenter().start();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.search_workbench) {
        } else if (v.getId() == R.id.menu_workbench) {
        }
    }

    @Override
    public void setupRecyclerView(List<AppWrapper> appWrappers) {
        // A new adapter is built on each delivery, replacing the previous list contents.
        WorkbenchAdapter adapter = new WorkbenchAdapter(appWrappers);
        mRecyclerView.setLayoutManager(new CalroriaLinearLayoutManager(getActivity(), CalroriaLinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnGridItemClickListener(new WorkbenchAdapter.OnGridItemClickListener() {
            @Override
            public void onGridItemClick(Context context, App app) {

                if (app.isAccessable()) {

                    // The route is cleaned by removing every colon and then trimming surrounding
                    // spaces, e.g. " app:list " becomes "applist".
                    AppRoute.route(app.getRouter().replaceAll(":", "").trim());

                } else {
                    // Apps not marked accessible are not routed; the user only sees a short
                    // message.
                    MessageUtils.shortToast("该应用未激活！请联系管理员开启！！");
                }

            }
        });
    }

}
