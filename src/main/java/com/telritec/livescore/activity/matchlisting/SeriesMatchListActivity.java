/*
 * Shows a series' matches and, when enabled, its points table in two fragments under a bottom
 * navigation bar. setupViews reads the series id, name and points flag from the saved state, else
 * from the launching intent, and asks the presenter to load the series. Results come back through
 * showMatches and showStandings, which put them into a MatchListViewModel scoped to this activity.
 * The fragments read that same view model through SeriesBaseFragment. The refreshing flag, set by
 * showLoading and cleared by hideLoading, stops pull-to-refresh from starting a load while one is
 * running, and onSaveInstanceState writes the three values back for recreation.
 */
package com.telritec.livescore.activity.matchlisting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.telritec.livescore.R;
import com.telritec.livescore.activity.matchlisting.fragment.SeriesMatchesFragment;
import com.telritec.livescore.activity.matchlisting.fragment.SeriesPointsFragment;
import com.telritec.livescore.activity.matchlisting.model.MatchListViewModel;
import com.telritec.livescore.activity.matchlisting.model.StandingsResponse;
import com.telritec.livescore.activity.matchlisting.presenter.MatchListContract;
import com.telritec.livescore.commons.BaseActivity;
import com.telritec.livescore.commons.BaseFragment;
import com.telritec.livescore.commons.NetworkUtils;
import com.telritec.livescore.commons.Releasable;
import com.telritec.livescore.database.model.Match;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

public class SeriesMatchListActivity extends BaseActivity implements MatchListContract.MatchListView {
    /**
     * Not assigned in this file, yet setupViews and refreshSeries call it, so it must be set
     * before setupViews runs.
     */
    public MatchListContract.MatchListPresenter presenter;

    /**
     * Filled by SeriesMatchListActivity_ViewBinding, which fails if the view is missing and sets
     * it back to null on unbind.
     */
    @BindView(R.id.series_bottom_nav)
    BottomNavigationView bottomNavigationView;
    @BindView(R.id.series_detail_refresh_control)
    SwipeRefreshLayout refreshControl;

    // Bundle states
    private String seriesId = "";
    /**
     * Stays empty until setupViews fills it from the saved state or the intent.
     */
    private String seriesName = "";
    private boolean showPoints = false;
    /**
     * True from showLoading until hideLoading; refreshSeries reads it to skip overlapping loads.
     */
    private boolean refreshing = false;

    /**
     * Static accessor for code that holds the activity; it returns the empty default if setupViews
     * has not run yet.
     */
    public static String getSeriesName(SeriesMatchListActivity activity) {
        return activity.seriesName;
    }

    /**
     * Checks connectivity before building the intent; when offline it shows a long toast and
     * starts nothing. The extra keys match the ones setupViews reads and onSaveInstanceState
     * writes.
     */
    public static void start(Context context, String seriesId, boolean showPoints, String seriesName) {
        if (!NetworkUtils.isConnected(context)) {
            Toast.makeText(context, "Please check your internet connection then try again.",
                    Toast.LENGTH_LONG).show();

            return;
        }

        Intent intent = new Intent(context, SeriesMatchListActivity.class);
        intent.putExtra("series_id", seriesId);
        intent.putExtra("points", showPoints);
        intent.putExtra("series_name", seriesName);

        context.startActivity(intent);
    }

    // Push the fragment to the main window
    private void showFragment(SeriesBaseFragment fragment) {
        // replace drops whatever fragment is in the container, and commit applies the change
        // asynchronously.
        getSupportFragmentManager().beginTransaction().replace(R.id.series_container_view, fragment).commit();
    }

    /**
     * Builds a new fragment on every selection, so the previous fragment's state is not kept.
     * Unknown ids return true but leave the shown fragment as it is.
     */
    private boolean onNavItemSelected(MenuItem item) {
        SeriesBaseFragment fragment;
        switch (item.getItemId()) {
            case R.id.menu_matches:
                fragment = new SeriesMatchesFragment();
                break;
            case R.id.menu_points:
                fragment = new SeriesPointsFragment();
                break;
            default:
                return true;
        }

        showFragment(fragment);
        return true;
    }

    private void hideRefreshing() {
        this.refreshing = false;
        this.refreshControl.setRefreshing(false);
    }

    private void showRefreshing() {
        this.refreshing = true;
        this.refreshControl.setRefreshing(true);
    }

