/*
 * Builds alphabetical contact index lists from three sources: rows of the Contacts table, a
 * ContactsResult response, and the string array resource R.array.date. Each path makes a new
 * ContactsBean per entry and fills what that source offers. It then tags the bean with the
 * uppercase first letter of the name's pinyin, or "#" when that letter is not A to Z. Last, it
 * sorts the result with PinyinComparator so that "#" entries come first.
 */
package com.pellatra.frame_ui.bean.contacts;

import android.content.Context;
import android.text.TextUtils;

import com.pellatra.frame_bus.api.request.ContactsResult;
import com.pellatra.frame_bus.data.db.tables.Contacts;
import com.pellatra.frame_ui.R;
import com.pellatra.frame_ui.bean.BaseLettersBean;
import com.pellatra.frame_ui.bean.PinyinComparator;
import com.pellatra.frame_ui.utils.PinyinUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ContactsBean extends BaseLettersBean implements Serializable {

    //数据源=======================================================================================================
    public String name;
    /**
     * The phone fields, avatar and both status values are set only by the ContactsResult
     * conversion; the other paths leave them null or 0.
     */
    public String phoneNum;
    public String ccCode;
    public String avatar;
    /**
     * status is copied from the response's symptom, and statusCDC from symptomsCDC.
     */
    public int status;
    public int statusCDC;

    /**
     * Copies only remarkName into name. Null or empty input returns a new empty list.
     */
    public static List<ContactsBean> convert(List<Contacts> datas) {
        if (datas == null || datas.isEmpty()) {
            return new ArrayList<>();
        }

        PinyinComparator mComparator = new PinyinComparator();
        List<ContactsBean> result = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            Contacts data =  datas.get(i);
            ContactsBean contactsBean = new ContactsBean();
            contactsBean.name = data.remarkName;

            String pingyin = PinyinUtils.getPingYin(data.remarkName);
            // As in the other convert overload, an empty pinyin string goes under "#".
            String firstWord = TextUtils.isEmpty(pingyin) ? "" : pingyin.substring(0, 1).toUpperCase();
            if (firstWord.matches("[A-Z]")) {
                contactsBean.setLetters(firstWord.toUpperCase());
            } else {
                contactsBean.setLetters("#");
            }
            result.add(contactsBean);
        }
        Collections.sort(result, mComparator);
        return result;
    }

    /**
     * Maps phone to phoneNum, cc_code to ccCode and icon to avatar. It returns a new empty list
     * when data.data is null or empty.
     */
    public static List<ContactsBean> convert(ContactsResult data) {
        if (data.data == null || data.data.isEmpty()) {
            return new ArrayList<>();
        }

        PinyinComparator mComparator = new PinyinComparator();
        List<ContactsBean> result = new ArrayList<>();
        for (int i = 0; i < data.data.size(); i++) {
            ContactsResult.ContactsBean someData = data.data.get(i);
            ContactsBean contactsBean = new ContactsBean();
            contactsBean.name = someData.name;
            contactsBean.phoneNum = someData.phone;
            contactsBean.ccCode = someData.cc_code;
            contactsBean.avatar = someData.icon;
            contactsBean.status = someData.symptom;
            contactsBean.statusCDC = someData.symptomsCDC;
            // firstWord stays empty when the pinyin is empty; an empty string fails [A-Z], so such
            // a name lands under "#".
            String firstWord = "";
            String pingyin = PinyinUtils.getPingYin(someData.name);
            if (!TextUtils.isEmpty(pingyin)) {
                firstWord = pingyin.substring(0, 1).toUpperCase();
            }
            if (firstWord.matches("[A-Z]")) {
                contactsBean.setLetters(firstWord.toUpperCase());
            } else {
                contactsBean.setLetters("#");
            }
            result.add(contactsBean);
        }
        // The sort is stable, so contacts that share a letter keep the response's order.
        Collections.sort(result, mComparator);
        return result;
    }


    /**
     * Builds entries from the resource strings alone and sets only name and letters.
     */
    public static List<ContactsBean> getContactsList(Context context) {
        PinyinComparator mComparator = new PinyinComparator();
        //需要加载的数据源
        final String[] date = context.getResources().getStringArray(R.array.date);

        final List<ContactsBean> contactsList = new ArrayList<>();
        for (int i = 0; i < date.length; i++) {
            ContactsBean contactsBean = new ContactsBean();
            contactsBean.name = date[i];
            //拿到要展示的数据源首字母
            String firstWord = PinyinUtils.getPingYin(date[i]).substring(0, 1).toUpperCase();
            if (firstWord.matches("[A-Z]")) {
                contactsBean.setLetters(firstWord.toUpperCase());
            } else {
                contactsBean.setLetters("#");
            }
            contactsList.add(contactsBean);
        }


        // The sort is stable, so entries that share a letter keep the resource array's order.
        Collections.sort(contactsList, mComparator);
        return contactsList;
    }


}
