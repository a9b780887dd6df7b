/*
 * Event carrying the chosen home bottom-bar tab and an optional type, which otherwise stays 0.
 */
package com.pellatra.frame_ui.bean.eventbus;

//首页底部bar切换
public class MainTabSwitchEvent {

    public MainTabSwitchEvent(int tab,int type){
        this.tab=tab;
        this.type=type;
    }
    public MainTabSwitchEvent(int tab){
        this.tab=tab;
    }
    public  int type;
    public int tab;
}
