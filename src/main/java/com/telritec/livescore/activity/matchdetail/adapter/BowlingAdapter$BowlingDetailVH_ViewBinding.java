/*
 * Wires the views of a bowling row into a BowlingAdapter.BowlingDetailVH and sends taps on the
 * bowler name to its onPlayerClicked. unbind later clears those references. The constructor looks
 * up each view by id in the row layout and fails if any is absent. It also keeps the name view so
 * unbind can remove the click listener. unbind may run only once; a second call throws.
 */
package com.telritec.livescore.activity.matchdetail.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritec.livescore.R;

public class BowlingAdapter$BowlingDetailVH_ViewBinding implements Unbinder {
  private BowlingAdapter.BowlingDetailVH target;

  /**
   * Held only so unbind can detach the listener on the bowler name view.
   */
  private View view;

  @UiThread
  public BowlingAdapter$BowlingDetailVH_ViewBinding(BowlingAdapter.BowlingDetailVH target, View source) {
    this.target = target;

    View view;
    // The name view is stored in the holder field and also kept in the local, so the listener
    // below can be attached to that same view.
    target.bowlerName = Utils.castView(
        view = Utils.findRequiredView(source, R.id.bowler_name, "field 'bowlerName' and method 'onPlayerClicked'"), R.id.bowler_name, "field 'bowlerName'", TextView.class);
    this.view = view;
    // Rapid repeat taps are filtered by the debouncing listener before they reach onPlayerClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPlayerClicked(v);
      }
    });
    target.overs = Utils.findRequiredViewAsType(source, R.id.bowler_over, "field 'overs'", TextView.class);
    target.maiden = Utils.findRequiredViewAsType(source, R.id.bowler_maiden, "field 'maiden'", TextView.class);
    target.runs = Utils.findRequiredViewAsType(source, R.id.bowler_run, "field 'runs'", TextView.class);
    target.wickets = Utils.findRequiredViewAsType(source, R.id.bowler_wicket, "field 'wickets'", TextView.class);
    target.econ = Utils.findRequiredViewAsType(source, R.id.bowler_econ, "field 'econ'", TextView.class);
    target.strikerView = Utils.findRequiredView(source, R.id.striker_view, "field 'strikerView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BowlingAdapter.BowlingDetailVH target = this.target;
    // target is cleared before the fields, so a repeated unbind fails here instead of running on a
    // released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bowlerName = null;
    target.overs = null;
    target.maiden = null;
    target.runs = null;
    target.wickets = null;
    target.econ = null;
    target.strikerView = null;

    // Removing the listener drops the anonymous class's reference to the holder.
    view.setOnClickListener(null);
    view = null;
  }
}
