/*
 * Stand-in for com.bigkoo.pickerview.view.OptionsPickerView (Android-PickerView, which no registry
 * here serves): the options are offered in a framework list dialog (each followed by the first
 * label); returnData() hands the picked index (at first 0) to the OnOptionsSelectListener.
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private List<T> items = new ArrayList<>();
    private int selected;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> options1Items) {
        items = options1Items;
        selected = 0;
    }

    @Override
    protected void pick() {
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) names[i] = items.get(i) + options.label1;
        new AlertDialog.Builder(options.context).setItems(names, (d, which) -> {
            selected = which;
            picked();
        }).show();
    }

    @Override
    public void returnData() {
        if (options.optionsSelectListener != null) options.optionsSelectListener.onOptionsSelect(selected, 0, 0, customView);
    }
}
