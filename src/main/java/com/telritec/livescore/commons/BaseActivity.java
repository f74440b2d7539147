/*
 * Base for injected activities: onCreate injects the activity through the application's activity
 * injector, then calls initLayout, binds views with ButterKnife and calls setupViews, so
 * subclasses fill in those hooks and can use injected fields from the start. The toolbar helpers
 * show the up button, and both the toolbar navigation click and the home menu item finish the
 * activity. On destroy, the subclass's Releasable, if there is one, is released before the
 * framework teardown.
 */
package com.telritec.livescore.commons;

import android.app.Application;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import dagger.android.HasActivityInjector;
import dagger.internal.Preconditions;

public abstract class BaseActivity extends androidx.appcompat.app.AppCompatActivity {

    public abstract Releasable getReleasable();

    public abstract void initLayout();

    public abstract void setupViews(Bundle savedInstanceState);

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    protected final void setupToolbar(Toolbar toolbar) {
        // Installs the toolbar as action bar until an action bar is available
        for (; ; ) {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeButtonEnabled(true);
                break;
            } else {
                setSupportActionBar(toolbar);
            }
        }
        // This listener finishes without setting a result, while the home item in
        // onOptionsItemSelected sets RESULT_CANCELED first.
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
    }

    protected final void enableHomeAsUp() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
    }

    private void onNavigationClick(View v) {
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // A null Releasable means nothing is released; when present it is released before
        // super.onDestroy runs.
        if (getReleasable() != null) {
            getReleasable().release();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Preconditions.checkNotNull(this, "activity");
        Application application = getApplication();
        // Fails fast with a RuntimeException naming the application class when the application
        // cannot supply an activity injector.
        if (!(application instanceof HasActivityInjector)) {
            throw new RuntimeException(String
                    .format("%s does not implement %s", application.getClass().getCanonicalName(),
                            HasActivityInjector.class.getCanonicalName()));
        }
        // Injection happens before super.onCreate, so injected fields are set before the framework
        // restores state and before the layout hooks run.
        Preconditions
                .checkNotNull(((HasActivityInjector) application).activityInjector(), "%s.activityInjector() returned null",
                        application.getClass())
                .inject(this);
        super.onCreate(savedInstanceState);
        initLayout();
        // Binding follows initLayout because ButterKnife looks the views up in the activity's
        // current content, and setupViews comes after so bound fields are ready.
        ButterKnife.bind(this);
        setupViews(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home item cancels the result and finishes; any other item goes to the
            // superclass.
            case android.R.id.home:
                setResult(RESULT_CANCELED);
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
