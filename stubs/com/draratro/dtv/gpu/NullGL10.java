package com.draratro.dtv.gpu;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the GPU: a GL10 whose every call does nothing (and answers 0 or false), for the
 * GL thread's part of a run or a test, which Robolectric's GLSurfaceView never plays.
 */
public class NullGL10 {

    public static GL10 create() {
        return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        Class<?> type = method.getReturnType();
                        if (type == boolean.class) {
                            return false;
                        }
                        if (type == int.class) {
                            return 0;
                        }
                        // equals(itself) gives false and glGetString null, unlike real GL.
                        return null;
                    }
                });
    }
}
