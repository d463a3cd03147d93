// Stand-in for the game's interface that reports its screens and events.
package com.boontaran.games.superplatformer.tracker;

public interface GameTracker {
    void trackScreen(int id);

    void trackEvent(int id);
}
