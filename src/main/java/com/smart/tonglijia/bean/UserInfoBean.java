/*
 * Holds user profile values (head picture, name, phone, mac) and a nested VersionBean of release
 * details, all as plain JavaBean properties with no logic of their own. Each getter returns
 * exactly what its setter last stored, so any property that was never set reads as null.
 * VersionBean groups its fields by target. The app, fw and iOS groups each carry a version code,
 * name, file path, force flag and description. The miniapp group carries only a code and a file
 * path.
 */
package com.smart.tonglijia.bean;

public class UserInfoBean {

    private String headPic;
    private String userName;
    private String phone;
    /**
     * Stays null until setVersion is called, so callers reading nested fields through getVersion()
     * must check it first.
     */
    private VersionBean version;
    private String mac;

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public VersionBean getVersion() {
        return version;
    }

    public void setVersion(VersionBean version) {
        this.version = version;
    }

    /**
     * Static nested class, so it can be created without an enclosing UserInfoBean and then
     * attached to any of them with setVersion.
     */
    public static class VersionBean {

        /**
         * Version codes and force flags are boxed Integer, so a missing value stays null instead
         * of defaulting to 0. Unboxing one of them into an int while it is null throws
         * NullPointerException.
         */
        private Integer appVersionCode;
        private String appVersionName;
        private String appFilePath;
        private Integer appForceFlag;

        private Integer fwVersionCode;
        private String fwVersionName;
        private String fwFilePath;
        private Integer fwForceFlag;

        /**
         * The iOS group mirrors the app and fw groups field for field, including its own
         * description text.
         */
        private Integer iOSVersionCode;
        private String iOSVersionName;
        private String iOSFilePath;
        private Integer iOSForceFlag;
        private String iOSdescription;
        /**
         * The miniapp group has only a code and a file path; it has no name, force flag or
         * description.
         */
        private Integer miniappVersionCode;
        private String miniappFilePath;
        private String appdescription;
        private String fwdescription;

        public Integer getAppVersionCode() {
            return appVersionCode;
        }

        public void setAppVersionCode(Integer appVersionCode) {
            this.appVersionCode = appVersionCode;
        }

        public String getAppVersionName() {
            return appVersionName;
        }

        public void setAppVersionName(String appVersionName) {
            this.appVersionName = appVersionName;
        }

        public String getAppFilePath() {
            return appFilePath;
        }

        public void setAppFilePath(String appFilePath) {
            this.appFilePath = appFilePath;
        }

        public Integer getAppForceFlag() {
            return appForceFlag;
        }

        public void setAppForceFlag(Integer appForceFlag) {
            this.appForceFlag = appForceFlag;
        }

        public Integer getFwVersionCode() {
            return fwVersionCode;
        }

        public void setFwVersionCode(Integer fwVersionCode) {
            this.fwVersionCode = fwVersionCode;
        }

        public String getFwVersionName() {
            return fwVersionName;
        }

        public void setFwVersionName(String fwVersionName) {
            this.fwVersionName = fwVersionName;
        }

        public String getFwFilePath() {
            return fwFilePath;
        }

        public void setFwFilePath(String fwFilePath) {
            this.fwFilePath = fwFilePath;
        }

        public Integer getFwForceFlag() {
            return fwForceFlag;
        }

        public void setFwForceFlag(Integer fwForceFlag) {
            this.fwForceFlag = fwForceFlag;
        }

        /**
         * Accessor names keep the lowercase i after get and set. JavaBeans introspection derives
         * property names from accessor names, so renaming one of these getters or setters changes
         * the property name that introspection sees.
         */
        public Integer getiOSVersionCode() {
            return iOSVersionCode;
        }

        public void setiOSVersionCode(Integer iOSVersionCode) {
            this.iOSVersionCode = iOSVersionCode;
        }

        public String getiOSVersionName() {
            return iOSVersionName;
        }

        public void setiOSVersionName(String iOSVersionName) {
            this.iOSVersionName = iOSVersionName;
        }

        public String getiOSFilePath() {
            return iOSFilePath;
        }

        public void setiOSFilePath(String iOSFilePath) {
            this.iOSFilePath = iOSFilePath;
        }

        public Integer getiOSForceFlag() {
            return iOSForceFlag;
        }

        public void setiOSForceFlag(Integer iOSForceFlag) {
            this.iOSForceFlag = iOSForceFlag;
        }

        /**
         * Like the other description fields, this text is stored exactly as given, with no length
         * or format check.
         */
        public String getiOSdescription() {
            return iOSdescription;
        }

        public void setiOSdescription(String iOSdescription) {
            this.iOSdescription = iOSdescription;
        }

        public Integer getMiniappVersionCode() {
            return miniappVersionCode;
        }

        public void setMiniappVersionCode(Integer miniappVersionCode) {
            this.miniappVersionCode = miniappVersionCode;
        }

        public String getMiniappFilePath() {
            return miniappFilePath;
        }

        public void setMiniappFilePath(String miniappFilePath) {
            this.miniappFilePath = miniappFilePath;
        }

        public String getAppdescription() {
            return appdescription;
        }

        public void setAppdescription(String appdescription) {
            this.appdescription = appdescription;
        }

        public String getFwdescription() {
            return fwdescription;
        }

        public void setFwdescription(String fwdescription) {
            this.fwdescription = fwdescription;
        }
    }
}
