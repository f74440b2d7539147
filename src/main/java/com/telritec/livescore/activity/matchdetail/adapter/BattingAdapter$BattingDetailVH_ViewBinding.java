/*
 * Wires the views of a batting row into a BattingAdapter.BattingDetailVH and sends taps on the
 * name view to its onPlayerClicked. unbind later clears those references. The constructor looks up
 * each view by id in the row layout and fails if any is absent. It also keeps the name view so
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

public class BattingAdapter$BattingDetailVH_ViewBinding implements Unbinder {
  private BattingAdapter.BattingDetailVH target;

  /**
   * Held only so unbind can detach the listener that the constructor puts on the name view.
   */
  private View view;

  @UiThread
  public BattingAdapter$BattingDetailVH_ViewBinding(BattingAdapter.BattingDetailVH target, View source) {
    this.target = target;

    View view;
    // The name view is stored in the holder field and also kept in the local, so the listener
    // below can be attached to that same view.
    target.batsmanName = Utils.castView(
        view = Utils.findRequiredView(source, R.id.batsman_name, "field 'batsmanName' and method 'onPlayerClicked'"), R.id.batsman_name, "field 'batsmanName'", TextView.class);
    this.view = view;
    // Rapid repeat taps are filtered by the debouncing listener before they reach onPlayerClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPlayerClicked(v);
      }
    });
    target.batsmanRun = Utils.findRequiredViewAsType(source, R.id.batsman_run, "field 'batsmanRun'", TextView.class);
    target.balls = Utils.findRequiredViewAsType(source, R.id.batsman_ball, "field 'balls'", TextView.class);
    target.fours = Utils.findRequiredViewAsType(source, R.id.batsman_fours, "field 'fours'", TextView.class);
    target.sixes = Utils.findRequiredViewAsType(source, R.id.batsman_six, "field 'sixes'", TextView.class);
    target.sr = Utils.findRequiredViewAsType(source, R.id.batsman_sr, "field 'sr'", TextView.class);
    target.strikerView = Utils.findRequiredView(source, R.id.striker_view, "field 'strikerView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BattingAdapter.BattingDetailVH target = this.target;
    // target is cleared before the fields, so a repeated unbind fails here instead of running on a
    // released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.batsmanName = null;
    target.batsmanRun = null;
    target.balls = null;
    target.fours = null;
    target.sixes = null;
    target.sr = null;
    target.strikerView = null;

    // Removing the listener drops the anonymous class's reference to the holder.
    view.setOnClickListener(null);
    view = null;
  }
}
