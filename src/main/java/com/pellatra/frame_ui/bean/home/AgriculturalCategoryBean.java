/*
 * Holds one agricultural category node as public fields filled from a JSON response, with child
 * categories nested in the same type to form a tree.
 */
package com.pellatra.frame_ui.bean.home;

import java.util.List;

public class AgriculturalCategoryBean {


    /**
     * id : 1
     * parentId : 0
     * name : 农田农学
     * logo : http://lh3.googleusercontent.com/proxy/EoJn-bh2zw1AHVopslcf0whYVzeIPthBioZTNyp8R3QRZOktAMjbweYCqn2u9QlQPxAvr_S_WIxjhy4ZN077TADGFuyTw6IeadWJGNo
     * level : 1
     * sort : 0
     * showStatus : 1
     * fieldType : 0
     * jumpUrl : null
     * createTime : 2020-10-21 09:17:05
     * delFlag : 0
     * categoryBeanList : []
     */

    public Integer id;
    public Integer parentId;
    public String name;
    public String logo;
    public Integer level;
    public Integer sort;
    public Integer showStatus;
    /**
     * Primitive int, so a missing fieldType leaves it 0 rather than null.
     */
    public int fieldType;
    public String jumpUrl;
    public String createTime;
    public String delFlag;
    /**
     * Children of this node, same type, so the list can nest to any depth; the sample sends it
     * empty.
     */
    public List<AgriculturalCategoryBean> categoryBeanList;
    public Integer isIndex;
}
