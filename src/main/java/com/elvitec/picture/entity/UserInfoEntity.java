/*
 * Read-only profile of the logged-in user; with no setters, every field comes from reflective
 * filling such as JSON parsing and otherwise stays null or 0.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;

/**
 * 本应用的用户信息，登录后存入 USER_INFO。sex 1 = 男, 2 = 女。
 */
public class UserInfoEntity implements Serializable {

    private String identifier;
    private String nickName;
    private String avatarUrl;
    private String phone;
    private String email;
    /**
     * An absent key leaves 0, which is neither listed value; nothing here checks the range.
     */
    private int sex;
    private String birthday;

    public String getIdentifier() {
        return identifier;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public int getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    @Override
    public String toString() {
        // Prints every field; null strings appear as "null" through string concatenation.
        return "UserInfoEntity{identifier=" + identifier + ", nickName=" + nickName + ", avatarUrl=" + avatarUrl
                + ", phone=" + phone + ", email=" + email + ", sex=" + sex + ", birthday=" + birthday + "}";
    }
}
