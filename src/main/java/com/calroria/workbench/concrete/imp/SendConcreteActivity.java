/*
 * Edits a concrete dispatch slip: code, volume, driver, description and up to nine photos. When
 * the intent carries a JSON SendConcreteForm, that form prefills the fields, and its file paths
 * seed the photo list ahead of newly taken photos. setupDriverView stores the driver names shown
 * in the drop-down popup; deleting a name there also calls the presenter's deleteDriver. Commit
 * runs canCommit before sendConcreteForm. The View getters then expose the edited form, all photo
 * paths, the form's upload paths and forBack, which closes the screen with result 119.
 */
package com.calroria.workbench.concrete.imp;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.activity.BaseActivity;
import com.calroria.middleware.activity.PhotoReviewActivity;
import com.calroria.middleware.adapter.PhotoAdapter;
import com.calroria.middleware.common.AppPictureSelector;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.pms_lib.adapter.HeaderAndFooterWrapper;
import com.calroria.pms_lib.common.CalroriaLinearLayoutManager;
import com.calroria.pms_lib.utils.JsonUtil;
import com.calroria.pms_lib.utils.MessageUtils;
import com.calroria.workbench.R;
import com.calroria.workbench.approval.contract.SendConcreteContract;
import com.calroria.workbench.approval.presenter.SendConcretePresenter;
import com.calroria.workbench.concrete.adapter.ConcreteDriverAdapter;
import com.calroria.workbench.core.approval.SendConcreteForm;
import com.google.android.material.textfield.TextInputEditText;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 发料单活动页
 */
public class SendConcreteActivity extends BaseActivity<SendConcretePresenter, SendConcreteContract.View> implements SendConcreteContract.View {
    /**
     * -1 is the default for a missing extra, and handleIntent treats it as invalid.
     */
    private int type;
    private String approvalId;
    private SendConcreteForm form;
    private RecyclerView photoView;
    private List<String> drivers;
    private List<String> photoPaths = new ArrayList<>();
    /**
     * The list returned by the parsed form's getFilePathList, or null without a form. Deleting a
     * photo also removes entries from it by index.
     */
    private List<String> uploadPaths;
    private PhotoAdapter adapter;
    private HeaderAndFooterWrapper wrapper;
    private TextInputEditText code;
    private TextInputEditText volume;
    private TextInputEditText driver;
    private TextInputEditText des;

    @Override
    protected int getContentViewResId() {
        return R.layout.app_activity_send_concrete;
    }

    @Override
    protected boolean handleIntent() {
        approvalId = getIntent().getStringExtra("approvalId");
        type = getIntent().getIntExtra("type", -1);
        String jsonForm = getIntent().getStringExtra("form");
        if (jsonForm != null) {
            // Without the form extra, form stays null: setupView then does nothing and getOrderId
            // returns null.
            form = JsonUtil.toObj(jsonForm, SendConcreteForm.class);
            uploadPaths = form.getFilePathList();
        }

        // The screen is valid only when both approvalId and type were supplied.
        return approvalId != null && type != -1;
    }

    @Override
    protected void initContent() {
        code = findViewById(R.id.code_send_concrete);
        volume = findViewById(R.id.volume_send_concrete);
        driver = findViewById(R.id.driver_send_concrete);
        findViewById(R.id.driver_down_send_concrete).setOnClickListener(getOnClickListener());
        des = findViewById(R.id.des_send_concrete);
        photoView = findViewById(R.id.photo_view_send_concrete);
        findViewById(R.id.commit_send_concrete).setOnClickListener(getOnClickListener());
        findViewById(R.id.cancel_send_concrete).setOnClickListener(getOnClickListener());
    }

    @Override
    protected void initData() {
        super.initData();
        getPresenter().start();
        setupView(form);
        //初始化图片列表数据
        if (uploadPaths != null) {
            // Preloaded paths go first, so they hold the leading indexes that the delete handler
            // mirrors in uploadPaths.
            photoPaths.addAll(uploadPaths);
        }

        setupPhotoView();
    }

