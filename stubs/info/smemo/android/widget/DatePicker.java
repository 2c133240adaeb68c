// Stand-in for the widget module's info.smemo.android.widget.DatePicker: the platform date picker, set by a Date
// or by year, month (1-12) and day, read back as text in a given format.
package info.smemo.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DatePicker extends android.widget.DatePicker {
    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDate(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        setTime(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    public void setTime(int year, int month, int day) {
        updateDate(year, month - 1, day);
    }

    public String getFormatTime(String format) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(getYear(), getMonth(), getDayOfMonth());
        return new SimpleDateFormat(format).format(c.getTime());
    }
}
