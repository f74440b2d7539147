/*
 * Stateless module instance handed to the player-info factories.
 */
package com.telritec.livescore.activity.playerinfo.di;

public final class PlayerInfoModule {

    public PlayerInfoModule() {

    }

}
