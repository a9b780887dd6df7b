/*
 * Orders BaseLettersBean subclasses by their letters tag, so index lists come out as "#", then A
 * to Z, then "@".
 */
package com.pellatra.frame_ui.bean;

import com.pellatra.frame_ui.bean.contacts.ContactsBean;

import java.util.Comparator;

/**
 * 姓名对比器
 *
 */
public class PinyinComparator<T extends BaseLettersBean> implements Comparator<T> {

    /**
     * Overload that takes ContactsBean directly and applies the same rules as the generic compare
     * below.
     */
    public int compare(ContactsBean o1, ContactsBean o2) {
        if (o1.getLetters().equals(o2.getLetters())) {
            return 0;
        } else if (o1.getLetters().equals("@") || o2.getLetters().equals("#")) {
            return 1;
        } else if (o1.getLetters().equals("#") || o2.getLetters().equals("@")) {
            return -1;
        } else {
            return o1.getLetters().compareTo(o2.getLetters());
        }
    }

    /**
     * "#" sorts before letters and "@" sorts after them; two equal markers compare as 0.
     */
    @Override
    public int compare(T o1, T o2) {
        if (o1.getLetters().equals(o2.getLetters())) {
            return 0;
        } else if (o1.getLetters().equals("@") || o2.getLetters().equals("#")) {
            return 1;
        } else if (o1.getLetters().equals("#") || o2.getLetters().equals("@")) {
            return -1;
        } else {
            // Any other pair uses plain String order, so the tags ["B","@","A","#"] sort to
            // ["#","A","B","@"].
            return o1.getLetters().compareTo(o2.getLetters());
        }
    }
}
