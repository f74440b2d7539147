/*
 * Holds the app database for the commentary screen, plus a slot for a live paged list of ball
 * records.
 */
package com.telritec.livescore.activity.matchdetail.fragments.commentary.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import com.telritec.livescore.database.AppDatabase;
import com.telritec.livescore.database.model.BallRecord;

public class CommentaryViewModel extends ViewModel {
    public final AppDatabase database;
    /**
     * Starts null and nothing in this class assigns it, so readers must check before observing it.
     */
    public LiveData<PagedList<BallRecord>> pagedList;

    public CommentaryViewModel(AppDatabase database) {
        this.database = database;
    }
}
