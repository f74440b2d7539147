/*
 * Connects MatchSummaryFragment's list and countdown fields to views found by id in a source view,
 * and clears both on unbind. The constructor throws if either view is missing or of the wrong
 * type, and unbind works only once: a second call throws IllegalStateException.
 */
package com.telritec.livescore.activity.matchdetail.fragments.summary;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.telritec.livescore.R;

public class MatchSummaryFragment_ViewBinding implements Unbinder {
  private MatchSummaryFragment target;

  public MatchSummaryFragment_ViewBinding(MatchSummaryFragment target, View source) {
    this.target = target;

    target.summaryListView = Utils.findRequiredViewAsType(source, R.id.summary_list_view, "field 'summaryListView'", RecyclerView.class);
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdownView, "field 'countdownView'", CountdownView.class);
  }

  @Override
  public void unbind() {
    MatchSummaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.summaryListView = null;
    target.countdownView = null;
  }
}
