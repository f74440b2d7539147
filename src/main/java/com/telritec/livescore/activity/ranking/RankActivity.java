/*
 * Hosts the ranking screen: a bottom navigation bar picks a ranking format, and a four-page pager
 * shows all-rounder, batsman, bowler and team rankings. setupViews wires the bar, the pager and
 * its adapter, then starts the presenter. showRanks, the View2 callback, stores results in an
 * activity-scoped RankViewModel, which pages reach through RankPageFragment.getViewModel. A change
 * of bar item calls refresh on each attached page, and pages read the current choice and the
 * shared image loader back from the activity.
 */
package com.telritec.livescore.activity.ranking;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.telritec.livescore.R;
import com.telritec.livescore.activity.ranking.fragments.AllRounderRankFragment;
import com.telritec.livescore.activity.ranking.fragments.BatsmanRankFragment;
import com.telritec.livescore.activity.ranking.fragments.BowlerRankFragment;
import com.telritec.livescore.activity.ranking.fragments.TeamRankFragment;
import com.telritec.livescore.activity.ranking.data.RankResponse;
import com.telritec.livescore.activity.ranking.data.RankViewModel;
import com.telritec.livescore.activity.ranking.presenter.RankContract;
import com.telritec.livescore.commons.BaseActivity;
import com.telritec.livescore.commons.BaseFragment;
import com.telritec.livescore.commons.CricImageLoader;
import com.telritec.livescore.commons.Releasable;
import com.telritec.livescore.commons.WrapContentViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class RankActivity extends BaseActivity implements RankContract.View2 {

    /**
     * Must be set before setupViews runs, since start is called on it there; it is also what
     * getReleasable hands back.
     */
    public RankContract.Presenter presenter;
    /**
     * Pages reach this loader through RankPageFragment.getImageLoader.
     */
    public CricImageLoader imageLoader;

    @BindView(R.id.toolbar)Toolbar toolbar;
    @BindView(R.id.ranking_bottom_nav)BottomNavigationView navigationView;
    @BindView(R.id.rank_pager)WrapContentViewPager rankPager;
    @Override
    public final void setupViews(Bundle savedInstanceState) {
        setupToolbar(toolbar);
        // The item is selected before the listener below is attached, so this first ODI choice
        // does not run refreshRankFragments; it also matches the fallback in getSelectedRankId.
        navigationView.setSelectedItemId(R.id.menu_rank_odi);
        navigationView.setOnNavigationItemSelectedListener(item -> refreshRankFragments(item));
        rankPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Let the pager re-measure its height for the current page
                rankPager.childIndex = rankPager.getCurrentItem();
                rankPager.requestLayout();
            }
        });
        // FragmentPagerAdapter calls getItem only for positions that have no page in the fragment
        // manager yet.
        RankPagerAdapter adapter = new RankPagerAdapter(getSupportFragmentManager());
        rankPager.setAdapter(adapter);
        // Runs after the adapter is set, so the pager and its pages are in place when the
        // presenter begins.
        presenter.start();
    }

    /**
     * Refreshes every attached rank page, not only the visible one, and each page reads the new
     * choice through getSelectedRankId(), so the tapped item is checked first. Returning true keeps the
     * tapped item shown as selected.
     */
    private boolean refreshRankFragments(MenuItem item) {
        // The bottom bar checks the item only after this listener returns.
        item.setChecked(true);
        // getFragments lists every fragment the activity's manager holds, not only pager pages, so
        // the type check skips the rest.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RankPageFragment) {
                ((RankPageFragment) fragment).refresh();
            }
        }
        return true;
    }

    /**
     * LiveData.setValue must be called on the main thread; every page sees the new value because
     * they share this one model.
     */
    @Override public final void showRanks(RankResponse rankResponse) {
        getRankViewModel().rankings.setValue(rankResponse);
    }

    /**
     * ViewModelProviders scopes the model to this activity, so every call, from here or from any
     * page, returns the same instance, and it survives configuration changes.
     */
    public final RankViewModel getRankViewModel() {
        return ViewModelProviders.of(this).get(RankViewModel.class);
    }

    @Override public final Releasable getReleasable() {
        return presenter;
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, RankActivity.class);
        context.startActivity(starter);
    }

    @Override public final void initLayout() {
        setContentView(R.layout.activity_ranking_activity);
    }

    /**
     * Four fixed pages; titles sets both the page count and the tab labels, so 0 to 3 are the only
     * valid positions.
     */
    final class RankPagerAdapter extends FragmentPagerAdapter {
        String[] titles = new String[] {
                "All Rounder", "Batsman", "Bowler", "Team",
        };

        RankPagerAdapter(FragmentManager fm) { super(fm); }

        /**
         * Each call builds a new page in title order (0 all-rounder, 1 batsman, 2 bowler, 3 team);
         * any other position also yields a team page.
         */
        @Override public final Fragment getItem(int position) {
            switch (position) {
                case 0: return new AllRounderRankFragment();
                case 1: return new BatsmanRankFragment();
                case 2: return new BowlerRankFragment();
                case 3: return new TeamRankFragment();
                default:
                    return new TeamRankFragment();
            }
        }

        @Override public final CharSequence getPageTitle(int position) {
            // Positions outside 0 to 3 throw ArrayIndexOutOfBoundsException.
            return titles[position];
        }

        @Override public final int getCount() {
            return titles.length;
        }
    }

    /**
     * Base for the pager pages; the host must be a RankActivity, since each helper casts
     * getActivity() to it.
     */
    public abstract static class RankPageFragment extends BaseFragment {
        /**
         * Called by the activity on each bottom-bar change, after the tapped item has been
         * checked.
         */
        protected abstract void refresh();

        protected final int getSelectedRankId() {
            RankActivity fragment = (RankActivity) getActivity();
            // A detached page falls back to the ODI item, the same item setupViews selects first.
            if (fragment == null) return R.id.menu_rank_odi;
            return fragment.navigationView.getSelectedItemId();
        }

        protected final CricImageLoader getImageLoader() {
            RankActivity fragment = (RankActivity) getActivity();
            // Null while detached, so callers must cope with a missing loader.
            if (fragment == null) return null;
            return fragment.imageLoader;
        }

        protected final RankViewModel getViewModel() {
            RankActivity activity = (RankActivity) getActivity();
            // A detached page gets a model scoped to itself, a separate instance that does not
            // hold the rankings set by showRanks.
            if (activity == null) return ViewModelProviders.of(this).get(RankViewModel.class);
            return activity.getRankViewModel();
        }
    }
}
