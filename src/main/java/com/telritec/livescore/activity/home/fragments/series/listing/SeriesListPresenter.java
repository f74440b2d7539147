package com.telritec.livescore.activity.home.fragments.series.listing;

import b.a.d_2;

import com.telritec.livescore.commons.BasePresenter;
import com.telritec.livescore.database.model.ContentItem;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Loads the series listing, keeps only the wanted series and drives the loading indicator of the
 * view.
 */
public final class SeriesListPresenter extends BasePresenter<SeriesListContract.View2>
    implements SeriesListContract.Presenter {

  private final SeriesListRepository repository;

  public SeriesListPresenter(SeriesListContract.View2 events, SeriesListRepository repository) {
    super(events);
    this.repository = repository;
  }

  /**
   * Parses the raw JSON array into items, then keeps those whose type is "int" in any case or
   * whose name starts with IPL or PSL, dropping any with id "0".
   */
  private org.a.a_2<List<ContentItem>> filterSeries(JSONArray seriesJson) {
    Gson gson = new Gson();
    List<ContentItem> seriesList = gson.fromJson(seriesJson.toString(),
        new TypeToken<List<ContentItem>>() {}.getType());

    // Only international, IPL and PSL series are listed
    List<ContentItem> filtered = new ArrayList<>();
    // Name prefixes are case-sensitive, so "ipl 2020" is dropped while "IPL 2020" is kept; an id
    // of "0" drops an item even when it matches.
    for (ContentItem item : seriesList) {
      if ((item.series.type.equalsIgnoreCase("int") || item.series.name.startsWith("IPL")
              || item.series.name.startsWith("PSL"))
          && !"0".equalsIgnoreCase(item.series.id)) {
        filtered.add(item);
      }
    }
    return d_2.a(filtered);
  }

  /**
   * onError, showSeries and onComplete all hide the loading indicator, so each way the load can
   * end clears it.
   */
  private void onError(Throwable throwable) {
    throwable.printStackTrace();
    view.hideLoading();
  }

  private void showSeries(List<ContentItem> items) {
    view.hideLoading();
    view.showSeries(items);
  }

  private void showLoading(org.a.c_2 disposable) {
    view.showLoading();
  }

  private void onComplete() {
    view.hideLoading();
  }

  @Override public final void loadSeries() {
    // Registered through addDisposable so the subscription is tracked with the presenter's other
    // disposables and can be ended by release().
    addDisposable(repository.getSeriesListing()
        .a(data -> filterSeries(data))
        .a(b.a.a.b.a_2.a())
        .b(b.a.g.a_2.b())
        .a(disposable -> showLoading(disposable))
        .a(items -> showSeries(items), throwable -> onError(throwable), () -> onComplete()));
  }

  @Override public final void release() {
    disposables.c();
  }
}
