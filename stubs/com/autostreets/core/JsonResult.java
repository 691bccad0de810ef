/*
 * Stand-in for the maker's framework: the answer of a call, with its outcome, message and data.
 */
package com.autostreets.core;

import java.io.Serializable;

public class JsonResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean success;
    private String msg;
    private Object data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
