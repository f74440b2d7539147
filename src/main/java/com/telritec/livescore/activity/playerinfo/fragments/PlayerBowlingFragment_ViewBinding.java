/*
 * Connects PlayerBowlingFragment's bowlingHistory field to the bowling_history_list view in the
 * given root and nulls it on unbind. Construction fails if that view is missing or is not a
 * RecyclerView; a second unbind throws IllegalStateException.
 */
package com.telritec.livescore.activity.playerinfo.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telritec.livescore.R;

public class PlayerBowlingFragment_ViewBinding implements Unbinder {
    private PlayerBowlingFragment target;

    public PlayerBowlingFragment_ViewBinding(PlayerBowlingFragment target, View source) {
        this.target = target;

        target.bowlingHistory = Utils.findRequiredViewAsType(source, R.id.bowling_history_list, "field 'bowlingHistory'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PlayerBowlingFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bowlingHistory = null;
    }
}
