// The device's stand-in: Robolectric has no EGL, so this answers libGDX's OpenGL ES 2.0 check.
package com.zaldetec.crime.city;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Takes effect only where a Robolectric config lists this shadow.
 */
@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {
    @Implementation
    protected boolean checkGL20() {
        return true;
    }
}
