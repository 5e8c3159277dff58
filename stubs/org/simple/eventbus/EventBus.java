// Stand-in for AndroidEventBus (org.simple.eventbus): delivers posted events to registered @Subscriber methods.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * {@link #post} reaches, for every registered object, each @Subscriber method (declared in its class
 * or a superclass) whose tag is the default one and whose single parameter type is the event's class
 * or one of its supertypes. Objects without such methods are not kept.
 */
public final class EventBus {
    public static final String DEFAULT_TAG = "default_tag";
    private static final EventBus sDefault = new EventBus();

    private final List<Registration> mRegistrations = new CopyOnWriteArrayList<>();

    public static EventBus getDefault() {
        return sDefault;
    }

    public synchronized void register(Object subscriber) {
        if (subscriber == null || indexOf(subscriber) >= 0) {
            return;
        }
        List<Method> methods = findSubscriberMethods(subscriber.getClass());
        if (!methods.isEmpty()) {
            mRegistrations.add(new Registration(subscriber, methods));
        }
    }

    public synchronized void unregister(Object subscriber) {
        int index = indexOf(subscriber);
        if (index >= 0) {
            mRegistrations.remove(index);
        }
    }

    /**
     * Events reach only default-tag methods. AndroidEventBus also has post(event, tag) for tagged
     * ones, which this stub lacks.
     */
    public void post(Object event) {
        if (event == null) {
            return;
        }
        for (Registration registration : mRegistrations) {
            for (Method method : registration.methods) {
                Subscriber annotation = method.getAnnotation(Subscriber.class);
                if (!DEFAULT_TAG.equals(annotation.tag())
                        || !method.getParameterTypes()[0].isAssignableFrom(event.getClass())) {
                    continue;
                }
                if (annotation.mode() == ThreadMode.MAIN && Looper.myLooper() != Looper.getMainLooper()) {
                    new Handler(Looper.getMainLooper()).post(() -> invoke(registration, method, event));
                } else {
                    invoke(registration, method, event);
                }
            }
        }
    }

    private int indexOf(Object subscriber) {
        for (int i = 0; i < mRegistrations.size(); i++) {
            if (mRegistrations.get(i).subscriber == subscriber) {
                return i;
            }
        }
        return -1;
    }

    private void invoke(Registration registration, Method method, Object event) {
        // skip delivery posted to the main looper after the object unregistered
        if (!mRegistrations.contains(registration)) {
            return;
        }
        try {
            method.invoke(registration.subscriber, event);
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

    private static List<Method> findSubscriberMethods(Class<?> clazz) {
        List<Method> methods = new ArrayList<>();
        // an overridden method is taken once, from the subclass (invoke dispatches virtually anyway)
        Set<String> signatures = new HashSet<>();
        for (Class<?> c = clazz; c != null && !isFrameworkClass(c.getName()); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (!method.isAnnotationPresent(Subscriber.class) || method.getParameterTypes().length != 1) {
                    continue;
                }
                if (signatures.add(method.getName() + "(" + method.getParameterTypes()[0].getName() + ")")) {
                    method.setAccessible(true);
                    methods.add(method);
                }
            }
        }
        return methods;
    }

    private static boolean isFrameworkClass(String name) {
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("androidx.");
    }

    private static final class Registration {
        final Object subscriber;
        final List<Method> methods;

        Registration(Object subscriber, List<Method> methods) {
            this.subscriber = subscriber;
            this.methods = methods;
        }
    }
}
