/*
 * Shows one match: a header with both teams' logos, names, scores and status, and a bottom bar
 * that swaps summary, scorecard, squad, live and commentary fragments into one container. The
 * match id and team ids come from the launch intent. The presenter loads and then polls the match
 * and reports through showMatchDetail, which stores the response in the shared view model. The
 * activity observes that LiveData to redraw the header and show or hide tabs, and the fragments
 * read the same view model and team ids through MatchDetailFragment.
 */
package com.telritec.livescore.activity.matchdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.telritec.livescore.R;
import com.telritec.livescore.activity.matchdetail.fragments.MatchLiveFragment;
import com.telritec.livescore.activity.matchdetail.fragments.MatchScoreCardFragment;
import com.telritec.livescore.activity.matchdetail.fragments.commentary.MatchCommentaryFragment;
import com.telritec.livescore.activity.matchdetail.fragments.squad.MatchSquadFragment;
import com.telritec.livescore.activity.matchdetail.fragments.summary.MatchSummaryFragment;
import com.telritec.livescore.activity.matchdetail.presenter.MatchDetailContract;
import com.telritec.livescore.activity.matchdetail.viewmodel.MatchDetailResponse;
import com.telritec.livescore.activity.matchdetail.viewmodel.MatchDetailViewModel;
import com.telritec.livescore.commons.BaseActivity;
import com.telritec.livescore.commons.BaseFragment;
import com.telritec.livescore.commons.CricImageLoader;
import com.telritec.livescore.commons.NetworkUtils;
import com.telritec.livescore.commons.Releasable;
import com.telritec.livescore.database.model.Match;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MatchDetailActivity extends BaseActivity
    implements MatchDetailContract.MatchDetailView {

  @BindView(R.id.match_type) TextView matchType;
  @BindView(R.id.match_description) TextView matchDescription;
  @BindView(R.id.team_one_flag) ImageView team1Logo;
  @BindView(R.id.team_one_name) TextView team1Name;
  @BindView(R.id.team_one_score) TextView team1Score;
  @BindView(R.id.team_one_over) TextView team1Over;
  @BindView(R.id.team_two_flag) ImageView team2Logo;
  @BindView(R.id.team_two_name) TextView team2Name;
  @BindView(R.id.team_two_score) TextView team2Score;
  @BindView(R.id.team_two_over) TextView team2Over;
  public MatchDetailContract.MatchDetailPresenter presenter;
  @BindView(R.id.match_status) TextView matchStatus;
  @BindView(R.id.match_detail_container) FrameLayout matchDetailContainer;
  @BindView(R.id.match_detail_nav_bar) BottomNavigationView matchDetailNavBar;
  @BindView(R.id.match_detail_refresh_view) ProgressBar matchDetailRefresh;
  public CricImageLoader imageLoader;

  private String matchId;
  private int team1Id;
  private int team2Id;
  public MatchDetailViewModel viewModel;

  /**
   * Base for the tab fragments, giving them the activity's view model and team ids; each
   * fragment's tag is used when it replaces the container content.
   */
  public abstract static class MatchDetailFragment extends BaseFragment {
    protected abstract String getFragmentTag();

    protected final MatchDetailViewModel getViewModel() {
      // When detached, this falls back to a view model scoped to the fragment itself, so its data
      // is not the activity's.
      if (getActivity() == null) {
        return ViewModelProviders.of(this, null).get(MatchDetailViewModel.class);
      }
      return ((MatchDetailActivity) getActivity()).viewModel;
    }

    protected final int getTeam1Id() {
      // -1 signals that there is no activity; once attached, the value is whatever setupViews
      // read, or 0 if the extra was absent.
      if (getActivity() == null) {
        return -1;
      }
      return ((MatchDetailActivity) getActivity()).team1Id;
    }

    protected final int getTeam2Id() {
      if (getActivity() == null) {
        return -1;
      }
      return ((MatchDetailActivity) getActivity()).team2Id;
    }
  }

  /**
   * Launches only when NetworkUtils reports a connection and otherwise shows a long toast; the
   * extra keys written here are the ones setupViews reads back.
   */
  public static void start(Context context, String matchId, int id_a, int id_b, boolean isLive, String matchTime) {
    if (NetworkUtils.isConnected(context)) {
      Intent intent = new Intent(context, MatchDetailActivity.class);
      intent.putExtra("match_id", matchId);
      intent.putExtra("team_1_id", id_a);
      intent.putExtra("team_2_id", id_b);
      intent.putExtra("initial_live", isLive);
      intent.putExtra("match_time", matchTime);
      context.startActivity(intent);
    } else {
      Toast.makeText(context, "Please check your internet connection then try again.",
          Toast.LENGTH_LONG).show();
    }
  }

  private void showFragment(MatchDetailFragment fragment) {
    getSupportFragmentManager().beginTransaction().replace(R.id.match_detail_container, fragment, fragment.getFragmentTag()).commit();
  }

  /**
   * Reselecting the tab whose fragment already fills the container returns true without rebuilding
   * it; unknown ids are also accepted but change nothing. Returning true lets the bar mark the
   * item as selected.
   */
  private boolean onNavigationItemSelected(MenuItem menuItem) {
    MatchDetailFragment fragment;
    switch (menuItem.getItemId()) {
      case R.id.navigation_summary:
        if (getSupportFragmentManager().findFragmentById(R.id.match_detail_container) instanceof MatchSummaryFragment) {
          return true;
        }
        fragment = new MatchSummaryFragment();
        break;
      case R.id.navigation_scorecard:
        if (getSupportFragmentManager().findFragmentById(R.id.match_detail_container) instanceof MatchScoreCardFragment) {
          return true;
        }
        fragment = new MatchScoreCardFragment();
        break;
      case R.id.navigation_squad:
        if (getSupportFragmentManager().findFragmentById(R.id.match_detail_container) instanceof MatchSquadFragment) {
          return true;
        }
        fragment = new MatchSquadFragment();
        break;
      case R.id.navigation_live:
        if (getSupportFragmentManager().findFragmentById(R.id.match_detail_container) instanceof MatchLiveFragment) {
          return true;
        }
        fragment = new MatchLiveFragment();
        break;
      case R.id.navigation_commentary:
        if (getSupportFragmentManager().findFragmentById(R.id.match_detail_container) instanceof MatchCommentaryFragment) {
          return true;
        }
        fragment = new MatchCommentaryFragment();
        break;
      default:
        return true;
    }
    showFragment(fragment);
    return true;
  }

  /**
   * Null responses are ignored. Scorecard needs at least one innings and a liveInningsNumber other
   * than "0"; live also needs liveMatch "Y"; commentary needs the scorecard and commentary "1".
   * For example, liveMatch "Y" with no innings hides scorecard, live and commentary.
   */
  private void showMatchDetails(MatchDetailResponse response) {
    if (response != null) {
      boolean hasScorecard = response.summary.innings.size() > 0 && !response.summary.match.liveInningsNumber.equalsIgnoreCase("0");
      boolean isLive = "Y".equalsIgnoreCase(response.summary.match.liveMatch) && hasScorecard;
      boolean hasCommentary = hasScorecard && "1".equalsIgnoreCase(response.summary.match.commentary);
      matchDetailNavBar.getMenu().findItem(R.id.navigation_live).setVisible(isLive);
      matchDetailNavBar.getMenu()
          .findItem(R.id.navigation_scorecard)
          .setVisible(hasScorecard);
      matchDetailNavBar.getMenu().findItem(R.id.navigation_commentary)
          .setVisible(hasCommentary);
      // The squad tab is shown only when the first squad has entries
      MatchDetailResponse.MatchSummary summary = response.summary;
      matchDetailNavBar.getMenu().findItem(R.id.navigation_squad)
          .setVisible(summary.teams != null && summary.teams.size() != 0
              && summary.teams.get(0).playerIds != null && summary.teams.get(0).playerIds.size() > 0);
      // If the live tab has just become hidden while the live fragment is showing, both the bar
      // and the container move back to the summary.
      if (!isLive && getSupportFragmentManager().findFragmentById(R.id.match_detail_container) instanceof MatchLiveFragment) {
        matchDetailNavBar.setSelectedItemId(R.id.navigation_summary);
        showFragment(new MatchSummaryFragment());
      }
      matchDetailNavBar.invalidate();
      // When the international class code is 0, the general class label is shown instead.
      matchType.setText((response.summary.match.internationalClass.code == 0 ? response.summary.match.generalClass
          : response.summary.match.internationalClass).label);
      matchDescription.setText(response.summary.description);
      // Teams are matched by the ids from the intent; if no team matches, that side of the header
      // keeps its previous content.
      MatchDetailResponse.MatchSummary.Team team1 = response.summary.findTeam(team1Id);
      if (team1 != null) {
        imageLoader.loadImage(team1Logo, team1.logoPath);
        team1Name.setText(team1.abbreviation);
        Match.Summary team1Summary = response.summary.buildScoreSummary(team1Id);
        team1Score.setText(team1Summary.text);
        team1Over.setText(team1Summary.oversNote);
      }
      MatchDetailResponse.MatchSummary.Team team2 = response.summary.findTeam(team2Id);
      if (team2 != null) {
        imageLoader.loadImage(team2Logo, team2.logoPath);
        team2Name.setText(team2.abbreviation);
        Match.Summary team2Summary = response.summary.buildScoreSummary(team2Id);
        team2Score.setText(team2Summary.text);
        team2Over.setText(team2Summary.oversNote);
      }
      // Without break text, the regular status is shown in dark text; a break text replaces it and
      // is shown in red.
      if (TextUtils.isEmpty(response.summary.live.breakText)) {
        matchStatus.setText(response.summary.live.status);
        matchStatus.setTextColor(getResources().getColor(R.color.text_color_dark_black));
        return;
      }
      matchStatus.setText(response.summary.live.breakText);
      matchStatus.setTextColor(getResources().getColor(R.color.text_color_light_red));
    }
  }

  /**
   * Static accessor for the private match id.
   */
  public static String getMatchId(MatchDetailActivity base) {
    return base.matchId;
  }

  /**
   * Requires presenter and viewModel to be assigned before this runs. Team ids default to 0 when
   * the extras are missing.
   */
  @Override public final void setupViews(Bundle bundle) {
    matchId = getIntent().getStringExtra("match_id");
    team1Id = getIntent().getIntExtra("team_1_id", 0);
    team2Id = getIntent().getIntExtra("team_2_id", 0);
    viewModel.matchTime.setValue(getIntent().getStringExtra("match_time"));
    MatchDetailFragment fragment;
    // The initial tab is selected before the listener is attached, so that selection does not go
    // through onNavigationItemSelected and only the fragment chosen here is shown.
    if (getIntent().getBooleanExtra("initial_live", false)) {
      matchDetailNavBar.setSelectedItemId(R.id.navigation_live);
      fragment = new MatchLiveFragment();
    } else {
      matchDetailNavBar.setSelectedItemId(R.id.navigation_summary);
      fragment = new MatchSummaryFragment();
    }
    showFragment(fragment);
    matchDetailNavBar.setOnNavigationItemSelectedListener(
        menuItem -> onNavigationItemSelected(menuItem));
    // Each response the presenter passes to showMatchDetail reaches showMatchDetails through this
    // observer; polling starts only after the first load request.
    viewModel.matchDetail.observe(this, data -> showMatchDetails(data));
    presenter.loadMatch(matchId);
    presenter.startPolling(matchId);
  }

  private void showRefresh() {
    matchDetailRefresh.setVisibility(View.VISIBLE);
  }

  private void hideRefresh() {
    matchDetailRefresh.setVisibility(View.GONE);
  }

  @Override public final void initLayout() {
    setContentView(R.layout.activity_macth_detail);
  }

  @Override public final Releasable getReleasable() {
    return presenter;
  }

  /**
   * The response reaches the screen through the observer set in setupViews; LiveData.setValue has
   * to be called on the main thread.
   */
  @Override public final void showMatchDetail(MatchDetailResponse response) {
    viewModel.matchDetail.setValue(response);
  }

  /**
   * Posted with runOnUiThread so the presenter may call it from any thread.
   */
  @Override public final void showLoading() {
    runOnUiThread(() -> showRefresh());
  }

  @Override public final void hideLoading() {
    runOnUiThread(() -> hideRefresh());
  }
}
