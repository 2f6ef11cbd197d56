/*
 * Loading widget built on a RelativeLayout. Each constructor inflates layout_loader into the
 * widget and binds its card, container and SimpleArcLoader through ButterKnife. After that,
 * setBackgroundColor paints the inner card rather than the widget itself. When attributes are
 * supplied, the Loader styleable is obtained from them and then recycled.
 */
package com.pribetia.pribetiaHDstatus.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pribetia.pribetiaHDstatus.R;
import com.pribetia.pribetiaHDstatus.widget.SimpleArcLoader;


@SuppressWarnings("unused")
public class Loader extends RelativeLayout{

    @BindView(R.id.loader_llView)
    public CardView mLoaderBG;

    @BindView(R.id.loader_flContainer)
    public View mflContainer;

    @BindView(R.id.progressBar)
    public SimpleArcLoader mprogressBar;



    public Loader(final Context context) {
        super(context);

        initView(context, null);
    }

    /**
     * Redirects the color to the bound card. mLoaderBG is only assigned by ButterKnife.bind inside
     * initView, so the card must be bound before this method can reach it.
     */
    @Override
    public void setBackgroundColor(int bgColor){
        mLoaderBG.setBackgroundColor(bgColor);
    }

    public Loader(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        initView(context, attrs);
    }

    public Loader(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context, attrs);
    }

    /**
     * Inflation must come before ButterKnife.bind, because binding looks the ids up among the
     * children that attachToRoot true has just added to this view.
     */
    public final void initView(final Context context, final AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_loader, this, true);
        ButterKnife.bind(this);

        // attrs is null only when the widget is built in code through the one-argument
        // constructor, and then the styled-attribute pass is skipped.
        if (attrs != null) {
            final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Loader);

            for (int i = 0; i < a.length(); i++) {
                switch (a.getIndex(i)) {
                }
            }

            // TypedArray instances are pooled, so recycle hands this one back once the loop is
            // done.
            a.recycle();
        }
    }

    @Override
    public boolean isInEditMode() {
        return true;
    }
}
