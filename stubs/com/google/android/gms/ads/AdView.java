// Stand-in for the Google Mobile Ads SDK's banner AdView: a load answers at once and shows a plain grey placeholder.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import z3.cq;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Replaces the shown ad with a 50 dp placeholder. */
    public void loadAd(cq request) {
        View placeholder = new View(getContext());
        placeholder.setBackgroundColor(Color.LTGRAY);
        removeAllViews();
        addView(placeholder, LayoutParams.MATCH_PARENT, (int) (50 * getResources().getDisplayMetrics().density));
    }
}
