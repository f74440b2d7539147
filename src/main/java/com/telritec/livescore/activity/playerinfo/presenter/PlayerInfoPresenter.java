/*
 * Loads one player's profile and history from the network, stores both through the team DAO, and
 * passes what the DAO returns to the view. loadPlayer starts four subscriptions and registers each
 * with addDisposable: two network chains whose parse steps write to the database, and two DAO
 * streams that call the view. release clears that shared set. Each loadPlayer call adds four more
 * subscriptions.
 */
package com.telritec.livescore.activity.playerinfo.presenter;

import com.telritec.livescore.api.adapter.ScorecardAdapter;
import com.telritec.livescore.commons.BasePresenter;
import com.telritec.livescore.database.AppDatabase;
import com.telritec.livescore.database.model.PlayerHistory;
import com.telritec.livescore.database.model.PlayerProfile;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;
import org.reactivestreams.Publisher;

public final class PlayerInfoPresenter extends BasePresenter<PlayerInfoContract.PlayerInfoView> implements PlayerInfoContract.PlayerPresenter {
    private final AppDatabase database;
    private final PlayerRepository repository;

    public PlayerInfoPresenter(PlayerInfoContract.PlayerInfoView view, AppDatabase database, PlayerRepository repository) {
        super(view);
        this.database = database;
        this.repository = repository;
    }

    /**
     * Deserializes the whole JSON object into a PlayerProfile with a default Gson and inserts it.
     * It returns an empty Flowable, so the chain completes without emitting and onProfileSaved is
     * never called.
     */
    private Publisher<Void> parseProfile(JSONObject json) {
        PlayerProfile profile = new Gson().fromJson(json.toString(), PlayerProfile.class);
        database.getTeamDao().insertPlayerProfile(profile);
        return Flowable.empty();
    }

    private static void onProfileSaved(Void aVoid) {

    }

    private Publisher<Void> parseAverage(String playerId, JSONObject json) {
        // ScorecardAdapter is registered for PlayerHistory.Averages, so the adapter reads that
        // nested type while the rest of PlayerHistory uses Gson's defaults.
        Gson gson = new GsonBuilder().registerTypeAdapter(PlayerHistory.Averages.class, new ScorecardAdapter()).create();
        PlayerHistory playerHistory = gson.fromJson(json.toString(), PlayerHistory.class);
        // Overwrites any id from the JSON with the requested playerId before the insert, so the
        // stored record carries the id this request was made for.
        playerHistory.objectId = playerId;
        database.getTeamDao().insertPlayerHistory(playerHistory);
        return Flowable.empty();
    }

    private static void onAverageSaved(Void aVoid) {

    }

    private void showAverage(PlayerHistory data) {
        view.showAverage(data);
    }

    private void showProfile(PlayerProfile data) {
        view.showProfile(data);
    }

    // Network responses are written to the database; the view is fed from the database streams.
    @Override
    public final void loadPlayer(final String playerId) {
        // A network failure or parse error reaches Throwable::printStackTrace and ends only this
        // chain; the other three subscriptions keep running.
        addDisposable(repository
                .fetchProfile(playerId)
                .flatMap(this::parseProfile)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe((Consumer<Void>) PlayerInfoPresenter::onProfileSaved, Throwable::printStackTrace)
        );
        addDisposable(repository
                .fetchAverage(playerId)
                .flatMap(e -> parseAverage(playerId, e))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<Void>) PlayerInfoPresenter::onAverageSaved, Throwable::printStackTrace)
        );
        addDisposable(database.getTeamDao().getPlayerProfile(playerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .subscribe(this::showProfile)
        );
        addDisposable(database.getTeamDao().getPlayerHistory(playerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .subscribe(this::showAverage)
        );
    }

    @Override
    public final void release() {
        disposables.clear();
    }
}
