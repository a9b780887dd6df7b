/*
 * A checked exception that carries only a custom message text.
 */
package com.pellatra.frame_ui.crash;

public class FrameUiException extends Exception {

    public FrameUiException(String customTxt) {
        super(customTxt);
    }

}
