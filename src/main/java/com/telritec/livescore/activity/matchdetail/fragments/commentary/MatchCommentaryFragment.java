/*
 * Shows ball-by-ball commentary for one inning of the current match, filtered by type. setupViews
 * connects the list to the adapter, fills the type spinner from a string array and observes match
 * details. The first non-null details fill the inning spinner, and every update refreshes the
 * adapter's player map. A change in either spinner stores the choice in commentaryType or
 * inningNumber and calls loadCommentary. That method picks a DAO query from those two fields and
 * the activity's match id, builds a new paged LiveData on the CommentaryViewModel and feeds each
 * emitted list to the adapter.
 */
package com.telritec.livescore.activity.matchdetail.fragments.commentary;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.lifecycle.ViewModelProviders;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telritec.livescore.R;
import com.telritec.livescore.activity.matchdetail.MatchDetailActivity;
import com.telritec.livescore.activity.matchdetail.fragments.commentary.viewmodel.CommentaryViewModel;
import com.telritec.livescore.activity.matchdetail.fragments.commentary.viewmodel.CommentaryViewModelFactory;
import com.telritec.livescore.activity.matchdetail.viewmodel.MatchDetailResponse;
import com.telritec.livescore.commons.Releasable;
import com.telritec.livescore.database.constant.CommentaryType;
import com.telritec.livescore.database.model.BallRecord;

import java.util.List;
import java.util.Objects;

public class MatchCommentaryFragment extends MatchDetailActivity.MatchDetailFragment {

    @BindView(R.id.commentary_list)
    RecyclerView commentaryListView;

    @BindView(R.id.inning_spinner)
    Spinner inningSpinner;

    @BindView(R.id.commentary_type)
    Spinner inningTypeSpinner;

    /**
     * Select the type of commentary to be shown
     */

    private int commentaryType = CommentaryType.ALL;

    /**
     * 1-based inning number, passed to the DAO as a string; the inning spinner sets it to its
     * position plus one.
     */
    int inningNumber = 1;

    /**
     * Factory that loadCommentary passes to ViewModelProviders; it is used without a null check.
     */
    public CommentaryViewModelFactory viewModel;

