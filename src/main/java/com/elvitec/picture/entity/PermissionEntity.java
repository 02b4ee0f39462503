/*
 * Pairs a permission's display name with its explanation text for one row of the privacy page; the
 * setters return this, so a list of rows can be built from chained expressions, and unset text
 * stays null.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;

/**
 * 隐私协议页列出的一项权限：名称与用途说明。
 */
public class PermissionEntity implements Serializable {

    private String permissionName;
    private String permissionContent;

    public String getPermissionName() {
        return permissionName;
    }

    public PermissionEntity setPermissionName(String permissionName) {
        this.permissionName = permissionName;
        return this;
    }

    public String getPermissionContent() {
        return permissionContent;
    }

    public PermissionEntity setPermissionContent(String permissionContent) {
        this.permissionContent = permissionContent;
        return this;
    }
}
