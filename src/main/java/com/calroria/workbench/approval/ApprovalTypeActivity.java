/*
 * Offers four kinds of approval to create: leave, travel, item and expense. Each option starts its
 * own create activity, and the back control closes the screen. It keeps no state and uses the
 * default presenter, so all the work happens in onClick, which dispatches on the view id to one of
 * the open methods. The list screen reaches this screen through its create button.
 */
package com.calroria.workbench.approval;

import android.content.Intent;
import android.view.View;

import com.calroria.middleware.activity.DefaultActivity;
import com.calroria.middleware.contract.DefaultPresenter;
import com.calroria.workbench.R;
import com.calroria.workbench.approval.create.CreateExpenseApprovalActivity;
import com.calroria.workbench.approval.create.CreateItemApprovalActivity;
import com.calroria.workbench.approval.create.CreateLeaveApprovalActivity;
import com.calroria.workbench.approval.create.CreateTravelApprovalActivity;

public class ApprovalTypeActivity extends DefaultActivity {
    @Override
    protected int getContentViewResId() {
        return R.layout.app_activity_approval_type;
    }

    @Override
    protected void initContent() {
        // All five controls share one click listener, which is routed by view id in onClick.
        findViewById(R.id.back_approval_type).setOnClickListener(getOnClickListener());
        findViewById(R.id.leave_approval_type).setOnClickListener(getOnClickListener());
        findViewById(R.id.travel_approval_type).setOnClickListener(getOnClickListener());
        findViewById(R.id.item_approval_type).setOnClickListener(getOnClickListener());
        findViewById(R.id.expense_approval_type).setOnClickListener(getOnClickListener());
    }

    @Override
    public DefaultPresenter onCreatePresenter() {
        return new DefaultPresenter();
    }

    @Override
    public void onClick(View v) {
        // Ids that match none of the branches are ignored.
        if (v.getId() == R.id.leave_approval_type) {
            openCreateLeaveView();
        } else if (v.getId() == R.id.travel_approval_type) {
            openCreateTravelView();
        } else if (v.getId() == R.id.item_approval_type) {
            openCreateItemView();
        } else if (v.getId() == R.id.expense_approval_type) {
            openCreateExpenseView();
        } else if (v.getId() == R.id.back_approval_type) {
            finish();
        }
    }

    private void openCreateLeaveView() {
        Intent intent = new Intent(this, CreateLeaveApprovalActivity.class);
        // This screen stays open under the create screen, so going back from a create form returns
        // here to pick again.
        startActivity(intent);
    }

    private void openCreateTravelView() {
        Intent intent = new Intent(this, CreateTravelApprovalActivity.class);
        startActivity(intent);
    }

    private void openCreateItemView() {
        Intent intent = new Intent(this, CreateItemApprovalActivity.class);
        startActivity(intent);
    }

    private void openCreateExpenseView() {
        Intent intent = new Intent(this, CreateExpenseApprovalActivity.class);
        startActivity(intent);
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }
}
