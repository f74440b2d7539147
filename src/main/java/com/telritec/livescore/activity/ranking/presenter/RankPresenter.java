/*
 * Loads rankings for the view in two steps. It first publishes the JSON cached in preferences,
 * then fetches fresh JSON through RankRepository, caches the raw text and publishes the parsed
 * result. Both paths parse with the same Gson setup, which has ThumbnailAdapter registered for
 * player images. The network subscription is held in disposables until release clears it.
 */
package com.telritec.livescore.activity.ranking.presenter;

import com.telritec.livescore.activity.ranking.data.RankResponse;
import com.telritec.livescore.api.adapter.ThumbnailAdapter;
import com.telritec.livescore.commons.BasePresenter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;
import org.reactivestreams.Publisher;

public final class RankPresenter extends BasePresenter<RankContract.View2> implements RankContract.Presenter {

    private final RankRepository repository;

    public RankPresenter(final RankContract.View2 view, final RankRepository repository) {
        super(view);
        this.repository = repository;
    }

    @Override
    public final void start() {
        // Show the cached rankings first, then refresh them from the network
        RankResponse rankResponse = new GsonBuilder()
                .registerTypeAdapter(RankResponse.PlayerImage.class, new ThumbnailAdapter())
                .create()
                .fromJson(repository.getDatabase().preferences.getString("icc_rank_json", "{}"), RankResponse.class);

        // With nothing cached, the "{}" default still parses to a non-null RankResponse with all
        // three formats null, so the view receives an empty model, not null.
        publish(rankResponse);

        // subscribeOn runs the request and parseAndCache on the io scheduler, and observeOn
        // delivers each result to publish on the main thread. Errors are only printed, so the
        // cached rankings stay on screen.
        addDisposable(
                repository.loadRankJson()
                        .flatMap(json -> parseAndCache(json))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe((Consumer<RankResponse>) response -> publish(response), Throwable::printStackTrace)
        );
    }

    @Override
    public final void release() {
        disposables.clear();
    }

    private Publisher<RankResponse> parseAndCache(JSONObject jsonObject) {
        RankResponse rankResponse = new GsonBuilder()
                .registerTypeAdapter(RankResponse.PlayerImage.class, new ThumbnailAdapter())
                .create()
                .fromJson(jsonObject.toString(), RankResponse.class);

        // Parsing runs before this write, so JSON that fails to parse ends the stream uncached.
        // apply writes asynchronously.
        repository.getDatabase().preferences.edit().putString("icc_rank_json", jsonObject.toString()).apply();

        return Flowable.just(rankResponse);
    }

    private void publish(final RankResponse rankResponse) {
        view.showRanks(rankResponse);
    }
}
