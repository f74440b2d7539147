/*
 * Shows series as rows in a RecyclerView, each labelled with its name and, if present, its season.
 * setSeries keeps the given list, puts a fixed entry at the front when no item has that entry's
 * objectId, and redraws everything. Each row view carries its item as a tag, so one click handler
 * finds the tapped item and passes it to the OnSeriesClickListener.
 */
package com.telritec.livescore.activity.home.fragments.series.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telritec.livescore.R;
import com.telritec.livescore.commons.CricImageLoader;
import com.telritec.livescore.database.model.ContentItem;

import java.util.List;

public final class SeriesAdapter extends RecyclerView.Adapter {

    private final CricImageLoader resources;
    private final OnSeriesClickListener listener;
    /**
     * Null until setSeries is first called, and from then on the same list object the caller
     * passed in.
     */
    private List<ContentItem> series;

    public SeriesAdapter(CricImageLoader resources, OnSeriesClickListener listener) {
        this.resources = resources;
        this.listener = listener;
    }

    /**
     * The tag set in onBindViewHolder is how a click finds its item, because the handler receives
     * only the view.
     */
    private void onItemClick(View view) {
        ContentItem cricMatch = (ContentItem) view.getTag();
        this.listener.onSeriesClick(cricMatch);
    }

    @Override
    public final int getItemCount() {
        // With no list set yet the adapter reports zero rows, so binding is never asked for.
        return series == null ? 0 : series.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_series_list, parent, false);
        return new SeriesVH(view);
    }

    /**
     * The list is neither copied nor checked for null; a null list throws NullPointerException in
     * the loop, and a list that rejects add throws at the insert.
     */
    public final void setSeries(List<ContentItem> series) {
        this.series = series;
        boolean hasWorldCup = false;
        for (ContentItem item : series) {
            // Case-insensitive match on objectId; the first match ends the search.
            if ("1144415".equalsIgnoreCase(item.objectId)) {
                hasWorldCup = true;
                break;
            }
        }
        // Pin the World Cup series at the top when the list doesn't contain it
        if (!hasWorldCup) {
            // The built entry has points "1", so a tap on it opens the match list with the points
            // flag true.
            ContentItem worldCup = new ContentItem();
            worldCup.objectId = "1144415";
            worldCup.priority = 0;
            ContentItem.SeriesInfo info = new ContentItem.SeriesInfo();
            info.classType = "int";
            info.points = "1";
            info.seriesName = "Cricket World Cup";
            info.season = "2019";
            info.seriesShortName = "CWC2019";
            worldCup.series = info;
            // Inserting at index 0 moves every other item down one place, so positions no longer
            // match the caller's original order.
            this.series.add(0, worldCup);
        }
        notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SeriesVH seriesVH = (SeriesVH) holder;
        ContentItem seriesItem = this.series.get(position);

        // An empty or null season gives just the name; otherwise name and season are joined with a
        // space, e.g. "Tri Series" and "S1" give "Tri Series S1".
        String seriesDot = TextUtils.isEmpty(seriesItem.series.season) ? seriesItem.series.seriesName : String.format("%s %s", seriesItem.series.seriesName, seriesItem.series.season);
        seriesVH.seriesName.setText(seriesDot);
        seriesVH.itemView.setTag(seriesItem);
        // The listener is set again on every bind because holders are reused for different rows.
        seriesVH.itemView.setOnClickListener(v -> onItemClick(v));
    }

    class SeriesVH extends RecyclerView.ViewHolder {

        @BindView(R.id.series_name)
        TextView seriesName;

        SeriesVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnSeriesClickListener {
        void onSeriesClick(ContentItem contentItem);
    }
}
