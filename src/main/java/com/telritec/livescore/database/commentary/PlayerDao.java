package com.telritec.livescore.database.commentary;

import com.telritec.livescore.database.model.PlayerHistory;
import com.telritec.livescore.database.model.PlayerProfile;

import b.a.d_2;

/**
 * Both inserts use INSERT OR REPLACE in PlayerDaoImpl, so saving a player again replaces any row
 * that conflicts on a unique key.
 */
public interface PlayerDao {

  void insertPlayerProfile(PlayerProfile playerProfile);

  d_2<PlayerProfile> getPlayerProfile(String objectId);

  void insertPlayerHistory(PlayerHistory playerHistory);

  d_2<PlayerHistory> getPlayerHistory(String objectId);

}
