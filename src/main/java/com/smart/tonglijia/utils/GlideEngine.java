/*
 * Gives PictureSelector an image engine in which every load is a plain Glide request from the URL
 * into the given ImageView: preview, long image, folder cover or grid cell. One shared instance is
 * created lazily and reused by every caller.
 */
package com.smart.tonglijia.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * 图片选择器加载图片用的引擎（PictureSelector 打开相册前必须设置），图片都用 Glide 加载
 */
public class GlideEngine implements ImageEngine {

    private static GlideEngine instance;

    /**
     * Creates the instance on the first call and returns that same object after that.
     */
    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // Loads exactly as the simple overload does, straight into imageView.
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
