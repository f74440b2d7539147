package com.telritec.livescore.commons;

/**
 * Declares no methods; it only bounds BasePresenter's view type.
 */
public interface BaseView {
}
