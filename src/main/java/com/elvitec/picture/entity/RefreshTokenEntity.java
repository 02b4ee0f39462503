/*
 * Read-only pair of new tokens; with no setters, both stay null unless filled reflectively, as by
 * a JSON parser.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;

/**
 * 刷新 token 的结果。
 */
public class RefreshTokenEntity implements Serializable {

    private String accessToken;
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
