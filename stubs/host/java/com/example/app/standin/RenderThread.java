/*
 * Stand-in for GLSurfaceView's render thread on a device: hands AndroidGraphics the GL stand-in,
 * reports the surface size once (the backend then creates and resizes the game) and draws frames,
 * advancing the main looper's clock between them. When the activity finishes, AndroidGraphics
 * waits for the render thread to run one last frame: a watcher thread runs it.
 */
package com.example.app.standin;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.badlogic.gdx.backends.android.AndroidFragmentApplication;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import javax.microedition.khronos.opengles.GL10;

public final class RenderThread {

    private final AndroidGraphics graphics;
    private final GL10 gl = (GL10) GlStandIn.create();

    /** Starts the surface of the game view that the fragment holds: create and resize run. */
    public RenderThread(AndroidFragmentApplication game, int width, int height) {
        graphics = (AndroidGraphics) game.getGraphics();
        graphics.setGL20((GL20) gl);
        // GLSurfaceView calls onSurfaceCreated before this; here it is never called.
        graphics.onSurfaceChanged(gl, width, height);
        Thread watcher = new Thread(this::runLastFrame, "render-thread stand-in");
        watcher.setDaemon(true);
        watcher.start();
    }

    /** Draws the given number of frames, 16 ms of the main looper's clock apart. */
    public void frames(int count) {
        for (int i = 0; i < count; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS);
            // Frames are drawn on the caller's thread only when asked, not continuously on
            // GLSurfaceView's own thread.
            graphics.onDrawFrame(gl);
        }
    }

    /** How many frames the game has rendered. */
    public long renderedFrames() {
        return graphics.getFrameId();
    }

    private void runLastFrame() {
        try {
            Field destroy = AndroidGraphics.class.getDeclaredField("destroy");
            destroy.setAccessible(true);
            while (!destroy.getBoolean(graphics)) {
                Thread.sleep(1);
            }
            graphics.onDrawFrame(gl);
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
