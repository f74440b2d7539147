/*
 * Holds the home match list as LiveData; observers receive nothing until a value is set.
 */
package com.telritec.livescore.activity.home.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telritec.livescore.database.model.Match;

import java.util.List;

public class HomeViewModel extends ViewModel {
    public MutableLiveData<List<Match>> scores = new MutableLiveData<>();
}
