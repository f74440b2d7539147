/*
 * Wires the thirteen views of a match row into the score holder's fields when the holder is built,
 * and nulls every one of them again on unbind. Each lookup is required, so the item layout must
 * contain every id used here; a missing id or a view of the wrong type fails at construction with
 * a message naming the field.
 */
package com.telritec.livescore.activity.home.fragments.score.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telritec.livescore.R;

public class HomeScoreAdapter$HomeScoreVH_ViewBinding implements Unbinder {

    /**
     * Set only between construction and unbind; null afterwards marks the bindings as cleared.
     */
    private HomeScoreAdapter.HomeScoreVH target;

    public HomeScoreAdapter$HomeScoreVH_ViewBinding(HomeScoreAdapter.HomeScoreVH target, View source) {
        this.target = target;

        target.matchType = Utils.findRequiredViewAsType(source, R.id.match_type, "field 'matchType'", TextView.class);
        target.seriesName = Utils.findRequiredViewAsType(source, R.id.match_series_name, "field 'seriesName'", TextView.class);
        target.matchDescription = Utils.findRequiredViewAsType(source, R.id.match_description, "field 'matchDescription'", TextView.class);
        target.team1Logo = Utils.findRequiredViewAsType(source, R.id.team_one_flag, "field 'team1Logo'", ImageView.class);
        target.team1Name = Utils.findRequiredViewAsType(source, R.id.team_one_name, "field 'team1Name'", TextView.class);
        target.team1Score = Utils.findRequiredViewAsType(source, R.id.team_one_score, "field 'team1Score'", TextView.class);
        target.team1Over = Utils.findRequiredViewAsType(source, R.id.team_one_over, "field 'team1Over'", TextView.class);
        target.team2Logo = Utils.findRequiredViewAsType(source, R.id.team_two_flag, "field 'team2Logo'", ImageView.class);
        target.team2Name = Utils.findRequiredViewAsType(source, R.id.team_two_name, "field 'team2Name'", TextView.class);
        target.team2Score = Utils.findRequiredViewAsType(source, R.id.team_two_score, "field 'team2Score'", TextView.class);
        target.team2Over = Utils.findRequiredViewAsType(source, R.id.team_two_over, "field 'team2Over'", TextView.class);
        target.matchBreak = Utils.findRequiredViewAsType(source, R.id.match_break, "field 'matchBreak'", TextView.class);
        target.matchResult = Utils.findRequiredViewAsType(source, R.id.match_result_text, "field 'matchResult'", TextView.class);
    }

    public void unbind() {
        HomeScoreAdapter.HomeScoreVH target = this.target;

        // Unbinding twice throws, since the first call already dropped the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the target first makes any later unbind hit the check above.
        this.target = null;

        // From here on the holder's views are null, so binding a match to this holder after unbind
        // would fail.
        target.matchType = null;
        target.seriesName = null;
        target.matchDescription = null;
        target.team1Logo = null;
        target.team1Name = null;
        target.team1Score = null;
        target.team1Over = null;
        target.team2Logo = null;
        target.team2Name = null;
        target.team2Score = null;
        target.team2Over = null;
        target.matchBreak = null;
        target.matchResult = null;
    }
}
