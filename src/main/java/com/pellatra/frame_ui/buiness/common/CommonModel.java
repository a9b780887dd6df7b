/*
 * Adds no members to BaseModel beyond an empty constructor.
 */
package com.pellatra.frame_ui.buiness.common;

import com.pellatra.frame_ui.base.BaseModel;

public class CommonModel extends BaseModel {

    public CommonModel() {
    }
}
