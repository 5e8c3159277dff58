// Stand-in for CalendarView (com.haibin.calendarview): the platform calendar under the library's name.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Extends the platform CalendarView, unlike the library's view, which is its own FrameLayout with
 * its own listener API.
 */
public class CalendarView extends android.widget.CalendarView {

    public CalendarView(Context context) {
        super(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
