/*
 * Describes one delivery on a concrete approval's sending stage: its ids, volume, driver, photos,
 * state, history and creator. ApprovalNetWork sends it as JSON to add a new order or update an
 * existing one. The sending node's opinion holds a JSON list of these.
 */
package com.calroria.workbench.core.approval;

import com.calroria.user.core.login.User;

import java.util.List;

/**
 * A sending (delivery) order of a concrete approval.
 */
public class SendConcreteForm {
    /**
     * The id that updateSendConcreteForm and updateSendConcreteState take to address an existing
     * order, alongside the approval id.
     */
    private String orderId;
    private String orderCode;
    private String orderName;  // description
    private float sendVolumn;
    private String driver;
    /**
     * Can be changed on its own through updateSendConcreteState, which sends only this code, for
     * example 1 once the load is received.
     */
    private int sendState;  // 0 in transit, 1 received, 2 returned
    private List<String> filePathList;
    /**
     * The order's history entries, each naming an operator, an action text and a time.
     */
    private List<SendRecordConcrete> sendRecords;
    private User creator;
    /**
     * Kept as text, while SendRecordConcrete.createAt is a Date.
     */
    private String createdTime;
    private boolean person;  // the current user made it
    private boolean finish;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public float getSendVolumn() {
        return sendVolumn;
    }

    public void setSendVolumn(float sendVolumn) {
        this.sendVolumn = sendVolumn;
    }

    public String getDriver() {
        return driver;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }

    public int getSendState() {
        return sendState;
    }

    public void setSendState(int sendState) {
        this.sendState = sendState;
    }

    public List<String> getFilePathList() {
        return filePathList;
    }

    public void setFilePathList(List<String> filePathList) {
        this.filePathList = filePathList;
    }

    public List<SendRecordConcrete> getSendRecords() {
        return sendRecords;
    }

    public void setSendRecords(List<SendRecordConcrete> sendRecords) {
        this.sendRecords = sendRecords;
    }

    public User getCreator() {
        return creator;
    }

    public void setCreator(User creator) {
        this.creator = creator;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public boolean isPerson() {
        return person;
    }

    public void setPerson(boolean person) {
        this.person = person;
    }

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }
}
