/*
 * Validates form input with regular expressions. The results are inverted between methods: the two
 * password checks and authorityLimitBF return true when input is rejected, while isMobileNO and
 * isQQOrWX return true when it is accepted. Only the password checks show a toast.
 */
package com.pellatra.frame_ui.utils;

import android.text.TextUtils;

import com.pellatra.frame_ui.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 密码限制工具
 */
public class PasswordLimitUtil {

    /**
     * 前端密码限制
     * 0-9，a-z ，A-Z,不能全为数字或全为字母，6--16位
     *
     * @param et_set_pwd_password_str false 无问题
     *                                true  出现问题
     */
    public static boolean passwordLimit(String et_set_pwd_password_str) {
        Pattern allDigits = Pattern.compile("[0-9]*");
        Pattern allLetters = Pattern.compile("[a-zA-Z]+");
        Pattern lettersAndDigits = Pattern.compile("[A-Za-z0-9]+");
        // Input must be non-null. Only 6–16 characters of letters and digits that mix both pass,
        // e.g. "abc123" passes but "abcdef" and "123456" fail.
        if (et_set_pwd_password_str.length() < 6 || et_set_pwd_password_str.length() > 16 || allDigits.matcher(et_set_pwd_password_str).matches() || allLetters.matcher(et_set_pwd_password_str).matches() || !lettersAndDigits.matcher(et_set_pwd_password_str).matches()) {
            ToastUtil.showToast(R.string.toast_input_pwd_length);
            return true;
        }
        return false;
    }

    /**
     * 判断手机格式是否正确
     */
    public static boolean isMobileNO(String mobiles) {
        if (TextUtils.isEmpty(mobiles)) return false;
        // Eleven digits starting with 1; null or empty returns false before matching.
        Pattern p = Pattern.compile("^1[0-9]{10}$");
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }

    /**
     * QQ或微信判断
     */
    public static boolean isQQOrWX(String mobiles) {
        if (TextUtils.isEmpty(mobiles)) return false;
        // A letter, then 5–19 letters, digits, hyphens or underscores, so 6–20 characters in
        // total.
        Pattern p = Pattern.compile("^[a-zA-Z]([-_a-zA-Z0-9]{5,19})$");
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }


    /**
     * 设置我的相册中权限设置密码限制 前端密码限制
     * 0-9，a-z ，A-Z，6--12位
     *
     * @param et_set_pwd_password_str false 无问题
     *                                true  出现问题
     */
    public static boolean passwordLimitBF(String et_set_pwd_password_str) {
        Pattern lettersAndDigits = Pattern.compile("^[a-zA-Z0-9]{6,12}$");
        // Unlike passwordLimit, all-digit or all-letter input such as "123456" is accepted here.
        if (et_set_pwd_password_str.length() < 6 || et_set_pwd_password_str.length() > 12 || !lettersAndDigits.matcher(et_set_pwd_password_str).matches()) {
            ToastUtil.showToast(R.string.add_my_album_authority_password_set_tip);
            return true;
        }
        return false;
    }

    /**
     * 设置我的相册中权限设置：权限至少为1，最大为10000
     *
     * @param auth_tip_et 权限输入值
     */
    public static boolean authorityLimitBF(String auth_tip_et) {
        // Rejects leading zeros and signs, so "0", "-5" and "007" fail; e.g. "10000" passes and
        // "10001" fails the range check.
        Pattern positiveInteger = Pattern.compile("^[1-9]\\d*$");
        // 超过5位的数字必然大于10000，避免parseInt溢出
        if (positiveInteger.matcher(auth_tip_et).matches() && auth_tip_et.length() <= 5 && Integer.parseInt(auth_tip_et) >= 1 && Integer.parseInt(auth_tip_et) <= 10000) {
            return false;
        }
        return true;
    }


}
