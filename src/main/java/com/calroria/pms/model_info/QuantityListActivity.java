/*
 * Lists the quantities of one model, named by the modelId intent extra, by fetching them through
 * the ModelNetWork singleton and binding them to a vertical RecyclerView. A load failure shows a
 * short toast with its message instead. The network instance is disposed when the activity is
 * destroyed, and DefaultPresenter supplies the presenter the base class needs.
 */
package com.calroria.pms.model_info;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.activity.DefaultActivity;
import com.calroria.middleware.contract.DefaultContract;
import com.calroria.middleware.contract.DefaultPresenter;
import com.calroria.pms.R;
import com.calroria.pms.core.model.Quantity;
import com.calroria.pms.core.model.imp.ModelNetWork;
import com.calroria.pms.i.model.IModelQuantityListener;
import com.calroria.pms.model_info.adapter.ModelQuantityAdapter;
import com.calroria.pms_lib.common.CalroriaLinearLayoutManager;
import com.calroria.pms_lib.utils.MessageUtils;

import java.util.List;

public class QuantityListActivity extends DefaultActivity implements DefaultContract.View {

    private String modelId;

    private RecyclerView mRecyclerView;

    @Override
    protected boolean handleIntent() {
        modelId = getIntent().getStringExtra("modelId");
        // modelId is the only required extra; without it this returns false.
        return modelId != null;
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_quantity_list;
    }

    @Override
    protected boolean isStatusBarLight() {
        return false;
    }

    @Override
    protected void initContent() {
        findViewById(R.id.back_quantity_list).setOnClickListener(getOnClickListener());
        mRecyclerView = findViewById(R.id.list_quantity_list);
    }

    @Override
    protected void initData() {
        super.initData();
        loadQuantity(modelId);
    }

    private void loadQuantity(String modelId) {
        // The list appears only through onModelQuantity; on failure the RecyclerView gets no
        // adapter and a toast shows msg.
        ModelNetWork.getInstance().loadModelQuantity(modelId, new IModelQuantityListener() {
            @Override
            public void onModelQuantity(List<Quantity> quantities) {
                setupRecyclerView(quantities);
            }

            @Override
            public void onFailure(String msg) {
                MessageUtils.shortToast( msg);
            }
        });
    }

    private void setupRecyclerView(List<Quantity> quantities) {
        // Each call sets a new adapter and layout manager, replacing any earlier ones.
        ModelQuantityAdapter adapter = new ModelQuantityAdapter(quantities);
        adapter.setDisplayEmpty(true);
        mRecyclerView.setLayoutManager(new CalroriaLinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public DefaultPresenter onCreatePresenter() {
        return new DefaultPresenter();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_quantity_list:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dispose runs on the same singleton that loadQuantity used, after the superclass
        // teardown.
        ModelNetWork.getInstance().dispose();
    }
}
