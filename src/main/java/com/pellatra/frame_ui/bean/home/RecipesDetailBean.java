/*
 * Holds one recipe's detail: summary, picture, timing, author and an ordered list of content
 * steps. Each step's content wraps an HTML fragment between an opening {@?tag=#n#} and a closing
 * {@/?tag=#n#} marker with the same n. In the sample the steps arrive with ids 3, 1, 2 and all
 * have sort 0, so their order comes from the list itself; nothing here sorts.
 */
package com.pellatra.frame_ui.bean.home;

import java.util.List;

//作育红橙
public class RecipesDetailBean {

    /**
     * id : 5
     * recipesCategoryId : 11
     * name : 菜谱名字b
     * recipesAbstract : 摘要sg
     * pic : http://lh3.googleusercontent.com/proxy/EoJn-bh2zw1AHVopslcf0whYVzeIPthBioZTNyp8R3QRZOktAMjbweYCqn2u9QlQPxAvr_S_WIxjhy4ZN077TADGFuyTw6IeadWJGNo
     * releaseTime : 2020-09-18 00:00:02
     * cancelTime : 2020-09-18 10:00:02
     * duration : 20
     * recipesContentVoList : [{"id":3,"recipesId":5,"content":"{@?tag=#1#}<p>步骤a--<img src='http://img.example/fe46243386464c248bd0ee96e243a5d4.png' width='60px'>--END<\/p>{@/?tag=#1#}","isName":0,"name":"EG","sort":0,"createTime":"2020-09-19 12:33:08","updateTime":"2020-09-19 12:33:20"},{"id":1,"recipesId":5,"content":"{@?tag=#4#}<p>步骤b--<img src='http://img.example/0579ac24966445a69272ba3bacbb1c70.png' width='60px'>--END<\/p>{@/?tag=#4#}","isName":0,"name":"EG","sort":0,"createTime":"2020-09-18 16:25:50","updateTime":"2020-09-18 16:30:00"},{"id":2,"recipesId":5,"content":"{@?tag=#7#}<p>步骤c--<img src='http://img.example/11cc8bfc9dbb4bc8a4159ca9b441d698.png' width='60px'>--END<\/p>{@/?tag=#7#}","isName":0,"name":"EG","sort":0,"createTime":"2020-09-18 16:28:43","updateTime":"2020-09-18 16:30:02"}]
     * searchStr : null
     * authorId : 1
     * sort : 4
     * status : 1
     * createTime : 2020-09-19 12:29:29
     * updateTime : 2020-09-18 16:19:42
     * newsAuthorVo : {"id":1,"phone":"00000000000","name":"示例作者","nickname":"示例昵称","headPic":"https://cdn.example/avatar.jpg","provinceId":null,"cityId":null,"createTime":"2020-09-04 15:11:29","updateTime":"2020-09-10 00:05:32"}
     */

    public Integer id;
    public Integer recipesCategoryId;
    public String name;
    public String recipesAbstract;
    public String pic;
    public String releaseTime;
    public String cancelTime;
    /**
     * Text, "20" in the sample.
     */
    public String duration;
    /**
     * Object here, while RecipesCategoryBean rows declare it String.
     */
    public Object searchStr;
    public Integer authorId;
    public Integer sort;
    public Integer status;
    public String createTime;
    public String updateTime;
    public NewsAuthorVoBean newsAuthorVo;
    /**
     * Not in the sample; as a Boolean wrapper it stays null when absent, so check before unboxing.
     */
    public Boolean isFollow;
    /**
     * Typed step list here, unlike the Object field of the same key in RecipesCategoryBean rows.
     */
    public List<RecipesContentVoListBean> recipesContentVoList;

    /**
     * Same fields as RecipesCategoryBean.RowsBean.NewsAuthorVoBean but a separate class.
     */
    public static class NewsAuthorVoBean {
        /**
         * id : 1
         * phone : 00000000000
         * name : 示例作者
         * nickname : 示例昵称
         * headPic : https://cdn.example/avatar.jpg
         * provinceId : null
         * cityId : null
         * createTime : 2020-09-04 15:11:29
         * updateTime : 2020-09-10 00:05:32
         */

        public Integer id;
        public String phone;
        public String name;
        public String nickname;
        public String headPic;
        public Object provinceId;
        public Object cityId;
        public String createTime;
        public String updateTime;
    }

    public static class RecipesContentVoListBean {
        /**
         * id : 3
         * recipesId : 5
         * content : {@?tag=#1#}<p>步骤a--<img src='http://img.example/fe46243386464c248bd0ee96e243a5d4.png' width='60px'>--END</p>{@/?tag=#1#}
         * isName : 0
         * name : EG
         * sort : 0
         * createTime : 2020-09-19 12:33:08
         * updateTime : 2020-09-19 12:33:20
         */

        public Integer id;
        public Integer recipesId;
        /**
         * HTML with img tags, wrapped in matching tag markers; the sample's n values are 1, 4 and
         * 7.
         */
        public String content;
        /**
         * Integer flag, 0 in every sample step.
         */
        public Integer isName;
        /**
         * "EG" in every sample step.
         */
        public String name;
        public Integer sort;
        public String createTime;
        public String updateTime;
    }
}
