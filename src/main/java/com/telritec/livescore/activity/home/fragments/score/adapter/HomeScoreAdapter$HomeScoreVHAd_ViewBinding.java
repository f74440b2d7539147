/*
 * Binds and releases the ad view of the home score list's ad row: the constructor finds the view
 * by id and stores it in the holder, and unbind clears that reference again.
 */
package com.telritec.livescore.activity.home.fragments.score.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telritec.livescore.R;
import com.google.android.gms.ads.AdView;

public class HomeScoreAdapter$HomeScoreVHAd_ViewBinding implements Unbinder {

    private HomeScoreAdapter.HomeScoreVHAd target;

    public HomeScoreAdapter$HomeScoreVHAd_ViewBinding(HomeScoreAdapter.HomeScoreVHAd target, View source) {
        this.target = target;

        target.adView = Utils.findRequiredViewAsType(source, R.id.big_ad_view, "field 'adView'", AdView.class);
    }

    public void unbind() {
        HomeScoreAdapter.HomeScoreVHAd target = this.target;

        // A second unbind fails here instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.adView = null;
    }
}
