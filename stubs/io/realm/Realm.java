// Stand-in for Realm (io.realm.Realm; Realm has only native libraries): a small working in-memory
// store, one per configuration name, shared by all instances; it keeps nothing on disk, so each
// start of the app (Realm.init) begins with an empty store.
// insert keeps a copy of the object; copyToRealm keeps a copy and returns it; queries answer with
// the stored objects, and copyFromRealm detaches a copy (fields copied by reflection). Changes need
// a transaction, as with Realm; they apply at once and are not undone.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm implements Closeable {
    private static final Map<String, Map<Class<?>, List<Object>>> stores = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;
    private final Map<Class<?>, List<Object>> store;
    private boolean inTransaction;
    private boolean closed;

    private Realm(Map<Class<?>, List<Object>> store) {
        this.store = store;
    }

    /** Nothing to load: the store lives in memory and starts empty. */
    public static synchronized void init(Context context) {
        stores.clear();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call Realm.init(Context) and setDefaultConfiguration first");
        }
        Map<Class<?>, List<Object>> store = stores.get(defaultConfiguration.getRealmFileName());
        if (store == null) {
            store = new HashMap<>();
            stores.put(defaultConfiguration.getRealmFileName(), store);
        }
        return new Realm(store);
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public void beginTransaction() {
        inTransaction = true;
    }

    public void commitTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("No transaction to commit");
        }
        inTransaction = false;
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } finally {
            inTransaction = false;
        }
    }

    public void insert(RealmModel object) {
        copyToRealm(object);
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        checkInTransaction();
        E copy = copy(object);
        List<Object> list = list(object.getClass());
        synchronized (list) {
            list.add(copy);
        }
        if (copy instanceof RealmObject) {
            ((RealmObject) copy).owner = list;
        }
        return copy;
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        List<Object> list = list(clazz);
        synchronized (list) {
            return new RealmQuery<>(this, (List<E>) (List<?>) new ArrayList<>(list));
        }
    }

    public <E extends RealmModel> E copyFromRealm(E object) {
        return copy(object);
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        closed = true;
    }

    void delete(Object object) {
        checkInTransaction();
        List<Object> list = list(object.getClass());
        synchronized (list) {
            list.remove(object);
        }
        if (object instanceof RealmObject) {
            ((RealmObject) object).owner = null;
        }
    }

    private void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction");
        }
    }

    private List<Object> list(Class<?> clazz) {
        synchronized (store) {
            List<Object> list = store.get(clazz);
            if (list == null) {
                list = new ArrayList<>();
                store.put(clazz, list);
            }
            return list;
        }
    }

    /** A new object of the same class with the model's own fields copied (RealmObject's are not). */
    @SuppressWarnings("unchecked")
    private static <E> E copy(E object) {
        try {
            Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            E copy = (E) constructor.newInstance();
            for (Class<?> c = object.getClass(); c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        field.set(copy, field.get(object));
                    }
                }
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
