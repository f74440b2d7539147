/*
 * Loads the series listing from the repository, parses the JSON array into ContentItem objects,
 * keeps only the wanted series and hands them to the view. loadSeries builds one Rx chain whose
 * callbacks bracket the request with showLoading and hideLoading, and release clears what that
 * chain registered.
 */
package com.telritec.livescore.activity.home.fragments.series.listing;

import io.reactivex.Flowable;

import com.telritec.livescore.commons.BasePresenter;
import com.telritec.livescore.database.model.ContentItem;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public final class SeriesListPresenter extends BasePresenter<SeriesListContract.View2>
    implements SeriesListContract.Presenter {

  private final SeriesListRepository repository;

  public SeriesListPresenter(SeriesListContract.View2 events, SeriesListRepository repository) {
    super(events);
    this.repository = repository;
  }

  /**
   * Parses the whole array with Gson, then keeps an item when its classType is "int" in any case,
   * or its seriesName starts with "IPL" or "PSL" (case-sensitive), and its classId is not "0". For
   * example, classType "INT" with classId "0" is dropped, and a null classId counts as nonzero and
   * is kept.
   */
  private org.reactivestreams.Publisher<List<ContentItem>> filterSeries(JSONArray seriesJson) {
    Gson gson = new Gson();
    List<ContentItem> seriesList = gson.fromJson(seriesJson.toString(),
        new TypeToken<List<ContentItem>>() {}.getType());

    // Only international, IPL and PSL series are listed
    List<ContentItem> filtered = new ArrayList<>();
    for (ContentItem item : seriesList) {
      if ((item.series.classType.equalsIgnoreCase("int") || item.series.seriesName.startsWith("IPL")
              || item.series.seriesName.startsWith("PSL"))
          && !"0".equalsIgnoreCase(item.series.classId)) {
        filtered.add(item);
      }
    }
    return Flowable.just(filtered);
  }

  private void onError(Throwable throwable) {
    throwable.printStackTrace();
    view.hideLoading();
  }

  private void showSeries(List<ContentItem> items) {
    view.hideLoading();
    view.showSeries(items);
  }

  private void showLoading(org.reactivestreams.Subscription subscription) {
    view.showLoading();
  }

  private void onComplete() {
    view.hideLoading();
  }

  @Override public final void loadSeries() {
    // Parsing and filtering sit before observeOn, so only the view callbacks switch to the main
    // thread; doOnSubscribe sits below subscribeOn, so showLoading runs on the thread that calls
    // loadSeries.
    addDisposable(repository.getSeriesListing()
        .flatMap(data -> filterSeries(data))
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .doOnSubscribe(subscription -> showLoading(subscription))
        .subscribe(items -> showSeries(items), throwable -> onError(throwable), () -> onComplete()));
  }

  @Override public final void release() {
    disposables.clear();
  }
}
