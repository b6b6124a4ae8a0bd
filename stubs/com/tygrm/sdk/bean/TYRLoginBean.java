// Stand-in for the channel SDK's sign-in result (com.tygrm.sdk is served by no registry).
package com.tygrm.sdk.bean;

public class TYRLoginBean {

    private final String sID;
    private final String token;

    public TYRLoginBean(String sID, String token) {
        this.sID = sID;
        this.token = token;
    }

    public String getsID() {
        return sID;
    }

    public String getToken() {
        return token;
    }
}
