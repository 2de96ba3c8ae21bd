// Stand-in for RangeSeekBar's OnRangeChangedListener: value changes and start/stop of a drag.
package com.jaygoo.widget;

public interface OnRangeChangedListener {
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    // start tracking touch
    void a(RangeSeekBar view, boolean isLeft);

    // stop tracking touch
    void c(RangeSeekBar view, boolean isLeft);
}
