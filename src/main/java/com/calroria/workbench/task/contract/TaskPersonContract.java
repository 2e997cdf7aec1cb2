/*
 * Declares the view and presenter roles for a person's paged task list. The presenter loads pages
 * and acts on single tasks: it can comment, delete a comment, change state with a reason, delete,
 * follow and unfollow. The view takes each page, refresh flags and per-position updates. It also
 * exposes four boolean filters: created, ongoing, received and finished.
 */
package com.calroria.workbench.task.contract;

import com.calroria.pms_lib.i.framework.IBaseView;
import com.calroria.workbench.core.note.NoteComment;
import com.calroria.workbench.core.task.Task;

import java.util.List;

public interface TaskPersonContract {
    interface View extends IBaseView {

        void setupRecyclerView(List<Task> list, int page);

        void setRefreshing(boolean refresh);

        void setRefresh(boolean refresh);

        void notifyItemAddComment(List<NoteComment> list, int position);

        void notifyTask(int position, Task task);

        void removeTask(int position);

        //创建的
        boolean getCreatedState();

        //正在进行
        boolean getOngoingState();

        //接收的
        boolean getReceivedState();

        //完成的
        boolean getFinishedState();

    }

    interface Presenter {
        void loadTaskList(int pageNo, int pageSize);

        void commitComment(int position, Task task, String content, NoteComment parent);//提交评论

        void deleteTaskComment(int position, Task task, NoteComment comment);

        void updateTaskState(int position, Task task, int state, String reason);

        void deleteTask(Task task);

        void followTask(Task task);

        void unfollowTask(Task task);
    }
}
