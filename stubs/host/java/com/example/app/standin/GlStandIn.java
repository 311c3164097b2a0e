/*
 * Stand-in for the device's OpenGL ES driver: one proxy answering GL20 and GL10 that draws nothing.
 * It hands out increasing object handles and answers the queries libGDX makes while it creates
 * shaders, meshes, textures and frame buffers, so the game's own code runs without a GPU.
 */
package com.example.app.standin;

import com.badlogic.gdx.graphics.GL20;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.atomic.AtomicInteger;
import javax.microedition.khronos.opengles.GL10;

public final class GlStandIn {

    private GlStandIn() {
    }

    /** Returns a new stand-in; it implements both GL20 and GL10. */
    public static Object create() {
        AtomicInteger handles = new AtomicInteger();
        return Proxy.newProxyInstance(GlStandIn.class.getClassLoader(),
                new Class<?>[] {GL20.class, GL10.class}, (proxy, method, args) -> {
                    String name = method.getName();
                    if (name.startsWith("glCreate")) {
                        return handles.incrementAndGet();
                    }
                    if (name.startsWith("glGen")) {
                        if (args == null) {
                            return handles.incrementAndGet();
                        }
                        IntBuffer buffer = (IntBuffer) args[1];
                        for (int i = 0; i < (Integer) args[0]; i++) {
                            buffer.put(buffer.position() + i, handles.incrementAndGet());
                        }
                        return null;
                    }
                    switch (name) {
                        case "glGetShaderiv":
                        case "glGetProgramiv":
                            int pname = (Integer) args[1];
                            // Every shader compiles and every program links here, and any other
                            // parameter reads 0, unlike a real driver, which can report failure.
                            boolean status = pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS;
                            ((IntBuffer) args[2]).put(((IntBuffer) args[2]).position(), status ? 1 : 0);
                            return null;
                        case "glCheckFramebufferStatus":
                            return GL20.GL_FRAMEBUFFER_COMPLETE;
                        case "glGetString":
                            return (Integer) args[0] == GL20.GL_VERSION ? "OpenGL ES 2.0 stand-in" : "";
                        case "toString":
                            return "GlStandIn";
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "equals":
                            return proxy == args[0];
                        default:
                            // All other calls draw nothing and return zero, false, an empty string
                            // or null, and leave the buffers they are given unwritten.
                            return defaultValue(method.getReturnType());
                    }
                });
    }

    private static Object defaultValue(Class<?> type) {
        if (type == String.class) {
            return "";
        }
        if (type == boolean.class) {
            return false;
        }
        if (type == int.class) {
            return 0;
        }
        if (type == float.class) {
            return 0f;
        }
        if (type == long.class) {
            return 0L;
        }
        return null;
    }
}
