/*
 * Pairs the player screen's presenter, which loads one player by id and can be released, with the
 * view that receives a profile and a history.
 */
package com.telritec.livescore.activity.playerinfo.presenter;

import com.telritec.livescore.commons.BaseView;
import com.telritec.livescore.commons.Releasable;
import com.telritec.livescore.database.model.PlayerHistory;
import com.telritec.livescore.database.model.PlayerProfile;

public interface PlayerInfoContract {

    interface PlayerPresenter extends Releasable {
        void loadPlayer(String playerId);
    }

    interface PlayerInfoView extends BaseView {
        void showProfile(PlayerProfile profile);

        void showAverage(PlayerHistory history);
    }


}
