/*
 * Event-bus message carrying a string array, stored as the given reference; setStrings returns
 * this for chaining.
 */
package com.smart.tonglijia.modify;

import com.vise.xsnow.event.IEvent;

public class CmdEvent implements IEvent {
    private String[] strings;

    public String[] getStrings() {
        return strings;
    }

    public CmdEvent setStrings(String[] strings) {
        this.strings = strings;
        return this;
    }
}
