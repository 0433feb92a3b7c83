// Stands in for Realm Java (io.realm): its native library cannot load on a desktop JVM, so this is a small in-memory replacement.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

/**
 * A query over one model class. Conditions are joined by AND, which binds tighter than or();
 * not() negates the next condition only; beginGroup()/endGroup() make their conditions one
 * condition; in() with no values matches nothing. sort, distinct
 * (keeps the first row of each value) and limit apply to the matching rows in the order they
 * were called. Strings sort by String.compareTo; null sorts first in ascending order.
 */
public class RealmQuery<E> {
    private final Class<E> clazz;
    private List<List<Predicate<Object>>> alternatives = new ArrayList<>();
    private final Deque<List<List<Predicate<Object>>>> groups = new ArrayDeque<>();
    private final List<UnaryOperator<List<E>>> steps = new ArrayList<>();
    private boolean negateNext;

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
        alternatives.add(new ArrayList<>());
    }

    private RealmQuery<E> condition(String fieldName, Predicate<Object> test) {
        Field field = Realm.field(clazz, fieldName);
        boolean negate = negateNext;
        negateNext = false;
        alternatives.get(alternatives.size() - 1).add(object -> negate != test.test(Realm.get(field, object)));
        return this;
    }

    private static boolean same(Object value, Object other) {
        return value instanceof Number && other instanceof Number
                ? ((Number) value).longValue() == ((Number) other).longValue() : Objects.equals(value, other);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return condition(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return condition(fieldName, v -> !same(v, value));
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return condition(fieldName, v -> v != null && (casing == Case.SENSITIVE ? ((String) v).contains(value)
                : ((String) v).toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT))));
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        List<String> list = Arrays.asList(values);
        return condition(fieldName, list::contains);
    }

    public RealmQuery<E> lessThan(String fieldName, int value) {
        return condition(fieldName, v -> v != null && ((Number) v).longValue() < value);
    }

    public RealmQuery<E> greaterThan(String fieldName, int value) {
        return condition(fieldName, v -> v != null && ((Number) v).longValue() > value);
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> or() {
        alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> beginGroup() {
        groups.push(alternatives);
        alternatives = new ArrayList<>();
        alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> endGroup() {
        List<List<Predicate<Object>>> group = alternatives;
        alternatives = groups.pop();
        alternatives.get(alternatives.size() - 1).add(object -> matches(group, object));
        return this;
    }

    private static boolean matches(List<List<Predicate<Object>>> alternatives, Object object) {
        return alternatives.stream().anyMatch(all -> all.stream().allMatch(test -> test.test(object)));
    }

    public RealmQuery<E> not() {
        negateNext = true;
        return this;
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Field field = Realm.field(clazz, fieldName);
        steps.add(rows -> sorted(rows, field, sortOrder));
        return this;
    }

    public RealmQuery<E> distinct(String firstFieldName, String... remainingFieldNames) {
        List<Field> fields = new ArrayList<>();
        fields.add(Realm.field(clazz, firstFieldName));
        for (String name : remainingFieldNames) {
            fields.add(Realm.field(clazz, name));
        }
        steps.add(rows -> {
            Set<List<Object>> seen = new HashSet<>();
            rows.removeIf(row -> {
                List<Object> key = new ArrayList<>();
                fields.forEach(field -> key.add(Realm.get(field, row)));
                return !seen.add(key);
            });
            return rows;
        });
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        // A limit of 0 gives an empty list in this stub, unlike Realm Java, which throws
        // IllegalArgumentException for any limit below 1.
        steps.add(rows -> rows.size() > limit ? new ArrayList<>(rows.subList(0, (int) limit)) : rows);
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(clazz, this::run, true);
    }

    public RealmResults<E> findAllAsync() {
        RealmResults<E> results = new RealmResults<>(clazz, this::run, false);
        Realm.post(() -> {
            results.loaded = true;
            Realm.notifyListeners();
        });
        return results;
    }

    public E findFirst() {
        List<E> rows = run();
        return rows.isEmpty() ? null : rows.get(0);
    }

    private List<E> run() {
        List<E> rows = new ArrayList<>();
        for (RealmObject object : Realm.table(clazz)) {
            if (matches(alternatives, object)) {
                rows.add(clazz.cast(object));
            }
        }
        for (UnaryOperator<List<E>> step : steps) {
            rows = step.apply(rows);
        }
        return rows;
    }

    @SuppressWarnings("unchecked")
    static <T> List<T> sorted(List<T> rows, Field field, Sort sortOrder) {
        int sign = sortOrder == Sort.ASCENDING ? 1 : -1;
        rows.sort((a, b) -> {
            Object x = Realm.get(field, a);
            Object y = Realm.get(field, b);
            return sign * (x == null || y == null ? Boolean.compare(x != null, y != null) : ((Comparable<Object>) x).compareTo(y));
        });
        return rows;
    }
}
