/*
 * Binds the eight views PlayerBioFragment uses. Each one is looked up by id in the given root: the
 * icon ImageView, the name, country, teams, profile title and profile value TextViews, the
 * personal info LinearLayout and the AdView. Every lookup is required, so a layout that lacks any
 * of these ids, or holds a view of another type there, fails in the constructor before the
 * fragment uses it. unbind nulls all eight fields so the fragment stops referencing the view tree.
 * It works once; a second call throws IllegalStateException because target is cleared first.
 */
package com.telritec.livescore.activity.playerinfo.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telritec.livescore.R;
import com.google.android.gms.ads.AdView;

public class PlayerBioFragment_ViewBinding implements Unbinder {
    private PlayerBioFragment target;

    public PlayerBioFragment_ViewBinding(PlayerBioFragment target, View source) {
        this.target = target;

        target.playerLogo = Utils.findRequiredViewAsType(source, R.id.player_icon_view, "field 'playerLogo'", ImageView.class);
        target.playerName = Utils.findRequiredViewAsType(source, R.id.player_name, "field 'playerName'", TextView.class);
        target.countryName = Utils.findRequiredViewAsType(source, R.id.country_name, "field 'countryName'", TextView.class);
        target.bioContainer = Utils.findRequiredViewAsType(source, R.id.personal_info_container, "field 'bioContainer'", LinearLayout.class);
        target.teamsValue = Utils.findRequiredViewAsType(source, R.id.teams_value, "field 'teamsValue'", TextView.class);
        target.profileTitle = Utils.findRequiredViewAsType(source, R.id.profile_title, "field 'profileTitle'", TextView.class);
        target.profileValue = Utils.findRequiredViewAsType(source, R.id.profile_value, "field 'profileValue'", TextView.class);
        target.bigAdView = Utils.findRequiredViewAsType(source, R.id.big_ad_view, "field 'bigAdView'", AdView.class);
    }

    @Override
    public void unbind() {
        PlayerBioFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.playerLogo = null;
        target.playerName = null;
        target.countryName = null;
        target.bioContainer = null;
        target.teamsValue = null;
        target.profileTitle = null;
        target.profileValue = null;
        target.bigAdView = null;
    }
}
