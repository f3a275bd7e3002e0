package app.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.webkit.WebView;

// WebView that lets touch events and clicks pass through
public final class NonInteractiveWebView extends WebView {

    public NonInteractiveWebView(Context ctx)
    {
        super(ctx, null);
    }

    /**
     * super still runs so the page sees the touch. Returning false leaves it unconsumed for the
     * parent.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event)
    {
        super.onTouchEvent(event);
        // Let the events fall through to the original view.
        return false;
    }

    /**
     * The click still runs but is reported as unhandled.
     */
    @Override
    public final boolean performClick()
    {
        super.performClick();
        return false;
    }
}
