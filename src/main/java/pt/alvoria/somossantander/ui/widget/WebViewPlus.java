/*
 * WebView that can block scrolling or all touch input and reports scroll changes to a callback. An
 * internal touch listener, installed once, checks scrollEnabled and forwards to the caller's
 * listener. touchEnabled makes the intercept and touch handlers consume every event. In debuggable
 * apps on API 19 and above, WebView content debugging is turned on.
 */
package pt.alvoria.somossantander.ui.widget;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class WebViewPlus extends WebView {
    private OnTouchListener touchListener;
    private OnScrollChangedListener scrollCallback;
    private boolean scrollEnabled = true;
    private boolean touchEnabled = true;

    public WebViewPlus(Context context) {
        super(context);
        initialize(context);
    }

    public WebViewPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public WebViewPlus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    private void initialize(Context context) {
        // Installed through super so the override below cannot replace it. Callers' listeners are
        // stored and called from here instead.
        super.setOnTouchListener((v, event) -> {
            if (scrollEnabled) {
                // With scrolling on, the event is handled only if a caller's listener exists and
                // returns true. Otherwise it falls through to the normal touch handling.
                return touchListener != null && touchListener.onTouch(v, event);
            } else {
                // With scrolling off, only ACTION_MOVE events are consumed, which blocks
                // scrolling. Taps and other actions still reach normal handling.
                return event.getAction() == MotionEvent.ACTION_MOVE;
            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT &&
                (0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE))) {
            // This is a static WebView setting, so it affects every WebView in the process.
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }

    @Override
    public void setOnTouchListener(OnTouchListener listener) {
        // Only stores the listener. The internal listener above stays attached and calls it.
        touchListener = listener;
    }

    @Override
    protected void onScrollChanged(int horiz, int vert, int oldHoriz, int oldVert) {
        super.onScrollChanged(horiz, vert, oldHoriz, oldVert);

        // Reads the field once, so the null check and the call use the same reference.
        OnScrollChangedListener tempCallbac = scrollCallback;

        if (tempCallbac != null)
            tempCallbac.onScrollChanged(horiz, vert, oldHoriz, oldVert);
    }

    public OnScrollChangedListener getOnScrollChangedCallback() {
        return scrollCallback;
    }

    public void setOnScrollChangedCallback(OnScrollChangedListener scrollCallBack) {
        this.scrollCallback = scrollCallBack;
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(int horiz, int vert, int oldHoriz, int oldVert);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When touch is disabled, every event is intercepted so child views never receive it.
        if (touchEnabled)
            return super.onInterceptTouchEvent(ev);
        else
            return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When touch is disabled, every event is reported as handled without being passed to the
        // WebView.
        if (touchEnabled)
            return super.onTouchEvent(ev);
        else
            return true;
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }
}
