/*
 * Shows the series list screen: a RecyclerView of series with pull-to-refresh, a ranking button
 * and taps that open a series' match list. setupViews wires the list, the swipe gesture and the
 * scroll listener, then calls presenter.loadSeries once. showLoading and hideLoading set a shared
 * refreshing flag and the spinner together, and a swipe starts another load only while that flag
 * is false. showSeries passes the list to the adapter, and row taps come back through
 * onSeriesClick.
 */
package com.telritec.livescore.activity.home.fragments.series;

import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.telritec.livescore.R;
import com.telritec.livescore.activity.home.fragments.series.adapter.SeriesAdapter;
import com.telritec.livescore.activity.home.fragments.series.listing.SeriesListContract;
import com.telritec.livescore.activity.matchlisting.SeriesMatchListActivity;
import com.telritec.livescore.activity.ranking.RankActivity;
import com.telritec.livescore.commons.BaseFragment;
import com.telritec.livescore.commons.Releasable;
import com.telritec.livescore.database.model.ContentItem;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

public class SeriesListFragment extends BaseFragment implements SeriesAdapter.OnSeriesClickListener, SeriesListContract.View2 {

    public SeriesAdapter adapter;
    public SeriesListContract.Presenter presenter;
    @BindView(R.id.series_list_view)
    RecyclerView seriesListView;
    @BindView(R.id.series_refresh_control)
    SwipeRefreshLayout seriesRefreshControl;
    @BindView(R.id.fab_ranks)
    FloatingActionButton rankAction;
    /**
     * Mirrors whether the spinner is showing, and only showRefresh and hideRefresh change it, so
     * it is false until showLoading is first called.
     */
    private boolean refreshing = false;

    @Override
    public final boolean shouldInject() {
        return true;
    }

    private void hideRefresh() {
        refreshing = false;
        seriesRefreshControl.setRefreshing(refreshing);
    }

    private void showRefresh() {
        refreshing = true;
        seriesRefreshControl.setRefreshing(refreshing);
    }

    /**
     * Swipe handler; while a load is marked as running, the swipe is ignored instead of starting a
     * second load.
     */
    private void refreshData() {
        if (!refreshing) {
            presenter.loadSeries();
        }
    }

    @Override
    public final Releasable getReleasable() {
        // The presenter is what this fragment gives BaseFragment as its Releasable.
        return this.presenter;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_series;
    }

    @Override
    public final void setupViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        seriesListView.setLayoutManager(linearLayoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(seriesListView.getContext(), linearLayoutManager.getOrientation());
        seriesListView.addItemDecoration(itemDecoration);
        seriesListView.setAdapter(adapter);
        // Swipes go through refreshData so the refreshing guard applies; the first load in
        // setupViews calls the presenter directly and skips that guard.
        seriesRefreshControl.setOnRefreshListener(() -> refreshData());
        seriesListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Hide the ranking button while scrolling down, show it again when scrolling up
                if (dy > 0 && rankAction.getVisibility() == View.VISIBLE) {
                    rankAction.hide();
                } else if (dy < 0 && rankAction.getVisibility() != View.VISIBLE) {
                    rankAction.show();
                }
            }
        });
        presenter.loadSeries();
    }

    @Override
    public final void hideLoading() {
        // The flag and the spinner are both changed inside the posted task, so they change
        // together on the main thread whatever thread calls this.
        runOnMainThread(this::hideRefresh);
    }

    /**
     * The annotation names no id; SeriesListFragment_ViewBinding attaches this method to the
     * fab_ranks button.
     */
    @OnClick
    void onRankAction() {
        RankActivity.start(getContext());
    }

    @Override
    public final void onSeriesClick(ContentItem contentItem) {
        // points is compared case-insensitively with "1", so "1" gives true and "0", any other
        // text or null gives false.
        SeriesMatchListActivity.start(getContext(), contentItem.objectId, "1".equalsIgnoreCase(contentItem.series.points), contentItem.series.seriesName);
    }

    @Override
    public final void showSeries(List<ContentItem> series) {
        new StringBuilder().append(series.size());
        // The adapter keeps this same list and may insert an item at index 0, so the list passed
        // here must allow add.
        this.adapter.setSeries(series);
    }

    @Override
    public final void showLoading() {
        runOnMainThread(this::showRefresh);
    }
}
