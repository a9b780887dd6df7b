/*
 * Callback that hands a view the URL returned after an upload succeeds.
 */
package com.pellatra.frame_ui.buiness;

import com.pellatra.frame_ui.base.IView;

public interface IUploadView extends IView {
    void onUploadSuccess(String url);
}
