/*
 * Describes one news article with its counters, media, author and linked product, and nests the
 * picture, content-block, author and product types as inner classes. Read, comment, share and
 * follow counts become short strings by one shared rule. Above 10000 the count is divided by 10000
 * and W is appended, above 1000 it is divided by 1000 and k is appended, and otherwise the plain
 * number is used. The readStr field caches that string for totalRead and is refreshed by
 * getReadStr, setReadStr and setTotalRead, but not by direct writes to the public totalRead field.
 */
package com.pellatra.frame_ui.bean.news;

import java.io.Serializable;
import java.util.List;

public class NewsModel implements Serializable {
    public int id;
    public int num;
    public String name;
    public String newsAbstract;
    public String videoUrl;
    public String releaseTime;
    public int isSpecial;
    public int authorId;
    public int isBase;
    public int isFocus;
    public int newsCategoryId;
    public int status;
    public int totalRead;
    public int productMarketId;
    public int sort;
    public String createTime;
    public String updateTime;
    public int provinceId;
    public int cityId;
    public int displayMode;
    public List<NewsImage> newsPicVoList;
    public NewsAuthor newsAuthorVo;
    public String searchStr;
    /**
     * Derived text for totalRead; it goes stale after a direct write to totalRead until one of the
     * three refreshing methods runs.
     */
    public String readStr;
    public List<NewContent> newsContentVoList;
    /**
     * The field and its type share the name productVo, which is the inner class declared at the
     * end.
     */
    public productVo productVo;
    public String content;
    public String cancelTime;
    public int shareNum;
    public int followNum;
    public int evaluateCount;
    /**
     * Boxed, so it is null when nothing was assigned, unlike the int counters, which default to 0.
     */
    public Boolean isFollow;

    public productVo getProductVo() {
        return productVo;
    }

    public void setProductVo(productVo productVo) {
        this.productVo = productVo;
    }

    public NewsModel() {
    }

    /**
     * Recomputes readStr from totalRead on every call before returning it, so the result always
     * matches the current count. For example, 15500 gives 15500 / 10000 = 1 and "1W", while 10000
     * is not above 10000 and gives "10k". A value of 1000 stays "1000", and integer division
     * truncates, so 19999 also gives "1W".
     */
    public String getReadStr() {
        if (totalRead > 10000) {
            readStr = totalRead / 10000 + "W";
        } else if (totalRead > 1000) {
            readStr = totalRead / 1000 + "k";
        } else {
            readStr = totalRead + "";
        }
        return readStr;
    }


    /**
     * Static, so it formats any count without an instance, using the same thresholds: 2500 becomes
     * "2k" and 999 stays "999". Zero and negative counts fall through to the plain number.
     */
    public static String getEvaluateNum(int evaluateNum) {
        String commentStr;
        if (evaluateNum > 10000) {
            commentStr = evaluateNum / 10000 + "W";
        } else if (evaluateNum > 1000) {
            commentStr = evaluateNum / 1000 + "k";
        } else {
            commentStr = evaluateNum + "";
        }
        return commentStr;
    }

    /**
     * Same rule as getEvaluateNum, applied to share counts; 12000 becomes "1W".
     */
    public static String getShareNum(int shareNum) {
        String shareStr;
        if (shareNum > 10000) {
            shareStr = shareNum / 10000 + "W";
        } else if (shareNum > 1000) {
            shareStr = shareNum / 1000 + "k";
        } else {
            shareStr = shareNum + "";
        }
        return shareStr;
    }

    /**
     * Same rule again, for follow counts; exactly 1000 is not above 1000 and prints as "1000".
     */
    public static String getFollowNum(int followNum) {
        String followStr;
        if (followNum > 10000) {
            followStr = followNum / 10000 + "W";
        } else if (followNum > 1000) {
            followStr = followNum / 1000 + "k";
        } else {
            followStr = followNum + "";
        }
        return followStr;
    }

    /**
     * Performs the same computation as getReadStr but returns nothing, for callers that read the
     * readStr field afterwards.
     */
    public void setReadStr() {
        if (totalRead > 10000) {
            readStr = totalRead / 10000 + "W";
        } else if (totalRead > 1000) {
            readStr = totalRead / 1000 + "k";
        } else {
            readStr = totalRead + "";
        }
    }


    public List<NewContent> getNewsContentVoList() {
        return newsContentVoList;
    }

    public void setNewsContentVoList(List<NewContent> newsContentVoList) {
        this.newsContentVoList = newsContentVoList;
    }

    /**
     * Boxes the int field on return, so the result is never null.
     */
    public Integer getDisplayMode() {
        return displayMode;
    }

    /**
     * Unboxes the argument into the int field, so passing null throws NullPointerException; setId
     * and setNum behave the same way.
     */
    public void setDisplayMode(Integer displayMode) {
        this.displayMode = displayMode;
    }

