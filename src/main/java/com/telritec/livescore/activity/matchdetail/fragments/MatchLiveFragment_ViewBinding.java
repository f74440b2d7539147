/*
 * Connects each view field of MatchLiveFragment to its view in the inflated layout, and
 * disconnects them again. The constructor looks up every id in source. Each lookup fails at once,
 * with the field's name in the message, if the id is missing or, for the typed lookups, if the
 * view is of the wrong class. unbind nulls every field so the fragment no longer holds the views,
 * and it can run only once per instance.
 */
package com.telritec.livescore.activity.matchdetail.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telritec.livescore.R;

public class MatchLiveFragment_ViewBinding implements Unbinder {
  private MatchLiveFragment target;

  public MatchLiveFragment_ViewBinding(MatchLiveFragment target, View source) {
    this.target = target;

    // liveScoreContainer is looked up without a type check because the field is a plain View. The
    // other twelve lookups also cast to RecyclerView or TextView.
    target.liveScoreContainer = Utils.findRequiredView(source, R.id.live_score_container, "field 'liveScoreContainer'");
    target.battingListView = Utils.findRequiredViewAsType(source, R.id.batting_list_view, "field 'battingListView'", RecyclerView.class);
    target.bowlingListView = Utils.findRequiredViewAsType(source, R.id.bowling_list_view, "field 'bowlingListView'", RecyclerView.class);
    target.partnershipRunText = Utils.findRequiredViewAsType(source, R.id.partnership_title, "field 'partnershipRunText'", TextView.class);
    target.partnershipRun = Utils.findRequiredViewAsType(source, R.id.partnership_value, "field 'partnershipRun'", TextView.class);
    target.inningRunRateText = Utils.findRequiredViewAsType(source, R.id.inning_rr_title, "field 'inningRunRateText'", TextView.class);
    target.inningRunRate = Utils.findRequiredViewAsType(source, R.id.inning_rr_value, "field 'inningRunRate'", TextView.class);
    target.lastOutPlayerText = Utils.findRequiredViewAsType(source, R.id.lastbat_title, "field 'lastOutPlayerText'", TextView.class);
    target.lastOutPlayer = Utils.findRequiredViewAsType(source, R.id.lastbat_value, "field 'lastOutPlayer'", TextView.class);
    target.fowText = Utils.findRequiredViewAsType(source, R.id.fow_text, "field 'fowText'", TextView.class);
    target.fowValue = Utils.findRequiredViewAsType(source, R.id.fow_value, "field 'fowValue'", TextView.class);
    target.recentText = Utils.findRequiredViewAsType(source, R.id.recent_text, "field 'recentText'", TextView.class);
    target.recentValue = Utils.findRequiredViewAsType(source, R.id.recent_value, "field 'recentValue'", TextView.class);
  }

  @Override
  public void unbind() {
    MatchLiveFragment target = this.target;
    // A second unbind throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard above trips on any later call even though
    // the local copy is still used below.
    this.target = null;

    target.liveScoreContainer = null;
    target.battingListView = null;
    target.bowlingListView = null;
    target.partnershipRunText = null;
    target.partnershipRun = null;
    target.inningRunRateText = null;
    target.inningRunRate = null;
    target.lastOutPlayerText = null;
    target.lastOutPlayer = null;
    target.fowText = null;
    target.fowValue = null;
    target.recentText = null;
    target.recentValue = null;
  }
}
