package com.example.app.transform;

import com.badlogic.gdx.math.l;
import com.badlogic.gdx.math.m;

/**
 * Copies the x and y of a position into the transform held by the given object, then has that
 * object act on the change.
 */
public class TransformCopier {
    public static void copyTransform(e.a.a.s.a meta, l position) {
        m target = meta.a;
        target.e = position.e;
        target.f = position.f;
        // Passes the target as its own argument after both fields are set, so it must stay after
        // those two assignments.
        target.m(target);

        // Runs only once the target is fully updated.
        meta.b();
    }
}
