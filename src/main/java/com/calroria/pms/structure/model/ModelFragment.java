/*
 * Shows a structure's model tree as an expandable list. newInstance stores the structure id in the
 * fragment arguments, onCreate reads it back, and the view contract exposes it through
 * getStructureId. When setupRecyclerView receives the tree, it builds the adapter and wires up
 * clicks: leaf nodes open the model viewer, while other nodes are expanded or folded by the
 * presenter, which is given the adapter and position so it can update the visible rows.
 */
package com.calroria.pms.structure.model;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.fragment.BaseFragment;
import com.calroria.middleware.router.AppRoute;
import com.calroria.pms.R;
import com.calroria.pms.core.model.ModelTree;
import com.calroria.pms.structure.model.adapter.ModelAdapter;
import com.calroria.pms.structure.model.contract.ModelContract;
import com.calroria.pms.structure.model.presenter.ModelPresenter;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.pms_lib.common.CalroriaLinearLayoutManager;

import java.util.List;

public class ModelFragment extends BaseFragment<ModelPresenter, ModelContract.View> implements ModelContract.View {
    private RecyclerView mRecyclerView;
    private String structureId;
    private ModelAdapter adapter;

    public static ModelFragment newInstance(String structureId) {
        ModelFragment fragment = new ModelFragment();
        Bundle bundle = new Bundle();
        // The key must match the one read in onCreate; if the fragment has no arguments,
        // structureId stays null.
        bundle.putString("structureId", structureId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            structureId = getArguments().getString("structureId");
        }
    }

    @Override
    protected void initView() {
        // setupRecyclerView uses this field directly, so it relies on initView having run first.
        mRecyclerView = findViewById(R.id.list_model);
    }

    @Override
    public ModelPresenter onCreatePresenter() {
        return new ModelPresenter();
    }

    @Override
    protected void onStartLoadData() {
        getPresenter().start();
    }

    @Override
    public String getStructureId() {
        return structureId;
    }

    @Override
    public void setupRecyclerView(List<ModelTree> data) {
        // Each call builds a fresh adapter and layout manager, replacing any earlier list; the
        // adapter is kept in a field so the click listener can hand it to the presenter.
        adapter = new ModelAdapter(data);
        adapter.setDisplayEmpty(true);
        mRecyclerView.setLayoutManager(new CalroriaLinearLayoutManager(getActivity(), CalroriaLinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseLibAdapter.onItemClickListener<ModelTree>() {
            @Override
            public void onItemClick(Context context, int position, ModelTree data) {
                // The node's expand flag decides the action: a collapsed node is expanded and an
                // expanded one is folded.
                if (data.isLeaf()){
                    AppRoute.openModelView(getActivity(),data.getStructureId(),data.getId());
                }else {
                    if (!data.isExpand()) {
                        getPresenter().expandNodes(adapter, position, data);
                    } else {
                        getPresenter().foldNodes(adapter, position, data);
                    }
                }

            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected int setLayoutResID() {
        return R.layout.fragment_model;
    }
}
