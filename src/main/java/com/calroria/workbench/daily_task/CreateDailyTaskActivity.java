/*
 * Screen for entering a list of daily tasks, where each row is either in edit mode or shows its
 * content and a state. The radio buttons going, finish and nofinish set the state to 0, 1 and 2.
 * The presenter is started in initData and fills the list through setupRecyclerView. Typed text
 * lives only in the row views, so handleEditData copies it back into the DailyTask objects before
 * a commit, an add, or a tap outside the list. Adapter row callbacks replace or remove items in
 * the adapter's own data list and then invalidate the adapter with that list.
 */
package com.calroria.workbench.daily_task;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.activity.BaseActivity;
import com.calroria.pms_lib.common.CalroriaLinearLayoutManager;
import com.calroria.workbench.R;
import com.calroria.workbench.core.daily_task.DailyTask;
import com.calroria.workbench.daily_task.contract.CreateDailyTaskContract;
import com.calroria.workbench.daily_task.dapter.CreateDailyTaskAdapter;
import com.calroria.workbench.daily_task.presenter.CreateDailyTaskPresenter;

import java.util.ArrayList;
import java.util.List;

public class CreateDailyTaskActivity extends BaseActivity<CreateDailyTaskPresenter, CreateDailyTaskContract.View> implements CreateDailyTaskContract.View {


    private RecyclerView mRecyclerView ;

    private CreateDailyTaskAdapter adapter ;


    @Override
    protected int getContentViewResId() {
        return R.layout.app_activity_create_daily_task;
    }

    @Override
    protected void initContent() {

        // The back, commit and add buttons and two container areas all route their clicks to
        // onClick.
        findViewById(R.id.back_create_daily_task).setOnClickListener(getOnClickListener());
        findViewById(R.id.commit_create_daily_task).setOnClickListener(getOnClickListener());
        findViewById(R.id.add_create_daily_task).setOnClickListener(getOnClickListener());

        findViewById(R.id.out_ly_create_daily).setOnClickListener(getOnClickListener());
        findViewById(R.id.top_create_daily).setOnClickListener(getOnClickListener());


        mRecyclerView = (RecyclerView) findViewById(R.id.list_create_daily_task);
    }

    @Override
    protected void initData() {
        super.initData();

        getPresenter().start();

    }

