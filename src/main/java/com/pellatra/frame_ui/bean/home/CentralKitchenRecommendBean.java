/*
 * Holds one recommended category with its display colour and the products linked to it; it and its
 * nested product entries are Serializable so the whole object can be passed as one unit.
 */
package com.pellatra.frame_ui.bean.home;

import java.io.Serializable;
import java.util.List;

public class CentralKitchenRecommendBean  implements Serializable {


    /**
     * id : 3
     * name : 木薯
     * delFlag : 0
     * createTime : 2020-09-01 16:13:10
     * sort : 0
     * colour : #ffaa00
     * productMechanismVoList : [{"id":3,"productId":1305780261393960961,"productName":"永盛果蔬  100kg","mechanismId":3,"sort":0,"createTime":"2020-09-01 16:13:19","updateTime":null},{"id":4,"productId":1304196866597896193,"productName":"ffgdsg","mechanismId":3,"sort":0,"createTime":"2020-09-01 16:13:28","updateTime":null},{"id":5,"productId":1304022720321609729,"productName":"God Choice ZOIROW 饲料 100kg","mechanismId":3,"sort":0,"createTime":"2020-09-01 16:13:37","updateTime":null}]
     */

    public Integer id;
    public String name;
    public String delFlag;
    public String createTime;
    public Integer sort;
    /**
     * Colour sent as a hex string such as #ffaa00.
     */
    public String colour;
    /**
     * Products under this category; in the sample each entry's mechanismId equals this object's
     * id, 3.
     */
    public List<ProductMechanismVoListBean> productMechanismVoList;

    public static class ProductMechanismVoListBean implements Serializable{
        /**
         * id : 3
         * productId : 1305780261393960961
         * productName : 永盛果蔬  100kg
         * mechanismId : 3
         * sort : 0
         * createTime : 2020-09-01 16:13:19
         * updateTime : null
         */

        public Integer id;
        /**
         * Long because ids such as 1305780261393960961 exceed the int range.
         */
        public Long productId;
        public String productName;
        public Integer mechanismId;
        public Integer sort;
        public String createTime;
        /**
         * Object since the sample sends null, so no concrete type is fixed.
         */
        public Object updateTime;
    }
}
