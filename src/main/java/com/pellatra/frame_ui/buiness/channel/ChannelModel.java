/*
 * Adds no members to BaseModel beyond a no-argument constructor.
 */
package com.pellatra.frame_ui.buiness.channel;

import com.pellatra.frame_ui.base.BaseModel;

public class ChannelModel extends BaseModel {

    public ChannelModel() {
    }

}
