package com.calroria.user.personal;

import android.view.View;
import android.widget.TextView;

import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.middleware.common.AppImageLoader;
import com.calroria.middleware.fragment.BaseFragment;
import com.calroria.middleware.i.cache.IUserPreferences;
import com.calroria.middleware.router.AppRoute;
import com.calroria.middleware.weight.AvatarView;
import com.calroria.user.R;
import com.calroria.user.personal.contract.HomePersonContract;
import com.calroria.user.personal.presenter.HomePersonPresenter;

/**
 * The 我的 tab: the logged-in user (avatar, nickname) and the current org as saved at login, and
 * the row to the settings screen, which the app module holds (opened through AppRoute).
 */
public class HomePersonFragment extends BaseFragment<HomePersonPresenter, HomePersonContract.View>
        implements HomePersonContract.View {

    private AvatarView icon;
    private TextView name;
    private TextView orgName;

    @Override
    protected int setLayoutResID() {
        return R.layout.fragment_personal;
    }

    @Override
    protected void initView() {
        icon = findViewById(R.id.icon_personal);
        name = findViewById(R.id.name_personal);
        orgName = findViewById(R.id.org_name_personal);
        findViewById(R.id.setting_personal).setOnClickListener(getOnClickListener());
    }

    /**
     * The presenter has nothing to load: the page shows what login stored.
     */
    @Override
    protected void onStartLoadData() {
        IUserPreferences user = PreferenceManager.getInstance().getUserPreferences();
        // Values are read from the preferences on each load. A null, such as no org at login,
        // shows as empty text.
        name.setText(user.getNickName());
        orgName.setText(user.getUserOrgName());
        AppImageLoader.displayAvatar(user.getUserAvatar(), user.getNickName(), icon);
    }

    @Override
    public HomePersonPresenter onCreatePresenter() {
        return new HomePersonPresenter();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.setting_personal) {
            // The settings screen lives in the app module, so it is reached through AppRoute
            // rather than by class.
            AppRoute.openSettingView(getActivity());
        }
    }
}
