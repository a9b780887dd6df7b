/*
 * Fetches video lists, banner adverts and home-page live data through VideoModel, converts the
 * network beans into UI beans and hands them to the view when it implements the matching callback
 * interface. The view is typed only as IView, so instanceof checks decide two things: whether a
 * wait dialog is shown (IAppUpdateView) and which callback gets the data (BliBliVideoListShowView
 * or BliBliLiveListView). Each request is subscribed once, and its Disposable is added to the
 * inherited mCompositeDisposable. The model is created with the presenter and cleared in
 * onDestroy, so the fetch methods must be called before that.
 */
package com.pellatra.frame_ui.buiness.bliblivideo;

import timber.log.Timber;
import com.pellatra.frame_bus.api.result.BliBliADListDataBean;
import com.pellatra.frame_bus.api.result.BliBliVideoListDataBean;
import com.pellatra.frame_bus.api.result.LiveADListDataBean;
import com.pellatra.frame_ui.CommonConstants;
import com.pellatra.frame_ui.R;
import com.pellatra.frame_ui.base.BasePresenter;
import com.pellatra.frame_ui.base.IView;
import com.pellatra.frame_ui.bean.contacts.UIBliBliADListDataBean;
import com.pellatra.frame_ui.bean.contacts.UIBliBliLiveListDataBean;
import com.pellatra.frame_ui.bean.contacts.UIBliBliVideoListDataBean;
import com.pellatra.frame_ui.buiness.IAppUpdateView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VideoPresenter extends BasePresenter<IView> {
    /**
     * Shared by all three fetch methods; it is set to null in onDestroy.
     */
    private VideoModel videoModel = new VideoModel();

    public VideoPresenter(IView view) {
        super(view);
    }
    /**
     * 获取视频列表
     */
    public void getVideoTypeList(HashMap<String, String> map) {
        // Only views that also implement IAppUpdateView get the wait dialog. Other views still
        // receive hideDialog when the request completes.
        if (getView() instanceof IAppUpdateView) {
            getView().waitDialog(CommonConstants.WaitDialogType.handle, false);
        }
        mCompositeDisposable.add(videoModel.getVideoListData(map)
        .subscribe(new Consumer<BliBliVideoListDataBean>() {
            @Override
            public void accept(BliBliVideoListDataBean response) throws Exception {
                // The dialog is hidden before any null check, so the wait ends even when the
                // response carries no list.
                getView().hideDialog();
                // A null response, data wrapper or inner list ends the call with no view callback.
                // An empty list passes the check, and the view then gets a bean with zero entries.
                if (null != response && null != response.data && null != response.data.data) {
                    // Conversion runs only if the view can take the result. Any other IView gets
                    // just the hideDialog call.
                    if (getView() instanceof BliBliVideoListShowView) {
                        UIBliBliVideoListDataBean data = new UIBliBliVideoListDataBean();
                        // Each server entry becomes one DataBeanX holding seven fields, in server
                        // order. For example, three entries in response.data.data give data.data a
                        // size of three.
                        for (int i = 0; i < response.data.data.size(); i++) {
                            data.data.add(new UIBliBliVideoListDataBean.DataBeanX(response.data.data.get(i).vod_id,
                                    response.data.data.get(i).vod_name, response.data.data.get(i).vod_pic,
                                    response.data.data.get(i).vod_remarks, response.data.data.get(i).vod_time,
                                    response.data.data.get(i).vod_score,response.data.data.get(i).vod_hits));
                        }
                        // The md5 and timestamp values are copied from the response without
                        // change.
                        data.md5 = response.md5;
                        data.timestamp = response.timestamp;
                        ((BliBliVideoListShowView) getView()).onVideoSuccess(data);
                    }
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Errors are logged and the wait dialog is hidden; the view interfaces have no
                // failure callback.
                Timber.e(throwable);
                getView().hideDialog();
            }
        }));
    }
    /**
     * 获取广告
     */
    public void getADListData() {
        // This follows the same dialog rule as getVideoTypeList: the dialog is shown only to
        // IAppUpdateView screens.
        if (getView() instanceof IAppUpdateView) {
            getView().waitDialog(CommonConstants.WaitDialogType.handle, false);
        }
        mCompositeDisposable.add(videoModel.getADListData()
                .subscribe(new Consumer<BliBliADListDataBean>() {
                    @Override
                    public void accept(BliBliADListDataBean response) throws Exception {
                        // The dialog closes first, whatever the response holds.
                        getView().hideDialog();
                        // The response and its data list must be non-null. An empty list still
                        // leads to a bannerSuccess call with no entries.
                        if (null != response && null != response.data &&  null != response.data ) {
                            if (getView() instanceof BliBliVideoListShowView) {
                                UIBliBliADListDataBean data = new UIBliBliADListDataBean();
                                // Each advert keeps its id, name, slug and content, in the order
                                // the server sent them.
                                for (int i = 0; i < response.data.size(); i++) {
                                    data.data.add(new UIBliBliADListDataBean.DataBean(response.data.get(i).id,
                                            response.data.get(i).name, response.data.get(i).slug,
                                            response.data.get(i).content));
                                }
                                // md5 and timestamp are carried over unchanged, as in the video
                                // list conversion.
                                data.md5 = response.md5;
                                data.timestamp = response.timestamp;
                                ((BliBliVideoListShowView) getView()).bannerSuccess(data);
                            }
                        }

                               }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // As in the other fetches, a failure is only logged and the dialog closed;
                        // the view gets no error callback.
                        Timber.e(throwable);
                        getView().hideDialog();
                    }
                }));
    }

    /**
     * 获取首页列表
     */
    public void getHomeListData(HashMap<String, String> map) {
        // This request opens no wait dialog of its own, and it runs for any view type. Only a
        // BliBliLiveListView receives the converted result.
        mCompositeDisposable.add(videoModel.getHomeListData(map)
                .subscribe(new Consumer<LiveADListDataBean>() {
                    @Override
                    public void accept(LiveADListDataBean response) throws Exception {
                        // hideDialog runs before the checks, as in the other two fetches.
                        getView().hideDialog();
                        if (null != response && null != response.data  && null != response.data) {
                            if (getView() instanceof BliBliLiveListView) {
                                // The list handed to the view holds three rows in fixed order: the
                                // banner row (type 0), the icon row (type 1) and the recommend row
                                // (type 2). The view can rely on these positions.
                                List<UIBliBliLiveListDataBean> dataBuffer = new ArrayList<>();
                                // banner and titles grow in step, with one empty title for each
                                // picture, so the two lists always have equal length. For example,
                                // four like entries give four picture URLs and four empty strings.
                                List<String> banner= new ArrayList<>();
                                List<String> titles= new ArrayList<>();
                                // A missing response.data.like leaves the banner row empty.
                                if (null != response.data.like) {
                                    for (LiveADListDataBean.DataBean.LikeBean item : response.data.like) {
                                        banner.add(item.vod_pic);
                                        titles.add("");
                                    }
                                }

                                UIBliBliLiveListDataBean itemBean =
                                        new UIBliBliLiveListDataBean();
                                // Type 0 marks the banner row; it is set through fields rather
                                // than the two-argument constructor used for the other rows.
                                itemBean.type = 0;
                                itemBean.banners = banner;
                                itemBean.titles = titles;
                                dataBuffer.add(itemBean);


                                // The ten icon entries are fixed. Each pairs a mipmap resource
                                // with a label, and none of them depends on the response.
                                List<UIBliBliLiveListDataBean.DataBean> iconItems = new ArrayList<>();
                                iconItems.add(new UIBliBliLiveListDataBean.DataBean(R.mipmap.icon_full_screen_live, "全屏直播"));
                                iconItems.add(new UIBliBliLiveListDataBean.DataBean(R.mipmap.icon_lol_live, "英雄联盟"));
                                iconItems.add(new UIBliBliLiveListDataBean.DataBean(R.mipmap.icon_king_live, "王者荣耀"));
                                iconItems.add(new UIBliBliLiveListDataBean.DataBean(R.mipmap.icon_fun_live, "娱乐"));
                                iconItems.add(new UIBliBliLiveListDataBean.DataBean(R.mipmap.icon_along_play_live, "单机游戏"));
                                iconItems.add(new UIBliBliLiveListDataBean.DataBean(R.mipmap.icon_broadcasting_live, "电台"));
                                iconItems.add(new UIBliBliLiveListDataBean.DataBean(R.mipmap.icon_virtual_uploader, "虚拟主播"));
                                iconItems.add(new UIBliBliLiveListDataBean.DataBean(R.mipmap.icon_harmony_live, "永劫无间"));
                                iconItems.add(new UIBliBliLiveListDataBean.DataBean(R.mipmap.icon_video_sing_live, "视频唱见"));
                                iconItems.add(new UIBliBliLiveListDataBean.DataBean(R.mipmap.icon_all_live, "全部标签"));

                                // Row type 1 wraps the icon entries through the two-argument
                                // constructor.
                                UIBliBliLiveListDataBean iconListBean =
                                        new UIBliBliLiveListDataBean(1, iconItems);
                                dataBuffer.add(iconListBean);



                                List<UIBliBliLiveListDataBean.DataBean> recommendItems = new ArrayList<>();
                                // Only the first entry of response.data.type is used; an empty
                                // type list gives no recommend items.
                                for (int j = 0; !response.data.type.isEmpty() && j < response.data.type.get(0).video.size(); j++) {


                                    // Each recommend item copies seven video fields, in the same
                                    // order as the video list conversion. For example, if
                                    // type.get(0).video holds five videos, the row gets five
                                    // items.
                                    recommendItems.add(new UIBliBliLiveListDataBean.DataBean(response.data.type.get(0).video.get(j).vod_id,
                                            response.data.type.get(0).video.get(j).vod_name,
                                            response.data.type.get(0).video.get(j).vod_pic,
                                            response.data.type.get(0).video.get(j).vod_remarks,
                                            response.data.type.get(0).video.get(j).vod_time,
                                            response.data.type.get(0).video.get(j).vod_score,
                                            response.data.type.get(0).video.get(j).vod_hits
                                    ));

                                }


                                // Row type 2 is always added, even when recommendItems is empty,
                                // so the row count stays at three.
                                UIBliBliLiveListDataBean recommendItemBean =
                                        new UIBliBliLiveListDataBean(2, recommendItems);
                                dataBuffer.add(recommendItemBean);


                                ((BliBliLiveListView) getView()).onVideoSuccess(dataBuffer);
                            }
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only logging happens here. This method opened no dialog, so none is
                        // closed.
                        Timber.e(throwable);
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The model is cleared after the base cleanup. A fetch call made after this point throws
        // NullPointerException when it reaches videoModel.
        videoModel = null;
    }
}
