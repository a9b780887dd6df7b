/*
 * An empty model that adds nothing to BaseModel.
 */
package com.pellatra.frame_ui.buiness.share;

import com.pellatra.frame_ui.base.BaseModel;

public class ShareModel extends BaseModel {

}
