/*
 * Draws a fixed 270-degree arc whose start angle comes from the system clock, so each frame
 * depends only on uptime and no animation state is stored. onDraw asks for the next frame itself
 * while the view is shown, which keeps the spin going without a separate animator.
 */
package com.pribetia.pribetiaHDstatus.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.pribetia.pribetiaHDstatus.R;

/**
 * A spinning arc shown while something loads.
 */
public class SimpleArcLoader extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBounds = new RectF();

    public SimpleArcLoader(Context context) {
        this(context, null);
    }

    public SimpleArcLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        // The stroke is 4 dp in pixels, e.g. 8 px at density 2.
        mPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        mPaint.setColor(ContextCompat.getColor(context, R.color.color_primary));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the path. Insetting by the full stroke width keeps its outer
        // half inside the view.
        float inset = mPaint.getStrokeWidth();
        mBounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // One turn a second.
        float start = (SystemClock.uptimeMillis() % 1000) * 360f / 1000f;
        // Example: at an uptime of 1250 ms the start is 250 * 360 / 1000 = 90 degrees. The
        // 270-degree sweep leaves a 90-degree gap.
        canvas.drawArc(mBounds, start, 270, false, mPaint);
        // Once the view is hidden, no frame is requested, so the loop stops until something
        // invalidates the view again.
        if (isShown()) {
            postInvalidateOnAnimation();
        }
    }
}
