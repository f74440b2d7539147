/*
 * Connects the commentary fragment's list and two spinner fields to views found by id in its
 * inflated layout, and later clears them. Each lookup is required, so the constructor must run
 * after the layout exists. unbind drops the fragment reference first, so a second unbind call
 * fails.
 */
package com.telritec.livescore.activity.matchdetail.fragments.commentary;

import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telritec.livescore.R;

public class MatchCommentaryFragment_ViewBinding implements Unbinder {
  private MatchCommentaryFragment target;

  public MatchCommentaryFragment_ViewBinding(MatchCommentaryFragment target, View source) {
    this.target = target;

    // Each lookup raises an error naming the quoted field if the id is absent or the view has
    // another type.
    target.commentaryListView = Utils.findRequiredViewAsType(source, R.id.commentary_list, "field 'commentaryListView'", RecyclerView.class);
    target.inningSpinner = Utils.findRequiredViewAsType(source, R.id.inning_spinner, "field 'inningSpinner'", Spinner.class);
    target.inningTypeSpinner =
        Utils.findRequiredViewAsType(source, R.id.commentary_type, "field 'inningTypeSpinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    MatchCommentaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentaryListView = null;
    target.inningSpinner = null;
    target.inningTypeSpinner = null;
  }
}
