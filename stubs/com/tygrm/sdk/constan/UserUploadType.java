// Stand-in for the channel SDK's role report types (com.tygrm.sdk is served by no registry).
package com.tygrm.sdk.constan;

public enum UserUploadType {
    CREATE_ROLE, UPGRADE, JOIN_SERVER
}