    /**
     * A load already in flight has set refreshing through showLoading, so a pull made meanwhile is
     * ignored rather than queued.
     */
    private void refreshSeries() {
        if (!refreshing) {
            this.presenter.loadSeries(seriesId);
        }
    }

    @Override
    public final void setupViews(Bundle savedInstanceState) {
        // The saved bundle takes priority over the intent, and the intent over the empty default.
        // After a rotation, for example, the bundled name is used even though the intent still
        // carries one.
        this.seriesName = savedInstanceState != null
                            && savedInstanceState.containsKey("series_name")
                ? savedInstanceState.getString("series_name")
                : getIntent().hasExtra("series_name")
                    ? getIntent().getStringExtra("series_name")
                    : "";
        setTitle(this.seriesName);

        // Same priority as the name: saved state, then intent, then false.
        this.showPoints = false;
        // Restore data from save instance state
        if (savedInstanceState != null && savedInstanceState.containsKey("points")) {
            this.showPoints = savedInstanceState.getBoolean("points", false);
        } else if (getIntent().hasExtra("points")) {
            this.showPoints = getIntent().getBooleanExtra("points", false);
        }

        // With points off, the bar is hidden, so only the matches fragment can be reached.
        if (!this.showPoints) this.bottomNavigationView.setVisibility(View.GONE);
        this.bottomNavigationView.setOnNavigationItemSelectedListener(this::onNavItemSelected);
        // The matches fragment is shown and its tab selected whether or not the points tab is
        // visible.
        this.showFragment(new SeriesMatchesFragment());
        this.bottomNavigationView.setSelectedItemId(R.id.menu_matches);
        this.bottomNavigationView.setSelected(true);

        // seriesId is assigned inside the argument, with the same priority as the name.
        // refreshSeries and onSaveInstanceState reuse that stored value.
        this.presenter.loadSeries(
                this.seriesId = savedInstanceState != null && savedInstanceState.containsKey("series_id")
                        ? savedInstanceState.getString("series_id")
                        : getIntent().hasExtra("series_id")
                                ? getIntent().getStringExtra("series_id")
                                : ""
        );
        // The refresh listener is registered only after the first load has been requested.
        this.refreshControl.setOnRefreshListener(this::refreshSeries);
    }

    @Override
    public final void showMatches(List<Match> matches) {
        // setValue must run on the main thread, and the presenter delivers its results there.
        getViewModel().matches.setValue(matches);
    }

    @Override
    public final void showStandings(List<StandingsResponse.StandingRow> rows) {
        getViewModel().standings.setValue(rows);
    }

    @Override
    public final Releasable getReleasable() {
        // Exposes the presenter as this activity's Releasable.
        return this.presenter;
    }

    @Override
    public final void initLayout() {
        setContentView(R.layout.activity_series_match_list);
        enableHomeAsUp();
    }

    @Override
    public final void showLoading() {
        // showLoading and hideLoading may be called off the UI thread. runOnUiThread posts the
        // change to that thread, or runs it at once if already on it.
        runOnUiThread(this::showRefreshing);
    }

    @Override
    public final void hideLoading() {
        runOnUiThread(this::hideRefreshing);
    }

    // ===============================================================
    // LOCAL METHODS
    // Below methods is special used for inner class fragments
    // Included: SeriesBaseFragment
    // ===============================================================
    public abstract static class SeriesBaseFragment extends BaseFragment {
        /**
         * Attached fragments share the activity's view model and so see the presenter's data. A
         * detached fragment gets its own empty view model instead. The cast throws if the host is
         * a different activity.
         */
        public final MatchListViewModel getViewModel() {
            final SeriesMatchListActivity activity = (SeriesMatchListActivity) getActivity();
            if (activity == null) {
                return ViewModelProviders.of(this, null).get(MatchListViewModel.class);
            } else {
                return activity.getViewModel();
            }
        }
    }

    /**
     * Shortcut for obtain view model
     *
     * @return MatchListViewModel
     */
    final MatchListViewModel getViewModel() {
        // Scoped to the activity, so every call returns the same instance, and it survives
        // configuration changes.
        return ViewModelProviders.of(this).get(MatchListViewModel.class);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Uses the same keys setupViews checks first, so a recreated activity skips the intent
        // values.
        super.onSaveInstanceState(outState);
        outState.putString("series_id", this.seriesId);
        outState.putBoolean("points", this.showPoints);
        outState.putString("series_name", this.seriesName);
    }
}
