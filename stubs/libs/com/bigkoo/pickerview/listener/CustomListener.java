/*
 * Stand-in for com.bigkoo.pickerview.listener.CustomListener (Android-PickerView, which no registry
 * here serves): called once with the inflated custom layout of a picker, to wire its buttons.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
