package com.telritec.livescore.activity.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.b_2;

import com.telritec.livescore.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Wires the bottom navigation field and the share and rate icons, whose clicks call shareApp and
 * likeApp on the activity.
 */
public class HomeActivity_ViewBinding implements Unbinder {
    private HomeActivity target;
    /**
     * References to the clicked views, assigned only in the constructor.
     */
    private View shareAppView;
    private View rateAppView;

    public HomeActivity_ViewBinding(HomeActivity target, View source) {
        this.target = target;


        target.matchDetailBottomMenu = b_2.a(source, R.id.home_bottom_nav, "field 'matchDetailBottomMenu'", BottomNavigationView.class);
        View view;
        view = b_2.a(source, R.id.ic_share_app, "method 'shareApp'");
        shareAppView = view;
        view.setOnClickListener(new a_2() {
            @Override
            public final void a(View clicked) {
                target.shareApp();
            }
        });
        view = b_2.a(source, R.id.ic_rate_app, "method 'likeApp'");
        rateAppView = view;
        view.setOnClickListener(new a_2() {
            @Override
            public final void a(View clicked) {
                target.likeApp();
            }
        });

    }


}
