/*
 * Shows one model's detail screen: its name, construction state, procedure progress, quantities
 * and records, plus a floating menu with one button per record template that opens record
 * creation. The activity reads modelId and structureId from its intent and exposes them to
 * ModelInfoPresenter through getModelId and getStructureId, and the presenter's results come back
 * through the setup methods. Record templates are requested once in initData, while the
 * presenter's start runs on every onResume. setupView stores the model's teams and shows its name,
 * and openCreateView later forwards both to CreateRecordActivity, so record creation relies on
 * setupView having run first.
 */
package com.calroria.pms.model_info;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.activity.BaseActivity;
import com.calroria.middleware.activity.PhotoReviewActivity;
import com.calroria.pms.R;
import com.calroria.pms.core.labor.LaborTeam;
import com.calroria.pms.core.model.ModelTree;
import com.calroria.pms.core.model.Procedure;
import com.calroria.pms.core.model.Quantity;
import com.calroria.pms.core.record.Record;
import com.calroria.pms.core.record.RecordTemplate;
import com.calroria.pms.model_info.adapter.ModelProcedureAdapter;
import com.calroria.pms.model_info.adapter.ModelQuantityAdapter;
import com.calroria.pms.model_info.contract.ModelInfoContract;
import com.calroria.pms.model_info.presenter.ModelInfoPresenter;
import com.calroria.pms.record.CreateRecordActivity;
import com.calroria.pms.record.adapter.RecordAdapter;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.pms_lib.common.CalroriaLinearLayoutManager;
import com.calroria.pms_lib.utils.JsonUtil;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ModelInfoActivity extends BaseActivity<ModelInfoPresenter, ModelInfoContract.View>
        implements ModelInfoContract.View {

    private RecyclerView recordView; // 记录列表
    private RecyclerView quantityView; // 工程量
    private RecyclerView procedureView; // 工序
    private Spinner label; // 构件标签
    private TextView name; // 名称
    private TextView stateTv; // 状态
    private String modelId;
    private String structureId;
    private FloatingActionMenu fabMenu;
    /**
     * Teams from the last setupView call; null until then, and sent as JSON when a record is
     * created.
     */
    private List<LaborTeam> teams;

    @Override
    protected boolean handleIntent() {
        structureId = getIntent().getStringExtra("structureId");
        modelId = getIntent().getStringExtra("modelId");
        // Both extras are required, and a missing one makes this return false.
        return modelId != null && structureId != null;
    }

    @Override
    protected void initContent() {
        findViewById(R.id.back_model_info).setOnClickListener(getOnClickListener());
        ImageView menuModelInfo = findViewById(R.id.menu_model_info);
        menuModelInfo.setOnClickListener(getOnClickListener());
        // The menu icon gets the shared click listener but stays hidden, and onClick has no case
        // for its id.
        menuModelInfo.setVisibility(View.INVISIBLE);
        findViewById(R.id.quantity_more_model_info).setOnClickListener(getOnClickListener());
        name = findViewById(R.id.name_model_info);
        stateTv = findViewById(R.id.state_list_model_info);
        procedureView = findViewById(R.id.process_list_model_info);
        quantityView = findViewById(R.id.quantity_list_model_info);
        recordView = findViewById(R.id.record_list_model_info);
        fabMenu = findViewById(R.id.fab_menu_model_info);
    }

    @Override
    protected void initData() {
        super.initData();
        // Templates are requested here once, while the model data is reloaded from onResume.
        getPresenter().loadRecordTemplates();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from CreateRecordActivity or
        // QuantityListActivity, so the presenter starts again after a record is added.
        getPresenter().start();
    }

    @Override
    public ModelInfoPresenter onCreatePresenter() {
        return new ModelInfoPresenter();
    }

    //获取模型Id
    @Override
    public String getModelId() {
        return modelId;
    }

    @Override
    public String getStructureId() {
        return structureId;
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_model_info;
    }

    @Override
    protected boolean isStatusBarLight() {
        return false;
    }

    @Override
    public void setupView(ModelTree modelTree) {
        teams = modelTree.getTeams();
        name.setText(modelTree.getCompleteName());
        setupStateView(modelTree.getState());
        List<Procedure> procedures = modelTree.getProcedureNodes();
        String currentPro = modelTree.getCurrentProcedureNode();
        // The current procedure node name marks progress: fillNodes flags the procedures up to and
        // including it as finished before the adapter is built.
        setupProcedureView(fillNodes(currentPro, procedures));
    }

    @Override
    public void setupQuantityView(List<Quantity> quantities) {
        ModelQuantityAdapter quantityAdapter = new ModelQuantityAdapter(quantities);
        quantityAdapter.setDisplayEmpty(true);
        quantityView.setLayoutManager(new CalroriaLinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        quantityView.setAdapter(quantityAdapter);
    }

    @Override
    public void setupRecordView(List<Record> records) {
        RecordAdapter recordAdapter = new RecordAdapter(records);
        recordAdapter.setDisplayEmpty(true);
        recordView.setLayoutManager(new CalroriaLinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        recordView.setAdapter(recordAdapter);
        recordAdapter.setOnItemPhotoClickListener(new RecordAdapter.OnItemPhotoClickListener() {
            @Override
            public void onItemPhotoClick(View v, int position,
                                         List<String> users) {
                Intent intent = new Intent(ModelInfoActivity.this,
                        PhotoReviewActivity.class);
                intent.putExtra("position", position);
                // The cast needs the runtime list to be Serializable, such as an ArrayList, or it
                // throws ClassCastException.
                intent.putExtra("photos", (Serializable) users);
                // The scene transition uses the clicked view as the shared element named
                // sharedView; this API needs Lollipop or later, and the launch happens only inside
                // this check.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(
                            ModelInfoActivity.this, v, "sharedView").toBundle());
                }
            }
        });
    }

    @Override
    public void setupFabView(final List<RecordTemplate> templates) {
        // Kept so the toggle listener can show or hide all template buttons together.
        final List<FloatingActionButton> fabs = new ArrayList<>();
        // One mini button per template, added to the menu in list order; each call adds another
        // set.
        for (int i = 0; i < templates.size(); i++) {
            FloatingActionButton fab = createNewButton(templates.get(i).getId(),
                    templates.get(i).getName());
            fabs.add(fab);
            fabMenu.addMenuButton(fab);
        }
        fabMenu.setOnMenuToggleListener(new FloatingActionMenu.OnMenuToggleListener() {
            @Override
            public void onMenuToggle(boolean opened) {
                // Opening shows all template buttons, and closing sets them GONE so they take no
                // layout space.
                if (opened) {
                    for (int i = 0; i < fabs.size(); i++) {
                        fabs.get(i).setVisibility(View.VISIBLE);
                    }
                } else {
                    for (int i = 0; i < fabs.size(); i++) {
                        fabs.get(i).setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void setupLabelView(String labelStr) {
    }

    @Override
    public void onClick(View v) {
        // Only the back and quantity-more ids are handled; any other click does nothing.
        switch (v.getId()) {
            case R.id.back_model_info:
                finish();
                break;
            case R.id.quantity_more_model_info:
                openQuantityView();
                break;
        }
    }

    /**
     * 查看工序情况
     *
     * @param procedures
     */
    private void setupProcedureView(List<Procedure> procedures) {
        final ModelProcedureAdapter procedureAdapter = new ModelProcedureAdapter(procedures);
        procedureView.setLayoutManager(new CalroriaLinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false));
        procedureView.setAdapter(procedureAdapter);
        procedureAdapter.setOnItemClickListener(new BaseLibAdapter.onItemClickListener<Procedure>() {
            @Override
            public void onItemClick(Context context, int position, Procedure data) {
            }
        });
    }


    /**
     * 设置模型的状态
     *
     * @param state
     */
    private void setupStateView(int state) {
        // The values 0, 1 and 2 map to the not-started, in-progress and finished labels; any other
        // value leaves the text unchanged.
        switch (state) {
            case 0:
                stateTv.setText("未施");
                break;
            case 1:
                stateTv.setText("在施");
                break;
            case 2:
                stateTv.setText("完成");
                break;
            default:
                break;
        }
    }

    private FloatingActionButton createNewButton(final String templateId, final String tempName) {
        final FloatingActionButton fab = new FloatingActionButton(this);
        fab.setButtonSize(FloatingActionButton.SIZE_MINI);
        // The icon is chosen by template name, so a name outside the known four gets the generic
        // add icon.
        fab.setImageResource(getFabImage(tempName));
        fab.setLabelText(tempName);
        fab.setColorNormalResId(R.color.colorPrimary);
        fab.setColorPressedResId(R.color.white);
        // templateId and tempName are captured per button, so each button opens creation for its
        // own template.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCreateView(templateId, tempName);
            }
        });
        return fab;
    }

    private int getFabImage(String tempName) {
        // A switch on a null String throws NullPointerException, and any unknown name reaches the
        // default and gets fab_add.
        switch (tempName) {
            case "普通记录":
                return R.drawable.ic_record;
            case "进度":
                return R.drawable.ic_quantity;
            case "材料":
                return R.drawable.ic_material;
            case "工序":
                return R.drawable.ic_procedure;
            default:
                break;
        }
        return R.drawable.fab_add;
    }

    /**
     * 打开创建记录页面
     *
     * @param templateId
     * @param templateName
     */
    private void openCreateView(String templateId, String templateName) {
        Intent intent = new Intent(ModelInfoActivity.this, CreateRecordActivity.class);
        // modelName is read back from the name TextView, so it is whatever setupView last
        // displayed.
        intent.putExtra("modelName", name.getText().toString());
        intent.putExtra("templateId", templateId);
        intent.putExtra("templateName", templateName);
        // Teams travel as a JSON string; if setupView has not run yet, JsonUtil is given null.
        intent.putExtra("teams", JsonUtil.toJson(teams));
        intent.putExtra("modelId", modelId);
        startActivity(intent);
    }

    /**
     * 打开工程量列表页面
     */
    private void openQuantityView() {
        Intent intent = new Intent(ModelInfoActivity.this, QuantityListActivity.class);
        intent.putExtra("modelId", modelId);
        startActivity(intent);
    }

    /**
     * 填充procedureNodes
     *
     * @param pro
     * @return
     */
    private List<Procedure> fillNodes(String pro, List<Procedure> procedures) {
        // Nothing is marked unless pro is non-empty and matches a procedure name; without the
        // isContains check, a missing name would mark every procedure finished.
        if (pro != null && pro.length() > 0 && procedures != null && isContains(procedures, pro)) {
            // Walks from the start and stops after the match, so for A, B, C with pro B, A and B
            // are marked finished and C is left as it was. The list is changed in place and the
            // same object is returned.
            for (int i = 0; i < procedures.size(); i++) {
                procedures.get(i).setFinished(true);
                if (procedures.get(i).getName().equals(pro)) {
                    break;
                }
            }
        }
        return procedures;
    }


    /**
     * 判断是否包含某个Name
     *
     * @return
     */
    private boolean isContains(List<Procedure> list, String pro) {
        // Linear scan using an exact, case-sensitive name match.
        for (int i = 0; i < list.size(); i++)
            if (list.get(i).getName().equals(pro))
                return true;
        return false;
    }
}
