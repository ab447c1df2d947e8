/*
 * Stand-in for com.lljjcoder.style.citypickerview.CityPickerView (the city picker library, which no
 * registry here serves): the province, then the city, then the district are picked in framework
 * list dialogs over a small built-in table of regions, each starting at the configured name;
 * backing out of a dialog calls onCancel.
 */
package com.lljjcoder.style.citypickerview;

import android.app.AlertDialog;
import android.content.Context;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import java.util.Arrays;

public class CityPickerView {
    /** Province:city=district,district;city=…|province:… */
    private static final String REGIONS = "北京市:北京市=东城区,西城区,朝阳区,海淀区,丰台区"
            + "|上海市:上海市=黄浦区,徐汇区,静安区,浦东新区"
            + "|广东省:广州市=越秀区,海珠区,天河区,白云区;深圳市=福田区,罗湖区,南山区,宝安区"
            + "|湖北省:武汉市=江岸区,江汉区,硚口区,汉阳区,武昌区,青山区,洪山区;宜昌市=西陵区,伍家岗区,点军区;襄阳市=襄城区,樊城区,襄州区"
            + "|江苏省:南京市=玄武区,秦淮区,鼓楼区,建邺区;苏州市=姑苏区,吴中区,相城区"
            + "|浙江省:杭州市=上城区,拱墅区,西湖区,滨江区;宁波市=海曙区,江北区,鄞州区";
    private Context context;
    private CityConfig config;
    private OnCityItemClickListener listener;

    public void init(Context context) {
        this.context = context;
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        String[] provinces = REGIONS.split("\\|");
        choose("选择省份", provinces, config == null ? null : config.getDefaultProvinceName(), p -> {
            String[] cities = provinces[p].split(":")[1].split(";");
            choose("选择城市", cities, config == null ? null : config.getDefaultCityName(), c -> {
                String[] districts = cities[c].split("=")[1].split(",");
                choose("选择区县", districts, config == null ? null : config.getDefaultDistrict(), d -> {
                    // The beans get only names here; the library's beans also carry each region's
                    // id.
                    if (listener != null) listener.onSelected(new ProvinceBean(name(provinces[p])),
                            new CityBean(name(cities[c])), new DistrictBean(districts[d]));
                });
            });
        });
    }

    private static String name(String entry) {
        return entry.split("[:=]")[0];
    }

    private void choose(String title, String[] entries, String preset, Chosen next) {
        String[] names = new String[entries.length];
        for (int i = 0; i < names.length; i++) names[i] = name(entries[i]);
        new AlertDialog.Builder(context).setTitle(title)
                .setSingleChoiceItems(names, Arrays.asList(names).indexOf(preset), (dialog, which) -> {
                    dialog.dismiss();
                    next.on(which);
                })
                .setOnCancelListener(dialog -> {
                    if (listener != null) listener.onCancel();
                })
                .show();
    }

    private interface Chosen {
        void on(int index);
    }
}
