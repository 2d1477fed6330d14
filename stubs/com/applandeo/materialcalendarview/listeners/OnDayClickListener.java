// Stand-in for Applandeo Material-Calendar-View's
// com.applandeo.materialcalendarview.listeners.OnDayClickListener: told about a tapped day, with
// the EventDay set for it, or an EventDay without drawable when none was set.
package com.applandeo.materialcalendarview.listeners;

import com.applandeo.materialcalendarview.EventDay;

public interface OnDayClickListener {
    void onDayClick(EventDay eventDay);
}
