/*
 * Connects RankActivity's toolbar, bottom bar and pager fields to views found by id under the
 * given root view, and clears them on unbind. The constructor fills all three fields and throws,
 * naming the field, if a view is missing or has another type.
 */
package com.telritec.livescore.activity.ranking;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telritec.livescore.R;
import com.telritec.livescore.commons.WrapContentViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class RankActivity_ViewBinding implements Unbinder {
  private RankActivity target;

  public RankActivity_ViewBinding(RankActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.ranking_bottom_nav, "field 'navigationView'", BottomNavigationView.class);
    target.rankPager = Utils.findRequiredViewAsType(source, R.id.rank_pager, "field 'rankPager'", WrapContentViewPager.class);
  }

  @Override
  public void unbind() {
    RankActivity target = this.target;
    // target is dropped below, so a second unbind throws here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.navigationView = null;
    target.rankPager = null;
  }
}
