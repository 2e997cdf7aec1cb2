package com.calroria.middleware.socket.model;

/**
 * A message the server pushes over the socket: its type (e.g. "app.daily-task"), the action on
 * the item ("Create", "Update" or "Delete") and the item itself.
 */
public class SocketMessage {

    private String type;
    private String action;
    /**
     * Left as the parsed JSON value; readers convert it according to type.
     */
    private Object content;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public Object getContent() {
        return content;
    }

    public void setContent(Object content) {
        this.content = content;
    }
}
