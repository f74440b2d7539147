/*
 * Lists a player's career entries from the view model's averageData in a vertical RecyclerView
 * without dividers. Each non-null history puts its careerPlayers into the adapter and asks for a
 * full redraw. This happens directly in the LiveData observer on the main thread, with no
 * background step.
 */
package com.telritec.livescore.activity.playerinfo.fragments;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telritec.livescore.R;
import com.telritec.livescore.activity.playerinfo.PlayerInfoActivity;
import com.telritec.livescore.activity.playerinfo.adapter.PlayerCarrierAdapter;
import com.telritec.livescore.commons.Releasable;
import com.telritec.livescore.database.model.PlayerHistory;

public class PlayerCarrierFragment extends PlayerInfoActivity.PlayerFragment {
    @BindView(R.id.player_carrier_list_view)
    RecyclerView carrierListView;

    private PlayerCarrierAdapter carrierAdapter = new PlayerCarrierAdapter();

    @Override
    public final boolean shouldInject() {
        return false;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_player_carrier;
    }

    @Override
    public final void setupViews() {
        LinearLayoutManager llm = new LinearLayoutManager(carrierListView.getContext());
        carrierListView.setLayoutManager(llm);
        carrierListView.setAdapter(carrierAdapter);
        getViewModel().averageData.observe(this, history -> {
            updateCarriers(history);
        });
    }

    @Override
    public final Releasable getReleasable() {
        return null;
    }

    private void updateCarriers(PlayerHistory history) {
        if (history != null) {
            // The adapter receives the history's own list reference, not a copy.
            // notifyDataSetChanged rebinds every row, since no finer-grained change is known.
            carrierAdapter.carriers = history.careerPlayers;
            carrierAdapter.notifyDataSetChanged();
        }
    }
}
