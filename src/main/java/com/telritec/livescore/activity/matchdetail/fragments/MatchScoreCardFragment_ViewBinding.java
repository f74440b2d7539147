/*
 * Connects a MatchScoreCardFragment to its layout. The constructor looks up each required view
 * inside source by id and stores it in the fragment's fields. For each of four innings these are a
 * batting list and a bowling list, their two headers, an inning header, an extras view and a
 * header container. The four inning headers also get click listeners that call the fragment's
 * onInningHeaderContainer. unbind may run only once after construction: it clears every field it
 * set and detaches those listeners.
 */
package com.telritec.livescore.activity.matchdetail.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritec.livescore.R;

public class MatchScoreCardFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; a null value here is how a second
   * unbind is detected.
   */
  private MatchScoreCardFragment target;

  /**
   * Same object as the fragment's inning1Header. It is kept here because unbind nulls the fragment
   * field before it removes this view's click listener; the next three fields play the same role
   * for innings two to four.
   */
  private View inning1HeaderView;

  private View inning2HeaderView;

  private View inning3HeaderView;

  private View inning4HeaderView;

  public MatchScoreCardFragment_ViewBinding(final MatchScoreCardFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the quoted field when the id is absent
    // from source or the view is not a RecyclerView. A layout missing any of these ids therefore
    // stops fragment setup rather than leaving a null field.
    target.inning1BattingListView = Utils.findRequiredViewAsType(source, R.id.inning_1_batting_list_view, "field 'inning1BattingListView'", RecyclerView.class);
    target.inning1BowlingListView = Utils.findRequiredViewAsType(source, R.id.inning_1_bowling_list_view, "field 'inning1BowlingListView'", RecyclerView.class);
    target.inning2BattingListView = Utils.findRequiredViewAsType(source, R.id.inning_2_batting_list_view, "field 'inning2BattingListView'", RecyclerView.class);
    target.inning2BowlingListView = Utils.findRequiredViewAsType(source, R.id.inning_2_bowling_list_view, "field 'inning2BowlingListView'", RecyclerView.class);
    target.inning3BattingListView = Utils.findRequiredViewAsType(source, R.id.inning_3_batting_list_view, "field 'inning3BattingListView'", RecyclerView.class);
    target.inning3BowlingListView = Utils.findRequiredViewAsType(source, R.id.inning_3_bowling_list_view, "field 'inning3BowlingListView'", RecyclerView.class);
    target.inning4BattingListView = Utils.findRequiredViewAsType(source, R.id.inning_4_batting_list_view, "field 'inning4BattingListView'", RecyclerView.class);
    target.inning4BowlingListView = Utils.findRequiredViewAsType(source, R.id.inning_4_bowling_list_view, "field 'inning4BowlingListView'", RecyclerView.class);
    // Header views are bound as plain View, so only their presence is checked, not their type.
    target.inning1BattingHeader = Utils.findRequiredView(source, R.id.inning_1_batting_header, "field 'inning1BattingHeader'");
    target.inning2BattingHeader = Utils.findRequiredView(source, R.id.inning_2_batting_header, "field 'inning2BattingHeader'");
    target.inning3BattingHeader = Utils.findRequiredView(source, R.id.inning_3_batting_header, "field 'inning3BattingHeader'");
    target.inning4BattingHeader = Utils.findRequiredView(source, R.id.inning_4_batting_header, "field 'inning4BattingHeader'");
    target.inning1BowlingHeader = Utils.findRequiredView(source, R.id.inning_1_bowling_header, "field 'inning1BowlingHeader'");
    target.inning2BowlingHeader = Utils.findRequiredView(source, R.id.inning_2_bowling_header, "field 'inning2BowlingHeader'");
    target.inning3BowlingHeader = Utils.findRequiredView(source, R.id.inning_3_bowling_header, "field 'inning3BowlingHeader'");
    target.inning4BowlingHeader = Utils.findRequiredView(source, R.id.inning_4_bowling_header, "field 'inning4BowlingHeader'");
    // The looked-up view is shared by the fragment field, the binding's own field and the click
    // listener, which is why the error text names both the field and the method.
    view = Utils.findRequiredView(source, R.id.inning_1_header, "field 'inning1Header' and method 'onInningHeaderContainer'");
    target.inning1Header = view;
    inning1HeaderView = view;
    // The debouncing listener collapses rapid repeated taps, so one burst of taps does not call
    // the fragment several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        // All four headers call the same method and pass the tapped view, so the fragment must
        // tell the innings apart from that view.
        target.onInningHeaderContainer(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.inning_2_header, "field 'inning2Header' and method 'onInningHeaderContainer'");
    target.inning2Header = view;
    inning2HeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onInningHeaderContainer(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.inning_3_header, "field 'inning3Header' and method 'onInningHeaderContainer'");
    target.inning3Header = view;
    inning3HeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onInningHeaderContainer(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.inning_4_header, "field 'inning4Header' and method 'onInningHeaderContainer'");
    target.inning4Header = view;
    inning4HeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onInningHeaderContainer(v);
      }
    });
    // Extras views and header containers get no listeners, so unbind only has to null their
    // fields.
    target.inning1ExtrasView = Utils.findRequiredView(source, R.id.inning_1_extras, "field 'inning1ExtrasView'");
    target.inning2ExtrasView = Utils.findRequiredView(source, R.id.inning_2_extras, "field 'inning2ExtrasView'");
    target.inning3ExtrasView = Utils.findRequiredView(source, R.id.inning_3_extras, "field 'inning3ExtrasView'");
    target.inning4ExtrasView = Utils.findRequiredView(source, R.id.inning_4_extras, "field 'inning4ExtrasView'");
    target.inning1HeaderContainer = Utils.findRequiredView(source, R.id.inning_1_header_container, "field 'inning1HeaderContainer'");
    target.inning2HeaderContainer = Utils.findRequiredView(source, R.id.inning_2_header_container, "field 'inning2HeaderContainer'");
    target.inning3HeaderContainer = Utils.findRequiredView(source, R.id.inning_3_header_container, "field 'inning3HeaderContainer'");
    target.inning4HeaderContainer = Utils.findRequiredView(source, R.id.inning_4_header_container, "field 'inning4HeaderContainer'");
  }

  @Override
  public void unbind() {
    MatchScoreCardFragment target = this.target;
    // A second call to unbind throws here instead of failing later on the already-nulled header
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call to unbind is rejected by the check above.
    this.target = null;

    target.inning1BattingListView = null;
    target.inning1BowlingListView = null;
    target.inning2BattingListView = null;
    target.inning2BowlingListView = null;
    target.inning3BattingListView = null;
    target.inning3BowlingListView = null;
    target.inning4BattingListView = null;
    target.inning4BowlingListView = null;
    target.inning1BattingHeader = null;
    target.inning2BattingHeader = null;
    target.inning3BattingHeader = null;
    target.inning4BattingHeader = null;
    target.inning1BowlingHeader = null;
    target.inning2BowlingHeader = null;
    target.inning3BowlingHeader = null;
    target.inning4BowlingHeader = null;
    target.inning1Header = null;
    target.inning2Header = null;
    target.inning3Header = null;
    target.inning4Header = null;
    target.inning1ExtrasView = null;
    target.inning2ExtrasView = null;
    target.inning3ExtrasView = null;
    target.inning4ExtrasView = null;
    target.inning1HeaderContainer = null;
    target.inning2HeaderContainer = null;
    target.inning3HeaderContainer = null;
    target.inning4HeaderContainer = null;

    // Listeners are removed through the binding's own references because the fragment's header
    // fields were nulled above. Removing them also drops the anonymous listeners, which hold the
    // fragment as a captured variable.
    inning1HeaderView.setOnClickListener(null);
    inning1HeaderView = null;
    inning2HeaderView.setOnClickListener(null);
    inning2HeaderView = null;
    inning3HeaderView.setOnClickListener(null);
    inning3HeaderView = null;
    inning4HeaderView.setOnClickListener(null);
    inning4HeaderView = null;
  }
}
