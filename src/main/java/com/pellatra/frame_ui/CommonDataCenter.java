/*
 * Process-wide store for login and user-profile state. It keeps values in fields and mirrors them
 * into SharedPreferences and a time-limited cache through FrameB. initData must run first at
 * startup: it loads the login flag, fills the place-type map from a resource array and, if logged
 * in, restores the per-user file names and tokens before emitting "go" or "done". Some getters
 * return fields and others read storage directly, so the two can disagree. userLogOut and unLogin
 * both reset state on an io thread.
 */
package com.pellatra.frame_ui;

import android.text.TextUtils;
import android.util.Log;

import com.pellatra.frame_bus.FrameB;
import com.pellatra.frame_bus.data.ACache;
import com.pellatra.frame_bus.data.PersistenceData;
import com.pellatra.frame_bus.utils.encryption.EncodeUtil;
import com.pellatra.frame_ui.bean.CountryDistrictsBean;
import com.pellatra.frame_ui.bean.video.VideoPlayBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonDataCenter {

    /**
     * Filled by initData and cleared by logout, but isLogged ignores it and reads is_logged from
     * storage.
     */
    private boolean mIsLogged = false;//本地记录
    private boolean mIsLoadPhoneContactsAndUpload = false;//本地记录
    private boolean mIsAuthUser = false;//本地记录

    /**
     * In memory this comes back only through releaseUserData, which reads it from the time-limited
     * store.
     */
    private String mAccessToken;//内存和ACache中保存
    private String mRefreshToken;//登录服务器后，在内存和SP中保存
    private String mClientID;//登录服务器后，在内存和SP中保存
    private String mUserAreaCode;
    private String mUserPhone;
    /**
     * releaseUserData rebuilds this from area code plus phone rather than copying the stored
     * USER_FULL_PHONE string.
     */
    private String mUserFullPhoneNum;//在SP到中文件名中使用
    private String mAppLanguage;

    private String mUserName;//本地记录
    private String mUserSex;//本地记录
    private String mUserPortrait;//本地记录
    private String sign;//本地记录
    private String mUserPwd;
    private Gson mGson;
    /**
     * Replaced wholesale by setAppConfigMap; if null is passed, getAppConfigWithKey throws
     * NullPointerException on the containsKey call.
     */
    private Map<String, String> mAppConfigMap = new HashMap<>();
    /**
     * Maps an array index to its label from R.array.select_place_type; initData fills it, and a
     * repeated run overwrites the same keys.
     */
    private Map<Integer, String> mPlaceTypeMap = new HashMap<>();
    private List<CountryDistrictsBean> mCountryDistrictsBeanList;
    private List<VideoPlayBean> mVideoPlayBeans = new ArrayList<>();

    private CommonDataCenter() {
    }

    private static class Singleton {
        private static CommonDataCenter sInstance = new CommonDataCenter();
    }

    public static CommonDataCenter get() {
        return Singleton.sInstance;
    }

    public String getUserFullPhoneNum() {
        return mUserFullPhoneNum;
    }

    /**
     * Written to local_user_info, not to the per-user file, so releaseUserData can find it before
     * setInfoPreName has run.
     */
    public void setUserFullPhoneNum(String userFullPhoneNum) {
        mUserFullPhoneNum = userFullPhoneNum;
        FrameB.get().sp().putSharedPreference(CommonConstants.USER_FULL_PHONE, mUserFullPhoneNum, CommonConstants.SharedPreferencesFile.LOCAL_USER_INFO);
    }

    public String getUserSex() {
        return mUserSex;
    }

    public void setUserSex(String userSex) {
        mUserSex = userSex;
    }

    public void setLogged(boolean logged) {
        mIsLogged = logged;
        Log.e("setLogged=", logged + "");
        FrameB.get().sp().putSharedPreference("is_logged", mIsLogged, CommonConstants.SharedPreferencesFile.LOGIN_INFO_PRE_NAME);
    }

    public void setAppConfigMap(Map<String, String> appConfigMap) {
        mAppConfigMap = appConfigMap;
    }

    /**
     * Writes to whichever user-info file name is current, so it must come after setInfoPreName or
     * it lands in the bare "user_info" file.
     */
    public void setUserAreaCode(String userAreaCode) {
        mUserAreaCode = userAreaCode;
        FrameB.get().sp().putSharedPreference(CommonConstants.USER_AREA_CODE, mUserAreaCode, CommonConstants.SharedPreferencesFile.getUserInfoPreName());
    }

    public void setUserPhone(String userPhone) {
        mUserPhone = userPhone;
        FrameB.get().sp().putSharedPreference(CommonConstants.USER_PHONE, mUserPhone, CommonConstants.SharedPreferencesFile.getUserInfoPreName());
    }

    /**
     * Stored through putStrTimeLimit with a 60-day lifetime, using the key from ACacheContacts.
     */
    public void setRefreshToken(String refreshToken) {
        mRefreshToken = refreshToken;
        FrameB.get().sp().putStrTimeLimit(CommonConstants.ACacheContacts.LOGIN_REFRESH_TOKEN, mRefreshToken, CommonConstants.ACacheContacts.REFRESH_TOKEN_EXPIRED);
    }

    public void setAccessToken(String accessToken) {
        mAccessToken = accessToken;
        FrameB.get().sp().putStrTimeLimit(CommonConstants.ACacheContacts.LOGIN_ACCESS_TOKEN, mAccessToken, CommonConstants.ACacheContacts.ACCESS_TOKEN_EXPIRED);
    }

    /**
     * Reads storage each time and defaults to false when no value has been written.
     */
    public boolean isLogged() {
        return (boolean) PersistenceData.getSharedPreferences("is_logged", false, CommonConstants.SharedPreferencesFile.LOGIN_INFO_PRE_NAME);
    }

    public boolean isAuthUser() {
        return mIsAuthUser;
    }

    public void setAuthUser(boolean isAuth) {
        mIsAuthUser = isAuth;
        FrameB.get().sp().putSharedPreference(CommonConstants.USER_IS_AUTH, mIsAuthUser, CommonConstants.SharedPreferencesFile.getUserInfoPreName());
    }

    /**
     * Returns null for an empty key and for a key the map does not hold; otherwise it returns the
     * mapped value.
     */
    public String getAppConfigWithKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        if (mAppConfigMap.containsKey(key)) {
            return mAppConfigMap.get(key);
        } else {
            return null;
        }
    }

    /**
     * An empty id gives "", and a non-numeric id such as "a" throws NumberFormatException. For "2"
     * it returns the third label if the array has one; an index the map lacks, such as "99", comes
     * back unchanged as "99".
     */
    public String getPlaceType(String id) {
        if (TextUtils.isEmpty(id)) {
            return "";
        }
        if (mPlaceTypeMap.containsKey(Integer.parseInt(id))) {
            return mPlaceTypeMap.get(Integer.parseInt(id));
        } else {
            return id;
        }
    }

    /**
     * Returns the map instance itself, so a caller's changes affect later getAppConfigWithKey
     * lookups.
     */
    public Map<String, String> getAppConfig() {
        return mAppConfigMap;
    }

    public String getClientID() {
        return mClientID;
    }

    public void setClientID(String clientID) {
        mClientID = clientID;
        FrameB.get().sp().putSharedPreference(CommonConstants.USER_ID, mClientID, CommonConstants.SharedPreferencesFile.getUserInfoPreName());
    }

    /**
     * Returns the field, which only setUserAreaCode and releaseUserData fill.
     */
    public String getUserAreaCode() {
        return mUserAreaCode;
    }

    /**
     * Reads the per-user file rather than mUserPhone, with "" as the default.
     */
    public String getUserPhone() {
        return (String) PersistenceData.getSharedPreferences(CommonConstants.USER_PHONE, "", CommonConstants.SharedPreferencesFile.getUserInfoPreName());
    }

    public String getRefreshToken() {
        return mRefreshToken;
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    /**
     * Read from the shared login_info file, so it does not change when the per-user file names
     * change.
     */
    public String getUserName() {
        return (String) PersistenceData.getSharedPreferences("user_name", "", CommonConstants.SharedPreferencesFile.LOGIN_INFO_PRE_NAME);
    }

    public void setUserName(String userName) {
        mUserName = userName;
        FrameB.get().sp().putSharedPreference("user_name", mUserName, CommonConstants.SharedPreferencesFile.LOGIN_INFO_PRE_NAME);
    }

    public void setUserPwd(String userPwd) {
        mUserPwd = userPwd;
        FrameB.get().sp().putSharedPreference(CommonConstants.USER_PASSWORD, mUserPwd, CommonConstants.SharedPreferencesFile.LOGIN_INFO_PRE_NAME);
    }

    public String getUserPwd() {
        return (String) PersistenceData.getSharedPreferences(CommonConstants.USER_PASSWORD, "", CommonConstants.SharedPreferencesFile.LOGIN_INFO_PRE_NAME);
    }

    public String getUserPortrait() {
        return (String) PersistenceData.getSharedPreferences("user_portrait", "", CommonConstants.SharedPreferencesFile.LOGIN_INFO_PRE_NAME);
    }

    public void setUserPortrait(String url) {
        mUserPortrait = url;
        FrameB.get().sp().putSharedPreference("user_portrait", mUserPortrait, CommonConstants.SharedPreferencesFile.LOGIN_INFO_PRE_NAME);
    }

    public String getUserSign() {
        return (String) PersistenceData.getSharedPreferences("user_sign", "", CommonConstants.SharedPreferencesFile.LOGIN_INFO_PRE_NAME);
    }

    public void setUserSign(String sign) {
        this.sign = sign;
        FrameB.get().sp().putSharedPreference("user_sign", this.sign, CommonConstants.SharedPreferencesFile.LOGIN_INFO_PRE_NAME);
    }

    public void recordPermission(int request) {
        FrameB.get().sp().putSharedPreference("record_permission", request, CommonConstants.SharedPreferencesFile.LOGIN_INFO_PRE_NAME);
    }

    /**
     * Returns 0 until recordPermission has stored a value.
     */
    public int readPermission() {
        return (int) PersistenceData.getSharedPreferences("record_permission", 0, CommonConstants.SharedPreferencesFile.LOGIN_INFO_PRE_NAME);
    }

    /**
     * True until setFlagOfFirstInApp stores false; isFirstShowProtocol works the same way with its
     * own key.
     */
    public boolean isFirstInApp() {
        return (boolean) PersistenceData.getSharedPreferences("is_first_guide", true, CommonConstants.SharedPreferencesFile.LOGIN_INFO_PRE_NAME);
    }

    public void setFlagOfFirstInApp() {
        FrameB.get().sp().putSharedPreference("is_first_guide", false, CommonConstants.SharedPreferencesFile.LOGIN_INFO_PRE_NAME);
    }

    public boolean isFirstShowProtocol() {
        return (boolean) PersistenceData.getSharedPreferences("is_first_show_protocol", true, CommonConstants.SharedPreferencesFile.LOGIN_INFO_PRE_NAME);
    }

    public void setFirstShowProtocol() {
        FrameB.get().sp().putSharedPreference("is_first_show_protocol", false, CommonConstants.SharedPreferencesFile.LOGIN_INFO_PRE_NAME);
    }

    /**
     * The value is cached after the first non-empty read; while storage holds "", each call reads
     * storage again.
     */
    public String getLanguageInApp() {

        if (TextUtils.isEmpty(mAppLanguage)) {
            mAppLanguage = (String) PersistenceData.getSharedPreferences("language", "", CommonConstants.SharedPreferencesFile.LOGIN_INFO_PRE_NAME);
        }
        return mAppLanguage;
    }

    /**
     * null or empty becomes "", so storage always receives a string.
     */
    public void setLanguageInApp(String language) {
        if (TextUtils.isEmpty(language)) {
            language = "";
        }
        mAppLanguage = language;
        FrameB.get().sp().putSharedPreference("language", mAppLanguage, CommonConstants.SharedPreferencesFile.LOGIN_INFO_PRE_NAME);
    }

    public boolean isLoadPhoneContactsAndUpload() {
        return mIsLoadPhoneContactsAndUpload;
    }

    public void setLoadPhoneContactsAndUpload(boolean loadPhoneContactsAndUpload) {
        mIsLoadPhoneContactsAndUpload = loadPhoneContactsAndUpload;
        FrameB.get().sp().putSharedPreference(CommonConstants.SharedPreferencesFile.LOAD_PHONE_CONTACTS_AND_UPLOAD, mIsLoadPhoneContactsAndUpload, CommonConstants.SharedPreferencesFile.LOGIN_INFO_PRE_NAME);
    }

    public List<CountryDistrictsBean> getCountryDistrictsBeanList() {
        return mCountryDistrictsBeanList;
    }

    public void setCountryDistrictsBeanList(List<CountryDistrictsBean> countryDistrictsBeanList) {
        mCountryDistrictsBeanList = countryDistrictsBeanList;
    }

    /**
     * A null or empty list is ignored, so both the field and the stored JSON keep their previous
     * value.
     */
    public void setVideoCash(List<VideoPlayBean> lists) {
        if (lists != null && !lists.isEmpty()) {
            mVideoPlayBeans = lists;
            FrameB.get().sp().putSharedPreference("video_cash", getGson().toJson(lists), CommonConstants.SharedPreferencesFile.LOGIN_INFO_PRE_NAME);
        }
    }

    /**
     * Parses the stored JSON on every call and returns a fresh list, separate from
     * mVideoPlayBeans.
     */
    public List<VideoPlayBean> getVideoCash() {
        String lists = (String) PersistenceData.getSharedPreferences("video_cash", "", CommonConstants.SharedPreferencesFile.LOGIN_INFO_PRE_NAME);
        if (TextUtils.isEmpty(lists)) {
            return new ArrayList<>();//一定不能返回为null，否则会无法使用集合添加函数报错
        } else {
            return getGson().fromJson(lists, new TypeToken<List<VideoPlayBean>>() {
            }.getType());
        }
    }

    /**
     * Lazily created, and initData replaces it with a new instance.
     */
    public Gson getGson() {
        if (mGson == null) {
            mGson = new Gson();
        }
        return mGson;
    }

    /**
     * Work runs on the io scheduler and the Flowable sets no observeOn, so subscribers receive the
     * value on that io thread.
     */
    public Flowable<Object> initData() {
        return Flowable.create(new FlowableOnSubscribe<Object>() {
            @Override
            public void subscribe(FlowableEmitter<Object> emitter) throws Exception {
                mIsLogged = (boolean) PersistenceData.getSharedPreferences("is_logged", false, CommonConstants.SharedPreferencesFile.LOGIN_INFO_PRE_NAME);
                mIsLoadPhoneContactsAndUpload = (boolean) PersistenceData.getSharedPreferences(CommonConstants.SharedPreferencesFile.LOAD_PHONE_CONTACTS_AND_UPLOAD, false, CommonConstants.SharedPreferencesFile.LOGIN_INFO_PRE_NAME);

                // Needs AppManager to be initialised, because the resource array is read through
                // its Application.
                String[] placeTypeStr = AppManager.get().getApplication().getResources().getStringArray(R.array.select_place_type);
                for (int i = 0; i < placeTypeStr.length; i++) {
                    mPlaceTypeMap.put(i, placeTypeStr[i]);
                }
                mGson = new Gson();
                if (mIsLogged) {
                    releaseUserData();
                    // releaseUserData can reset mIsLogged to false when no full phone is stored,
                    // so this re-check then emits "done".
                    emitter.onNext(mIsLogged ? "go" : "done");
                } else {
                    emitter.onNext("done");
                }
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io());
    }

    /**
     * When no full phone is stored, only the in-memory flag is cleared, and is_logged in storage
     * stays as it was.
     */
    private void releaseUserData() {
        // 需要获取各种LOGIN配置，分别缓存在ACache和SharedPreferences中
        String userFullPhoneNum = (String) PersistenceData.getSharedPreferences(CommonConstants.USER_FULL_PHONE, "", CommonConstants.SharedPreferencesFile.LOCAL_USER_INFO);
        if (TextUtils.isEmpty(userFullPhoneNum)) {
            mIsLogged = false;
        } else {
            //有用户
            CommonConstants.SharedPreferencesFile.setInfoPreName(EncodeUtil.md5(userFullPhoneNum));

            // These reads come after setInfoPreName, so the per-user reads below use the
            // md5-suffixed file names.
            mAccessToken = FrameB.get().sp().getTimeLimitStr(CommonConstants.ACacheContacts.LOGIN_ACCESS_TOKEN);
            mRefreshToken = FrameB.get().sp().getTimeLimitStr(CommonConstants.ACacheContacts.LOGIN_REFRESH_TOKEN);

            // Must follow the read above so FrameB receives the restored token.
            FrameB.get().sp().refreshAccessToken(mAccessToken);

            mClientID = (String) PersistenceData.getSharedPreferences(CommonConstants.USER_ID, "", CommonConstants.SharedPreferencesFile.getUserInfoPreName());
            mIsAuthUser = (boolean) PersistenceData.getSharedPreferences(CommonConstants.USER_IS_AUTH, false, CommonConstants.SharedPreferencesFile.getUserInfoPreName());
            mUserPhone = (String) PersistenceData.getSharedPreferences(CommonConstants.USER_PHONE, "", CommonConstants.SharedPreferencesFile.getUserInfoPreName());
            mUserAreaCode = (String) PersistenceData.getSharedPreferences(CommonConstants.USER_AREA_CODE, "", CommonConstants.SharedPreferencesFile.getUserInfoPreName());
            // For example, area code "86" and phone "12345" give "8612345".
            mUserFullPhoneNum = mUserAreaCode + mUserPhone;
        }
    }

    /**
     * Clears the in-memory login fields, writes the logged-out flags and empty tokens, and emits
     * "go" on the main thread. The per-user file names are left as they were. In ACache only the
     * access and message token entries are overwritten.
     */
    public Flowable<Object> userLogOut() {

      return  Flowable.create(new FlowableOnSubscribe<Object>() {
            @Override
            public void subscribe(FlowableEmitter<Object> emitter) throws Exception {

                mIsLoadPhoneContactsAndUpload = false;
                mIsLogged = false;
                mIsAuthUser = false;
                mAccessToken = "";
                mRefreshToken = "";
                mClientID = "";
                mUserAreaCode = "";
                mUserPhone = "";
                mUserFullPhoneNum = "";

                FrameB.get().sp().putSharedPreference(CommonConstants.SharedPreferencesFile.LOAD_PHONE_CONTACTS_AND_UPLOAD, mIsLoadPhoneContactsAndUpload, CommonConstants.SharedPreferencesFile.LOGIN_INFO_PRE_NAME);
                FrameB.get().sp().putSharedPreference("is_logged", mIsLogged, CommonConstants.SharedPreferencesFile.LOGIN_INFO_PRE_NAME);

                FrameB.get().sp().refreshAccessToken("");

                // Overwriting with "" keeps the same lifetimes used when the tokens were first
                // stored.
                ACache.get(AppManager.get().getApplication()).put(CommonConstants.ACacheContacts.LOGIN_ACCESS_TOKEN, "", CommonConstants.ACacheContacts.ACCESS_TOKEN_EXPIRED);
                ACache.get(AppManager.get().getApplication()).put(CommonConstants.ACacheContacts.LOGIN_MESSAGE_TOKEN, "", CommonConstants.ACacheContacts.MESSAGE_TOKEN_EXPIRED);

                System.out.println("登出 CommonDataCenter unLogin finish");
                emitter.onNext("go");
            }

        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Subscribes to itself, so callers get no result. Unlike userLogOut, it keeps the area code,
     * phone, full phone and auth flag in memory, and it also writes auditing status 3 to
     * local_user_info.
     */
    public void unLogin() {
        Flowable.create(new FlowableOnSubscribe<Object>() {
            @Override
            public void subscribe(FlowableEmitter<Object> emitter) throws Exception {

                mIsLoadPhoneContactsAndUpload = false;
                mIsLogged = false;

                mRefreshToken = "";
                mClientID = "";
                mAccessToken = "";

                FrameB.get().sp().putSharedPreference(CommonConstants.SharedPreferencesFile.LOAD_PHONE_CONTACTS_AND_UPLOAD, mIsLoadPhoneContactsAndUpload, CommonConstants.SharedPreferencesFile.LOGIN_INFO_PRE_NAME);
                FrameB.get().sp().putSharedPreference("is_logged", mIsLogged, CommonConstants.SharedPreferencesFile.LOGIN_INFO_PRE_NAME);
                FrameB.get().sp().putSharedPreference(CommonConstants.AUDITING_STATUS, 3, CommonConstants.SharedPreferencesFile.LOCAL_USER_INFO);

                FrameB.get().sp().refreshAccessToken("");

                ACache.get(AppManager.get().getApplication()).put(CommonConstants.ACacheContacts.LOGIN_ACCESS_TOKEN, "", CommonConstants.ACacheContacts.ACCESS_TOKEN_EXPIRED);
                ACache.get(AppManager.get().getApplication()).put(CommonConstants.ACacheContacts.LOGIN_MESSAGE_TOKEN, "", CommonConstants.ACacheContacts.MESSAGE_TOKEN_EXPIRED);

                System.out.println("登出 CommonDataCenter unLogin finish");
                emitter.onNext("go");
            }

        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
    }
}
