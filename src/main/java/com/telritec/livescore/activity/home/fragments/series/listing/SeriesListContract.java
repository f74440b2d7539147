/*
 * Defines the series list screen's two roles: a presenter whose loadSeries work can be released,
 * and a view that toggles a loading state and receives the items to list.
 */
package com.telritec.livescore.activity.home.fragments.series.listing;

import com.telritec.livescore.commons.BaseView;
import com.telritec.livescore.commons.Releasable;
import com.telritec.livescore.database.model.ContentItem;

import java.util.List;

public interface SeriesListContract {

  interface Presenter extends Releasable {
    void loadSeries();
  }

  interface View2 extends BaseView {

    void showLoading();

    void hideLoading();

    void showSeries(List<ContentItem> items);
  }
}
