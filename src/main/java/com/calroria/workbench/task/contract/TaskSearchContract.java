/*
 * Declares the view and presenter roles for task search results. The view exposes the search text,
 * and the presenter loads pages with it. Single tasks can be commented on, have comments deleted,
 * change state with a reason, be deleted, followed or unfollowed. The view takes each page and the
 * per-position updates and removals.
 */
package com.calroria.workbench.task.contract;

import com.calroria.pms_lib.i.framework.IBaseView;
import com.calroria.workbench.core.note.NoteComment;
import com.calroria.workbench.core.task.Task;

import java.util.List;

public interface TaskSearchContract {
    interface View extends IBaseView {
        void setupRecyclerView(List<Task> list, int page);

        void notifyItemAddComment(List<NoteComment> list, int position);

        void notifyTask(int position, Task task);

        void removeTask(int position);

        String getSearchInfo();
    }

    interface Presenter {
        void loadTaskFollowList(int pageNo, String search, int pageSize);

        void commitComment(int position, Task task, String content, NoteComment parent);//提交评论

        void deleteTaskComment(int position, Task task, NoteComment comment);

        void updateTaskState(int position, Task task, int state, String reason);

        void deleteTask(Task task);

        void followTask(Task task);

        void unfollowTask(Task task);
    }
}
