/*
 * Binds the points fragment's RecyclerView from an inflated view and clears it on unbind; the
 * constructor must run first, and unbind may run only once.
 */
package com.telritec.livescore.activity.matchlisting.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telritec.livescore.R;

public class SeriesPointsFragment_ViewBinding implements Unbinder {
  private SeriesPointsFragment target;

  public SeriesPointsFragment_ViewBinding(SeriesPointsFragment target, View source) {
    this.target = target;

    target.pointListView = Utils.findRequiredViewAsType(source, R.id.point_list_view, "field 'pointListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SeriesPointsFragment target = this.target;
    // Throwing here stops a second unbind from passing silently after the target was released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pointListView = null;
  }
}
