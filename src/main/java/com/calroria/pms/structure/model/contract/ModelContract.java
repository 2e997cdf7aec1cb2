package com.calroria.pms.structure.model.contract;

import com.calroria.pms.core.model.ModelTree;
import com.calroria.pms.structure.model.adapter.ModelAdapter;
import com.calroria.pms_lib.i.framework.IBaseView;

import java.util.List;

/**
 * Contract between ModelFragment (a structure's model tree as a flat list) and ModelPresenter.
 */
public interface ModelContract {

    /**
     * getStructureId names the structure whose tree is loaded.
     */
    interface View extends IBaseView {
        String getStructureId();

        /**
         * The roots, each at level 0 and collapsed.
         */
        void setupRecyclerView(List<ModelTree> data);
    }

    /**
     * position is the node's row in the adapter's data list, which the presenter edits in place.
     */
    interface Presenter {
        /** Shows the node's children right below it. */
        void expandNodes(ModelAdapter adapter, int position, ModelTree node);

        /** Hides every row below the node that lies under it. */
        void foldNodes(ModelAdapter adapter, int position, ModelTree node);
    }
}
