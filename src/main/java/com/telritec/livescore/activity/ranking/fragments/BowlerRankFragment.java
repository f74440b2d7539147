/*
 * Shows the bowler rankings for the format the host page has selected. setupViews gives the list a
 * vertical layout, dividers and a PlayerRankAdapter, then observes the shared view model. Every
 * RankResponse goes through updateList, and refresh sends the current value through it again. The
 * adapter reports row taps to onValueChanged, which opens PlayerInfoActivity.
 */
package com.telritec.livescore.activity.ranking.fragments;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telritec.livescore.R;
import com.telritec.livescore.activity.playerinfo.PlayerInfoActivity;
import com.telritec.livescore.activity.ranking.RankActivity;
import com.telritec.livescore.activity.ranking.adapter.PlayerRankAdapter;
import com.telritec.livescore.activity.ranking.data.RankResponse;
import com.telritec.livescore.commons.Releasable;
import com.telritec.livescore.commons.ValueListener;

public class BowlerRankFragment extends RankActivity.RankPageFragment implements ValueListener {

    @BindView(R.id.rank_list_view)
    RecyclerView rankList;

    /**
     * Given this fragment as listener, so the adapter's row events land in onValueChanged.
     */
    private PlayerRankAdapter adapter = new PlayerRankAdapter(this);

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_rank;
    }

    @Override
    public final Releasable getReleasable() {
        return null;
    }

    @Override
    public final void setupViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(rankList.getContext());
        rankList.setLayoutManager(layoutManager);
        DividerItemDecoration divider = new DividerItemDecoration(rankList.getContext(),
                layoutManager.getOrientation());
        rankList.addItemDecoration(divider);
        rankList.setAdapter(adapter);

        // Delivery stops when this fragment's lifecycle ends. A value already set in the LiveData
        // is delivered on subscribe, so loaded rankings appear without another fetch.
        getViewModel().rankings.observe(this, this::updateList);
    }

    /**
     * Takes the bowlers list of the selected format. A null response or a null format block
     * returns without setData, so the list keeps its earlier contents.
     */
    private void updateList(final RankResponse rankResponse) {
        if (rankResponse == null) {
            return;
        }

        switch (getSelectedRankId()) {
            case R.id.menu_rank_odi:
                if (rankResponse.odi != null) {
                    adapter.setData(rankResponse.odi.bowlers, getImageLoader());
                }
                break;

            case R.id.menu_rank_t20:
                if (rankResponse.twenty20 != null) {
                    adapter.setData(rankResponse.twenty20.bowlers, getImageLoader());
                }
                break;

            case R.id.menu_rank_test:
                if (rankResponse.test != null) {
                    adapter.setData(rankResponse.test.bowlers, getImageLoader());
                }
                break;

            default:
                // Any other selection shows the ODI rankings
                if (rankResponse.odi != null) {
                    adapter.setData(rankResponse.odi.bowlers, getImageLoader());
                }
                break;
        }
    }

    /**
     * Opens player info using the id and name handed back by the adapter.
     */
    @Override
    public final void onValueChanged(final String id, final String name) {
        PlayerInfoActivity.start(getContext(), id, name);
    }

    @Override
    public final boolean shouldInject() {
        return false;
    }

    /**
     * Sends the latest stored value through updateList again, so a changed selection shows without
     * a new emission.
     */
    @Override
    public final void refresh() {
        updateList(getViewModel().rankings.getValue());
    }
}
