/*
 * Shows a series' standings table. setupViews attaches a PointsAdapter to the list and observes
 * the view model's standings. Each update is copied, given a trailing ad row, and handed to the
 * adapter before a full refresh. Unlike the matches list, a null update leaves the adapter with no
 * rows and no ad.
 */
package com.telritec.livescore.activity.matchlisting.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telritec.livescore.R;
import com.telritec.livescore.activity.matchlisting.SeriesMatchListActivity;
import com.telritec.livescore.activity.matchlisting.model.StandingsResponse;
import com.telritec.livescore.activity.matchlisting.fragment.adapter.PointsAdapter;
import com.telritec.livescore.commons.Releasable;

import java.util.ArrayList;
import java.util.List;

public class SeriesPointsFragment extends SeriesMatchListActivity.SeriesBaseFragment {

    @BindView(R.id.point_list_view)
    RecyclerView pointListView;

    /**
     * Created in the constructor, so it exists before setupViews attaches it; its items stay null
     * until the first update, which gives zero rows.
     */
    private PointsAdapter adapter;

    public SeriesPointsFragment() {
        this.adapter = new PointsAdapter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_series_point_table;
    }

    @Override
    public final void setupViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        pointListView.setLayoutManager(layoutManager);
        pointListView.setAdapter(adapter);
        // Each new standings value replaces the whole list shown.
        getViewModel().standings.observe(this, (List<StandingsResponse.StandingRow> points) -> showPoints(points));
    }

    private void showPoints(List<StandingsResponse.StandingRow> points) {
        // A null stays null, which skips the ad row and leaves the adapter empty.
        points = points == null ? null : new ArrayList<>(points);
        adapter.items = points;
        if (adapter.items != null) {
            // Trailing ad row after the standings
            StandingsResponse.StandingRow adRow = new StandingsResponse.StandingRow();
            adRow.viewType = StandingsResponse.ViewType.AD;
            // Appended to a copy of the list that was passed in: 10 standings give 11 rows, with the ad
            // at index 10.
            adapter.items.add(adapter.items.size(), adRow);
        }
        // Runs even for null, so rows from an earlier update are cleared.
        adapter.notifyDataSetChanged();
    }

    @Override
    public final Releasable getReleasable() {
        return null;
    }

    @Override
    public final boolean shouldInject() {
        return false;
    }
}
