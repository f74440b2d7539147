/*
 * Shows the home list of match scores in a swipe-to-refresh RecyclerView, with a floating button
 * that opens rankings. Scores reach the adapter two ways: the presenter calls showScores directly,
 * and the scores LiveData of a HomeViewModel feeds updateAdapter; that ViewModel is shared with
 * the host activity when there is one. A refreshing flag set by showLoading and hideLoading stops
 * a swipe from starting a second load, and tapping a row opens match details.
 */
package com.telritec.livescore.activity.home.fragments.score;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.telritec.livescore.R;
import com.telritec.livescore.activity.home.HomeActivity;
import com.telritec.livescore.activity.home.fragments.score.adapter.HomeScoreAdapter;
import com.telritec.livescore.activity.home.fragments.score.presenter.ScoreContract;
import com.telritec.livescore.activity.home.viewmodel.HomeViewModel;
import com.telritec.livescore.activity.matchdetail.MatchDetailActivity;
import com.telritec.livescore.activity.ranking.RankActivity;
import com.telritec.livescore.commons.Releasable;
import com.telritec.livescore.database.model.Match;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

public class HomeScoreFragment extends HomeActivity.HomeFragmentBase implements HomeScoreAdapter.OnScoreClickListener, ScoreContract.ScoreViewContract {
  public ScoreContract.ScorePresenterContract presenter;
  @BindView(R.id.home_score_swipe_view) SwipeRefreshLayout scoreSwipeView;
  @BindView(R.id.home_score_list_view) RecyclerView scoreListView;
  @BindView(R.id.fab_ranks) FloatingActionButton rankAction;
  public HomeScoreAdapter adapter;
  /**
   * True between showLoading and hideLoading; onRefresh reads it to skip loads while one is
   * running.
   */
  private boolean refreshing = false;

  private void hideRefreshing() {
    scoreSwipeView.setRefreshing(false);
  }

  private void showRefreshing() {
    scoreSwipeView.setRefreshing(true);
  }

  private void onRefresh() {
    // While a load is running, a swipe starts nothing and the spinner stays until hideLoading
    // clears it.
    if (!refreshing) presenter.load();
  }

  private void updateAdapter(List<Match> matches) {
    adapter.setItems(matches);
  }

  @Override
  public final Releasable getReleasable() {
    return presenter;
  }

  @Override
  public final boolean shouldInject() {
    return true;
  }

  @Override
  public final int getLayoutId() {
    return R.layout.fragment_home_score;
  }

  @Override
  public final void setupViews() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    scoreListView.setLayoutManager(layoutManager);
    scoreListView.setAdapter(adapter);
    scoreSwipeView.setOnRefreshListener(HomeScoreFragment.this::onRefresh);
    scoreListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Scrolling down hides the rank button and scrolling up shows it; the visibility checks
        // skip the call when the button is already in the wanted state.
        if (dy > 0 && rankAction.getVisibility() == View.VISIBLE)
          rankAction.hide();
        else if (dy < 0 && rankAction.getVisibility() != View.VISIBLE)
          rankAction.show();
      }
    });
    final HomeActivity activity = (HomeActivity) getActivity();
    // With no host activity, a ViewModel scoped to this fragment is used. Otherwise the activity's
    // own ViewModel is used, so scores set there reach this list.
    final HomeViewModel viewModel = activity == null ? ViewModelProviders
        .of(HomeScoreFragment.this, null)
        .get(HomeViewModel.class) : activity.getViewModel();
    // Observation is tied to this fragment's lifecycle, so updates stop once it is destroyed.
    viewModel.scores.observe(this, HomeScoreFragment.this::updateAdapter);
  }

  @Override
  public final void showLoading() {
    // The flag changes at once on the calling thread, while the spinner change is posted to the
    // main thread.
    refreshing = true;
    runOnMainThread(this::showRefreshing);
  }

  @Override
  public final void hideLoading() {
    refreshing = false;
    runOnMainThread(this::hideRefreshing);
  }

  @Override
  public final void onScoreClick(Match match) {
    // The live flag is true for any liveInningsNumber other than "0", so "0" gives false and "2"
    // gives true. The field must be non-null.
    MatchDetailActivity.start(getContext(),
        String.valueOf(match.objectId),
        match.matchInfo.team1Id,
        match.matchInfo.team2Id,
        !match.matchInfo.liveInningsNumber.equalsIgnoreCase("0"),
        match.matchInfo.startDatetimeLocal);
  }

  @Override
  public final void showScores(List<Match> matches) {
    adapter.setItems(matches);
  }

  /**
   * Runs through the click listener that the generated binding sets on fab_ranks.
   */
  @OnClick void onRankAction() {
    RankActivity.start(getContext());
  }
}
