/*
 * Inflates its layout into itself as a centred vertical column and keeps its four child views for
 * the setters to change. All constructors share init, so the views exist before any setter runs.
 * Callers choose what to show, including the retry button's visibility, and attach one retry
 * listener.
 */
package com.pribetia.pribetiaHDstatus.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pribetia.pribetiaHDstatus.R;

/**
 * Full-screen message for an empty or failed list: an image, a title, a subtitle and a retry
 * button.
 */
public class ErrorView extends LinearLayout {

    /**
     * Called on each tap of the retry button.
     */
    public interface OnRetryListener {
        void onRetry();
    }

    private ImageView mImage;
    private TextView mTitle;
    private TextView mSubtitle;
    private Button mRetryButton;

    public ErrorView(Context context) {
        super(context);
        init(context);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The layout is attached to this view, so its children become this LinearLayout's children.
     * The layout must contain all four ids; a missing one leaves a null field and the matching
     * setter throws.
     */
    private void init(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        LayoutInflater.from(context).inflate(R.layout.layout_error_view, this, true);
        mImage = findViewById(R.id.errorView_ivImage);
        mTitle = findViewById(R.id.errorView_tvTitle);
        mSubtitle = findViewById(R.id.errorView_tvSubtitle);
        mRetryButton = findViewById(R.id.btnErrorRetry);
    }

    /**
     * Also makes the image visible, undoing an earlier setImageVisibility(GONE).
     */
    public void setImage(int resId) {
        mImage.setImageResource(resId);
        mImage.setVisibility(VISIBLE);
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE.
     */
    public void setImageVisibility(int visibility) {
        mImage.setVisibility(visibility);
    }

    public void setTitle(int resId) {
        mTitle.setText(resId);
    }

    /**
     * The String overloads allow text built at run time; the int overloads take string resource
     * ids.
     */
    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setSubtitle(String subtitle) {
        mSubtitle.setText(subtitle);
    }

    public void setRetryButtonText(int resId) {
        mRetryButton.setText(resId);
    }

    public void setRetryButtonText(String text) {
        mRetryButton.setText(text);
    }

    /**
     * Hides the button with GONE, so it takes no space.
     */
    public void showRetryButton(boolean show) {
        mRetryButton.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Replaces any earlier listener. The button's visibility is left unchanged, and a null
     * listener makes a tap throw.
     */
    public void setOnRetryListener(final OnRetryListener listener) {
        mRetryButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRetry();
            }
        });
    }
}
