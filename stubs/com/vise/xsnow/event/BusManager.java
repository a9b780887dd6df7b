// Stand-in for XSnow's BusManager (com.vise.xsnow.event, not served by any registry): one event bus
// per process. post calls, on the main thread, every @Subscribe method of the registered objects
// whose parameter type accepts the event, in registration order.
package com.vise.xsnow.event;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class BusManager {
    private static IBus bus;

    public static synchronized IBus getBus() {
        if (bus == null) {
            bus = new Bus();
        }
        return bus;
    }

    private static class Bus implements IBus {
        private final List<Object> subscribers = new ArrayList<>();

        @Override
        public synchronized void register(Object object) {
            if (!subscribers.contains(object)) {
                subscribers.add(object);
            }
        }

        @Override
        public synchronized void unregister(Object object) {
            subscribers.remove(object);
        }

        @Override
        public void post(final IEvent event) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                deliver(event);
            } else {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(event);
                    }
                });
            }
        }

        private void deliver(IEvent event) {
            List<Object> targets;
            synchronized (this) {
                targets = new ArrayList<>(subscribers);
            }
            for (Object target : targets) {
                for (Method method : target.getClass().getMethods()) {
                    if (method.isAnnotationPresent(Subscribe.class)
                            && method.getParameterTypes().length == 1
                            && method.getParameterTypes()[0].isInstance(event)) {
                        invoke(method, target, event);
                    }
                }
            }
        }

        private static void invoke(Method method, Object target, IEvent event) {
            try {
                method.setAccessible(true);
                method.invoke(target, event);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException(cause);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
