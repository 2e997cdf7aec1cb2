package com.calroria.workbench.core.note;

import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.user.core.login.User;

import java.util.List;

/**
 * A comment on a note (tasks use the same comment): its text, who wrote it and, for a reply, whom
 * it answers. Writer and addressee are looked up in the cached member list, like Note's creator.
 */
public class NoteComment {

    private String id;

    /**
     * 评论者ID
     */
    private String creatorId;

    /**
     * 被回复者ID，不是回复时为空
     */
    private String replyUserId;

    private String comment;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public String getReplyUserId() {
        return replyUserId;
    }

    public void setReplyUserId(String replyUserId) {
        this.replyUserId = replyUserId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Looked up again on every call, not stored, so the result follows the current member cache.
     */
    public User getCreator() {
        return findMember(creatorId);
    }

    /**
     * Null when replyUserId is null or matches no cached member, so check it before showing a
     * reply.
     */
    public User getReplyor() {
        return findMember(replyUserId);
    }

    /**
     * Reads and walks the whole cached member list on each call. It returns null when the id or
     * the list is null, or when no member's id matches.
     */
    private static User findMember(String userId) {
        List<User> userList = PreferenceManager.getInstance().getMemberPreferences().getMembers(User.class);
        if (userList != null && userId != null) {
            for (User user : userList) {
                if (userId.equals(user.getId())) {
                    return user;
                }
            }
        }
        return null;
    }
}
