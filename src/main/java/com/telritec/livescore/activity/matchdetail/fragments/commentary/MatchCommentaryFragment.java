package com.telritec.livescore.activity.matchdetail.fragments.commentary;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.AsyncPagedListDiffer;
import androidx.paging.AsyncPagedListDiffer$2;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.LivePagedListBuilder$1;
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
import java.util.concurrent.Executor;

public class MatchCommentaryFragment extends MatchDetailActivity.MatchDetailFragment {

    @BindView
    RecyclerView commentaryListView;

    @BindView
    Spinner inningSpinner;

    @BindView
    Spinner inningTypeSpinner;

    /**
     * Select the type of commentary to be shown
     */

    private int commentaryType = CommentaryType.ALL;

    /**
     * The inning number is 1-based: spinner position 0 is inning 1.
     */
    int inningNumber = 1;

    /**
     * Despite its name, this holds the factory used to obtain CommentaryViewModel.
     */
    public CommentaryViewModelFactory viewModel;

    /**
     * The adapter is not created here. It must be set before setupViews and before any match
     * detail arrives, since both use it.
     */
    public CommentaryAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.frament_commentary;
    }

    @Override
    public final void setupViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager();
        commentaryListView.setLayoutManager(layoutManager);
        commentaryListView.setHasFixedSize(true);
        commentaryListView.setAdapter(adapter);

        // Initiialise inning type spinner
        Context context = Objects.requireNonNull(j());
        String[] types = l().getStringArray(R.array.commentary_type);
        ArrayAdapter<String> inningAdapter = new ArrayAdapter<>(context,
                R.layout.item_spinner_adapter,
                R.id.commentary_spinner_text,
                types);

        inningTypeSpinner.setAdapter(inningAdapter);
        inningTypeSpinner.setSelection(0);
        inningTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // These positions must follow the order of R.array.commentary_type. Any other
                // position keeps the previous type but still reloads.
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

    private void populateInningSpinner(MatchDetailResponse matchDetail) {
        if (matchDetail == null) {
            return;
        }
        // Update the cached players
        adapter.playersById = matchDetail.summary.players;

        // Inning labels are built only on the first update; later updates leave the spinner
        // unchanged.
        if (inningSpinner.getAdapter() == null) {
            Context context = Objects.requireNonNull(j());
            List<String> inningLabels = matchDetail.summary.getInningLabels();
            ArrayAdapter<String> inningAdapter = new ArrayAdapter<>(context,
                    R.layout.item_spinner_adapter,
                    R.id.commentary_spinner_text,
                    inningLabels);

            inningSpinner.setAdapter(inningAdapter);
            // Selects the latest inning. Its selection listener sets inningNumber and loads that
            // inning's commentary.
            inningSpinner.setSelection(inningAdapter.getCount() - 1);
        }
    }

    /*
    Load the commentary and subscribe to data changes to update the list view
     */

    static void loadCommentary(final MatchCommentaryFragment fragment) {

        fragment.adapter.a(0, fragment.adapter.a.a());

        CommentaryViewModel viewModel = ViewModelProviders.of(fragment, fragment.viewModel).get(CommentaryViewModel.class);
        // The host must be a MatchDetailActivity, or the cast throws.
        String matchId = fragment.k() == null ? "" :
                MatchDetailActivity.getMatchId((MatchDetailActivity) fragment.k());
        int inningNumber = fragment.inningNumber;
        DataSource.Factory<Integer, BallRecord> dataSource;
        int commentaryType = fragment.commentaryType;
        // Unknown types fall through to all balls. The inning number is passed to the queries as
        // text.
        switch (commentaryType) {
            case CommentaryType.BOUNDARY:
                dataSource = viewModel.database.ballDao().getBoundaryBalls(matchId, String.valueOf(inningNumber));
                break;
            case CommentaryType.WICKET:
                dataSource = viewModel.database.ballDao().getWicketBalls(matchId, String.valueOf(inningNumber));
                break;
            default:
            case CommentaryType.ALL:
                dataSource = viewModel.database.ballDao().getAllBalls(matchId, String.valueOf(inningNumber));
                break;
        }

        // Page size and prefetch distance of 18 balls
        PagedList.Config.Builder configBuilder = new PagedList.Config.Builder();
        // With both values at 18, the fallback below never applies and the placeholder/prefetch
        // check cannot throw. A bounded maximum would have to be at least 18 + 2 × 18 = 54.
        configBuilder.a = 18;
        configBuilder.b = 18;
        if (configBuilder.b < 0) {
            configBuilder.b = configBuilder.a;
        }
        if (configBuilder.c < 0) {
            configBuilder.c = configBuilder.a * 3;
        }
        if (!configBuilder.d && configBuilder.b == 0) {
            throw new IllegalArgumentException("Placeholders and prefetch are the only ways to trigger loading of more data in the PagedList, so either placeholders must be enabled, or prefetch distance must be > 0.");
        }
        if (configBuilder.e != Integer.MAX_VALUE && configBuilder.e < configBuilder.a + configBuilder.b * 2) {
            throw new IllegalArgumentException("Maximum size must be at least pageSize + 2*prefetchDist, pageSize="
                    + configBuilder.a + ", prefetchDist=" + configBuilder.b + ", maxSize=" + configBuilder.e);
        }
        PagedList.Config config = new PagedList.Config(configBuilder.a, configBuilder.b, configBuilder.d,
                configBuilder.c, configBuilder.e);

        LivePagedListBuilder<Integer, BallRecord> pagedListBuilder = new LivePagedListBuilder<>(dataSource, config);
        Executor notifyExecutor = ArchTaskExecutor.b();
        Executor fetchExecutor = pagedListBuilder.e;
        viewModel.pagedList = new LivePagedListBuilder$1(fetchExecutor, pagedListBuilder.a, pagedListBuilder.c,
                pagedListBuilder.b, notifyExecutor, fetchExecutor, pagedListBuilder.d).b;
        // Each reload assigns a new LiveData and observes it for the fragment's lifecycle.
        viewModel.pagedList.observe(fragment, pagedList -> fragment.submitPagedList(pagedList));
    }

    /*
    Hand the new list to the adapter's differ, diffing against the previous snapshot on the differ's executor
     */
    private void submitPagedList(PagedList<BallRecord> pagedList) {
        AsyncPagedListDiffer differ = adapter.a;
        if (pagedList != null) {
            // A differ that has held contiguous lists refuses non-contiguous ones, and the other
            // way round.
            if (differ.f == null && differ.g_3 == null) {
                differ.e = pagedList.a();
            } else if (pagedList.a() != differ.e) {
                throw new IllegalArgumentException("AsyncPagedListDiffer cannot handle both contiguous and non-contiguous lists.");
            }
        }
        // The generation goes up on every submission, including null or repeated lists. The
        // background diff gets this number so a result from an older submission can be told apart.
        int generation = ++differ.h;
        // Submitting the list already shown does nothing beyond the generation bump.
        if (pagedList == differ.f) {
            return;
        }
        // A null list clears the adapter and reports every previous row as removed.
        if (pagedList == null) {
            int removedCount = differ.a();
            if (differ.f != null) {
                differ.f.a(differ.i);
                differ.f = null;
            } else if (differ.g_3 != null) {
                differ.g_3 = null;
            }
            differ.a.b(0, removedCount);
        } else {
            if (differ.f != null || differ.g_3 != null) {
                if (differ.f != null) {
                    differ.f.a(differ.i);
                    differ.g_3 = (PagedList) differ.f.g();
                    differ.f = null;
                }
                // A diff can only start from a snapshot of the old list, never from the live list
                // itself.
                if (differ.g_3 == null || differ.f != null) {
                    throw new IllegalStateException("must be in snapshot state to diff");
                }
                PagedList oldSnapshot = differ.g_3;
                PagedList newSnapshot = (PagedList) pagedList.g();
                // The diff runs on the differ's executor, so this returns before the new list is
                // in place.
                differ.b.a.execute(new AsyncPagedListDiffer$2(differ, oldSnapshot, newSnapshot, generation, pagedList));
                return;
            }
            // With no previous list, the new one is shown directly and all its rows are reported
            // as inserted, without a diff.
            differ.f = pagedList;
            pagedList.a(null, differ.i);
            differ.a.a(0, pagedList.size());
        }
        differ.a(null);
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
