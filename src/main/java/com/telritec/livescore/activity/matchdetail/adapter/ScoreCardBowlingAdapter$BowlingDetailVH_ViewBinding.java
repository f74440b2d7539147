/*
 * Binds the bowling row's views to the fields of a BowlingDetailVH and wires the bowler name's
 * click to the holder's onPlayerClicked; the constructor does every lookup at once and unbind
 * reverses it. Each lookup goes through the required-view helpers, so a layout missing any of
 * these ids fails while the holder is being built rather than later when a field is used.
 */
package com.telritec.livescore.activity.matchdetail.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritec.livescore.R;

public class ScoreCardBowlingAdapter$BowlingDetailVH_ViewBinding implements Unbinder {

    private ScoreCardBowlingAdapter.BowlingDetailVH target;
    /**
     * Kept only so unbind can still detach the click listener after the target's own field has
     * been cleared.
     */
    private View bowlerNameView;

    public ScoreCardBowlingAdapter$BowlingDetailVH_ViewBinding(final ScoreCardBowlingAdapter.BowlingDetailVH target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.bowler_name, "field 'bowlerName' and method 'onPlayerClicked'");
        target.bowlerName = Utils.castView(view, R.id.bowler_name, "field 'bowlerName'", TextView.class);
        bowlerNameView = view;
        // The debouncing listener drops repeat clicks that arrive while one is already being
        // handled, then passes the tapped view to the holder's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onPlayerClicked(clickedView);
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
        ScoreCardBowlingAdapter.BowlingDetailVH target = this.target;
        // A second call to unbind lands here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bowlerName = null;
        target.overs = null;
        target.maiden = null;
        target.runs = null;
        target.wickets = null;
        target.econ = null;
        target.strikerView = null;

        bowlerNameView.setOnClickListener(null);
        bowlerNameView = null;
    }
}