    @Override
    public SendConcretePresenter onCreatePresenter() {
        return new SendConcretePresenter();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.commit_send_concrete) {
            if (canCommit()) {
                getPresenter().sendConcreteForm();
            }
        } else if (v.getId() == R.id.cancel_send_concrete) {
            finish();

        } else if (v.getId() == R.id.driver_down_send_concrete) {
            showMenu(driver);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the request code that the footer passes to the picture selector.
        if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            if (localMedia != null && localMedia.size() >= 1) {
                for (int loop = 0; loop < localMedia.size(); loop++) {
                    // The compressed path is the one stored, and it is appended after any existing
                    // paths.
                    photoPaths.add(localMedia.get(loop).getCompressPath());
                }

                if (photoPaths != null && photoPaths.size() >= 1) {
                    setupPhotoView();
                }
            }
        }
    }

    private void setupPhotoView() {
        // The first call builds the adapter, the wrapper with the add-photo footer and a
        // three-column grid. Later calls replace the data and notify the wrapper.
        if (adapter == null) {
            adapter = new PhotoAdapter(photoPaths, 1);
            wrapper = new HeaderAndFooterWrapper(adapter);
            wrapper.addFooterView(getFootView());
            photoView.setLayoutManager(new GridLayoutManager(this, 3));
            photoView.setAdapter(wrapper);

        } else {
            adapter.invalidate(photoPaths);
            wrapper.notifyDataSetChanged();
        }

        adapter.setOnItemClickListener(new BaseLibAdapter.onItemClickListener<String>() {
            @Override
            public void onItemClick(Context context, int pos, String data) {
                Intent gotoReviewPhoto = new Intent(SendConcreteActivity.this, PhotoReviewActivity.class);
                gotoReviewPhoto.putExtra("position", pos);
                gotoReviewPhoto.putExtra("photos", (Serializable) photoPaths);
                // The review screen only opens on Lollipop and later; on older versions a tap does
                // nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    startActivity(gotoReviewPhoto, ActivityOptions.makeSceneTransitionAnimation(SendConcreteActivity.this,
                            photoView, "sharedView").toBundle());
                }
            }
        });

        adapter.setOnItemDeleteClickListener(new PhotoAdapter.OnItemDeleteClickListener() {
            @Override
            public void onItemDeleteClick(View view, int position) {
                // Removal is by index. uploadPaths only covers the preloaded prefix. With
                // uploadPaths [u1,u2] and photos [u1,u2,p3], deleting position 2 removes p3 from
                // the photos only, while deleting position 0 removes u1 from both lists.
                if (photoPaths.size() > position) {
                    photoPaths.remove(position);
                }

                if (uploadPaths != null && uploadPaths.size() > position) {
                    uploadPaths.remove(position);
                }

                setupPhotoView();
            }
        });
    }

    private View getFootView() {
        View view = View.inflate(this, R.layout.add_photo_footer, null);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Limits the picker to the room left under nine photos; with 4 photos already
                // present, at most 5 more can be chosen.
                AppPictureSelector.takePhotoCompressSelector(SendConcreteActivity.this, 9 - photoPaths.size(), 101);
            }
        });
        return view;
    }


    private void showMenu(View v) {

        final PopupWindow popupWindow = new PopupWindow(getActivity());

        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        View view = View.inflate(this, R.layout.send_concrete_driver_list, null);
        popupWindow.setContentView(view);

        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        // Shown as a drop-down anchored under the driver field; being focusable, it receives input
        // while open.
        popupWindow.showAsDropDown(v, 0, 0, Gravity.CENTER);

        RecyclerView listView = view.findViewById(R.id.list_send_concrete_driver);
        // If no driver list has been set yet, setupMenuList returns without filling the popup's
        // list.
        setupMenuList(listView, drivers, popupWindow);
    }

    private void setupMenuList(RecyclerView view, final List<String> drivers, final PopupWindow popupWindow) {
        if (view == null || drivers == null || popupWindow == null) {
            return;
        }

        ConcreteDriverAdapter adapter = new ConcreteDriverAdapter(drivers);
        view.setLayoutManager(new CalroriaLinearLayoutManager(this));
        view.setAdapter(adapter);

        adapter.setOnItemTextClickListener(new ConcreteDriverAdapter.OnItemTextClickListener() {
            @Override
            public void onItemTextClick(View view, int position, String data) {
                // Picking a name writes it into the driver field, which getFormContent reads on
                // commit.
                driver.setText(data);
                popupWindow.dismiss();
            }
        });

        adapter.setOnItemDeleteClickListener(new ConcreteDriverAdapter.OnItemDeleteClickListener() {
            @Override
            public void onItemDeleteClick(View view, int position, String data) {
                // The name is removed from the local list first, then the presenter is told which
                // name was deleted, and the popup is closed.
                drivers.remove(position);
                getPresenter().deleteDriver(data);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 本地检测是否满足提交的条件
     *
     * @return true是可以提交，否则不能提交
     */
    private boolean canCommit() {
        // Checks run in order: code not blank, volume not blank, volume parses as a float. The
        // first failure shows a toast and stops. For example "12.5" passes and "12,5" fails. These
        // checks match the parsing that getFormContent does on the same trimmed text.
        if (code.getText() == null || code.getText().toString().trim().length() == 0) {
            MessageUtils.shortToast("发料单编号不可为空！！");
            return false;
        }

        if (volume.getText() == null || volume.getText().toString().trim().length() == 0) {
            MessageUtils.shortToast("本次方量不可为空！！");
            return false;
        }

        try {
            Float.parseFloat(volume.getText().toString().trim());
        } catch (NumberFormatException e) {
            MessageUtils.shortToast("本次方量格式不正确！！");
            return false;
        }

        return true;
    }

    @Override
    public String getApprovalId() {
        return approvalId;
    }

    @Override
    public String getOrderId() {
        // Without a form from the intent there is no order id.
        return form == null ? null : form.getOrderId();
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public void setupView(SendConcreteForm form) {
        if (form == null) {
            return;
        }

        code.setText(form.getOrderCode());
        volume.setText(String.valueOf(form.getSendVolumn()));
        driver.setText(String.valueOf(form.getDriver()));
        des.setText(String.valueOf(form.getOrderName()));
    }

    @Override
    public void setupDriverView(List<String> drivers) {
        this.drivers = drivers;
    }

    @Override
    public SendConcreteForm getFormContent() {
        SendConcreteForm sendConcreteForm = new SendConcreteForm();
        sendConcreteForm.setOrderCode(code.getText().toString().trim());
        // Parses the same trimmed volume text that canCommit accepted.
        sendConcreteForm.setSendVolumn(Float.parseFloat(volume.getText().toString().trim()));
        sendConcreteForm.setDriver(driver.getText().toString().trim());
        sendConcreteForm.setOrderName(des.getText().toString().trim());
        return sendConcreteForm;
    }

    @Override
    public List<String> getPhotoPaths() {
        // The live list, holding both the preloaded paths and the newly picked ones.
        return photoPaths;
    }

    @Override
    public List<String> getUploadPaths() {
        return uploadPaths;
    }

    @Override
    public void forBack() {
        // Result code 119 is returned to the caller before the screen closes.
        setResult(119, new Intent());
        finish();
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }
}
