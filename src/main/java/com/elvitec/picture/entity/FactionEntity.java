/*
 * Carries one int resource id for a home-screen entry; the setter returns this, so an entry can be
 * created and filled in one chained expression.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;

/**
 * 首页功能入口的一项，homeRes 是图标资源。
 */
public class FactionEntity implements Serializable {

    private int homeRes;

    public int getHomeRes() {
        return homeRes;
    }

    public FactionEntity setHomeRes(int homeRes) {
        this.homeRes = homeRes;
        return this;
    }
}
