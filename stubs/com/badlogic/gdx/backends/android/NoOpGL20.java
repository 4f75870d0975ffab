// Stand-in for the OpenGL ES 2.0 renderer, which a JVM does not have: every call does nothing and
// returns 0, false or "", except that new textures, buffers, framebuffers, renderbuffers, shaders
// and programs get fresh ids, shaders compile, programs link and framebuffers are complete, so
// textures, shaders, framebuffers and SpriteBatch can be made and used.
package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

final class NoOpGL20 implements InvocationHandler {
    private int lastId;

    static GL20 create() {
        return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class}, new NoOpGL20());
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        final String name = method.getName();
        final Class<?> type = method.getReturnType();

        if (type == int.class && (name.startsWith("glGen") || name.startsWith("glCreate"))) {
            return ++lastId;
        }
        if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
            final int pname = (Integer) args[1];

            ((IntBuffer) args[2]).put(0, pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? 1 : 0);
        }
        if (name.equals("glCheckFramebufferStatus")) {
            return GL20.GL_FRAMEBUFFER_COMPLETE;
        }
        if (type == int.class) {
            return 0;
        }
        if (type == float.class) {
            return 0f;
        }
        if (type == boolean.class) {
            return false;
        }
        return type == String.class ? "" : null;
    }
}
