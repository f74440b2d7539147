/*
 * Binds the activity's two views. The constructor finds the refresh layout and the bottom
 * navigation by id under source and assigns them, failing if either is missing or of the wrong
 * type; unbind clears both fields.
 */
package com.telritec.livescore.activity.matchlisting;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telritec.livescore.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class SeriesMatchListActivity_ViewBinding implements Unbinder {
    private SeriesMatchListActivity target;

    public SeriesMatchListActivity_ViewBinding(SeriesMatchListActivity target, View source) {
        this.target = target;

        target.refreshControl = Utils.findRequiredViewAsType(source, R.id.series_detail_refresh_control, "field 'refreshControl'", SwipeRefreshLayout.class);
        target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.series_bottom_nav, "field 'bottomNavigationView'", BottomNavigationView.class);
    }

    public void unbind() {
        SeriesMatchListActivity target = this.target;
        // target is cleared before the fields, so the binding works once, and a second unbind
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshControl = null;
        target.bottomNavigationView = null;
    }
}
