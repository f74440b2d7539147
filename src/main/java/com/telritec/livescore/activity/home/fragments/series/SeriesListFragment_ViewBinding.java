/*
 * Connects SeriesListFragment to its inflated layout by filling its refresh control, list view and
 * ranking button fields. The ranking button also gets a debouncing click listener that calls
 * onRankAction. unbind undoes all of this and may run only once.
 */
package com.telritec.livescore.activity.home.fragments.series;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritec.livescore.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class SeriesListFragment_ViewBinding implements Unbinder {
    private SeriesListFragment target;
    private View rankView;

    public SeriesListFragment_ViewBinding(SeriesListFragment target, View source) {
        this.target = target;
        target.seriesRefreshControl = Utils.findRequiredViewAsType(source, R.id.series_refresh_control, "field 'seriesRefreshControl'", SwipeRefreshLayout.class);
        target.seriesListView = Utils.findRequiredViewAsType(source, R.id.series_list_view, "field 'seriesListView'", RecyclerView.class);
        // The button's view is looked up once and used both for the rankAction field and as the
        // click source.
        View rankActionView = Utils.findRequiredView(source, R.id.fab_ranks, "field 'rankAction' and method 'onRankAction'");
        target.rankAction = Utils.castView(rankActionView, R.id.fab_ranks, "field 'rankAction'", FloatingActionButton.class);
        // Kept so unbind can remove the click listener after the target's fields are cleared.
        this.rankView = rankActionView;
        rankActionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View clicked) {
                target.onRankAction();
            }
        });
    }

    @Override
    public void unbind() {
        SeriesListFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.seriesRefreshControl = null;
        target.seriesListView = null;
        target.rankAction = null;

        // Removing the listener releases the anonymous listener and, with it, its hold on the
        // fragment.
        rankView.setOnClickListener(null);
        rankView = null;
    }
}
