/*
 * Wires the four text views of a PlayerHistoryVH to its item layout and releases them on unbind.
 * The constructor looks each view up by id in source and writes it into the holder's field; unbind
 * nulls the stored target before clearing the fields, so a second unbind finds null and throws.
 */
package com.telritec.livescore.activity.playerinfo.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telritec.livescore.R;

public class PlayerHistoryAdapter$PlayerHistoryVH_ViewBinding implements Unbinder {
    private com.telritec.livescore.activity.playerinfo.adapter.PlayerHistoryAdapter.PlayerHistoryVH target;

    public PlayerHistoryAdapter$PlayerHistoryVH_ViewBinding(com.telritec.livescore.activity.playerinfo.adapter.PlayerHistoryAdapter.PlayerHistoryVH target, View source) {
        this.target = target;

        // A missing id, or a view that is not a TextView, makes this throw, with the quoted field
        // name in the message.
        target.displayName = Utils.findRequiredViewAsType(source, R.id.display_name, "field 'displayName'", TextView.class);
        target.testValue = Utils.findRequiredViewAsType(source, R.id.test_value, "field 'testValue'", TextView.class);
        target.odiValue = Utils.findRequiredViewAsType(source, R.id.odi_value, "field 'odiValue'", TextView.class);
        target.t20Value = Utils.findRequiredViewAsType(source, R.id.t20_value, "field 't20Value'", TextView.class);
    }

    @Override
    public void unbind() {
        com.telritec.livescore.activity.playerinfo.adapter.PlayerHistoryAdapter.PlayerHistoryVH target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.displayName = null;
        target.testValue = null;
        target.odiValue = null;
        target.t20Value = null;
    }
}
