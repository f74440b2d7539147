/*
 * Holds the latest rankings in a LiveData that every rank page fragment observes and reads again
 * on refresh.
 */
package com.telritec.livescore.activity.ranking.data;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class RankViewModel extends ViewModel {

    public MutableLiveData<RankResponse> rankings = new MutableLiveData<>();

}
