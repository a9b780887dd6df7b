/*
 * Creates each remote service proxy from the RemoteFactory given at construction, on first
 * request, and caches it so later calls return the same object. Every proxy is tied to that one
 * factory, which is why FrameB replaces the whole ApiCreator when the remote is reset.
 */
package com.pellatra.frame_bus.api;

import com.pellatra.frame_replaceable.remote.RemoteFactory;

/**
 * 所有的接口管理
 */
public class ApiCreator {
    private RemoteFactory mRemoteFactory;

    private AuthApi mAuthApi;
    private AccountApi mAccountApi;
    private FsApi mFsApi;
    private MineApi mMineApi;
    /**
     * Field mChannelApi holds the VideoApi proxy that channelApi() returns.
     */
    private VideoApi mChannelApi;
    private ShareApi mShareApi;
    private BliBliApi biBliApi;

    /**
     * remoteFactory is not checked here; the first getter call dereferences it, so it must be
     * non-null.
     */
    public ApiCreator(RemoteFactory remoteFactory){
        mRemoteFactory = remoteFactory;
    }

    public AuthApi authApi(){
        if (mAuthApi == null){
            mAuthApi = mRemoteFactory.create(AuthApi.class);
        }
        return mAuthApi;
    }

    public AccountApi accountApi(){
        if (mAccountApi == null){
            mAccountApi = mRemoteFactory.create(AccountApi.class);
        }
        return mAccountApi;
    }

    public FsApi fsApi(){
        if (mFsApi == null){
            mFsApi = mRemoteFactory.create(FsApi.class);
        }
        return mFsApi;
    }

    public MineApi mineApi() {
        if (mMineApi == null) {
            mMineApi = mRemoteFactory.create(MineApi.class);
        }
        return mMineApi;
    }

    public VideoApi channelApi(){
        if (mChannelApi == null){
            mChannelApi = mRemoteFactory.create(VideoApi.class);
        }
        return mChannelApi;
    }


    public ShareApi shareApi() {
        if (mShareApi == null) {
            mShareApi = mRemoteFactory.create(ShareApi.class);
        }
        return mShareApi;
    }

    public BliBliApi bliBliApi() {
        if (biBliApi == null){
            biBliApi = mRemoteFactory.create(BliBliApi.class);
        }
        return biBliApi;
    }
}
