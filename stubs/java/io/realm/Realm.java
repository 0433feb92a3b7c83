// Stands in for Realm Java (io.realm): its native library cannot load on a desktop JVM, so this is a small in-memory replacement.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import io.realm.annotations.LinkingObjects;
import java.io.Closeable;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A handle on the one in-memory store that all handles share, for the life of the process. Each
 * table holds the managed model instances themselves, compared by identity; fields are read and
 * written by reflection under their Java names (static, transient and back-link fields are not
 * stored). One write transaction runs at a time. When a transaction is cancelled, or its block
 * throws, the objects it added or removed are taken out or put back; field changes stay. Change
 * listeners run on the main looper after a commit, for collections whose content changed.
 */
public class Realm implements Closeable {
    private static final Map<Class<?>, List<RealmObject>> TABLES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();
    private static final ReentrantLock WRITE = new ReentrantLock();
    private static final List<Runnable> UNDO = new ArrayList<>();
    private static final List<Listener> LISTENERS = new ArrayList<>();
    private static final AtomicBoolean NOTIFY_POSTED = new AtomicBoolean();
    private static final AtomicLong VERSION = new AtomicLong();
    private static RealmConfiguration defaultConfiguration;

    private boolean closed;

    private Realm() {
    }

    public static void init(Context context) {
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    /** Drops every stored object; like a deleted Realm file, it leaves no results to tell of changes. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        synchronized (TABLES) {
            for (List<RealmObject> table : TABLES.values()) {
                for (RealmObject object : table) {
                    object.deleted = true;
                }
            }
            TABLES.clear();
        }
        VERSION.incrementAndGet();
        LISTENERS.clear();
        NOTIFY_POSTED.set(false); // a notice already posted may be on a looper reset before it runs (tests)
        return true;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    /** A new stored object with the values its no-argument constructor gives and empty lists. */
    public <E extends RealmModel> E createObject(Class<E> clazz) {
        return copyToRealm(newInstance(clazz));
    }

    /** Stores a deep copy (linked objects and lists too); the given object stays unmanaged. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealm(E object) {
        return (E) copy(object, true, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        return copyAll(objects, true);
    }

    /** A detached deep copy, which later writes to the store do not change. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        return (E) copy(object, false, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        return copyAll(objects, false);
    }

    @SuppressWarnings("unchecked")
    private static <E> List<E> copyAll(Iterable<E> objects, boolean manage) {
        Map<Object, Object> copies = new IdentityHashMap<>();
        List<E> copied = new ArrayList<>();
        for (E object : objects) {
            copied.add((E) copy(object, manage, copies));
        }
        return copied;
    }

    public void beginTransaction() {
        WRITE.lock();
        UNDO.clear();
    }

    public void commitTransaction() {
        UNDO.clear();
        changed();
        WRITE.unlock();
    }

    public void cancelTransaction() {
        for (int i = UNDO.size() - 1; i >= 0; i--) {
            UNDO.get(i).run();
        }
        UNDO.clear();
        changed();
        WRITE.unlock();
    }

    public boolean isInTransaction() {
        return WRITE.isHeldByCurrentThread();
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            cancelTransaction();
            throw e;
        }
        commitTransaction();
    }

    /** Runs the transaction on a handle of its own, later on the main looper, then the callback. */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess,
                                       Transaction.OnError onError) {
        post(() -> {
            Realm background = new Realm();
            try {
                background.executeTransaction(transaction);
            } catch (RuntimeException | Error e) {
                if (onError == null) {
                    throw e;
                }
                onError.onError(e);
                return;
            } finally {
                background.close();
            }
            if (onSuccess != null) {
                onSuccess.onSuccess();
            }
        });
    }

    /** Objects read through a closed handle stay usable here. */
    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    // ---- the store ----

    static long version() {
        return VERSION.get();
    }

    static boolean writing() {
        return WRITE.isLocked();
    }

    static List<RealmObject> table(Class<?> clazz) {
        synchronized (TABLES) {
            List<RealmObject> table = TABLES.get(clazz);
            return table == null ? new ArrayList<>() : new ArrayList<>(table);
        }
    }

    private static void store(RealmObject object) {
        synchronized (TABLES) {
            TABLES.computeIfAbsent(object.getClass(), c -> new ArrayList<>()).add(object);
        }
        object.managed = true;
        object.deleted = false;
        VERSION.incrementAndGet();
    }

    private static void unstore(Set<Object> objects) {
        synchronized (TABLES) {
            for (List<RealmObject> table : TABLES.values()) {
                table.removeIf(objects::contains);
            }
        }
        for (Object object : objects) {
            ((RealmObject) object).deleted = true;
        }
        VERSION.incrementAndGet();
    }

    private static void undo(Runnable action) {
        if (WRITE.isHeldByCurrentThread()) {
            UNDO.add(action);
        }
    }

