package com.telritec.livescore.activity.home.fragments.score;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.b_2;

import com.telritec.livescore.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class HomeScoreFragment_ViewBinding implements Unbinder {
  private HomeScoreFragment target;

  private View rankActionView;

  /**
   * The rank button is looked up once as a View and then cast, so the field and the click listener
   * share one instance.
   */
  public HomeScoreFragment_ViewBinding(final HomeScoreFragment target, View well_bind_view) {
    this.target = target;
    target.scoreSwipeView = b_2.a(well_bind_view, R.id.home_score_swipe_view, "field 'scoreSwipeView'", SwipeRefreshLayout.class);
    target.scoreListView = b_2.a(well_bind_view, R.id.home_score_list_view, "field 'scoreListView'", RecyclerView.class);
    View well_wrapped_rank_action = b_2.a(well_bind_view, R.id.fab_ranks, "field 'rankAction' and method 'onRankAction'");
    target.rankAction = b_2.b(well_wrapped_rank_action, R.id.fab_ranks, "field 'rankAction'", FloatingActionButton.class);
    rankActionView = well_wrapped_rank_action;
    // Clicks on the rank button go to onRankAction, which starts RankActivity.
    rankActionView.setOnClickListener(new a_2() {
      @Override
      public final void a(View well_whole_v) {
        target.onRankAction();
      }
    });
  }
}
