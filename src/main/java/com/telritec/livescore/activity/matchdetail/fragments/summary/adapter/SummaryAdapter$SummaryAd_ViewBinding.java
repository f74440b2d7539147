/*
 * Sets SummaryAd's bigAdView field from the big_ad_view view inside the given row view and nulls
 * it on unbind. A missing or wrongly typed view fails in the constructor, and calling unbind twice
 * throws IllegalStateException.
 */
package com.telritec.livescore.activity.matchdetail.fragments.summary.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telritec.livescore.R;
import com.google.android.gms.ads.AdView;

public class SummaryAdapter$SummaryAd_ViewBinding implements Unbinder {
  private SummaryAdapter.SummaryAd target;

  public SummaryAdapter$SummaryAd_ViewBinding(SummaryAdapter.SummaryAd target, View source) {
    this.target = target;

    target.bigAdView = Utils.findRequiredViewAsType(source, R.id.big_ad_view, "field 'bigAdView'", AdView.class);
  }

  @Override
  public void unbind() {
    SummaryAdapter.SummaryAd target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bigAdView = null;
  }
}
