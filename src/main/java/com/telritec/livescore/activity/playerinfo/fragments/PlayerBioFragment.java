/*
 * Fills the player biography screen from the view model's profileData: icon, name, country, a set
 * of label and value rows, teams, an optional profile text block and a banner ad. setupViews
 * captures a LayoutInflater before it registers the observer, and bindPlayerInfo binds each
 * emitted profile. The detail rows are rebuilt from scratch on every emission through the inner
 * BasicInfo class, which inflates one row and appends it to bioContainer.
 */
package com.telritec.livescore.activity.playerinfo.fragments;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telritec.livescore.R;
import com.telritec.livescore.activity.playerinfo.PlayerInfoActivity;
import com.telritec.livescore.commons.CricImageLoader;
import com.telritec.livescore.commons.Releasable;
import com.telritec.livescore.database.model.PlayerProfile;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.HashMap;

public class PlayerBioFragment extends PlayerInfoActivity.PlayerFragment {
    @BindView(R.id.player_icon_view)
    ImageView playerLogo;

    @BindView(R.id.player_name)
    TextView playerName;

    @BindView(R.id.country_name)
    TextView countryName;

    @BindView(R.id.profile_title)
    TextView profileTitle;

    @BindView(R.id.profile_value)
    TextView profileValue;

    @BindView(R.id.teams_value)
    TextView teamsValue;

    @BindView(R.id.personal_info_container)
    LinearLayout bioContainer;

    @BindView(R.id.big_ad_view)
    AdView bigAdView;

    /**
     * Set in setupViews and read by every BasicInfo constructor, so no row can be built before
     * setupViews has run.
     */
    LayoutInflater inflater;
    
    @Override
    public final boolean shouldInject() {
        return false;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_player_bio;
    }

    @Override
    public final void setupViews() {
        inflater = LayoutInflater.from(getContext());
        getViewModel().profileData.observe(this, profile -> {
            bindPlayerInfo(profile);
        });
    }

    @Override
    public final Releasable getReleasable() {
        return null;
    }

    private void bindPlayerInfo(PlayerProfile profile) {
        if (profile == null)
            return;
        // getActivity can return null while the fragment is detached; then only the icon load is
        // skipped and the text fields still bind.
        PlayerInfoActivity activity = (PlayerInfoActivity)getActivity();
        CricImageLoader imageLoader = activity == null ? null : activity.imageLoader;
        if (imageLoader != null)
            imageLoader.loadImageFromPath(profile.iconPath, playerLogo);
        playerName.setText(profile.name);
        countryName.setText(profile.country);
        HashMap<String, String> basicInfo = new HashMap<>();
        basicInfo.put("Age", profile.age);
        basicInfo.put("Born", profile.dobFormat);
        basicInfo.put("Birth Place", profile.placeOfBirth);
        // An empty array shows "--"; otherwise entries are joined by a bare comma, so
        // {"Batter","Captain"} becomes "Batter,Captain".
        basicInfo.put("Role", (profile.role.length == 0) ? "--" : TextUtils.join(",", profile.role));
        basicInfo.put("Batting", (profile.batting.length == 0) ? "--" : TextUtils.join(",", profile.batting));
        basicInfo.put("Bowling", (profile.bowling.length == 0) ? "--" : TextUtils.join(",", profile.bowling));
        showBasicInfo(basicInfo);
        // Teams are joined with newlines, so each team sits on its own line in one TextView.
        teamsValue.setText((profile.teams.length == 0) ? "--" : TextUtils.join("\n", profile.teams));
        // Title and value are hidden together when there is no profile text, and the value is set
        // to empty text so an earlier player's text does not linger.
        profileTitle.setVisibility(profile.profile == null ? View.GONE : View.VISIBLE);
        profileValue.setVisibility(profile.profile == null ? View.GONE : View.VISIBLE);
        profileValue.setText(Html.fromHtml(profile.profile == null ? "" : profile.profile.text));
        bigAdView.loadAd(new AdRequest.Builder().build());
    }

    private void showBasicInfo(HashMap<String, String> basicInfo) {
        // Clearing first stops repeated emissions from stacking duplicate rows. The rows appear in
        // the HashMap's iteration order, which need not match the order of the put calls.
        bioContainer.removeAllViews();
        for (String title : basicInfo.keySet())
            new BasicInfo(title, basicInfo.get(title));
    }

    /**
     * Not static, because it uses the fragment's inflater and bioContainer. The instance is not
     * kept; its only lasting effect is the row view it adds.
     */
    class BasicInfo {
        @BindView(R.id.title_name)
        TextView titleName;

        @BindView(R.id.title_value)
        TextView titleValue;

        BasicInfo(String title, String value) {
            // attachToRoot false applies bioContainer's layout params but leaves the row detached,
            // so it can be bound and filled before addView attaches it.
            View view = inflater.inflate(R.layout.item_player_bio, bioContainer, false);
            ButterKnife.bind(this, view);
            titleName.setText(title);
            titleValue.setText(value);
            bioContainer.addView(view);
        }
    }
}
