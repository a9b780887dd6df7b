/*
 * Holds comment counts by rating, plus the picture and total counts; TagBean.getCommentTags
 * formats these into its filter labels.
 */
package com.pellatra.frame_ui.bean.product;

import java.io.Serializable;

public class ProductCommentCount implements Serializable {

    public int highCount;
    public int mediumCount;
    public int poorCount;
    public int picCount;
    public int totalCount;

}
