/*
 * Static helpers that move MonumentActivite objects into and out of a Realm. initTable makes the
 * two-integer-column table on first use. The JSON readers and copyOrUpdate create a managed object
 * and set idMonument and idActivite, while insert and insertOrUpdate write a row through native
 * table calls and return its index. createDetachedCopy builds an unmanaged copy. The maps passed
 * in belong to the caller's wider copy or insert, so one source object reached twice maps to one
 * result.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.brameLia.Coeur.Objects.SQLLite.MonumentActivite;

import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only the static members that ActiviteRealmProxy calls for its monumentActivites list. MonumentActivite has no
 * primary key, so every copy or insert adds a new row, and it has no proxy interface, so its own accessors are used.
 */
public class MonumentActiviteRealmProxy {

    /**
     * Adds the two integer columns only when the table is new; an existing table is returned
     * without checking its columns.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_MonumentActivite")) {
            Table table = transaction.getTable("class_MonumentActivite");
            table.addColumn(RealmFieldType.INTEGER, "idMonument", false);
            table.addColumn(RealmFieldType.INTEGER, "idActivite", false);
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_MonumentActivite");
    }

    public static MonumentActivite createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // A row is created before any key is read, so an object with neither key still yields a
        // row with default values.
        MonumentActivite obj = realm.createObject(MonumentActivite.class);
        if (json.has("idMonument")) {
            // A missing key leaves the field as it is, while an explicit JSON null sets it to
            // null; the cast keeps the conditional typed Integer, so the null branch is never
            // unboxed, and getInt throws JSONException on a non-numeric value.
            obj.setIdMonument(json.isNull("idMonument") ? null : (Integer) json.getInt("idMonument"));
        }
        if (json.has("idActivite")) {
            obj.setIdActivite(json.isNull("idActivite") ? null : (Integer) json.getInt("idActivite"));
        }
        return obj;
    }

    /**
     * The reader must be positioned at the object's opening brace; names other than the two
     * columns are skipped, so extra fields do not stop the parse.
     */
    public static MonumentActivite createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        MonumentActivite obj = realm.createObject(MonumentActivite.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Both columns share one path: the value is read once, then passed to the setter for
            // that name.
            if (name.equals("idMonument") || name.equals("idActivite")) {
                Integer value = null;
                // A JSON null is consumed with skipValue and stored as null, because nextInt
                // throws on a null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                } else {
                    value = reader.nextInt();
                }
                if (name.equals("idMonument")) {
                    obj.setIdMonument(value);
                } else {
                    obj.setIdActivite(value);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    public static MonumentActivite copyOrUpdate(Realm realm, MonumentActivite object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // An object already managed by a Realm at the same file path is returned unchanged, with
        // no new row.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // The cache maps each source object to its copy, so an object met twice in one copy
        // operation produces a single row.
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MonumentActivite) cachedRealmObject;
        }
        MonumentActivite realmObject = realm.createObject(MonumentActivite.class);
        // Cached before the fields are set, so any later lookup for this source during the same
        // operation finds this copy.
        cache.put(object, (RealmObjectProxy) realmObject);
        realmObject.setIdMonument(object.getIdMonument());
        realmObject.setIdActivite(object.getIdActivite());
        return realmObject;
    }

    public static long insert(Realm realm, MonumentActivite object, Map<RealmModel,Long> cache) {
        return insert(realm, object, cache, false);
    }

    public static long insertOrUpdate(Realm realm, MonumentActivite object, Map<RealmModel,Long> cache) {
        return insert(realm, object, cache, true);
    }

    /**
     * Adds a row with the object's values. insertOrUpdate also writes null fields as null; insert leaves them at the
     * new row's default.
     */
    private static long insert(Realm realm, MonumentActivite object, Map<RealmModel,Long> cache, boolean update) {
        // An object already stored in this Realm is not duplicated: its current row index is
        // returned and nothing is added to the cache.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(MonumentActivite.class);
        long tableNativePtr = table.getNativeTablePointer();
        // Appends one empty row; its index is both what the cache records and what the method
        // returns.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        // Values and column indexes are paired by position, so both arrays must list idMonument
        // then idActivite.
        Integer[] values = { object.getIdMonument(), object.getIdActivite() };
        long[] columns = { table.getColumnIndex("idMonument"), table.getColumnIndex("idActivite") };
        for (int i = 0; i < values.length; i++) {
            // For example, with idMonument 12 and idActivite null, column idMonument gets 12, and
            // idActivite is set to null under insertOrUpdate but left untouched under insert.
            if (values[i] != null) {
                Table.nativeSetLong(tableNativePtr, columns[i], rowIndex, values[i].longValue());
            } else if (update) {
                Table.nativeSetNull(tableNativePtr, columns[i], rowIndex);
            }
        }
        return rowIndex;
    }

    public static MonumentActivite createDetachedCopy(MonumentActivite realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null input, no copy is made.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MonumentActivite unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (MonumentActivite) cachedObject.object;
            } else {
                // The same instance is refilled rather than replaced, so references already handed
                // out still point to it.
                unmanagedObject = (MonumentActivite) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new MonumentActivite();
            // Cached with the depth it was first reached at. With maxDepth 3 and a first visit at
            // depth 2, a later visit at depth 1 refills the copy, and one at depth 2 or 3 reuses
            // it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        unmanagedObject.setIdMonument(realmObject.getIdMonument());
        unmanagedObject.setIdActivite(realmObject.getIdActivite());
        return unmanagedObject;
    }
}
