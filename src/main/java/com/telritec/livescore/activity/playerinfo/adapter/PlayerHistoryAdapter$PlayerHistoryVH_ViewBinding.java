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

        // Each field is filled from the matching id in item_player_history. The holder's
        // constructor reaches this through ButterKnife.bind.
        target.displayName = Utils.a(source, R.id.display_name, "field 'displayName'", TextView.class);
        target.testValue = Utils.a(source, R.id.test_value, "field 'testValue'", TextView.class);
        target.odiValue = Utils.a(source, R.id.odi_value, "field 'odiValue'", TextView.class);
        target.t20Value = Utils.a(source, R.id.t20_value, "field 't20Value'", TextView.class);
    }

}
