package com.veltabex.thestarmobile.ui.audio;

import android.content.Context;
import android.media.session.ISession;
import android.media.session.ISessionCallback;
import android.media.session.ISessionController;
import android.media.session.ISessionManager;
import android.media.session.MediaSessionManager;
import android.os.Binder;
import android.os.Process;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;

import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part of media sessions, as Android's system server plays it: a controller's command is
 * handed to the session's callback, and the session's flags are what the controller reads.
 * Robolectric's MediaSessionManager answers with empty proxies, so there every command is lost and
 * a session has no flags. The rest still goes to Robolectric's proxies.
 */
final class MediaSessionHost {

    private MediaSessionHost() {}

    static void install(Context context) {
        MediaSessionManager manager = context.getSystemService(MediaSessionManager.class);
        ISessionManager robolectric = ReflectionHelpers.getField(manager, "mService");
        ReflectionHelpers.setField(manager, "mService", proxy(ISessionManager.class, (method, args) ->
                method.getName().equals("createSession")
                        ? session((ISession) method.invoke(robolectric, args), (ISessionCallback) args[1])
                        : method.invoke(robolectric, args)));
    }

    private static ISession session(ISession robolectric, ISessionCallback callback) throws Exception {
        long[] flags = {0};
        ISessionController controller = proxy(ISessionController.class, (method, args) -> {
            if (method.getName().equals("getFlags")) return flags[0];
            Method relay = callbackMethod(method.getName());
            if (relay == null) return method.invoke(robolectric.getController(), args);
            // (package, rest) from the controller becomes (package, pid, uid, rest) for the session
            Object[] relayed = new Object[args.length + 2];
            relayed[0] = args[0];
            relayed[1] = Process.myPid();
            relayed[2] = Process.myUid();
            System.arraycopy(args, 1, relayed, 3, args.length - 1);
            relay.invoke(callback, relayed);
            return null;
        });
        return proxy(ISession.class, (method, args) -> {
            switch (method.getName()) {
                case "getController": return controller;
                case "setFlags": flags[0] = (Integer) args[0]; return null;
                default: return method.invoke(robolectric, args);
            }
        });
    }

    /** The session callback that a controller command lands on, e.g. play -> onPlay, sendCommand -> onCommand. */
    private static Method callbackMethod(String command) {
        String name = command.equals("sendCommand") ? "onCommand"
                : command.equals("next") || command.equals("previous") || command.startsWith("play")
                || command.startsWith("prepare") || command.equals("pause") || command.equals("stop")
                || command.equals("seekTo") ? "on" + Character.toUpperCase(command.charAt(0)) + command.substring(1)
                : null;
        return name == null ? null : Arrays.stream(ISessionCallback.class.getMethods())
                .filter(m -> m.getName().equals(name)).findFirst().orElse(null);
    }

    private interface Handler {
        Object handle(Method method, Object[] args) throws Exception;
    }

    private static <T> T proxy(Class<T> type, Handler handler) {
        Binder binder = new Binder();
        InvocationHandler invocation = (proxy, method, args) -> {
            if (method.getName().equals("asBinder")) return binder;
            try {
                return handler.handle(method, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        };
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, invocation));
    }
}
