/*
 * Holds a player's profile and history as two LiveData fields created in the constructor; neither
 * holds a value until something sets it.
 */
package com.telritec.livescore.activity.playerinfo.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.telritec.livescore.database.model.PlayerHistory;
import com.telritec.livescore.database.model.PlayerProfile;

public class PlayerInfoViewModel extends ViewModel {
    public MutableLiveData<PlayerProfile> profileData;
    public MutableLiveData<PlayerHistory> averageData;

    public PlayerInfoViewModel() {
        profileData = new MutableLiveData<>();
        averageData = new MutableLiveData<>();
    }
}
