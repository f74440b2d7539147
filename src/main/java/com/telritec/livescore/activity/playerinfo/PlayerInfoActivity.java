/*
 * Shows one player's details in tabs. start checks for a network connection and launches with the
 * player's id and name as extras; setupViews reads them back, sets the title, shows the bio tab
 * and asks the presenter to load the player. The presenter reports back through showProfile and
 * showAverage, which put the results into a view model held by this activity. The tab fragments
 * reach that same view model through PlayerFragment.getViewModel. The id and name are saved to and
 * restored from the instance state, so a recreated activity keeps them.
 */
package com.telritec.livescore.activity.playerinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.telritec.livescore.R;
import com.telritec.livescore.activity.playerinfo.viewmodel.PlayerInfoViewModel;
import com.telritec.livescore.activity.playerinfo.presenter.PlayerInfoContract;
import com.telritec.livescore.activity.playerinfo.fragments.PlayerBattingFragment;
import com.telritec.livescore.activity.playerinfo.fragments.PlayerBioFragment;
import com.telritec.livescore.activity.playerinfo.fragments.PlayerBowlingFragment;
import com.telritec.livescore.activity.playerinfo.fragments.PlayerCarrierFragment;
import com.telritec.livescore.commons.BaseActivity;
import com.telritec.livescore.commons.BaseFragment;
import com.telritec.livescore.commons.CricImageLoader;
import com.telritec.livescore.commons.NetworkUtils;
import com.telritec.livescore.commons.Releasable;
import com.telritec.livescore.database.model.PlayerHistory;
import com.telritec.livescore.database.model.PlayerProfile;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class PlayerInfoActivity extends BaseActivity implements PlayerInfoContract.PlayerInfoView {

    @BindView(R.id.player_info_bottom_nav)
    BottomNavigationView playerBottomMenu;

    /**
     * Public and not assigned in this class; it must be set before setupViews calls loadPlayer,
     * and it is the object returned for release.
     */
    public PlayerInfoContract.PlayerPresenter presenter;
    public CricImageLoader imageLoader;

    private String playerId;
    private String playerName;


    public static void start(Context context, String playerId, String playerName) {
        // With no connection the user gets a short toast and no activity starts.
        if(!NetworkUtils.isConnected(context)) {
            Toast.makeText(context, R.string.err_internet, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(context, PlayerInfoActivity.class);
        intent.putExtra("player_id", playerId);
        intent.putExtra("player_name", playerName);
        context.startActivity(intent);
    }

    @Override
    public final void initLayout() {
        setContentView(R.layout.activity_player_info);
    }

    public final PlayerInfoViewModel getViewModel() {
        return ViewModelProviders.of(this).get(PlayerInfoViewModel.class);
    }

    @Override
    public final void setupViews(Bundle b) {
        // A saved state wins over the launch intent, so values kept across recreation are used
        // first.
        if(b != null) {
            playerId = b.getString("player_id");
            playerName = b.getString("player_name");
        } else {
            playerId = getIntent().getStringExtra("player_id");
            playerName = getIntent().getStringExtra("player_name");
        }
        enableHomeAsUp();
        setTitle(playerName);
        // The bio item is selected before the listener is set, so no fragment change is triggered
        // here; the bio fragment is shown directly two lines below.
        playerBottomMenu.setSelectedItemId(R.id.menu_bio);
        playerBottomMenu.setOnNavigationItemSelectedListener(item -> onNavigationItemSelected(item));
        showFragment(new PlayerBioFragment());
        presenter.loadPlayer(playerId);
    }

    private boolean onNavigationItemSelected(MenuItem menuItem) {
        PlayerFragment fragment = null;
        switch (menuItem.getItemId()) {
            case R.id.menu_bio:
                fragment = new PlayerBioFragment();
                break;
            case R.id.menu_batting:
                fragment = new PlayerBattingFragment();
                break;
            case R.id.menu_bowling:
                fragment = new PlayerBowlingFragment();
                break;
            case R.id.menu_carrier:
                fragment = new PlayerCarrierFragment();
                break;
            default:
                // An unknown id returns false, so the navigation view does not mark the item as
                // selected.
                return false;
        }
        showFragment(fragment);
        return true;
    }

    private void showFragment(BaseFragment fragment) {
        // Replacing rather than adding keeps only one tab fragment in the container at a time.
        getSupportFragmentManager().beginTransaction().replace(R.id.player_info_container_view, fragment).commit();
    }

    @Override
    public final void showProfile(PlayerProfile profile) {
        getViewModel().profileData.setValue(profile);
    }

    @Override
    public final void showAverage(PlayerHistory averages) {
        getViewModel().averageData.setValue(averages);
    }

    @Override
    public final Releasable getReleasable() {
        return presenter;
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if(savedInstanceState != null) {
            playerId = savedInstanceState.getString("player_id");
            playerName = savedInstanceState.getString("player_name");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle b) {
        super.onSaveInstanceState(b);
        if(b != null) {
            b.putString("player_id", playerId);
            b.putString("player_name", playerName);
        }
    }

    public abstract static class PlayerFragment extends BaseFragment {
        /**
         * With an attached activity, the fragment gets the activity's view model, so every tab
         * sees the same data; without one it falls back to a view model scoped to the fragment
         * itself.
         */
        public final PlayerInfoViewModel getViewModel() {
            BaseActivity activity = (BaseActivity)getActivity();
            return activity == null ? ViewModelProviders.of(this, null).get(PlayerInfoViewModel.class) : ((PlayerInfoActivity)activity).getViewModel();
        }
    }

}
