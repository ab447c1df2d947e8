/*
 * Stand-in for com.lljjcoder.Interface.OnCityItemClickListener (the city picker library, which no
 * registry here serves): gets the picked province, city and district, or onCancel.
 */
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

public abstract class OnCityItemClickListener {
    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
    }

    public void onCancel() {
    }
}
