/*
 * Stand-in for the device's EGL check: AndroidGraphics asks native EGL, which the JVM host lacks,
 * whether OpenGL ES 2.0 is there. This Robolectric shadow answers yes; GlStandIn is that GL.
 */
package com.example.app.standin;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {

    @Implementation
    protected boolean checkGL20() {
        // This is always true here; the real check asks EGL.
        return true;
    }
}
