/*
 * Sorts beans by the string from getLetters, for letter-indexed lists, e.g. "A","#","@","B" sorts
 * to "#","A","B","@". Both letters must be non-null, since equals is called on each.
 */
package com.pellatra.frame_ui.utils;

import com.pellatra.frame_ui.bean.BaseLettersBean;
import com.pellatra.frame_ui.bean.contacts.ContactsBean;

import java.util.Comparator;

public class PinyinComparator<T extends BaseLettersBean> implements Comparator<T> {

    /**
     * An overload with the same ordering for ContactsBean arguments; sorting through the
     * Comparator interface calls compare(T, T) below, never this method.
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

    @Override
    public int compare(T o1, T o2) {
        // Puts "@" after everything and "#" first, with the rest in plain string order; equal
        // markers compare as equal.
        if (o1.getLetters().equals(o2.getLetters())) {
            return 0;
        } else if (o1.getLetters().equals("@") || o2.getLetters().equals("#")) {
            return 1;
        } else if (o1.getLetters().equals("#") || o2.getLetters().equals("@")) {
            return -1;
        } else {
            // Case-sensitive code-unit order.
            return o1.getLetters().compareTo(o2.getLetters());
        }
    }
}
