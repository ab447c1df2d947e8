/*
 * Stand-in for com.bigkoo.pickerview.view.TimePickerView (Android-PickerView, which no registry
 * here serves): the date part (if the type picks year, month or day) is picked with the framework's
 * DatePickerDialog, then the time part (hour or minute) with its TimePickerDialog, within the range
 * given. returnData() hands the picked moment (at first the preset one) to the OnTimeSelectListener.
 */
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private final Calendar date;

    public TimePickerView(PickerOptions options) {
        super(options);
        date = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        date.set(Calendar.MILLISECOND, 0);
        clamp();
    }

    @Override
    protected void pick() {
        boolean[] type = options.type;
        if (!type[0] && !type[1] && !type[2]) {
            pickTime();
            return;
        }
        DatePickerDialog dialog = new DatePickerDialog(options.context, (view, year, month, day) -> {
            date.set(year, month, day);
            clamp();
            pickTime();
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        if (options.startDate != null) dialog.getDatePicker().setMinDate(options.startDate.getTimeInMillis());
        if (options.endDate != null) dialog.getDatePicker().setMaxDate(options.endDate.getTimeInMillis());
        dialog.show();
    }

    private void pickTime() {
        if (!options.type[3] && !options.type[4]) {
            picked();
            return;
        }
        new TimePickerDialog(options.context, (view, hour, minute) -> {
            date.set(Calendar.HOUR_OF_DAY, hour);
            date.set(Calendar.MINUTE, minute);
            clamp();
            picked();
        }, date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), true).show();
    }

    private void clamp() {
        if (options.startDate != null && date.before(options.startDate)) date.setTimeInMillis(options.startDate.getTimeInMillis());
        if (options.endDate != null && date.after(options.endDate)) date.setTimeInMillis(options.endDate.getTimeInMillis());
    }

    @Override
    public void returnData() {
        if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect(date.getTime(), customView);
    }
}
