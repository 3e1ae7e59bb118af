// Stand-in for the Facebook Audience Network SDK's banner AdView: a load answers at once and shows a plain grey placeholder of the ad size.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public final AdSize size;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.size = size;
    }

    public void loadAd() {
        View placeholder = new View(getContext());
        placeholder.setBackgroundColor(Color.LTGRAY);
        removeAllViews();
        addView(placeholder, LayoutParams.MATCH_PARENT, (int) (size.height * getResources().getDisplayMetrics().density));
    }
}
