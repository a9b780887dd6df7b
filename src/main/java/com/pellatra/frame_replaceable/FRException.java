/*
 * Checked exception that only carries a message; RemoteException builds on it.
 */
package com.pellatra.frame_replaceable;

/**
 * Description:自定义FrameR的异常
 */
public class FRException extends Exception {

    //用一个String类型的参数message构造异常
    public FRException(String message) {
        super(message);
    }

}
