package com.pellatra.frame_ui.bean.home;

import java.util.List;

//商城搜索
public class GetKwProductBean {


    /**
     * pageSize : 15
     * pageCurrent : 1
     * totalPage : 1
     * totalCount : 14
     * list : [{"deleted":false,"params":{},"productId":1305780261393960961,"barCode":null,"code":null,"specification":null,"category":1305124360658894850,"label":"3,1311821926228643841","warehouse":1305128431146979330,"unit":10,"supplier":null,"brand":null,"name":"永盛果蔬  100kg","keyword":"永盛果蔬","price":31309.84,"marketPrice":23829.60,"stockNum":850,"productState":0,"volume":null,"weight":null,"mainImg":"http://203.0.113.10/group1/M00/00/63/Sn1c_l8ulQqAZZ3DAABC79qCJCE826.png","productImg":"221124","productDescribe":"水果蔬菜","productDetails":"<p><img alt=\"\" src=\"http://203.0.113.10/group1/M00/00/63/Sn1c_l8ulQqAZZ3DAABC79qCJCE826.png\" style=\"height:0.59in; width:1.68in\" width=\"161\" height=\"56\" data-mce-src=\"http://203.0.113.10/group1/M00/00/63/Sn1c_l8ulQqAZZ3DAABC79qCJCE826.png\" blog=\"null\"><\/p>","recommendType":1,"isPromotion":null,"ispromotion":null,"promotionStart":null,"promotionEnd":null,"isFullReduction":null,"isfullreduction":null,"fullreductionNum":null,"fullreductionPrice":null,"salesVolume":0,"isMaxBuy":null,"ismaxbuy":null,"maxbuyStart":null,"maxbuyEnd":null,"maxbuyNum":null,"maxbuyExplain":null,"isLadderPrice":null,"isladderprice":null,"ladderNum":null,"ladderPrice":null,"isFreight":null,"isfreight":null,"defaultExpress":null,"templateId":null,"promotionPrice":null,"productUrl":null,"productVideo":null,"params":{},"parmas":null,"productOrder":null,"labelList":["保健品"],"minorderNum":null,"remark":null,"infoId":null,"shopId":1304023192256614402,"shopName":"示例店铺","searchValue":null,"createBy":"00000000000","createTime":"2020-10-02 17:15:10","updateBy":null,"updateTime":"2020-10-02 17:15:10","returnGoods":"12","silverPrice":8190.05,"goldPrice":38090.08,"costPrice":38282.49,"authorId":null,"isRecommend":null,"totalShareNum":null,"totalTransmitNum":null,"totalFollowNum":null,"authorName":null,"followNum":2,"copperPrice":58776.45,"isfocus":null,"unitName":"10"}]
     */

    public Integer pageSize;
    /**
     * One page of product search results, with paging counters and the product rows.
     */
    public Integer pageCurrent;
    public Integer totalPage;
    public Integer totalCount;
    public List<ListBean> list;

    /**
     * One product row. Large ids use Long because values such as 1305780261393960961 are larger
     * than the int range.
     */
    public static class ListBean {
        /**
         * deleted : false
         * params : {}
         * productId : 1305780261393960961
         * barCode : null
         * code : null
         * specification : null
         * category : 1305124360658894850
         * label : 3,1311821926228643841
         * warehouse : 1305128431146979330
         * unit : 10
         * supplier : null
         * brand : null
         * name : 永盛果蔬  100kg
         * keyword : 永盛果蔬
         * price : 31309.84
         * marketPrice : 23829.60
         * stockNum : 850
         * productState : 0
         * volume : null
         * weight : null
         * mainImg : http://203.0.113.10/group1/M00/00/63/Sn1c_l8ulQqAZZ3DAABC79qCJCE826.png
         * productImg : 221124
         * productDescribe : 水果蔬菜
         * productDetails : <p><img alt="" src="http://203.0.113.10/group1/M00/00/63/Sn1c_l8ulQqAZZ3DAABC79qCJCE826.png" style="height:0.59in; width:1.68in" width="161" height="56" data-mce-src="http://203.0.113.10/group1/M00/00/63/Sn1c_l8ulQqAZZ3DAABC79qCJCE826.png" blog="null"></p>
         * recommendType : 1
         * isPromotion : null
         * ispromotion : null
         * promotionStart : null
         * promotionEnd : null
         * isFullReduction : null
         * isfullreduction : null
         * fullreductionNum : null
         * fullreductionPrice : null
         * salesVolume : 0
         * isMaxBuy : null
         * ismaxbuy : null
         * maxbuyStart : null
         * maxbuyEnd : null
         * maxbuyNum : null
         * maxbuyExplain : null
         * isLadderPrice : null
         * isladderprice : null
         * ladderNum : null
         * ladderPrice : null
         * isFreight : null
         * isfreight : null
         * defaultExpress : null
         * templateId : null
         * promotionPrice : null
         * productUrl : null
         * productVideo : null
         * params : {}
         * parmas : null
         * productOrder : null
         * labelList : ["保健品"]
         * minorderNum : null
         * remark : null
         * infoId : null
         * shopId : 1304023192256614402
         * shopName : 示例店铺
         * searchValue : null
         * createBy : 00000000000
         * createTime : 2020-10-02 17:15:10
         * updateBy : null
         * updateTime : 2020-10-02 17:15:10
         * returnGoods : 12
         * silverPrice : 8190.05
         * goldPrice : 38090.08
         * costPrice : 38282.49
         * authorId : null
         * isRecommend : null
         * totalShareNum : null
         * totalTransmitNum : null
         * totalFollowNum : null
         * authorName : null
         * followNum : 2
         * copperPrice : 58776.45
         * isfocus : null
         * unitName : 10
         */

