/*
 * Binds the twelve text views of a CommentaryAdapter.EndOfOverVH row: the over summary, the ball
 * line, and two batsmen and two bowlers. Each id is looked up in source and must be a TextView.
 * unbind reverses this once: it nulls every field and throws IllegalStateException if called
 * again.
 */
package com.telritec.livescore.activity.matchdetail.fragments.commentary;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telritec.livescore.R;

public class CommentaryAdapter$EndOfOverVH_ViewBinding implements Unbinder {
  private CommentaryAdapter.EndOfOverVH target;

  public CommentaryAdapter$EndOfOverVH_ViewBinding(CommentaryAdapter.EndOfOverVH target,
      View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, makes the lookup throw with the quoted field
    // name in its message. The end-of-over layout must therefore carry all twelve ids, including
    // the three it shares with the single-ball row.
    target.overSummary = Utils.findRequiredViewAsType(source, R.id.over_summary, "field 'overSummary'", TextView.class);
    target.currentOver = Utils.findRequiredViewAsType(source, R.id.current_over, "field 'currentOver'", TextView.class);
    target.ballRun = Utils.findRequiredViewAsType(source, R.id.ball_run, "field 'ballRun'", TextView.class);
    target.ballText = Utils.findRequiredViewAsType(source, R.id.ball_text, "field 'ballText'", TextView.class);
    target.batsman1Name = Utils.findRequiredViewAsType(source, R.id.batsman_1_name, "field 'batsman1Name'", TextView.class);
    target.batsman2Name = Utils.findRequiredViewAsType(source, R.id.batsman_2_name, "field 'batsman2Name'", TextView.class);
    target.batsman1Run = Utils.findRequiredViewAsType(source, R.id.batsman_1_runs, "field 'batsman1Run'", TextView.class);
    target.batsman2Run = Utils.findRequiredViewAsType(source, R.id.batsman_2_runs, "field 'batsman2Run'", TextView.class);
    target.bowler1Name = Utils.findRequiredViewAsType(source, R.id.bowler_1_name, "field 'bowler1Name'", TextView.class);
    target.bowler2Name = Utils.findRequiredViewAsType(source, R.id.bowler_2_name, "field 'bowler2Name'", TextView.class);
    target.bowler1Stats = Utils.findRequiredViewAsType(source, R.id.bowler_1_stats, "field 'bowler1Stats'", TextView.class);
    target.bowler2Stats = Utils.findRequiredViewAsType(source, R.id.bowler_2_stats, "field 'bowler2Stats'", TextView.class);
  }

  @Override
  public void unbind() {
    CommentaryAdapter.EndOfOverVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the binding's reference before the fields means the check above rejects every later
    // call.
    this.target = null;

    target.overSummary = null;
    target.currentOver = null;
    target.ballRun = null;
    target.ballText = null;
    target.batsman1Name = null;
    target.batsman2Name = null;
    target.batsman1Run = null;
    target.batsman2Run = null;
    target.bowler1Name = null;
    target.bowler2Name = null;
    target.bowler1Stats = null;
    target.bowler2Stats = null;
  }
}
