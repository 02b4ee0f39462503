/*
 * Read-only serializable holder of a Weibo user's id, screen name, profile image URL and gender;
 * no constructor or setter is shown, so in this code the fields keep their defaults: 0 for the id
 * and null for the strings.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;

/**
 * 微博用户信息（微博开放接口 users/show 的字段名）。gender "m" = 男。
 */
public class WbUserInfoEntity implements Serializable {

    private long id;
    private String screen_name;
    private String profile_image_url;
    private String gender;

    public long getId() {
        return id;
    }

    public String getScreen_name() {
        return screen_name;
    }

    public String getProfile_image_url() {
        return profile_image_url;
    }

    public String getGender() {
        return gender;
    }
}
