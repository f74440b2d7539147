/*
 * Attaches the ad holder's AdView field to the view with the big ad id under the row, and clears
 * it on unbind; a missing view, or one that is not an AdView, makes the constructor throw.
 */
package com.telritec.livescore.activity.ranking.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telritec.livescore.R;
import com.google.android.gms.ads.AdView;

public class PlayerRankAdapter$AdViewHolder_ViewBinding implements Unbinder {
  private PlayerRankAdapter.AdViewHolder target;

  public PlayerRankAdapter$AdViewHolder_ViewBinding(PlayerRankAdapter.AdViewHolder target,
      View source) {
    this.target = target;

    target.adView = Utils.findRequiredViewAsType(source, R.id.big_ad_view, "field 'adView'", AdView.class);
  }

  @Override
  public void unbind() {
    PlayerRankAdapter.AdViewHolder target = this.target;
    // The first unbind drops target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adView = null;
  }
}
