package com.calroria.workbench.core.daily_task;

/**
 * One line of a person's day: its content and state (0 进行中, 1 完成, 2 未完成). edit, save and
 * delete only belong to the editing screen.
 */
public class DailyTask {

    private String id;
    private String content;
    /**
     * One of 0, 1 or 2 from the class comment; as a primitive it reads 0 (进行中) until set.
     */
    private int state;
    /**
     * These screen flags are plain fields like the others, so nothing here keeps them apart from
     * what is sent or stored.
     */
    private boolean edit;
    private boolean save;
    private boolean delete;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public boolean isSave() {
        return save;
    }

    public void setSave(boolean save) {
        this.save = save;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }
}
