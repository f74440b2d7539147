package com.telritec.livescore.activity.home.fragments.score.adapter;

import static org.junit.Assert.assertEquals;

import com.telritec.livescore.database.model.Match;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HomeScoreAdapterTest {

    @Test
    public void adRowTrailsTheMatches() {
        HomeScoreAdapter adapter = new HomeScoreAdapter(RuntimeEnvironment.getApplication(), null, null);
        adapter.setItems(new ArrayList<>(Arrays.asList(new Match(), new Match())));
        assertEquals(3, adapter.getItemCount());
        assertEquals(0, adapter.getItemViewType(0));
        assertEquals(0, adapter.getItemViewType(1));
        assertEquals(1, adapter.getItemViewType(2));
        adapter.setItems(null);
        assertEquals(1, adapter.getItemCount());
        assertEquals(1, adapter.getItemViewType(0));
    }
}
