/*
 * Callback contract that reports a progress bar's current value against its maximum.
 */
package com.solteno.tool.view;

public interface  OnProgressBarListener {
    void onProgressChange(int current, int max);
}
