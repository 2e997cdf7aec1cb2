package com.calroria.pms_lib.core.network;

/**
 * The server's answer envelope: code "success" with data, or another code with a message.
 */
public class CalroriaResponse<T> {

    private String code;
    private String message;
    private T data;

    /**
     * Public no-arg constructor and setters let fastjson fill the envelope from the body.
     */
    public CalroriaResponse() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
