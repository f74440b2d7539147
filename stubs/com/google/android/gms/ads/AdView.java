// Stand-in for the Mobile Ads banner: a plain grey box with the word "Ad" where the banner would be.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.DKGRAY);
        setBackgroundColor(Color.LTGRAY);
        setMinHeight(150);
    }

    /**
     * Does nothing in this stub, unlike Mobile Ads, where loadAd requests an ad and shows it in
     * the view.
     */
    public void loadAd(AdRequest request) {
    }
}
