/*
 * Finds the title_name and title_value TextViews inside one inflated bio row and stores them on
 * its BasicInfo holder, then nulls them on unbind. Both views are required, so a row layout
 * lacking either fails at construction. unbind works once; a second call throws
 * IllegalStateException because target is already null.
 */
package com.telritec.livescore.activity.playerinfo.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telritec.livescore.R;

public class PlayerBioFragment$BasicInfo_ViewBinding implements Unbinder {
    private PlayerBioFragment.BasicInfo target;

    public PlayerBioFragment$BasicInfo_ViewBinding(PlayerBioFragment.BasicInfo target, View source) {
        this.target = target;

        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        target.titleValue = Utils.findRequiredViewAsType(source, R.id.title_value, "field 'titleValue'", TextView.class);
    }

    @Override
    public void unbind() {
        PlayerBioFragment.BasicInfo target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleName = null;
        target.titleValue = null;
    }
}
