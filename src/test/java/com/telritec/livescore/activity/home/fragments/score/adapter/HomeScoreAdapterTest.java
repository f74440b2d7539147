/*
 * Checks HomeScoreAdapter's row layout on its own, built with the application context and null for
 * the other two constructor arguments. Match rows come first with view type 0, and one ad row with
 * view type 1 always comes last, even for a list set twice or for null.
 */
package com.telritec.livescore.activity.home.fragments.score.adapter;

import static org.junit.Assert.assertEquals;

import com.telritec.livescore.database.model.Match;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeScoreAdapterTest {

    @Test
    public void adRowTrailsTheMatches() {
        HomeScoreAdapter adapter = new HomeScoreAdapter(RuntimeEnvironment.getApplication(), null, null);
        List<Match> shared = new ArrayList<>(Arrays.asList(new Match(), new Match()));
        adapter.setItems(shared);
        // A list shown again, as the view model's when the Scores tab comes back, keeps one ad row.
        adapter.setItems(shared);
        // Two matches plus one ad give 3 even after the same list object was passed twice. A null
        // list leaves only the ad row, so the count is 1 and position 0 is type 1.
        assertEquals(3, adapter.getItemCount());
        assertEquals(0, adapter.getItemViewType(0));
        assertEquals(0, adapter.getItemViewType(1));
        assertEquals(1, adapter.getItemViewType(2));
        adapter.setItems(null);
        assertEquals(1, adapter.getItemCount());
        assertEquals(1, adapter.getItemViewType(0));
    }
}
