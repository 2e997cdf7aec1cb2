package com.calroria.workbench.core.notice;

import com.alibaba.fastjson.annotation.JSONField;
import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.user.core.login.User;

import java.util.Date;
import java.util.List;

/**
 * A notice (公告) of the org: title, content, label and photos, by its creator (a user id, looked
 * up in the cached member list like Note's creator). The id travels as "creator" both ways, so the
 * notice survives its JSON round trip to NoticeInfoActivity.
 */
public class Notice {

    private String id;

    private String title;

    private String content;

    private String label;

    private List<String> imageList;

    /**
     * 创建者ID
     */
    private String creator;

    private Date createAt;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public Date getCreateAt() {
        return createAt;
    }

    public void setCreateAt(Date createAt) {
        this.createAt = createAt;
    }

    /**
     * Without this name the id would go out as "creatorId", a key setCreator never reads, so the
     * creator would be lost when the JSON is parsed back.
     */
    @JSONField(name = "creator")
    public String getCreatorId() {
        return creator;
    }

    /**
     * Takes the raw id string; incoming JSON "creator" lands here, not on a User.
     */
    public void setCreator(String creator) {
        this.creator = creator;
    }

    /**
     * The creator from the cached member list, or null when the list holds no such member.
     */
    @JSONField(serialize = false)
    public User getCreator() {
        // Reads the member cache and scans it on every call; nothing is kept, so a member added to
        // the cache later is found on the next call.
        List<User> userList = PreferenceManager.getInstance().getMemberPreferences().getMembers(User.class);
        // A null creator or a member list not yet cached both give null.
        if (userList != null && creator != null) {
            for (User user : userList) {
                if (creator.equals(user.getId())) {
                    return user;
                }
            }
        }
        return null;
    }
}
