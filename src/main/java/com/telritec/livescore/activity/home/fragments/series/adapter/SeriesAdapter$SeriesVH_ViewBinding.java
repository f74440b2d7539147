/*
 * Sets a series row holder's seriesName field to the series_name TextView in its item view; unbind
 * sets it back to null, and a second unbind throws IllegalStateException.
 */
package com.telritec.livescore.activity.home.fragments.series.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telritec.livescore.R;

public class SeriesAdapter$SeriesVH_ViewBinding implements Unbinder {
    private SeriesAdapter.SeriesVH target;

    public SeriesAdapter$SeriesVH_ViewBinding(SeriesAdapter.SeriesVH target, View source) {
        this.target = target;
        target.seriesName = Utils.findRequiredViewAsType(source, R.id.series_name, "field 'seriesName'", TextView.class);
    }

    @Override
    public void unbind() {
        SeriesAdapter.SeriesVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.seriesName = null;
    }
}
