// Stand-in for material's Slider: a SeekBar.
package com.google.android.material.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Values are SeekBar's int progress, unlike material's float value range.
 */
public class Slider extends SeekBar {
    public Slider(Context context) {
        super(context);
    }

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
