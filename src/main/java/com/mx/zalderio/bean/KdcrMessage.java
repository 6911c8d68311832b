/*
 * Models one message with an id, a type code, a click action with its JSON data, a title, a body,
 * a creation time and a read flag. Only status has a setter, so a caller can mark a message read
 * locally by writing 1 without rebuilding the object.
 */
package com.mx.zalderio.bean;

public class KdcrMessage {

    private int id;
    /**
     * 0 = order message, whose action is followed on click
     */
    private int type;
    /**
     * "h5_detail" or "good_detail"
     */
    private String action;
    /**
     * JSON text holding "url" or "good_id"
     */
    private String action_data;
    private String title;
    private String content;
    private String created_at;
    /**
     * 1 = read
     */
    private int status;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getAction() {
        return action;
    }

    public String getAction_data() {
        return action_data;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getStatus() {
        return status;
    }

    /**
     * This is the only mutable field; writing 1 matches the read value documented on the field.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
