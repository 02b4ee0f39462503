/*
 * Read-only login result holding two tokens and the user identifier; with no setters, the values
 * come only from reflective filling such as JSON parsing and otherwise stay null.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;

/**
 * 登录结果。identifier 是用户的唯一标识（存为 WX_UNION_ID）。
 */
public class LoginInfo implements Serializable {

    private String accessToken;
    private String refreshToken;
    private String identifier;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getIdentifier() {
        return identifier;
    }
}
