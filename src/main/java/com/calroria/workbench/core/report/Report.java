/*
 * Holds one report with its creator, approver ids, read, agree, delay and follow flags, comments
 * and attached files. It also answers questions about the report relative to the signed-in user.
 * getCreator resolves creatorId against the cached member list, isPerson compares it with the
 * current user id, and isToMe looks for the current user among the approvers. All three read
 * PreferenceManager on each call, so their answers follow whoever is signed in at that moment. The
 * other members only store and return fields.
 */
package com.calroria.workbench.core.report;

import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.pms_lib.file.CalroriaFile;
import com.calroria.user.core.login.User;

import java.util.Date;
import java.util.List;

public class Report {

    private String id ;
    private String creatorId ;
    private List<String> approvers;
    private String label;
    private boolean isCheckerRead;
    private boolean isUploaderRead;
    private boolean isDelete;
    private List<ReportComment> comments;
    private String remark;
    private boolean isAgree;
    private boolean isDelay ;
    private boolean isFollow ;
    /**
     * Kept as an untyped Object, so callers must know its actual type before casting what getReply
     * returns.
     */
    private Object reply ;
    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }



    private Date createAt;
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

    public Object getReply() {
        return reply;
    }

    public void setReply(Object reply) {
        this.reply = reply;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public boolean isCheckerRead() {
        return isCheckerRead;
    }

    public void setCheckerRead(boolean checkerRead) {
        isCheckerRead = checkerRead;
    }

    public boolean isUploaderRead() {
        return isUploaderRead;
    }

    public void setUploaderRead(boolean uploaderRead) {
        isUploaderRead = uploaderRead;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public boolean isDelay() {
        return isDelay;
    }

    public void setDelay(boolean delay) {
        isDelay = delay;
    }

    public boolean isAgree() {
        return isAgree;
    }

    public void setAgree(boolean agree) {
        isAgree = agree;
    }

    public List<ReportComment> getComments() {
        return comments;
    }

    public void setComments(List<ReportComment> comments) {
        this.comments = comments;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<String> getApprovers() {
        return approvers;
    }

    public void setApprovers(List<String> approvers) {
        this.approvers = approvers;
    }

    public List<CalroriaFile> getFileList() {
        return fileList;
    }

    public void setFileList(List<CalroriaFile> fileList) {
        this.fileList = fileList;
    }

    private List<CalroriaFile> fileList;

    /**
     * Same lookup as Note.getCreator: returns the first cached member whose id equals creatorId,
     * or null when the list is missing or has no match.
     */
    public User getCreator() {
        List<User> userList = PreferenceManager.getInstance().getMemberPreferences().getMembers(User.class);
        if(userList != null ){
            for(int i = 0 ; i < userList.size() ;i ++){
                if(userList.get(i).getId().equals(creatorId)){
                    return userList.get(i);
                }
            }
        }
        return null ;
    }

    /**
     * True when this report was created by the signed-in user. creatorId must be set before
     * calling, because equals is invoked on it.
     */
    public boolean isPerson(){
        String userId = PreferenceManager.getInstance().getUserPreferences().getUserId();
        return creatorId.equals(userId) ;

    }

    /**
     * A null comment list and an empty one both count as having no comments.
     */
    public boolean hasComment(){
        return comments!=null && comments.size() > 0 ;
    }

    /**
     * True when the signed-in user's id is one of the approvers. It returns false when either the
     * approver list or the user id is null, so an absent login never matches.
     */
    public boolean isToMe() {
        String userId = PreferenceManager.getInstance().getUserPreferences().getUserId();
        if(approvers != null && userId != null){
            for(int i = 0 ; i < approvers.size() ;i ++){
                if(approvers.get(i).equals(userId)){
                    return true ;
                }
            }
        }
        return false ;
    }
}
