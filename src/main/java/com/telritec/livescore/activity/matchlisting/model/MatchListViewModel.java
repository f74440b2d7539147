/*
 * Holds the two lists that the activity writes and its fragments read. Neither has a value until
 * the presenter delivers its first result.
 */
package com.telritec.livescore.activity.matchlisting.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telritec.livescore.database.model.Match;

import java.util.List;

public class MatchListViewModel extends ViewModel {
    public MutableLiveData<List<Match>> matches = new MutableLiveData<>();
    public MutableLiveData<List<StandingsResponse.StandingRow>> standings = new MutableLiveData<>();
}
