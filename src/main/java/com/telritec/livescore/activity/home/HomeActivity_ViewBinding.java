/*
 * Wires HomeActivity's bottom navigation field and its share and rate click handlers to views in
 * the inflated layout, then undoes that wiring. The constructor looks up each view by id and
 * throws if one is missing, and unbind clears all of it.
 */
package com.telritec.livescore.activity.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritec.livescore.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class HomeActivity_ViewBinding implements Unbinder {
    private HomeActivity target;
    private View shareAppView;
    private View rateAppView;

    public HomeActivity_ViewBinding(HomeActivity target, View source) {
        this.target = target;


        target.matchDetailBottomMenu = Utils.findRequiredViewAsType(source, R.id.home_bottom_nav, "field 'matchDetailBottomMenu'", BottomNavigationView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ic_share_app, "method 'shareApp'");
        shareAppView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double
        // tap runs shareApp once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View clicked) {
                target.shareApp();
            }
        });
        view = Utils.findRequiredView(source, R.id.ic_rate_app, "method 'likeApp'");
        rateAppView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View clicked) {
                target.likeApp();
            }
        });

    }

    @Override
    public void unbind() {
        // Works only once: the target is cleared first, so a second call finds null and throws.
        // Removing the listeners and field references stops the views and activity from keeping
        // each other alive.
        HomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.matchDetailBottomMenu = null;

        shareAppView.setOnClickListener(null);
        shareAppView = null;
        rateAppView.setOnClickListener(null);
        rateAppView = null;
    }
}
