/*
 * Binds the ad holder's AdView from its inflated row and clears that reference on unbind, which
 * may run only once after the constructor.
 */
package com.telritec.livescore.activity.matchlisting.fragment.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telritec.livescore.R;
import com.google.android.gms.ads.AdView;

public class PointsAdapter$AdViewHolder_ViewBinding implements Unbinder {
  private PointsAdapter.AdViewHolder target;

  public PointsAdapter$AdViewHolder_ViewBinding(PointsAdapter.AdViewHolder target, View source) {
    this.target = target;

    // Looks up the view by id in the row's layout and casts it to AdView; the quoted field name is
    // only descriptive text passed with the lookup.
    target.pointAdView = Utils.findRequiredViewAsType(source, R.id.big_ad_view, "field 'pointAdView'", AdView.class);
  }

  @Override
  public void unbind() {
    PointsAdapter.AdViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pointAdView = null;
  }
}
