/*
 * Behaves as a plain FrameLayout; the two constructors let it be made in code or inflated from
 * layout XML.
 */
package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class CustomSeekView extends FrameLayout {

    public CustomSeekView(Context context) {
        super(context);
    }

    public CustomSeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
