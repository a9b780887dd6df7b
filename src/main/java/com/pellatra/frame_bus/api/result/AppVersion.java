/*
 * Response whose data describes one app version: the integer latestVersion, a web URL,
 * supportUpdateType, platform, a market package name and marketId, and a description text.
 */
package com.pellatra.frame_bus.api.result;

import java.io.Serializable;

public class AppVersion extends BaseResult {

    public VerContent data;

    public static class VerContent implements Serializable {

        public String id;
        public int latestVersion;
        public String webUrl;
        public int supportUpdateType;
        public int platform;
        public String marketPackageName;
        public int marketId;
        public String description;

        @Override
        public String toString() {
            // Quotes the string fields and leaves the int fields bare; a null string prints as
            // null inside its quotes.
            return "VerContent{" +
                    "id='" + id + '\'' +
                    ", latestVersion=" + latestVersion +
                    ", webUrl='" + webUrl + '\'' +
                    ", supportUpdateType=" + supportUpdateType +
                    ", platform=" + platform +
                    ", marketPackageName='" + marketPackageName + '\'' +
                    ", marketId=" + marketId +
                    ", description='" + description + '\'' +
                    '}';
        }
    }
}
