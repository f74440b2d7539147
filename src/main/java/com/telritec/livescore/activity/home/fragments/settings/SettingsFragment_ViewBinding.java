/*
 * Wires the settings layout to SettingsFragment: the constructor fills the switch and version text
 * fields and attaches click handlers for the ranking, rate and share views, and unbind undoes all
 * of it once.
 */
package com.telritec.livescore.activity.home.fragments.settings;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritec.livescore.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  /**
   * The click views are kept so unbind can detach their listeners.
   */
  private View iccRankingView;

  private View rateView;

  private View shareView;

  /**
   * Each lookup is required: a missing id or a view of the wrong type throws, naming the field or
   * method in the message.
   */
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    View view;
    target.scoreNotification = Utils.findRequiredViewAsType(source, R.id.switch1, "field 'scoreNotification'", Switch.class);
    target.versionValue = Utils.findRequiredViewAsType(source, R.id.app_version_value, "field 'versionValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.icc_ranking, "method 'onICCRanking'");
    iccRankingView = view;
    // The debouncing listener drops clicks that follow too closely on an accepted one, so a quick
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.onICCRanking();
      }
    });
    view = Utils.findRequiredView(source, R.id.rate, "method 'onRateClicked'");
    rateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.onRateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "method 'onShareClicked'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.onShareClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scoreNotification = null;
    target.versionValue = null;

    iccRankingView.setOnClickListener(null);
    iccRankingView = null;
    rateView.setOnClickListener(null);
    rateView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
