package com.pellatra.frame_ui.bean.home;

/**
 * Maps a city name to the ids used in later lookups.
 */
public class GetCityIdBean {

    /**
     * id : 1
     * provinceId : 1000000
     * city : 北京
     * cityId : 1010000
     * searchCity : 北京市
     */

    public Integer id;
    /**
     * The province id is kept as a String, while cityId is an Integer.
     */
    public String provinceId;
    public String city;
    public Integer cityId;
    public String searchCity;
}
