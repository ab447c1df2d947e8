/*
 * Stand-in for com.example.iscandemo.iScanInterface (the iScan scanner SDK, which no registry here
 * serves): the scanner is a device that is absent here, so listeners are only kept and never called.
 */
package com.example.iscandemo;

import android.content.Context;
import android.os.IScanListener;

import java.util.ArrayList;
import java.util.List;

public class iScanInterface {
    private final List<IScanListener> listeners = new ArrayList<>();

    public iScanInterface(Context context) {
    }

    public void registerScan(IScanListener listener) {
        listeners.add(listener);
    }

    public void unregisterScan(IScanListener listener) {
        listeners.remove(listener);
    }
}
