package com.telritec.livescore.activity.playerinfo.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.q;

import com.telritec.livescore.database.model.PlayerHistory;
import com.telritec.livescore.database.model.PlayerProfile;

public class PlayerInfoViewModel extends ViewModel {
    public q<PlayerProfile> profileData;
    public q<PlayerHistory> averageData;

    /**
     * Both holders are set at construction, so callers can read them before any load.
     */
    public PlayerInfoViewModel() {
        profileData = new q<>();
        averageData = new q<>();
    }
}
