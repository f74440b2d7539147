/*
 * Checks, through an in-memory Room AppDatabase, that PlayerDao stores a profile and a history
 * under the player's object id. A second insert for the same id is expected to replace the stored
 * row whole rather than merge fields. History objects get objectId set by hand after parsing,
 * because these documents carry none. Robolectric supplies the application context Room needs.
 */
package com.telritec.livescore.database.commentary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.room.Room;

import com.google.gson.Gson;
import com.telritec.livescore.database.AppDatabase;
import com.telritec.livescore.database.model.PlayerHistory;
import com.telritec.livescore.database.model.PlayerProfile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayerDaoImplTest {

    @Test
    public void storingAPlayerAgainReplacesTheStoredRows() {
        // allowMainThreadQueries lets the test call the DAO and block on its results on the test
        // thread, which Room otherwise refuses.
        AppDatabase database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();
        PlayerDao dao = database.getTeamDao();
        Gson gson = new Gson();
        dao.insertPlayerProfile(gson.fromJson("{\"object_id\": \"3001\", \"name\": \"Old\", \"country1\": \"India\","
                + " \"teams\": [\"Delhi\"], \"profile\": {\"text\": \"old\"}}", PlayerProfile.class));
        dao.insertPlayerProfile(gson.fromJson("{\"object_id\": \"3001\", \"name\": \"Virat Sample\", \"country1\": \"India\","
                + " \"pob\": \"Delhi\", \"role\": [\"Batter\"], \"teams\": [\"India\", \"Delhi\"]}", PlayerProfile.class));
        // blockingFirst waits for the first value the stream emits, which is the row as stored
        // after both inserts.
        PlayerProfile profile = dao.getPlayerProfile("3001").blockingFirst();
        assertEquals("Virat Sample", profile.name);
        assertEquals("India", profile.country);
        assertEquals("Delhi", profile.placeOfBirth);
        assertArrayEquals(new String[] {"Batter"}, profile.role);
        assertArrayEquals(new String[] {"India", "Delhi"}, profile.teams);
        // batting, absent from both documents, is expected back as an empty array. profile, set
        // only by the replaced first insert, comes back null.
        assertArrayEquals(new String[0], profile.batting);
        assertNull(profile.profile);

        PlayerHistory history = gson.fromJson("{\"career_player\": [{\"class_name\": \"Tests\"}]}", PlayerHistory.class);
        history.objectId = "3001";
        dao.insertPlayerHistory(history);
        history = gson.fromJson("{\"averages\": {\"battingRecords\": [{\"records_class_medium_name\": \"ODIs\", \"runs\": \"99\"}]},"
                + " \"career_player\": [{\"class_name\": \"ODIs\", \"end_match_name\": \"last\"}]}", PlayerHistory.class);
        history.objectId = "3001";
        dao.insertPlayerHistory(history);
        PlayerHistory stored = dao.getPlayerHistory("3001").blockingFirst();
        assertEquals("3001", stored.objectId);
        assertEquals("99", stored.averages.battingRecords.get(0).runs);
        // Only one career entry is expected, not two, because the first history's Tests entry left
        // with the replaced row.
        assertEquals(1, stored.careerPlayers.size());
        assertEquals("last", stored.careerPlayers.get(0).endMatchName);
        database.close();
    }
}
