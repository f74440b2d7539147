/*
 * Contract whose release BaseActivity calls in onDestroy and BaseFragment in onDestroyView.
 */
package com.telritec.livescore.commons;

public interface Releasable {

    void release();
}
