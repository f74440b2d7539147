/*
 * Waits two seconds, seeds the preference store with bundled endpoints when player_average is
 * absent, then on the main thread asks the view to open home if player_average is stored, or to
 * show the no-internet message otherwise. The error path prints the stack trace and takes the same
 * decision. Neither path uses the emitted value; both read only the stored state. The subscription
 * is registered through addDisposable so release can clear it.
 */
package com.telritec.livescore.activity.splash.mvp;

import android.util.Base64;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

import com.telritec.livescore.commons.BasePresenter;
import com.telritec.livescore.database.AppPreferences;

import java.util.concurrent.TimeUnit;

/**
 * Presenter class for splash screen.
 */
public final class SplashPresenter extends BasePresenter<SplashContract.View> implements SplashContract.Presenter {

    /**
     * The presence of player_average is the marker that endpoints have already been stored.
     */
    private final AppPreferences database;

    public SplashPresenter(SplashContract.View view, AppPreferences database) {
        super(view);

        this.database = database;
    }

    @Override
    public void start() {

        // Flowable.timer runs on the computation scheduler by default, so fetchEndpoints and
        // storeEndpoints run off the main thread; observeOn then moves routeByDatabaseState and
        // onLoadError onto the main thread, where the view calls belong.
        addDisposable(Flowable.timer(2L, TimeUnit.SECONDS)
                .flatMap((Long timer) -> fetchEndpoints(timer))
                .flatMap(endpoints -> storeEndpoints(endpoints))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe((Consumer<Boolean>) isSuccessful -> routeByDatabaseState(isSuccessful),
                        (Throwable throwable) -> onLoadError(throwable)));
    }

    @Override
    public void release() {
        // Clears the disposables registered through addDisposable, including the one for start's
        // chain.
        disposables.clear();
    }

    /**
     * Ignores the timer tick and emits the bundled field unchanged; storeEndpoints does not use
     * this emitted value either and decodes the field itself.
     */
    private Publisher<String> fetchEndpoints(Long timer) {
        return Flowable.just(encodedEndpoints);
    }

    // Seeds the bundled endpoints when none are stored yet.
    private Publisher<Boolean> storeEndpoints(String strEndpoints) {
        // Guarded so stored endpoints, including those written by a Remote Config fetch, are never
        // replaced by bundled ones.
        if(!database.hasPlayerAverage()) {
            // Base64.DEFAULT skips the embedded line breaks; the comma split must give at least
            // nine parts, or the indexing below throws ArrayIndexOutOfBoundsException, which the
            // chain routes to onLoadError.
            String[] endpoints = new String(Base64.decode(encodedEndpoints, Base64.DEFAULT)).split(",");
            // Indices map to keys in reverse order: part 0 is point_table and part 8 is
            // player_average; apply updates the in-memory preferences at once and writes to disk
            // later.
            database.preferences.edit().putString("player_average", endpoints[8])
                    .putString("player_profile", endpoints[7])
                    .putString("player_rank", endpoints[6])
                    .putString("home_score", endpoints[5])
                    .putString("match_detail", endpoints[4])
                    .putString("commentary_url", endpoints[3])
                    .putString("series_listing", endpoints[2])
                    .putString("series_match_listing", endpoints[1])
                    .putString("point_table", endpoints[0]).apply();
        }
        // Emits TRUE whether or not anything was written, so the subscriber cannot tell seeding
        // from skipping.
        return Flowable.just(Boolean.TRUE);
    }

    /**
     * The argument is ignored. On a first launch seeding stores player_average, so home is chosen,
     * and navigateToHome still blocks if the device is offline.
     */
    private void routeByDatabaseState(Boolean hasData) {
        if (database.hasPlayerAverage())  {
            view.navigateToHome();
        } else {
            view.showNoInternet();

        }
    }

    private void onLoadError(Throwable throwable) {
        // After printing, still routes by stored state, so a failure once endpoints are already
        // stored still leads to the home screen.
        throwable.printStackTrace();

        if (database.hasPlayerAverage()) {
            view.navigateToHome();
        } else {
            view.showNoInternet();
        }
    }

    /**
     * Base64 text with line breaks; once decoded and split on commas, it supplies the nine values
     * seeded above. As an instance field it is initialized at construction, before start can run.
     */
    private String encodedEndpoints = "aHR0cDovL2FwaS5lc3BuY3JpY2luZm8uY29tLzEvc2VyaWVzLyVzL3BvaW50cz9rZXk9YzNlMjBh\n" +
            "YzQtNGFkZS00NjI0LThkOTYtZTE5YmViNDRlYzY4LGh0dHA6Ly9hcGkuZXNwbmNyaWNpbmZvLmNv\n" +
            "bS8zL3Nlcmllcy8lcy9maXh0dXJlcz9rZXk9YzNlMjBhYzQtNGFkZS00NjI0LThkOTYtZTE5YmVi\n" +
            "NDRlYzY4LGh0dHA6Ly9hcGkuZXNwbmNyaWNpbmZvLmNvbS8xL3Nlcmllcz9rZXk9YzNlMjBhYzQt\n" +
            "NGFkZS00NjI0LThkOTYtZTE5YmViNDRlYzY4LGh0dHA6Ly9hcGkuZXNwbmNyaWNpbmZvLmNvbS80\n" +
            "L21hdGNoLyVzL2NvbW1lbnRhcnk/a2V5PWMzZTIwYWM0LTRhZGUtNDYyNC04ZDk2LWUxOWJlYjQ0\n" +
            "ZWM2OCxodHRwOi8vYXBpLmVzcG5jcmljaW5mby5jb20vNC9tYXRjaC8lcy9zY29yZXM/a2V5PWMz\n" +
            "ZTIwYWM0LTRhZGUtNDYyNC04ZDk2LWUxOWJlYjQ0ZWM2OCxodHRwOi8vYXBpLmVzcG5jcmljaW5m\n" +
            "by5jb20vNC9zaXRlL21vYmlsZV9ob21lP2tleT1jM2UyMGFjNC00YWRlLTQ2MjQtOGQ5Ni1lMTli\n" +
            "ZWI0NGVjNjgsaHR0cDovL2FwaS5lc3BuY3JpY2luZm8uY29tLzEvcGFnZS9yYW5raW5ncz9rZXk9\n" +
            "YzNlMjBhYzQtNGFkZS00NjI0LThkOTYtZTE5YmViNDRlYzY4LGh0dHA6Ly9hcGkuZXNwbmNyaWNp\n" +
            "bmZvLmNvbS8zL3BsYXllci8lcz9rZXk9YzNlMjBhYzQtNGFkZS00NjI0LThkOTYtZTE5YmViNDRl\n" +
            "YzY4LGh0dHA6Ly9hcGkuZXNwbmNyaWNpbmZvLmNvbS8zL3BsYXllci8lcy9hdmVyYWdlcz9rZXk9\n" +
            "YzNlMjBhYzQtNGFkZS00NjI0LThkOTYtZTE5YmViNDRlYzY4\n";
}
