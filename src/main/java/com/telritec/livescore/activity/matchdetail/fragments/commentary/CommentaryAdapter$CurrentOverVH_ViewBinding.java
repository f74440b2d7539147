/*
 * Binds the three text views of a CommentaryAdapter.CurrentOverVH row: the constructor looks each
 * one up in source by id and requires it to be a TextView. unbind may run only once; it nulls the
 * fields again and throws IllegalStateException on a second call.
 */
package com.telritec.livescore.activity.matchdetail.fragments.commentary;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telritec.livescore.R;

public class CommentaryAdapter$CurrentOverVH_ViewBinding implements Unbinder {
  private CommentaryAdapter.CurrentOverVH target;

  public CommentaryAdapter$CurrentOverVH_ViewBinding(CommentaryAdapter.CurrentOverVH target,
      View source) {
    this.target = target;

    target.currentOver = Utils.findRequiredViewAsType(source, R.id.current_over, "field 'currentOver'", TextView.class);
    target.ballRun = Utils.findRequiredViewAsType(source, R.id.ball_run, "field 'ballRun'", TextView.class);
    target.ballText = Utils.findRequiredViewAsType(source, R.id.ball_text, "field 'ballText'", TextView.class);
  }

  @Override
  public void unbind() {
    CommentaryAdapter.CurrentOverVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currentOver = null;
    target.ballRun = null;
    target.ballText = null;
  }
}
