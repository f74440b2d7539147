/*
 * Binds the fragment's matches RecyclerView from an inflated view and clears it on unbind; the
 * constructor must run first, and unbind may run only once.
 */
package com.telritec.livescore.activity.matchlisting.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telritec.livescore.R;

public class SeriesMatchesFragment_ViewBinding implements Unbinder {
  private SeriesMatchesFragment target;

  public SeriesMatchesFragment_ViewBinding(SeriesMatchesFragment target, View source) {
    this.target = target;

    target.matchesListView = Utils.findRequiredViewAsType(source, R.id.matches_list_view, "field 'matchesListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SeriesMatchesFragment target = this.target;
    // A second unbind finds the target already dropped and throws rather than clearing the field
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.matchesListView = null;
  }
}
