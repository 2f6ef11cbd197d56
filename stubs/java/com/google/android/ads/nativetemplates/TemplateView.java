// Stand-in for Google's native ad templates: the view a native ad is shown in.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.UnifiedNativeAd;

public class TemplateView extends FrameLayout {
    private UnifiedNativeAd mNativeAd;

    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TemplateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNativeAd(UnifiedNativeAd nativeAd) {
        // Only stores the ad; the real template fills its headline, icon and other views from it.
        mNativeAd = nativeAd;
    }
}
