/*
 * Attaches the player_carrier_list_view RecyclerView to PlayerCarrierFragment's carrierListView,
 * and fails at construction if that view is missing or of another type. unbind releases the
 * reference once; a repeated call throws IllegalStateException because target is already null.
 */
package com.telritec.livescore.activity.playerinfo.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telritec.livescore.R;

public class PlayerCarrierFragment_ViewBinding implements Unbinder {
    private PlayerCarrierFragment target;

    public PlayerCarrierFragment_ViewBinding(PlayerCarrierFragment target, View source) {
        this.target = target;

        target.carrierListView = Utils.findRequiredViewAsType(source, R.id.player_carrier_list_view, "field 'carrierListView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PlayerCarrierFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.carrierListView = null;
    }
}
