package com.telritec.livescore.activity.matchlisting.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telritec.livescore.R;
import com.telritec.livescore.activity.home.fragments.score.adapter.HomeScoreAdapter;
import com.telritec.livescore.activity.matchdetail.MatchDetailActivity;
import com.telritec.livescore.activity.matchlisting.SeriesMatchListActivity;
import com.telritec.livescore.commons.Releasable;
import com.telritec.livescore.database.model.Match;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Lists one series' matches with an ad row appended, and opens match detail when a row is tapped.
 */
public class SeriesMatchesFragment extends SeriesMatchListActivity.SeriesBaseFragment implements HomeScoreAdapter.OnScoreClickListener {

    public HomeScoreAdapter adapter;

    @BindView(R.id.matches_list_view)
    RecyclerView matchesListView;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_series_match_list;
    }

    @Override
    public final void setupViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        matchesListView.setLayoutManager(layoutManager);
        matchesListView.setAdapter(adapter);
        getViewModel().matches.observe(this, (List<Match> matches) -> showMatches(matches));
    }

    private void showMatches(List<Match> matches) {
        SeriesMatchListActivity activity = (SeriesMatchListActivity) getActivity();
        // Falls back to "Series Matches" when no activity is returned, so rows still get a series
        // name.
        String seriesName = activity==null ? "Series Matches" : SeriesMatchListActivity.getSeriesName(activity);
        // A null list becomes a new empty list so the ad row can still be added. A non-null list
        // is copied, so the ad row never goes into the view model's list.
        matches = matches == null ? null : new ArrayList<>(matches);
        adapter.items = matches == null ? new ArrayList<>() : matches;
        // Trailing ad row after the matches
        Match adItem = new Match();
        adItem.matchState = Match.TeamSide.TEAM_ONE;
        // Appended at the end: 5 matches give 6 rows, with the ad at index 5.
        adapter.items.add(adapter.items.size(), adItem);
        Iterator<Match> iterator = adapter.items.iterator();
        // Every row gets the series name, the ad row included.
        while (iterator.hasNext()) {
            iterator.next().notes = seriesName;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public final boolean shouldInject() {
        // True because the adapter is never created in this class and must be supplied before
        // setupViews attaches it.
        return true;
    }

    @Override
    public final Releasable getReleasable() {
        return null;
    }

    @Override
    public final void onScoreClick(Match match) {
        // The fifth argument is false only when liveInningsNumber is "0", ignoring case. matchInfo and
        // liveInningsNumber must be non-null here.
        MatchDetailActivity.start(getContext(), String.valueOf(match.objectId), match.matchInfo.team1Id, match.matchInfo.team2Id, !match.matchInfo.liveInningsNumber.equalsIgnoreCase("0"), match.matchInfo.startDatetimeLocal);
    }
}
