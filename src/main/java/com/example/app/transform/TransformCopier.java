/*
 * Moves a libGDX camera to a 2D position and refreshes its matrices.
 */
package com.example.app.transform;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

public class TransformCopier {
    public static void copyTransform(com.badlogic.gdx.graphics.Camera camera, Vector2 position) {
        // camera.position itself is edited; z keeps its value.
        Vector3 target = camera.position;
        target.x = position.x;
        target.y = position.y;

        camera.update();
    }
}