    /**
     * Shared by the RecyclerView and loadCommentary. populateInningSpinner and loadCommentary
     * dereference it, so it must be set before match details or spinner selections arrive.
     */
    public CommentaryAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.frament_commentary;
    }

    @Override
    public final void setupViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        commentaryListView.setLayoutManager(layoutManager);
        commentaryListView.setHasFixedSize(true);
        commentaryListView.setAdapter(adapter);

        // Initiialise inning type spinner
        Context context = Objects.requireNonNull(getContext());
        // The spinner positions follow the order of this array, and the listener below maps them
        // to commentary types by index.
        String[] types = getResources().getStringArray(R.array.commentary_type);
        ArrayAdapter<String> inningAdapter = new ArrayAdapter<>(context,
                R.layout.item_spinner_adapter,
                R.id.commentary_spinner_text,
                types);

        inningTypeSpinner.setAdapter(inningAdapter);
        // Position 0 is the all-commentary choice, which matches the initial commentaryType.
        inningTypeSpinner.setSelection(0);
        inningTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0, 1 and 2 map to all, boundaries and wickets; any other position
                // keeps the previous type but still reloads.
                switch (position) {
                    case 0:
                        commentaryType = CommentaryType.ALL;
                        break;
                    case 1:
                        commentaryType = CommentaryType.BOUNDARY;
                        break;
                    case 2:
                        commentaryType = CommentaryType.WICKET;
                        break;
                }

                loadCommentary(MatchCommentaryFragment.this);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Setup inning spinner
        inningSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Spinner positions are 0-based and innings are 1-based, so position 0 loads
                // inning 1.
                inningNumber = position + 1;
                loadCommentary(MatchCommentaryFragment.this);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Subscribe to match detail updates
        getViewModel().matchDetail.observe(this, this::populateInningSpinner);
    }

    /**
     * Called for each match detail value; a null value is ignored, leaving the player map and the
     * spinner as they were.
     */
    private void populateInningSpinner(MatchDetailResponse matchDetail) {
        if (matchDetail == null) {
            return;
        }
        // Update the cached players
        adapter.playersById = matchDetail.summary.players;

        // The inning spinner is built only once, from the first non-null details; later updates
        // change the players but not the inning list.
        if (inningSpinner.getAdapter() == null) {
            Context context = Objects.requireNonNull(getContext());
            List<String> inningLabels = matchDetail.summary.getInningLabels();
            ArrayAdapter<String> inningAdapter = new ArrayAdapter<>(context,
                    R.layout.item_spinner_adapter,
                    R.id.commentary_spinner_text,
                    inningLabels);

            inningSpinner.setAdapter(inningAdapter);
            // Selects the last label, and once the spinner reports that selection the listener
            // above sets inningNumber and loads that inning. With three labels, position 2 gives
            // inning 3.
            inningSpinner.setSelection(inningAdapter.getCount() - 1);
        }
    }

    /*
    Load the commentary and subscribe to data changes to update the list view
     */

    static void loadCommentary(final MatchCommentaryFragment fragment) {

        // Marks every row currently shown as changed before the new query is built.
        fragment.adapter.notifyItemRangeChanged(0, fragment.adapter.getItemCount());

        // ViewModelProviders returns the same CommentaryViewModel for this fragment on every call,
        // so the pagedList from an earlier load is still there to be replaced.
        CommentaryViewModel viewModel = ViewModelProviders.of(fragment, fragment.viewModel).get(CommentaryViewModel.class);
        // Without an attached activity, the match id is the empty string.
        String matchId = fragment.getActivity() == null ? "" :
                MatchDetailActivity.getMatchId((MatchDetailActivity) fragment.getActivity());
        int inningNumber = fragment.inningNumber;
        DataSource.Factory<Integer, BallRecord> dataSource;
        int commentaryType = fragment.commentaryType;
        switch (commentaryType) {
            case CommentaryType.BOUNDARY:
                dataSource = viewModel.database.getMatchDao().getBoundariesByInnings(matchId, String.valueOf(inningNumber));
                break;
            case CommentaryType.WICKET:
                dataSource = viewModel.database.getMatchDao().getWicketsByInnings(matchId, String.valueOf(inningNumber));
                break;
            // Unrecognised types fall through to the all-balls query.
            default:
            case CommentaryType.ALL:
                dataSource = viewModel.database.getMatchDao().getBallRecordsByInnings(matchId, String.valueOf(inningNumber));
                break;
        }

        // Page size and prefetch distance of 18 balls
        PagedList.Config.Builder configBuilder = new PagedList.Config.Builder();
        configBuilder.setPageSize(18);
        configBuilder.setPrefetchDistance(18);
        PagedList.Config config = configBuilder.build();

        LivePagedListBuilder<Integer, BallRecord> pagedListBuilder = new LivePagedListBuilder<>(dataSource, config);
        // The fragment stops observing the previous query's LiveData first, so only the newest
        // inning and type selection keeps reaching the adapter.
        if (viewModel.pagedList != null) {
            viewModel.pagedList.removeObservers(fragment);
        }
        viewModel.pagedList = pagedListBuilder.build();
        // Each list the new LiveData emits while the fragment's lifecycle is active is passed to
        // the adapter through submitPagedList.
        viewModel.pagedList.observe(fragment, pagedList -> fragment.submitPagedList(pagedList));
    }

    /*
    Hand the new list to the adapter's differ, diffing against the previous snapshot on the differ's executor
     */
    private void submitPagedList(PagedList<BallRecord> pagedList) {
        // The generation goes up on every submission, including null or repeated lists. The
        // background diff gets this number so a result from an older submission can be told apart.
        // Submitting the list already shown does nothing beyond the generation bump.
        // A null list clears the adapter and reports every previous row as removed.
        adapter.submitList(pagedList);
    }

    @Override
    public final boolean shouldInject() {
        return true;
    }

    @Override
    public final String getFragmentTag() {
        return MatchCommentaryFragment.class.getSimpleName();
    }

    @Override
    public final Releasable getReleasable() {
        return null;
    }
}