    /** Removes the objects from the store and from the lists and links that point at them. */
    static boolean delete(Collection<?> objects) {
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        gone.addAll(objects);
        unstore(gone);
        synchronized (TABLES) {
            for (List<RealmObject> table : TABLES.values()) {
                for (RealmObject object : table) {
                    for (Field field : fields(object.getClass())) {
                        if (field.getType() != RealmList.class && !RealmModel.class.isAssignableFrom(field.getType())) {
                            continue;
                        }
                        Object value = get(field, object);
                        if (value instanceof RealmList) {
                            ((RealmList<?>) value).items.removeIf(gone::contains);
                        } else if (value instanceof RealmObject && gone.contains(value)) {
                            set(field, object, null);
                        }
                    }
                }
            }
        }
        undo(() -> gone.forEach(object -> store((RealmObject) object)));
        return !gone.isEmpty();
    }

    /**
     * Copies a value deeply: into the store when manage is true (objects already stored are kept as
     * they are, a missing list becomes an empty one), else out of it. copies maps each source object
     * to its copy, so shared objects stay shared.
     */
    static Object copy(Object value, boolean manage, Map<Object, Object> copies) {
        if (value instanceof RealmObject) {
            RealmObject source = (RealmObject) value;
            if (manage && source.managed) {
                return source;
            }
            Object done = copies.get(source);
            if (done != null) {
                return done;
            }
            RealmObject target = newInstance(source.getClass());
            copies.put(source, target);
            for (Field field : fields(source.getClass())) {
                Object fieldValue = get(field, source);
                if (fieldValue == null && manage && field.getType() == RealmList.class) {
                    fieldValue = new RealmList<>();
                }
                set(field, target, copy(fieldValue, manage, copies));
            }
            if (manage) {
                store(target);
                undo(() -> unstore(Collections.singleton(target)));
            }
            return target;
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object item : (RealmList<?>) value) {
                list.items.add(copy(item, manage, copies));
            }
            list.managed = manage;
            return list;
        }
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        return value;
    }

    private static <T> T newInstance(Class<T> clazz) {
        try {
            Constructor<T> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create an object of " + clazz.getName(), e);
        }
    }

    /** The stored fields of a model class, its superclasses' included. */
    static List<Field> fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            List<Field> fields = new ArrayList<>();
            for (Class<?> type = c; type != RealmObject.class && type != Object.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()
                            && !field.isAnnotationPresent(LinkingObjects.class)) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            return fields;
        });
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                + clazz.getSimpleName() + "'.");
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- change listeners ----

    private static final class Listener {
        final WeakReference<List<?>> collection;
        final RealmChangeListener<Object> listener;
        List<Object[]> state;

        Listener(List<?> collection, RealmChangeListener<Object> listener) {
            this.collection = new WeakReference<>(collection);
            this.listener = listener;
            this.state = state(collection);
        }
    }

    static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    private static void changed() {
        VERSION.incrementAndGet();
        if (NOTIFY_POSTED.compareAndSet(false, true)) {
            post(() -> {
                NOTIFY_POSTED.set(false);
                notifyListeners();
            });
        }
    }

    @SuppressWarnings("unchecked")
    static void listen(List<?> collection, RealmChangeListener<?> listener) {
        LISTENERS.add(new Listener(collection, (RealmChangeListener<Object>) listener));
    }

    /** Removes the given listener of the collection, or all of them when listener is null. */
    static void unlisten(List<?> collection, RealmChangeListener<?> listener) {
        LISTENERS.removeIf(l -> l.collection.get() == collection && (listener == null || l.listener == listener));
    }

    /** Tells each listener whose collection's content changed since it last heard. */
    static void notifyListeners() {
        LISTENERS.removeIf(l -> l.collection.get() == null);
        for (Listener l : new ArrayList<>(LISTENERS)) {
            List<?> collection = l.collection.get();
            List<Object[]> state = collection == null ? null : state(collection);
            if (collection != null && LISTENERS.contains(l) && !same(state, l.state)) {
                l.state = state;
                l.listener.onChange(collection);
            }
        }
    }

    /** One row per element: the element, then its field values (lists copied); null while not loaded. */
    private static List<Object[]> state(List<?> collection) {
        if (collection instanceof RealmResults && !((RealmResults<?>) collection).isLoaded()) {
            return null;
        }
        List<Object[]> state = new ArrayList<>();
        for (Object element : collection) {
            List<Field> fields = element instanceof RealmObject ? fields(element.getClass()) : Collections.emptyList();
            Object[] row = new Object[fields.size() + 1];
            row[0] = element;
            for (int i = 0; i < fields.size(); i++) {
                Object value = get(fields.get(i), element);
                row[i + 1] = value instanceof RealmList ? new ArrayList<>((RealmList<?>) value) : value;
            }
            state.add(row);
        }
        return state;
    }

    private static boolean same(List<Object[]> a, List<Object[]> b) {
        if (a == null || b == null || a.size() != b.size()) {
            return a == b;
        }
        for (int i = 0; i < a.size(); i++) {
            Object[] x = a.get(i);
            Object[] y = b.get(i);
            boolean sameElement = x[0] instanceof RealmObject ? x[0] == y[0] : Objects.equals(x[0], y[0]);
            if (!sameElement || !Arrays.equals(x, 1, x.length, y, 1, y.length)) {
                return false;
            }
        }
        return true;
    }
}
