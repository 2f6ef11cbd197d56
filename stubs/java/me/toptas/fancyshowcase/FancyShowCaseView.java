// Stand-in for the FancyShowCaseView library (not served): a dim overlay over the activity that
// outlines one view and names it; a tap dismisses it.
package me.toptas.fancyshowcase;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import unnamed.FocusShape;

public class FancyShowCaseView extends FrameLayout {
    private final Activity activity;
    private final View focusView;
    private final FocusShape shape;
    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Runnable onDismissListener;

    FancyShowCaseView(Activity activity, String title, int borderColor, int borderSize, View focusView, FocusShape shape) {
        super(activity);
        this.activity = activity;
        this.focusView = focusView;
        this.shape = shape;
        setWillNotDraw(false);
        dimPaint.setColor(0xCC000000);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderSize * getResources().getDisplayMetrics().density);

        TextView titleView = new TextView(activity);
        titleView.setText(title);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(20);
        titleView.setGravity(Gravity.CENTER);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(v -> hide());
    }

    public void setOnDismissListener(Runnable listener) {
        onDismissListener = listener;
    }

    /** Puts the overlay over the whole window. */
    public void show() {
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Removes the overlay at once, with no exit animation, and then runs the dismiss callback. The
     * FancyShowCaseView library animates the overlay out by default.
     */
    public void hide() {
        ((ViewGroup) getParent()).removeView(this);
        if (onDismissListener != null) {
            onDismissListener.run();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The focus is read at every draw, so it follows the view once it has been laid out.
        int[] own = new int[2];
        int[] target = new int[2];
        getLocationInWindow(own);
        focusView.getLocationInWindow(target);
        float left = target[0] - own[0];
        float top = target[1] - own[1];
        RectF focus = new RectF(left, top, left + focusView.getWidth(), top + focusView.getHeight());

        Path hole = new Path();
        hole.setFillType(Path.FillType.EVEN_ODD);
        hole.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        Path outline = new Path();
        if (shape == FocusShape.ROUNDED_RECTANGLE) {
            float radius = 8 * getResources().getDisplayMetrics().density;
            outline.addRoundRect(focus, radius, radius, Path.Direction.CW);
        } else {
            float radius = Math.max(focus.width(), focus.height()) / 2f;
            outline.addCircle(focus.centerX(), focus.centerY(), radius, Path.Direction.CW);
        }
        hole.addPath(outline);
        canvas.drawPath(hole, dimPaint);
        canvas.drawPath(outline, borderPaint);
    }

    public static class Builder {
        private final Activity activity;
        private String title;
        private int borderColor = Color.WHITE;
        private int borderSize;
        private View focusView;
        private FocusShape shape = FocusShape.CIRCLE;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder focusBorderColor(int borderColor) {
            this.borderColor = borderColor;
            return this;
        }

        /** In dp. */
        public Builder focusBorderSize(int borderSize) {
            this.borderSize = borderSize;
            return this;
        }

        public Builder focusOn(View focusView) {
            this.focusView = focusView;
            return this;
        }

        public Builder focusShape(FocusShape shape) {
            this.shape = shape;
            return this;
        }

        public FancyShowCaseView build() {
            return new FancyShowCaseView(activity, title, borderColor, borderSize, focusView, shape);
        }
    }
}
