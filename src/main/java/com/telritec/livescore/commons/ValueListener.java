/*
 * Callback taking a node name and its new value as a JSON string.
 */
package com.telritec.livescore.commons;

public interface ValueListener {
    void onValueChanged(String node,String jsonObject);

}
