/*
 * Holds one schedule comment as a mutable bean with a no-argument constructor and a getter and
 * setter per field, none of them with checks or defaults, so every field is null until set.
 */
package com.calroria.workbench.core.schedule;

import com.calroria.user.core.login.User;

import java.util.Date;
import java.util.List;

/**
 * A comment on a schedule: its text (description), photos and who wrote it when.
 */
public class TaskComment {

    private User creator;
    private Date createAt;
    private String description;
    /**
     * Null until set; the list passed to the setter is kept and returned as the same object, not
     * copied.
     */
    private List<String> imageList;

    public TaskComment() {
    }

    public User getCreator() {
        return creator;
    }

    public void setCreator(User creator) {
        this.creator = creator;
    }

    public Date getCreateAt() {
        return createAt;
    }

    public void setCreateAt(Date createAt) {
        this.createAt = createAt;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }
}
