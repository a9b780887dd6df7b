/*
 * One row of a multi-type school list. getItemType returns fieldType, which is one of the layout
 * constants 0 to 3, and the row also holds four lists: experts, special-detail courses, course
 * list entries and introductions.
 */
package com.pellatra.frame_ui.bean.contacts;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pellatra.frame_ui.bean.home.AgriculturalSchoolZoneBean;
import com.pellatra.frame_ui.bean.home.CourseListBean;
import com.pellatra.frame_ui.bean.home.ExpertListBean;
import com.pellatra.frame_ui.bean.home.IntroductionListBean;

import java.util.ArrayList;
import java.util.List;

public class UISchoolListDataBean implements MultiItemEntity {
    public static final int ONE_LAYOUT1 = 0;
    public static final int ONE_LAYOUT2 = 1;
    public static final int TWO_LAYOUT3 = 2;
    public static final int THREE_LAYOUT4 = 3;
    /**
     * No constructor sets this, so it starts at 0, which is ONE_LAYOUT1, and the four lists start
     * empty.
     */
    public int fieldType;

    public List<ExpertListBean> teachersBeanList = new ArrayList<>();
    public List<AgriculturalSchoolZoneBean.SpecialDetailVoListBean> courseBeanList = new ArrayList<>();
    public List<CourseListBean> priceBeanList = new ArrayList<>();
    public List<IntroductionListBean> interlocutionList = new ArrayList<>();

    @Override
    public int getItemType() {
        return fieldType;
    }
}
