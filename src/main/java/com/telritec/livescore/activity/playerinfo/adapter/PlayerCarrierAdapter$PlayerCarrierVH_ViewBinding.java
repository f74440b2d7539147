/*
 * Fills the three text views of a PlayerCarrierVH from its item layout and clears them again on
 * unbind. The constructor looks each view up by id in source and stores it on the holder; unbind
 * nulls its target reference first, so only the first unbind succeeds and any later call throws.
 */
package com.telritec.livescore.activity.playerinfo.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telritec.livescore.R;

public class PlayerCarrierAdapter$PlayerCarrierVH_ViewBinding implements Unbinder {
    private com.telritec.livescore.activity.playerinfo.adapter.PlayerCarrierAdapter.PlayerCarrierVH target;

    public PlayerCarrierAdapter$PlayerCarrierVH_ViewBinding(com.telritec.livescore.activity.playerinfo.adapter.PlayerCarrierAdapter.PlayerCarrierVH target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not a
        // TextView, and the quoted text names the field in that error.
        target.carrierName = Utils.findRequiredViewAsType(source, R.id.match_type_title, "field 'carrierName'", TextView.class);
        target.debutMatch = Utils.findRequiredViewAsType(source, R.id.debut_value, "field 'debutMatch'", TextView.class);
        target.lastMatch = Utils.findRequiredViewAsType(source, R.id.last_played_value, "field 'lastMatch'", TextView.class);
    }

    @Override
    public void unbind() {
        com.telritec.livescore.activity.playerinfo.adapter.PlayerCarrierAdapter.PlayerCarrierVH target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.carrierName = null;
        target.debutMatch = null;
        target.lastMatch = null;
    }
}
