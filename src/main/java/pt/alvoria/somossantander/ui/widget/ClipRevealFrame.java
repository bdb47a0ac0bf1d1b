/*
 * Frame that can clip everything it draws to a circle, for reveal effects. When clipping is on,
 * each draw pass clips to a circle built from centerX, centerY and radius. Otherwise it draws
 * normally. The centre fields are package-visible and start at 0, so the circle sits at the
 * top-left corner unless they are set.
 */
package pt.alvoria.somossantander.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ClipRevealFrame extends FrameLayout {

    private Path clipPath;
    float centerX;
    float centerY;
    float radius;
    boolean clipOutlines;

    public ClipRevealFrame(Context context) {
        super(context);
        initialize();
    }


    public ClipRevealFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public ClipRevealFrame(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    private void initialize() {
        clipPath = new Path();
        clipOutlines = false;
    }

    @Override
    public void draw(Canvas canvas) {
        if (!clipOutlines) {
            super.draw(canvas);
        } else {
            // Saves the canvas state so the circular clip applies only to this frame's drawing and
            // is undone afterwards.
            int checkPoint = canvas.save();
            // The path is reused on each frame, so it is reset before the current circle is added.
            clipPath.reset();
            clipPath.addCircle(centerX, centerY, radius, Path.Direction.CW);
            canvas.clipPath(clipPath);
            super.draw(canvas);
            canvas.restoreToCount(checkPoint);
        }
    }

    public void setClipOutLines(boolean value) {
        // Does not invalidate, so the change appears on the next redraw, for example after
        // setClipRadius.
        clipOutlines = value;
    }

    public void setClipRadius(float radius) {
        this.radius = radius;
        invalidate();
    }
}