    @Override
    public CreateDailyTaskPresenter onCreatePresenter() {
        return new CreateDailyTaskPresenter();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_create_daily_task) {
            finish();
        }else if(view.getId() == R.id.commit_create_daily_task){
            if(adapter != null){

                // 刷新数据
                handleEditData();

                // Edited rows are synced first. Without that, text still sitting in an open row
                // would be missing from the list handed to the presenter.
                getPresenter().commitDailyTask(adapter.getDataList());
            }

        }else  if (view.getId() == R.id.add_create_daily_task) {
            // 刷新数据
            handleEditData();

            // 添加新的编辑项
            addNewEditItem();

        }else  if (view.getId() == R.id.out_ly_create_daily) {
            // 刷新数据
            if(adapter != null){
                // A tap on the outer layout or the top area closes any open edits and redraws, so
                // those rows switch to their non-edit form.
                handleEditData();
                adapter.notifyDataSetChanged();
            }

        }else  if (view.getId() == R.id.top_create_daily) {
            // 刷新数据
            if(adapter != null){
                handleEditData();
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setupRecyclerView(List<DailyTask> dailyTaskList) {


        // A null or empty list is replaced by one blank row in edit mode with state 0, so the
        // screen first shows a single input.
        if(dailyTaskList == null || dailyTaskList.size() == 0){

            DailyTask dailyTask = new DailyTask();
            dailyTask.setEdit(true);
            dailyTask.setState(0);
            dailyTaskList = new ArrayList<>();
            dailyTaskList.add(dailyTask);
        }


        // The adapter and layout manager are created only once; later calls just swap in the new
        // data.
        if(adapter == null){
            adapter = new CreateDailyTaskAdapter(dailyTaskList);
            mRecyclerView.setLayoutManager(new CalroriaLinearLayoutManager(this, RecyclerView.VERTICAL, false) );
            mRecyclerView.setAdapter(adapter);
        }else{
            adapter.invalidate(dailyTaskList);
        }

        adapter.setOnItemChangeClickListener(new CreateDailyTaskAdapter.OnItemChangeClickListener() {
            @Override
            public void onItemChangeClick(View view, int position, DailyTask dailyTask) {
                List<DailyTask> listObject = adapter.getDataList();
                // A position at or past the list size is ignored, but the adapter is still
                // invalidated with the current list.
                if(position < listObject.size()){
                    listObject.set(position,dailyTask);
                }

                adapter.invalidate(listObject);
            }
        });

        adapter.setOnItemDeleteClickListener(new CreateDailyTaskAdapter.OnItemDeleteClickListener() {
            @Override
            public void onItemDeleteClick(View view, int position) {

                List<DailyTask> listObject = adapter.getDataList();
                if(position < listObject.size()){
                    listObject.remove(position);
                }

                adapter.invalidate(listObject);

            }
        });

        adapter.setOnItemEditClickListener(new CreateDailyTaskAdapter.OnItemEditClickListener() {
            @Override
            public void onItemEditClick(View view, int position, DailyTask dailyTask) {
                // 刷新状态
                handleEditData();


                // handleEditData has already saved and closed the other laid-out rows, so the
                // tapped row becomes the one open for editing among them.
                List<DailyTask> listObject = adapter.getDataList();
                if(position < listObject.size()){
                    dailyTask.setEdit(true);
                    listObject.set(position,dailyTask);
                }

                adapter.invalidate(listObject);

            }
        });
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    /**
     * Appends a blank edit-mode row with state 0 and save false. If the adapter list is null or
     * empty, a new list is used, so the new row becomes the only item.
     */
    private void addNewEditItem(){
        if(adapter == null){
            return ;
        }

        List<DailyTask> dailyTaskList ;

        if(adapter.getDataList() != null && adapter.getDataList().size() > 0){
            dailyTaskList = adapter.getDataList();

        }else{
            dailyTaskList = new ArrayList<>();
        }

        DailyTask task = new DailyTask();
        task.setState(0);
        task.setEdit(true);
        task.setSave(false);
        dailyTaskList.add(task);
        adapter.invalidate(dailyTaskList);
    }


    /**
     * Reads each editing row's text and chosen state back into its task and ends edit mode. Rows
     * whose view is not currently laid out are skipped.
     */
    private void handleEditData(){
        if(adapter == null){
            return ;
        }
        List<DailyTask> listObject = adapter.getDataList();
        if(listObject == null){
            return ;
        }
        for(int i = 0 ; i < listObject.size() ; i ++){
            DailyTask task = listObject.get(i);

            if(task.isEdit()){
                // A row that is not laid out keeps isEdit true and its old content, so text in it
                // is not captured until it is bound again.
                RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForAdapterPosition(i);
                if(holder == null){
                    continue;
                }
                View layout = holder.itemView;

                EditText editText = (EditText) layout.findViewById(R.id.content_create_daily_task_item);
                RadioGroup mRgState = (RadioGroup) layout.findViewById(R.id.state_view_create_daily_task_item);


                task.setContent(editText.getText().toString());
                task.setEdit(false);
                // getCheckedRadioButtonId gives -1 when nothing is checked. In that case, or for
                // any other id, the state stays unchanged, while content and the edit flag are
                // still updated.
                int id = mRgState.getCheckedRadioButtonId();

                if(id == R.id.going_rg_create_daily_task_item){

                    updateState(task,0);

                }else if(id == R.id.finish_rg_create_daily_task_item){

                    updateState(task,1);
                }else if(id == R.id.nofinish_rg_create_daily_task_item){

                    updateState(task,2);
                }

            }

        }
    }

    /**
     * Any state chosen here marks the task unsaved, even if it equals the previous state.
     */
    private void updateState(DailyTask task,int state){
        task.setSave(false);
        task.setState(state);
    }

    @Override
    public void onFinish() {
        finish();
    }
}
