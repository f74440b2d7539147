package com.telritec.livescore.activity.matchdetail.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * Exposes the loaded match detail and the match start time as observable values for the screen.
 */
public class MatchDetailViewModel extends AndroidViewModel {

    public MutableLiveData<MatchDetailResponse> matchDetail = new MutableLiveData<>();
    public MutableLiveData<String> matchTime = new MutableLiveData<>();

    public MatchDetailViewModel(Application app) {
        super(app);
    }
}
