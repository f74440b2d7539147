/*
 * Binds the activity's bottom navigation view from its content view and clears it on unbind, which
 * may run only once after the constructor.
 */
package com.telritec.livescore.activity.playerinfo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telritec.livescore.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class PlayerInfoActivity_ViewBinding implements Unbinder {
  private PlayerInfoActivity target;

  public PlayerInfoActivity_ViewBinding(PlayerInfoActivity target, View source) {
    this.target = target;

    target.playerBottomMenu = Utils.findRequiredViewAsType(source, R.id.player_info_bottom_nav, "field 'playerBottomMenu'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
    PlayerInfoActivity target = this.target;
    // A repeated unbind throws, since the first call already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerBottomMenu = null;
  }
}
