// Stand-in for Realm's RealmQuery (Realm has only native libraries): filters and sorts a snapshot
// of the in-memory store by field value (fields read by reflection, nulls first).
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/**
 * Filters and sorts a copy of the store taken when where() ran, so, unlike Realm, which runs a
 * query on the current data at findAll, inserts and deletes made after where() go unseen.
 */
public class RealmQuery<E> {
    private final Realm realm;
    private final List<E> items;

    RealmQuery(Realm realm, List<E> items) {
        this.realm = realm;
        this.items = items;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        items.removeIf(item -> !Objects.equals(fieldValue(item, fieldName), value));
        return this;
    }

    @SuppressWarnings("unchecked")
    public RealmQuery<E> sort(String fieldName) {
        Comparator<Object> byValue = Comparator.nullsFirst((a, b) -> ((Comparable<Object>) a).compareTo(b));
        items.sort((a, b) -> byValue.compare(fieldValue(a, fieldName), fieldValue(b, fieldName)));
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, new ArrayList<>(items));
    }

    public E findFirst() {
        return items.isEmpty() ? null : items.get(0);
    }

    static Object fieldValue(Object object, String fieldName) {
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("No field '" + fieldName + "' in " + object.getClass().getName());
    }
}
