// Stand-in for the channel SDK's payment result (com.tygrm.sdk is served by no registry).
package com.tygrm.sdk.bean;

public class TYRPayBean {

    private final String msg;

    public TYRPayBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
