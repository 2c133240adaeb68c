/*
 * Date picker that takes a java.util.Date, formats it as yyyy-MM-dd and passes the resulting year,
 * month and day numbers to the parent's setTime.
 */
package com.vellevia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import info.smemo.android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MDatePicker extends DatePicker {

	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

	public MDatePicker(Context context) {
		this(context, null);
	}

	public MDatePicker(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setDate(Date date) {
		String[] times;
		try {
			// Formatting and then splitting makes the month 1-based, so January is 1, not
			// Calendar's 0.
			times = sdf.format(date).split("-");
			int year = Integer.parseInt(times[0]);
			int month = Integer.parseInt(times[1]);
			int day = Integer.parseInt(times[2]);
			Log.e("Test", "mdatepicker setDate -  year:" + year + ",month:" + month + ",day:" + day);
			setTime(year,month,day);
		} catch (NumberFormatException e) {
			e.printStackTrace();
			// If parsing fails, the picker is set to a fixed default date instead.
			setTime(2015, 1, 1);
		}
		
	}
}
