/*
 * Shows SummaryItem rows in a RecyclerView with two view types: AD items get an ad banner row and
 * all other types a title-and-text row. getItemViewType maps each item to 1 or 0,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder hands the item to that
 * holder's bind. The owner replaces items directly and must notify the adapter after doing so.
 */
package com.telritec.livescore.activity.matchdetail.fragments.summary.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telritec.livescore.R;
import com.telritec.livescore.activity.matchdetail.fragments.summary.model.SummaryItem;
import com.telritec.livescore.activity.matchdetail.fragments.summary.model.SummaryType;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

public final class SummaryAdapter extends RecyclerView.Adapter {
    /**
     * Set by the owner; null counts as empty in getItemCount, but getItemViewType and
     * onBindViewHolder read it without that check, so they assume a list is present.
     */
    public List<SummaryItem> items;

    @Override
    public final int getItemCount() {
        return (items == null) ? 0 : items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // viewType is 0 only for non-AD items, so any other value gets the ad holder.
        if (viewType == 0) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_summary_list, parent, false);
            return new SummaryVH(itemView);
        } else {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_big_ad_view, parent, false);
            return new SummaryAd(itemView);
        }

    }

    /**
     * Every holder built in onCreateViewHolder extends BaseHolder, so the cast holds, and bind
     * dispatches to the holder's own override.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseHolder) holder).bind(items.get(position));
    }

    @Override
    public final int getItemViewType(int position) {
        SummaryItem item = items.get(position);
        return item.type == SummaryType.AD ? 1 : 0;
    }

    abstract class BaseHolder extends RecyclerView.ViewHolder {

        public BaseHolder(View itemView) {
            super(itemView);
        }

        /**
         * Does nothing here; each subclass overrides it to fill its own views.
         */
        public void bind(SummaryItem item) {
        }

    }


    class SummaryVH extends BaseHolder {

        @BindView(R.id.summary_title)
        TextView summaryTitle;

        @BindView(R.id.summary_text)
        TextView summaryText;

        public SummaryVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public final void bind(SummaryItem item) {
            summaryTitle.setText(item.title);
            summaryText.setText(item.text);
        }

    }

    class SummaryAd extends BaseHolder {

        @BindView(R.id.big_ad_view)
        AdView bigAdView;

        public SummaryAd(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public final void bind(SummaryItem item) {
            super.bind(item);
            // A new ad request is made every time this row is bound, including each rebind after
            // notifyDataSetChanged or when the row scrolls back into view.
            AdRequest adRequest = new AdRequest.Builder().build();
            bigAdView.loadAd(adRequest);
        }
    }
}
