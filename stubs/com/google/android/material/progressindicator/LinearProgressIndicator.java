// Stand-in for material's LinearProgressIndicator: a plain ProgressBar.
package com.google.android.material.progressindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Shows ProgressBar's default spinner, not a bar.
 */
public class LinearProgressIndicator extends ProgressBar {
    public LinearProgressIndicator(Context context) {
        super(context);
    }

    public LinearProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
