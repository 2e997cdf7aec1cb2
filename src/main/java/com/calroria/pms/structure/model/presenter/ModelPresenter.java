/*
 * Loads a structure's root nodes on start and hands them to the view as a flat list. Expanding and
 * folding then edit the adapter's own list in place. Each node's level marks its depth, so
 * expandNodes knows how deep to place children and foldNodes can find where a branch ends.
 */
package com.calroria.pms.structure.model.presenter;

import com.calroria.pms.core.model.ModelTree;
import com.calroria.pms.core.model.imp.ModelNetWork;
import com.calroria.pms.i.model.IModelTreeListener;
import com.calroria.pms.structure.model.adapter.ModelAdapter;
import com.calroria.pms.structure.model.contract.ModelContract;
import com.calroria.pms_lib.framework.BasePresenter;
import com.calroria.pms_lib.utils.MessageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads a structure's model tree and keeps the flat list in step as branches expand and fold.
 */
public class ModelPresenter extends BasePresenter<ModelContract.View> implements ModelContract.Presenter {

    @Override
    protected void onStart() {
        ModelNetWork.getInstance().loadModelTree(getView().getStructureId(), new IModelTreeListener() {
            @Override
            public void onLoadModelTrees(List<ModelTree> modelTrees) {
                // Roots are reset to level 0 and folded; a null answer gives an empty list.
                List<ModelTree> roots = new ArrayList<>();
                if (modelTrees != null) {
                    for (ModelTree root : modelTrees) {
                        root.setLevel(0);
                        root.setExpand(false);
                        roots.add(root);
                    }
                }
                getView().setupRecyclerView(roots);
            }

            @Override
            public void onFailure(String msg) {
                MessageUtils.shortToast(msg);
            }
        });
    }

    @Override
    public void expandNodes(ModelAdapter adapter, int position, ModelTree node) {
        // Children go right after the node, one level deeper and folded: a level-1 node at row 2
        // with three children fills rows 3 to 5 at level 2. A node without children is still
        // marked expanded.
        List<ModelTree> children = node.getChildren() == null ? new ArrayList<ModelTree>() : node.getChildren();
        for (ModelTree child : children) {
            child.setLevel(node.getLevel() + 1);
            child.setExpand(false);
        }
        node.setExpand(true);
        adapter.getDataList().addAll(position + 1, children);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void foldNodes(ModelAdapter adapter, int position, ModelTree node) {
        List<ModelTree> list = adapter.getDataList();
        // Removes following rows until one is no deeper than the node: for a level-1 node at row 2
        // followed by levels 2, 3 and 1, rows 3 and 4 go.
        while (position + 1 < list.size() && list.get(position + 1).getLevel() > node.getLevel()) {
            list.remove(position + 1);
        }
        node.setExpand(false);
        adapter.notifyDataSetChanged();
    }
}
