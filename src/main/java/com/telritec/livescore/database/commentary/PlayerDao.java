/*
 * Declares writes and reactive reads for player profiles and player histories, both looked up by
 * an object id and returned as RxJava Flowables.
 */
package com.telritec.livescore.database.commentary;

import com.telritec.livescore.database.model.PlayerHistory;
import com.telritec.livescore.database.model.PlayerProfile;

import io.reactivex.Flowable;

public interface PlayerDao {

  void insertPlayerProfile(PlayerProfile playerProfile);

  Flowable<PlayerProfile> getPlayerProfile(String objectId);

  void insertPlayerHistory(PlayerHistory playerHistory);

  Flowable<PlayerHistory> getPlayerHistory(String objectId);

}
