/*
 * Stand-in for com.bigkoo.pickerview.listener.OnOptionsSelectListener (Android-PickerView, which no
 * registry here serves): gets the indexes of the picked options (one list here, so options2 and
 * options3 are 0); v is the picker's custom layout, if any.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