    public List<NewsImage> getNewsPicVoList() {
        return newsPicVoList;
    }

    public void setNewsPicVoList(List<NewsImage> newsPicVoList) {
        this.newsPicVoList = newsPicVoList;
    }

    public NewsAuthor getNewsAuthorVo() {
        return newsAuthorVo;
    }

    public void setNewsAuthorVo(NewsAuthor newsAuthorVo) {
        this.newsAuthorVo = newsAuthorVo;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNewsAbstract() {
        return newsAbstract;
    }

    public void setNewsAbstract(String newsAbstract) {
        this.newsAbstract = newsAbstract;
    }

    public Integer getTotalRead() {
        return totalRead;
    }

    /**
     * Derives readStr from the incoming value before storing it, which keeps the cached text in
     * step with totalRead. A null argument throws NullPointerException at the first comparison,
     * before either field changes.
     */
    public void setTotalRead(Integer totalRead) {
        if (totalRead > 10000) {
            this.readStr = totalRead / 10000 + "W";
        } else if (totalRead > 1000) {
            this.readStr = totalRead / 1000 + "k";
        } else {
            this.readStr = totalRead + "";
        }
        this.totalRead = totalRead;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String VideoUrl) {
        this.videoUrl = VideoUrl;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    /**
     * Returns the stored int as is; the shown code never maps it to true or false, so callers
     * compare the value themselves, and isBase and isFocus behave alike.
     */
    public int isSpecial() {
        return isSpecial;
    }

    public void setSpecial(int special) {
        isSpecial = special;
    }

    public int isBase() {
        return isBase;
    }

    public void setBase(int base) {
        isBase = base;
    }

    public int isFocus() {
        return isFocus;
    }

    public void setFocus(int focus) {
        isFocus = focus;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Inner (non-static) class, so each instance keeps a reference to an enclosing NewsModel.
     * Creating one needs an outer instance, and serializing one also serializes that NewsModel.
     * NewsImage, NewsAuthor and productVo are declared the same way.
     */
    public class NewContent implements Serializable {

        public int id;
        public int newsId;
        public String content;
        public int isName;
        public int sort;
        public int agriculturalId;
        public String createTime;
        public String updateTime;
        public String name;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * One picture entry of newsPicVoList; the Integer accessors box and unbox newsId, so
     * setNewsId(null) throws NullPointerException.
     */
    public class NewsImage implements Serializable {

        public int id;
        public int newsId;
        public String name;
        public String picUrl;
        public int isDelete;
        public int sort;
        public String createTime;
        public String updateTime;

        public Integer getNewsId() {
            return newsId;
        }

        public void setNewsId(Integer newsId) {
            this.newsId = newsId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }
    }

    /**
     * id, nickname and name are private and reachable only through the accessors, while the other
     * fields are public; provinceId, cityId, phone and the timestamps have no accessors.
     */
    public class NewsAuthor implements Serializable {

        private int id;
        private String nickname;
        private String name;
        public String headPic;
        public String phone;
        public String createTime;
        public String updateTime;
        public int provinceId;
        public int cityId;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHeadPic() {
            return headPic;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
        }
    }

    /**
     * Every field is private and exposed through a paired getter and setter. minorderNum,
     * specification and smsActivityProductVo are typed Object, so they accept any value shape, and
     * callers must check the runtime type before use.
     */
    public class productVo implements Serializable {

        private long productId;
        private String name;
        private double price;
        private double marketPrice;
        private String mainImg;
        private Object minorderNum;
        private String unitName;
        private long infoId;
        private Object specification;
        private int productType;
        private int cartNum;
        private Object smsActivityProductVo;

        public long getProductId() {
            return productId;
        }

        public void setProductId(long productId) {
            this.productId = productId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(double marketPrice) {
            this.marketPrice = marketPrice;
        }

        public String getMainImg() {
            return mainImg;
        }

        public void setMainImg(String mainImg) {
            this.mainImg = mainImg;
        }

        public Object getMinorderNum() {
            return minorderNum;
        }

        public void setMinorderNum(Object minorderNum) {
            this.minorderNum = minorderNum;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public long getInfoId() {
            return infoId;
        }

        public void setInfoId(long infoId) {
            this.infoId = infoId;
        }

        public Object getSpecification() {
            return specification;
        }

        public void setSpecification(Object specification) {
            this.specification = specification;
        }

        public int getProductType() {
            return productType;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }

        public int getCartNum() {
            return cartNum;
        }

        public void setCartNum(int cartNum) {
            this.cartNum = cartNum;
        }

        public Object getSmsActivityProductVo() {
            return smsActivityProductVo;
        }

        public void setSmsActivityProductVo(Object smsActivityProductVo) {
            this.smsActivityProductVo = smsActivityProductVo;
        }
    }

}