        public ParamsBean params;
        /**
         * A 19-digit value such as 1305780261393960961 needs a 64-bit Long.
         */
        public Long productId;
        public String barCode;
        public String code;
        public String specification;
        /**
         * The category id is a Long for the same reason as productId, for example
         * 1305124360658894850.
         */
        public Long category;
        public String categoryname;
        /**
         * The labels are one comma-separated string, for example "3,1311821926228643841";
         * labelList holds the display names.
         */
        public String label;
        /**
         * The warehouse id is also larger than the int range, for example 1305128431146979330.
         */
        public Long warehouse;
        public Integer unit;
        public Object supplier;
        public Object brand;
        public String name;
        public String keyword;
        /**
         * The prices are Doubles and can be null. The sample shows 31309.84 for price and 23829.60
         * for marketPrice.
         */
        public Double price;
        public Double marketPrice;
        public Integer stockNum;
        public Integer stockWarning;
        public Integer productState;
        public Object volume;
        public Object weight;
        public String mainImg;
        public String productImg;
        public String productDescribe;
        /**
         * Holds HTML markup as sent, including img tags.
         */
        public String productDetails;
        public Integer recommendType;
        /**
         * The promotion, full-reduction, max-buy and ladder fields are Objects because the sample
         * sends null for all of them.
         */
        public Object ispromotion;
        public Object promotionStart;
        public Object promotionEnd;
        public Object isfullreduction;
        public Object fullreductionNum;
        public Object fullreductionPrice;
        /**
         * Total sales, sent under the salesVolume key, for example 0 in the sample.
         */
        public Integer salesVolume;
        public Object ismaxbuy;
        public Object maxbuyStart;
        public Object maxbuyEnd;
        public Object maxbuyNum;
        public Object maxbuyExplain;
        public Object isladderprice;
        public Object ladderNum;
        public Object ladderPrice;
        public Object isfreight;
        public Object defaultExpress;
        public Object templateId;
        public Object promotionPrice;
        public Object productUrl;
        public Object productVideo;
        public Object productOrder;
        /**
         * Display names for the label ids, for example ["保健品"].
         */
        public List<String> labelList;
        public Object minorderNum;
        public Object remark;
        public Object infoId;
        /**
         * The shop id is larger than the int range, for example 1304023192256614402.
         */
        public Long shopId;
        public String shopName;
        public Object searchValue;
        public String createBy;
        public String createTime;
        public String updateBy;
        public String updateTime;
        public String returnGoods;
        /**
         * The tier prices are separate Doubles, for example silverPrice 8190.05, goldPrice
         * 38090.08 and copperPrice 58776.45.
         */
        public Double silverPrice;
        public Double goldPrice;
        public Double costPrice;
        /**
         * This name does not match the isRecommend key in the sample, so it is filled only when
         * the key matches exactly.
         */
        public Integer isrecommend;
        public Integer followNum;
        public Double copperPrice;
        public String unitName;
        public Object unitType;
        public Object attributeList;

        /**
         * Empty, so any keys inside params are dropped when this class is filled.
         */
        public static class ParamsBean {
        }
    }
}
