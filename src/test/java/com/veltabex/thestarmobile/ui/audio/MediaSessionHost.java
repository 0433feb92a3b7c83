package com.veltabex.thestarmobile.ui.audio;

import android.content.Context;
import android.media.session.ISession;
import android.media.session.ISessionCallback;
import android.media.session.ISessionController;
import android.media.session.ISessionControllerCallback;
import android.media.session.ISessionManager;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.os.Binder;
import android.os.Process;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part of media sessions, as Android's system server plays it: a controller's command is
 * handed to the session's callback, and the flags, metadata and playback state that the session sets
 * are what its controllers read and hear. Robolectric's MediaSessionManager answers with empty
 * proxies, so there every command is lost and a session has no flags; the rest still goes to them.
 * With {@link RealController} as shadow, controllers run the framework's own code against this host
 * instead of Robolectric's ShadowMediaController, which keeps a state only a test sets.
 */
public final class MediaSessionHost {

    /** Robolectric's own shadow left out: every MediaController method runs as written. */
    @Implements(MediaController.class)
    public static class RealController {
    }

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
        Map<String, Object> state = new HashMap<>(Collections.singletonMap("getFlags", 0L));
        List<ISessionControllerCallback> controllers = new ArrayList<>();
        ISessionController controller = proxy(ISessionController.class, (method, args) -> {
            String name = method.getName();
            if (state.containsKey(name)) return state.get(name);
            if (name.equals("registerCallback")) {
                controllers.add((ISessionControllerCallback) args[1]);
                return null;
            }
            if (name.equals("unregisterCallback")) {
                controllers.removeIf(c -> c.asBinder() == ((ISessionControllerCallback) args[0]).asBinder());
                return null;
            }
            Method relay = callbackMethod(name);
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
            String name = method.getName();
            if (name.equals("getController")) return controller;
            if (name.equals("setFlags")) {
                state.put("getFlags", (long) (Integer) args[0]);
            } else if (name.equals("setMetadata") || name.equals("setPlaybackState")) {
                // what the session sets, its controllers read and hear, e.g. setMetadata -> onMetadataChanged
                state.put("get" + name.substring(3), args[0]);
                Method changed = ISessionControllerCallback.class.getMethod("on" + name.substring(3) + "Changed",
                        method.getParameterTypes()[0]);
                for (ISessionControllerCallback c : controllers) changed.invoke(c, args[0]);
            }
            return method.invoke(robolectric, args);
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
