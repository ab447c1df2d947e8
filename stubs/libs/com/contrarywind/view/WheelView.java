/*
 * Stand-in for com.contrarywind.view.WheelView (Android-PickerView's wheel, which no registry here
 * serves): the pickers here hand the picking to framework dialogs and draw no wheels, so only the
 * divider style the builders take is left.
 */
package com.contrarywind.view;

public final class WheelView {
    private WheelView() {
    }

    public enum DividerType {
        WRAP
    }
}
