/*
 * Declares an empty holder class with no members or behavior.
 */
package com.telritec.livescore.activity.matchdetail.fragments.commentary.factory;

public final class CommentaryModule {
}
