/*
 * Shows a splash image that fades from 30% to full opacity over two seconds, then asks for camera
 * and external storage permissions and routes onward. When the fade ends, requestPermission builds
 * the permission helper. Its callback opens the main screen if the session reports a login,
 * otherwise the login screen, and finishes this activity either way. The failure callback only
 * finishes the activity. The system's permission answer reaches the helper through
 * onRequestPermissionsResult, so mCalroriaPermission has to be built before that answer arrives.
 */
package com.calroria.pms.splash;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.calroria.middleware.activity.DefaultActivity;
import com.calroria.middleware.contract.DefaultContract;
import com.calroria.middleware.contract.DefaultPresenter;
import com.calroria.pms.R;
import com.calroria.pms.framework.MainActivity;
import com.calroria.pms_lib.i.permission.PermissionCallBack;
import com.calroria.pms_lib.immersionBar.ImmersionBar;
import com.calroria.pms_lib.permission.CalroriaPermission;
import com.calroria.pms_lib.session.CookieProvider;
import com.calroria.user.login.LoginActivity;

public class SplashActivity extends DefaultActivity implements DefaultContract.View {

    /**
     * Request code given to the permission helper; the system passes it back into
     * onRequestPermissionsResult with the answer.
     */
    private static final int PERMISSION_CODE = 100;
    private ImageView welcomeImage;
    private AlphaAnimation alphaAnimation;
    private CalroriaPermission mCalroriaPermission;

    @Override
    protected void initContent() {
        welcomeImage = findViewById(R.id.welcome_image);
        initAnimation();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public DefaultPresenter onCreatePresenter() {
        return new DefaultPresenter();
    }

    private void initAnimation() {
        // Fades from alpha 0.3 to 1.0 over 2000 ms, and nothing further happens until this ends.
        alphaAnimation = new AlphaAnimation(0.3f, 1.0f);
        alphaAnimation.setDuration(2000);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // The permission request starts only after the fade, so routing waits at least the
                // two seconds.
                requestPermission();
                // Picks the platform fade in and fade out animations for the pending activity
                // transition.
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        if(alphaAnimation != null){
            welcomeImage.startAnimation(alphaAnimation);
        }
    }

    @Override
    protected boolean isStatusBarLight() {
        return  false;
    }

    @Override
    public void doFullScreen() {
        ImmersionBar.with(this).fullScreen(true).init(); // 初始化
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_splash;
    }

    private void openMainView(){
        // Both branches finish the splash, so Back from the next screen does not return here.
        if(CookieProvider.getInstance().isLogin()){
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }else{
            openLoginView();
        }
    }

    private void openLoginView(){
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    private void requestPermission(){
        // The built helper is kept in a field because onRequestPermissionsResult forwards the
        // system result to it.
        mCalroriaPermission = CalroriaPermission.with(this)
                .addPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .addPermissionCode(PERMISSION_CODE)
                .requestGrant(new PermissionCallBack() {
                    @Override
                    public void granted() {
                        // Permissions already held and permissions just granted lead to the same
                        // routing.
                        openMainView();
                    }
                    @Override
                    public void grantSuccess() {
                        openMainView();
                    }
                    @Override
                    public void grantFail(String message) {
                        // Closes the splash without opening any other screen.
                        finish();
                    }
                }).build();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system result to the permission helper; a recreated instance has none
        // yet and requests again once its own fade ends.
        if (mCalroriaPermission != null) {
            mCalroriaPermission.onPermissionResult(requestCode, permissions , grantResults);
        }
    }
}
