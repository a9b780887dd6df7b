/*
 * Checked exception for the remote layer that passes its message up, so callers may catch either
 * this type or FRException.
 */
package com.pellatra.frame_replaceable.remote;

import com.pellatra.frame_replaceable.FRException;

/**
 * Description:自定义RemoteFactory的异常
 */
public class RemoteException extends FRException {


    //用一个String类型的参数message构造异常
    public RemoteException(String message) {
        super(message);
    }

}
