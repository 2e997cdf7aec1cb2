/*
 * Holds one note with its text, images, comments and the ids of users who liked it, and derives
 * display values from them. getCreator and isLiked read the shared PreferenceManager. getCreator
 * looks up the creator id among the cached members, and isLiked compares each like entry with the
 * signed-in user's id. The count methods treat a null list as empty, so callers get 0 and need no
 * null check of their own.
 */
package com.calroria.workbench.core.note;

import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.user.core.login.User;

import java.util.Date;
import java.util.List;

public class Note {

    /**
     *  NOTE ID
     */
    private String id ;

    /**
     * 创建者ID
     */
    private String creator ;


    /**
     * 组织ID
     */
    private String orgId ;
    private boolean isExpand = false ;

    /**
     * 笔记内容
     */
    private String note ;

    /**
     * 备注图片
     */
    private List<String> imageList ;

    /**
     * 创建时间
     */
    private Date createAt ;

    /**
     * 笔记的点赞情况
     */
    private List<String> noteLikeList ;

    public List<String> getNoteLikeList() {
        return noteLikeList;
    }

    public void setNoteLikeList(List<String> noteLikeList) {
        this.noteLikeList = noteLikeList;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public Date getCreateAt() {
        return createAt;
    }

    public void setCreateAt(Date createAt) {
        this.createAt = createAt;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    /**
     * 备注的所有评论
     */
    private List<NoteComment> noteComments ;


    public List<NoteComment> getNoteComments() {
        return noteComments;
    }

    public void setNoteComments(List<NoteComment> noteComments) {
        this.noteComments = noteComments;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getCreatorId() {
        return creator;
    }

    /**
     * Fetches the member list from PreferenceManager on every call and scans it in order. Returns
     * the first member whose id equals creator, or null when there is no list or no match;
     * getCreatorId gives the raw id without this lookup.
     */
    public User getCreator() {
        List<User> userList = PreferenceManager.getInstance().getMemberPreferences().getMembers(User.class);
        if(userList != null ){
            for(int i = 0 ; i < userList.size() ;i ++){
                if(userList.get(i).getId().equals(creator)){
                    return userList.get(i);
                }
            }
        }
        return null ;
    }

    public int getCommentCount(){
        if(noteComments != null){
            return noteComments.size();
        }else{
            return 0;
        }
    }

    /**
     * True only when there are more than three comments: 4 comments gives true, 3 gives false, and
     * a null list gives false.
     */
    public  boolean isNeetHide(){
        if(noteComments != null && noteComments.size() > 3){
            return true ;
        }
        return false ;
    }

    public  int getLikeCount(){
        if(noteLikeList != null){
            return noteLikeList.size();
        }else{
            return 0;
        }
    }

    /**
     * An empty or null like list returns false without touching preferences. Otherwise each entry
     * is compared with the signed-in user's id through entry.equals(userID), so a null user id
     * never matches.
     */
    public boolean isLiked(){
        if(noteLikeList != null && noteLikeList.size() > 0){
            String userID = PreferenceManager.getInstance().getUserPreferences().getUserId();
            for(int i = 0 ; i< noteLikeList.size() ;i ++){
                if(noteLikeList.get(i).equals(userID)){
                    return true;
                }
            }
        }
        return false ;
    }

}
