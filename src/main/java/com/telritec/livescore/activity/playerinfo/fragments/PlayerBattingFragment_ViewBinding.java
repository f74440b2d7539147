/*
 * Connects PlayerBattingFragment's battingHistory field to the batting_history_list view inside
 * the given root, and clears the field again on unbind. The constructor fails if that view is
 * missing or is not a RecyclerView; a second unbind throws IllegalStateException.
 */
package com.telritec.livescore.activity.playerinfo.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telritec.livescore.R;

public class PlayerBattingFragment_ViewBinding implements Unbinder {
    private PlayerBattingFragment target;

    public PlayerBattingFragment_ViewBinding(PlayerBattingFragment target, View source) {
        this.target = target;

        target.battingHistory = Utils.findRequiredViewAsType(source, R.id.batting_history_list, "field 'battingHistory'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PlayerBattingFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.battingHistory = null;
    }
}
