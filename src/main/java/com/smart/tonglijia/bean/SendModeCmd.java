package com.smart.tonglijia.bean;

/**
 * A complete frame given as one two-digit hex string per byte; the bytes are sent in the given
 * order, with nothing added.
 */
public class SendModeCmd extends BaseCmdBean {

    private String[] hexBytes;

    public SendModeCmd(String[] hexBytes) {
        this.hexBytes = hexBytes;
    }

    @Override
    protected String buildSourceData() {
        StringBuilder data = new StringBuilder();
        for (String hexByte : hexBytes) {
            // Appended unchecked, so each entry must be exactly two digits: {"a5", "1"} gives
            // "a51" and shifts every later byte.
            data.append(hexByte);
        }
        return data.toString();
    }
}
