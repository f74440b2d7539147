/*
 * Binds HomeScoreFragment's views from an inflated root. It looks up the swipe layout, the list
 * and the rank button by id, casts each to its field type, and routes rank-button clicks to
 * onRankAction through a debouncing listener. unbind reverses this by clearing the fields and the
 * listener, and it may run only once.
 */
package com.telritec.livescore.activity.home.fragments.score;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritec.livescore.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class HomeScoreFragment_ViewBinding implements Unbinder {
  private HomeScoreFragment target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View rankActionView;

  public HomeScoreFragment_ViewBinding(final HomeScoreFragment target, View well_bind_view) {
    this.target = target;
    // A missing id or a view of the wrong type throws, and the quoted field name appears in the
    // message.
    target.scoreSwipeView = Utils.findRequiredViewAsType(well_bind_view, R.id.home_score_swipe_view, "field 'scoreSwipeView'", SwipeRefreshLayout.class);
    target.scoreListView = Utils.findRequiredViewAsType(well_bind_view, R.id.home_score_list_view, "field 'scoreListView'", RecyclerView.class);
    View well_wrapped_rank_action = Utils.findRequiredView(well_bind_view, R.id.fab_ranks, "field 'rankAction' and method 'onRankAction'");
    target.rankAction = Utils.castView(well_wrapped_rank_action, R.id.fab_ranks, "field 'rankAction'", FloatingActionButton.class);
    rankActionView = well_wrapped_rank_action;
    rankActionView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View view) {
        target.onRankAction();
      }
    });
  }

  @Override
  public void unbind() {
    HomeScoreFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scoreSwipeView = null;
    target.scoreListView = null;
    target.rankAction = null;

    rankActionView.setOnClickListener(null);
    rankActionView = null;
  }
}
