package com.calroria.pms.core.structure;

/**
 * The state of a structure's models of one type: how many in all, not started, under way and done.
 */
public class StructureFigureProgress {
    /**
     * Model type these counts cover.
     */
    private String type;
    private int totalCount;
    private int todo;
    private int doing;
    private int done;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getTodo() {
        return todo;
    }

    public void setTodo(int todo) {
        this.todo = todo;
    }

    public int getDoing() {
        return doing;
    }

    public void setDoing(int doing) {
        this.doing = doing;
    }

    public int getDone() {
        return done;
    }

    public void setDone(int done) {
        this.done = done;
    }
}
