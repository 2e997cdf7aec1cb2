/*
 * Declares the view and presenter roles for a paged list of followed tasks. The presenter loads
 * pages and acts on single tasks: it can comment, delete a comment, change state with a reason,
 * delete, follow and unfollow. The view takes each loaded page, its refreshing flag and updates or
 * removals by list position.
 */
package com.calroria.workbench.task.contract;

import com.calroria.pms_lib.i.framework.IBaseView;
import com.calroria.workbench.core.note.NoteComment;
import com.calroria.workbench.core.task.Task;

import java.util.List;

public interface TaskFollowContract {
    interface View extends IBaseView {
        void setupRecyclerView(List<Task> list, int page);

        void setRefreshing(boolean refresh);

        void notifyItemAddComment(List<NoteComment> list, int position);

        void notifyTask(int position, Task task);

        void removeTask(int position);
    }

    interface Presenter {
        void loadTaskFollowList(int pageNo, int pageSize);

        void commitComment(int position, Task task, String content, NoteComment parent);//提交评论

        void deleteTaskComment(int position, Task task, NoteComment comment);

        void updateTaskState(int position, Task task, int state, String reason);

        void deleteTask(Task task);

        void followTask(Task task);

        void unfollowTask(Task task);

    }
}
