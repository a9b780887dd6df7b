/*
 * Normalizes a phone number into a "countryCode nationalNumber" string using libphonenumber. The
 * region used for parsing comes from the dial code when one is given, otherwise from a leading +
 * prefix or from the network or locale country. Valid mobile-type numbers give e.g. "86
 * 13812345678" and other valid types give an empty string. Invalid numbers give the dial code and
 * number joined by a space, and an empty number or any exception gives null.
 */
package com.pellatra.frame_ui.utils;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

public class PhoneUtils {
    public static final String TAG = "PhoneUtils";

    public static String formatNumberPhone(Context mContext, String dialCode, String number) {
        if (TextUtils.isEmpty(number)) {
            return null;
        }
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        String realNumber = "";
        try {
            String isoCode = "";
            if (TextUtils.isEmpty(dialCode)) {
                TelephonyManager telManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
                if (number.contains("+")) {
                    // Only US, CN and ID prefixes are recognized; other + numbers keep an empty
                    // region, which parsing accepts because the leading + carries the country
                    // code.
                    if (number.startsWith("+001") || number.startsWith("+1")) {
                        //美国
                        isoCode = "US";
                    } else if (number.startsWith("+0086") || number.startsWith("+86")) {
                        //中国
                        isoCode = "CN";
                    } else if (number.startsWith("+0062") || number.startsWith("+62")) {
                        //印尼
                        isoCode = "ID";
                    }
                } else {
                    // Without a +, the network country, or the locale country when that is empty,
                    // picks both the prefix added for cn, us or id and the parse region.
                    String countryISO = telManager.getNetworkCountryIso().toUpperCase();
                    if (TextUtils.isEmpty(countryISO)) {
                        countryISO = mContext.getResources().getConfiguration().locale.getCountry();
                        Log.w(TAG, "No CountryDetector; falling back to countryIso based on locale: " + countryISO);
                    }
                    if (TextUtils.equals(countryISO.toLowerCase(), "cn")) {
                        //中国
                        number = "+86" + number;
                    } else if (TextUtils.equals(countryISO.toLowerCase(), "us")) {
                        //美国
                        number = "+1" + number;
                    } else if (TextUtils.equals(countryISO.toLowerCase(), "id")) {
                        //印尼
                        number = "+62" + number;
                    }
                    isoCode = countryISO;
                }
            } else {
                dialCode = dialCode.replace("+", "");
                number = number.replace("+", "");

                // Strips a dial code repeated at the start of the number: dialCode "86" with
                // number "8613812345678" gives prefix "861", then "1" + "3812345678" =
                // "13812345678". Only dial codes of up to three digits can match.
                if(number.contains(dialCode) && number.length() > 4) {
                    String prefix = number.substring(0, 3);
                    if (prefix.startsWith(dialCode)) {
                        number = number.substring(prefix.length(), number.length());
                        number = prefix.substring(dialCode.length()) + number;
                    }
                }

                // A non-numeric dial code throws here and ends in the null result.
                isoCode = phoneUtil.getRegionCodeForCountryCode(Integer.parseInt(dialCode));
            }

            Phonenumber.PhoneNumber phoneNumber = phoneUtil.parse(number, isoCode);

            if (phoneUtil.isValidNumber(phoneNumber)) {
                PhoneNumberUtil.PhoneNumberType type = phoneUtil.getNumberType(phoneNumber);
                if (type == PhoneNumberUtil.PhoneNumberType.MOBILE
                        || type == PhoneNumberUtil.PhoneNumberType.FIXED_LINE_OR_MOBILE
                        || type == PhoneNumberUtil.PhoneNumberType.PERSONAL_NUMBER) {
                    realNumber = String.format("%s %s", phoneNumber.getCountryCode(), phoneNumber.getNationalNumber());
                }
                Log.d(TAG, "formatNumberPhone original: " + number + ",code: " + dialCode + ",iso: " + isoCode + ",format: " +realNumber+",type: "+type);
            } else {
                // When no dial code was passed, the first part is that empty or null value as %s
                // prints it.
                realNumber = String.format("%s %s", dialCode, number.replace(" ", ""));
                Log.w(TAG, "formatNumberPhone 无效的手机号码: " + number + ", " + dialCode + ", " + isoCode + ",realNumber: " + realNumber);
            }

            return realNumber;
        } catch (Exception e) {
            Log.e(TAG, "formatNumberPhone 出现异常: " + e.toString() + " 电话号码：" + number + " 区号：" + dialCode);
            return null;
        }
    }
}
