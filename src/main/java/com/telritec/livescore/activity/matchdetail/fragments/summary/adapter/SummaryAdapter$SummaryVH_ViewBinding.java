/*
 * Fills SummaryVH's title and text fields from the summary_title and summary_text views of a row
 * view, and nulls both on unbind. The constructor fails if either view is absent or not a
 * TextView; unbind clears its target first, so a second call throws IllegalStateException.
 */
package com.telritec.livescore.activity.matchdetail.fragments.summary.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telritec.livescore.R;

public class SummaryAdapter$SummaryVH_ViewBinding implements Unbinder {
  private SummaryAdapter.SummaryVH target;

  public SummaryAdapter$SummaryVH_ViewBinding(SummaryAdapter.SummaryVH target, View source) {
    this.target = target;

    target.summaryTitle = Utils.findRequiredViewAsType(source, R.id.summary_title, "field 'summaryTitle'", TextView.class);
    target.summaryText = Utils.findRequiredViewAsType(source, R.id.summary_text, "field 'summaryText'", TextView.class);
  }

  @Override
  public void unbind() {
    SummaryAdapter.SummaryVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.summaryTitle = null;
    target.summaryText = null;
  }
}
