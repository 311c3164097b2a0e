package com.example.app.transform;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

/**
 * Copies the x and y of a position into the transform held by the given object, then has that
 * object act on the change.
 */
public class TransformCopier {
    public static void copyTransform(com.badlogic.gdx.graphics.Camera meta, Vector2 position) {
        Vector3 target = meta.position;
        target.x = position.x;
        target.y = position.y;
        // Passes the target as its own argument after both fields are set, so it must stay after
        // those two assignments.
        target.set(target);

        // Runs only once the target is fully updated.
        meta.update();
    }
}
