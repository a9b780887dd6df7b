// Stand-in for FastBle's BleScanRuleConfig and its Builder (com.clj.fastble, not served by any
// registry): which devices a scan reports and how long it runs.
package com.clj.fastble.scan;

public class BleScanRuleConfig {
    private String[] deviceNames;
    private String deviceMac;
    private boolean fuzzy;
    private long scanTimeOut = 10000;

    public String[] getDeviceNames() {
        return deviceNames;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public boolean isFuzzy() {
        return fuzzy;
    }

    public long getScanTimeOut() {
        return scanTimeOut;
    }

    public static class Builder {
        private String[] deviceNames;
        private String deviceMac;
        private boolean fuzzy;
        private long scanTimeOut = 10000;

        /**
         * Reports only devices with one of these names; fuzzy matches names that contain one.
         * Null names are ignored.
         */
        public Builder setDeviceName(boolean fuzzy, String... name) {
            this.fuzzy = fuzzy;
            this.deviceNames = name;
            return this;
        }

        /**
         * Reports only the device with this MAC; null for any.
         */
        public Builder setDeviceMac(String mac) {
            this.deviceMac = mac;
            return this;
        }

        public Builder setScanTimeOut(long timeOut) {
            this.scanTimeOut = timeOut;
            return this;
        }

        public BleScanRuleConfig build() {
            BleScanRuleConfig config = new BleScanRuleConfig();
            config.deviceNames = deviceNames;
            config.deviceMac = deviceMac;
            config.fuzzy = fuzzy;
            config.scanTimeOut = scanTimeOut;
            return config;
        }
    }
}
