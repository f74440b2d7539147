/*
 * ButterKnife binding that looks up rankList on bind and clears it on unbind.
 */
package com.telritec.livescore.activity.ranking.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telritec.livescore.R;

public class BowlerRankFragment_ViewBinding implements Unbinder {

    private BowlerRankFragment target;

    public BowlerRankFragment_ViewBinding(BowlerRankFragment target, View source) {
        this.target = target;

        // Fails with an exception if rank_list_view is absent or is not a RecyclerView, so the
        // inflated layout must provide one.
        target.rankList = Utils.findRequiredViewAsType(source, R.id.rank_list_view, "field 'rankList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BowlerRankFragment target = this.target;
        // Because target is set to null first, a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rankList = null;
    }
}
