/*
 * Callback that hands a view the country and district list once it has loaded.
 */
package com.pellatra.frame_ui.buiness.auth;

import com.pellatra.frame_ui.base.IView;
import com.pellatra.frame_ui.bean.CountryDistrictsBean;

import java.util.List;

public interface ICountryListView extends IView {
    void loadCountryFinish(List<CountryDistrictsBean> districtsBeanList);
}
