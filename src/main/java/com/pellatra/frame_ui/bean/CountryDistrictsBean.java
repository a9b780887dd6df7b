/*
 * Tags each district with the uppercase first letter of its localName's pinyin, or "#" when that
 * letter is not A to Z, then sorts the districts by that tag with PinyinComparator.
 */
package com.pellatra.frame_ui.bean;

import com.pellatra.frame_ui.utils.PinyinUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 地区
 *
 */

public class CountryDistrictsBean extends BaseLettersBean implements Serializable {

    public String areaNumber;
    public String localName;



    /**
     * Returns a new list holding the same bean instances, each changed in place by setLetters.
     * Null or empty input yields a new empty list.
     */
    public static List<CountryDistrictsBean> convert(List<CountryDistrictsBean> datas) {
        if (datas == null || datas.isEmpty()) {
            return new ArrayList<>();
        }

        PinyinComparator mComparator = new PinyinComparator();
        List<CountryDistrictsBean> result = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            CountryDistrictsBean data = datas.get(i);
            String pingyin = PinyinUtils.getPingYin(data.localName);
            String firstWord = pingyin.substring(0, 1).toUpperCase();
            if (firstWord.matches("[A-Z]")) {
                data.setLetters(firstWord.toUpperCase());
            } else {
                data.setLetters("#");
            }
            result.add(data);
        }
        // Collections.sort is stable, so districts that share a letter keep their input order.
        Collections.sort(result, mComparator);
        return result;
    }

}
