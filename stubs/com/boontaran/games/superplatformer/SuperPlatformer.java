// Stand-in for the libGDX game (not in these sources): keeps its tracker, clears the screen, and
// unlocks a level per completed video.
package com.boontaran.games.superplatformer;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.boontaran.games.superplatformer.tracker.GameTracker;

public class SuperPlatformer extends ApplicationAdapter {

    private final GameTracker tracker;
    private int unlockedLevels = 1;

    public SuperPlatformer(GameTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void render() {
        Gdx.gl.glClearColor(0.2f, 0.4f, 0.8f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
    }

    public void onVideoCompleted() {
        Gdx.app.log("SuperPlatformer", "level " + ++unlockedLevels + " unlocked");
    }
}
