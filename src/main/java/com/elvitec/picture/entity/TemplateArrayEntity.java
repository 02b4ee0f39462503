package com.elvitec.picture.entity;

import java.io.Serializable;

/**
 * 编辑页各分页共用的模板数据；PictureEditFragmentPagerAdapter 只把它原样交给 FragmentFactory，
 * which does not read it: no member is called on it.
 */
public class TemplateArrayEntity implements Serializable {
}
