/*
 * Maps one record with three nullable integer fields (idFeature, dateSync, dateUpdate) onto the
 * Realm table "class_SyncWithBddFeatures". Static methods create or check that table's schema and
 * resolve column indices. Other static methods bring data in from a JSONObject, a streamed
 * JsonReader, an unmanaged object, or by writing rows straight through native table calls, and
 * createDetachedCopy turns a row back into a plain object. Each instance holds a ProxyState and
 * the resolved column indices, and every accessor checks that the owning Realm is still valid
 * before it touches its row. Identity in equals and hashCode comes from Realm path, table name and
 * row index, not from field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SyncWithBddFeaturesRealmProxy extends com.brameLia.Coeur.Objects.SQLLite.SyncWithBddFeatures
        implements RealmObjectProxy, SyncWithBddFeaturesRealmProxyInterface {

    /**
     * Resolves each of the three column indices once, so the accessors can address cells by long
     * index instead of by name. Each index comes from getValidColumnIndex for the named column of
     * the table at path.
     */
    static final class SyncWithBddFeaturesColumnInfo extends ColumnInfo {

        public final long idFeatureIndex;
        public final long dateSyncIndex;
        public final long dateUpdateIndex;

        SyncWithBddFeaturesColumnInfo(String path, Table table) {
            // The capacity of 3 matches the three persisted fields. The map is keyed by field
            // name, so the base class can look up an index by name.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(3);
            this.idFeatureIndex = getValidColumnIndex(path, table, "SyncWithBddFeatures", "idFeature");
            indicesMap.put("idFeature", this.idFeatureIndex);

            this.dateSyncIndex = getValidColumnIndex(path, table, "SyncWithBddFeatures", "dateSync");
            indicesMap.put("dateSync", this.dateSyncIndex);

            this.dateUpdateIndex = getValidColumnIndex(path, table, "SyncWithBddFeatures", "dateUpdate");
            indicesMap.put("dateUpdate", this.dateUpdateIndex);

            // Called after all three puts, so the map handed to the base class is complete.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Cast from the ColumnInfo given to the constructor, which must therefore be a
     * SyncWithBddFeaturesColumnInfo or the cast fails.
     */
    private final SyncWithBddFeaturesColumnInfo columnInfo;
    private final ProxyState proxyState;
    /**
     * Lists the fields in the same order as the columns created by initTable, and is wrapped
     * unmodifiable so callers of getFieldNames share one list they cannot change.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("idFeature");
        fieldNames.add("dateSync");
        fieldNames.add("dateUpdate");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The same ColumnInfo instance is meant to be shared by every proxy of this table, while each
     * proxy gets its own ProxyState bound to this object.
     */
    SyncWithBddFeaturesRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (SyncWithBddFeaturesColumnInfo) columnInfo;
        this.proxyState = new ProxyState<com.brameLia.Coeur.Objects.SQLLite.SyncWithBddFeatures>(com.brameLia.Coeur.Objects.SQLLite.SyncWithBddFeatures.class, this);
    }

    /**
     * The null test comes first so a null cell maps to a Java null. Otherwise the stored long is
     * narrowed to int, so a stored value outside int range wraps: 2147483648 comes back as
     * -2147483648.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$idFeature() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idFeatureIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.idFeatureIndex);
    }

    /**
     * A null argument clears the cell with setNull, which relies on the column being nullable as
     * initTable creates it. Any other value is widened to long for storage.
     */
    public void realmSet$idFeature(Integer value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idFeatureIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.idFeatureIndex, (long) value);
    }

    /**
     * Same null-first pattern as idFeature, but the full 64-bit value is returned with no
     * narrowing.
     */
    @SuppressWarnings("cast")
    public Long realmGet$dateSync() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dateSyncIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.dateSyncIndex);
    }

    /**
     * A null argument stores a null cell; any other value is stored as is.
     */
    public void realmSet$dateSync(Long value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateSyncIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.dateSyncIndex, (long) value);
    }

    /**
     * Reads the third column with the same null-first rule as dateSync.
     */
    @SuppressWarnings("cast")
    public Long realmGet$dateUpdate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dateUpdateIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.dateUpdateIndex);
    }

    /**
     * Mirrors realmSet$dateSync for the dateUpdate column.
     */
    public void realmSet$dateUpdate(Long value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateUpdateIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.dateUpdateIndex, (long) value);
    }

    /**
     * Creates the table with three nullable INTEGER columns only when it is absent. An existing
     * table is returned unchanged, and its columns are not checked here; validateTable does that.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_SyncWithBddFeatures")) {
            Table table = transaction.getTable("class_SyncWithBddFeatures");
            table.addColumn(RealmFieldType.INTEGER, "idFeature", true);
            table.addColumn(RealmFieldType.INTEGER, "dateSync", true);
            table.addColumn(RealmFieldType.INTEGER, "dateUpdate", true);
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_SyncWithBddFeatures");
    }

    /**
     * The checks run in a fixed order: the table exists, it has exactly three columns, then each
     * field is present, has type INTEGER and is nullable. The first failure throws
     * RealmMigrationNeededException carrying the Realm path.
     */
    public static SyncWithBddFeaturesColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_SyncWithBddFeatures")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The 'SyncWithBddFeatures' class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_SyncWithBddFeatures");
        // A table with four columns fails here, before any name check, with the message "expected
        // 3 but was 4".
        if (table.getColumnCount() != 3) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 3 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Reads only columns 0 to 2. The count check above guarantees that these three indices
        // exist.
        for (long i = 0; i < 3; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability tests below need the indices
        // it resolves by column name.
        final SyncWithBddFeaturesColumnInfo columnInfo = new SyncWithBddFeaturesColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("idFeature")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'idFeature' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("idFeature") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Integer' for field 'idFeature' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.idFeatureIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'idFeature' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'idFeature' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("dateSync")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'dateSync' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("dateSync") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Long' for field 'dateSync' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.dateSyncIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'dateSync' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'dateSync' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("dateUpdate")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'dateUpdate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("dateUpdate") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Long' for field 'dateUpdate' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.dateUpdateIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'dateUpdate' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'dateUpdate' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    /**
     * This name must match the literal used by initTable and validateTable.
     */
    public static String getTableName() {
        return "class_SyncWithBddFeatures";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a new managed object through realm.createObject, whatever the update flag is.
     * A missing key leaves that field at its default, and an explicit JSON null stores null. For
     * example, {"idFeature":5,"dateSync":null} sets idFeature to 5 and dateSync to null, and
     * leaves dateUpdate untouched. A value that org.json cannot read as a number throws
     * JSONException.
     */
    @SuppressWarnings("cast")
    public static com.brameLia.Coeur.Objects.SQLLite.SyncWithBddFeatures createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        com.brameLia.Coeur.Objects.SQLLite.SyncWithBddFeatures obj = realm.createObject(com.brameLia.Coeur.Objects.SQLLite.SyncWithBddFeatures.class);
        if (json.has("idFeature")) {
            if (json.isNull("idFeature")) {
                ((SyncWithBddFeaturesRealmProxyInterface) obj).realmSet$idFeature(null);
            } else {
                ((SyncWithBddFeaturesRealmProxyInterface) obj).realmSet$idFeature((int) json.getInt("idFeature"));
            }
        }
        if (json.has("dateSync")) {
            if (json.isNull("dateSync")) {
                ((SyncWithBddFeaturesRealmProxyInterface) obj).realmSet$dateSync(null);
            } else {
                ((SyncWithBddFeaturesRealmProxyInterface) obj).realmSet$dateSync((long) json.getLong("dateSync"));
            }
        }
        if (json.has("dateUpdate")) {
            if (json.isNull("dateUpdate")) {
                ((SyncWithBddFeaturesRealmProxyInterface) obj).realmSet$dateUpdate(null);
            } else {
                ((SyncWithBddFeaturesRealmProxyInterface) obj).realmSet$dateUpdate((long) json.getLong("dateUpdate"));
            }
        }
        return obj;
    }

    /**
     * Reads exactly one JSON object from the reader and creates a new managed object for it. Keys
     * may come in any order.
     */
    @SuppressWarnings("cast")
    public static com.brameLia.Coeur.Objects.SQLLite.SyncWithBddFeatures createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        com.brameLia.Coeur.Objects.SQLLite.SyncWithBddFeatures obj = realm.createObject(com.brameLia.Coeur.Objects.SQLLite.SyncWithBddFeatures.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("idFeature")) {
                // A null token must still be consumed with skipValue. Otherwise the reader stays
                // on the value and the next nextName call fails.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SyncWithBddFeaturesRealmProxyInterface) obj).realmSet$idFeature(null);
                } else {
                    ((SyncWithBddFeaturesRealmProxyInterface) obj).realmSet$idFeature((int) reader.nextInt());
                }
            } else if (name.equals("dateSync")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SyncWithBddFeaturesRealmProxyInterface) obj).realmSet$dateSync(null);
                } else {
                    ((SyncWithBddFeaturesRealmProxyInterface) obj).realmSet$dateSync((long) reader.nextLong());
                }
            } else if (name.equals("dateUpdate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SyncWithBddFeaturesRealmProxyInterface) obj).realmSet$dateUpdate(null);
                } else {
                    ((SyncWithBddFeaturesRealmProxyInterface) obj).realmSet$dateUpdate((long) reader.nextLong());
                }
            } else {
                // Unknown keys are skipped along with their values, so extra JSON fields do not
                // break parsing.
                reader.skipValue();
            }
        }
        // Leaves the reader just after the closing brace, so a caller can go on reading, for
        // example the next element of an array.
        reader.endObject();
        return obj;
    }

    /**
     * Rejects objects managed by a Realm on another thread. Objects already managed by a Realm
     * with the same path are returned as they are. Anything else is looked up in the cache and, if
     * not found, copied. The thread check comes first, so a proxy for the same file but from
     * another thread still throws.
     */
    public static com.brameLia.Coeur.Objects.SQLLite.SyncWithBddFeatures copyOrUpdate(Realm realm, com.brameLia.Coeur.Objects.SQLLite.SyncWithBddFeatures object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.brameLia.Coeur.Objects.SQLLite.SyncWithBddFeatures) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * The cache entry is put before the fields are copied, so the source maps to its new managed
     * object. Later calls with the same source return that object instead of creating another row.
     */
    public static com.brameLia.Coeur.Objects.SQLLite.SyncWithBddFeatures copy(Realm realm, com.brameLia.Coeur.Objects.SQLLite.SyncWithBddFeatures newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.brameLia.Coeur.Objects.SQLLite.SyncWithBddFeatures) cachedRealmObject;
        } else {
            com.brameLia.Coeur.Objects.SQLLite.SyncWithBddFeatures realmObject = realm.createObject(com.brameLia.Coeur.Objects.SQLLite.SyncWithBddFeatures.class);
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((SyncWithBddFeaturesRealmProxyInterface) realmObject).realmSet$idFeature(((SyncWithBddFeaturesRealmProxyInterface) newObject).realmGet$idFeature());
            ((SyncWithBddFeaturesRealmProxyInterface) realmObject).realmSet$dateSync(((SyncWithBddFeaturesRealmProxyInterface) newObject).realmGet$dateSync());
            ((SyncWithBddFeaturesRealmProxyInterface) realmObject).realmSet$dateUpdate(((SyncWithBddFeaturesRealmProxyInterface) newObject).realmGet$dateUpdate());
            return realmObject;
        }
    }

    /**
     * An object already managed by this Realm only reports its existing row index. Otherwise one
     * empty row is added and only the non-null fields are written through native calls, so null
     * fields keep the new row's default. The cache maps the object to its row index.
     */
    public static long insert(Realm realm, com.brameLia.Coeur.Objects.SQLLite.SyncWithBddFeatures object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.brameLia.Coeur.Objects.SQLLite.SyncWithBddFeatures.class);
        long tableNativePtr = table.getNativeTablePointer();
        SyncWithBddFeaturesColumnInfo columnInfo = (SyncWithBddFeaturesColumnInfo) realm.schema.getColumnInfo(com.brameLia.Coeur.Objects.SQLLite.SyncWithBddFeatures.class);
        // Adds one row. The returned index addresses that row in the native calls that follow.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Number realmGet$idFeature = ((SyncWithBddFeaturesRealmProxyInterface) object).realmGet$idFeature();
        if (realmGet$idFeature != null) Table.nativeSetLong(tableNativePtr, columnInfo.idFeatureIndex, rowIndex, realmGet$idFeature.longValue());
        Number realmGet$dateSync = ((SyncWithBddFeaturesRealmProxyInterface) object).realmGet$dateSync();
        if (realmGet$dateSync != null) Table.nativeSetLong(tableNativePtr, columnInfo.dateSyncIndex, rowIndex, realmGet$dateSync.longValue());
        Number realmGet$dateUpdate = ((SyncWithBddFeaturesRealmProxyInterface) object).realmGet$dateUpdate();
        if (realmGet$dateUpdate != null) Table.nativeSetLong(tableNativePtr, columnInfo.dateUpdateIndex, rowIndex, realmGet$dateUpdate.longValue());
        return rowIndex;
    }

    /**
     * The table, native pointer and column info are looked up once, outside the loop, and shared
     * by every object.
     */
    public static void insert(Realm realm, java.util.Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.brameLia.Coeur.Objects.SQLLite.SyncWithBddFeatures.class);
        long tableNativePtr = table.getNativeTablePointer();
        SyncWithBddFeaturesColumnInfo columnInfo = (SyncWithBddFeaturesColumnInfo) realm.schema.getColumnInfo(com.brameLia.Coeur.Objects.SQLLite.SyncWithBddFeatures.class);
        com.brameLia.Coeur.Objects.SQLLite.SyncWithBddFeatures object = null;
        while (objects.hasNext()) {
            object = (com.brameLia.Coeur.Objects.SQLLite.SyncWithBddFeatures) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator produces only one row.
            if(!cache.containsKey(object)) {
                // A proxy of this same Realm gets its existing row index recorded and adds no row.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Number realmGet$idFeature = ((SyncWithBddFeaturesRealmProxyInterface) object).realmGet$idFeature();
                if (realmGet$idFeature != null) Table.nativeSetLong(tableNativePtr, columnInfo.idFeatureIndex, rowIndex, realmGet$idFeature.longValue());
                Number realmGet$dateSync = ((SyncWithBddFeaturesRealmProxyInterface) object).realmGet$dateSync();
                if (realmGet$dateSync != null) Table.nativeSetLong(tableNativePtr, columnInfo.dateSyncIndex, rowIndex, realmGet$dateSync.longValue());
                Number realmGet$dateUpdate = ((SyncWithBddFeaturesRealmProxyInterface) object).realmGet$dateUpdate();
                if (realmGet$dateUpdate != null) Table.nativeSetLong(tableNativePtr, columnInfo.dateUpdateIndex, rowIndex, realmGet$dateUpdate.longValue());
            }
        }
    }

    /**
     * Works like the single-object insert, but null fields are written explicitly with
     * nativeSetNull instead of being left alone. Each call that gets past the first check adds a
     * new row, since no existing row is looked up.
     */
    public static long insertOrUpdate(Realm realm, com.brameLia.Coeur.Objects.SQLLite.SyncWithBddFeatures object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.brameLia.Coeur.Objects.SQLLite.SyncWithBddFeatures.class);
        long tableNativePtr = table.getNativeTablePointer();
        SyncWithBddFeaturesColumnInfo columnInfo = (SyncWithBddFeaturesColumnInfo) realm.schema.getColumnInfo(com.brameLia.Coeur.Objects.SQLLite.SyncWithBddFeatures.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Number realmGet$idFeature = ((SyncWithBddFeaturesRealmProxyInterface) object).realmGet$idFeature();
        if (realmGet$idFeature != null) Table.nativeSetLong(tableNativePtr, columnInfo.idFeatureIndex, rowIndex, realmGet$idFeature.longValue());
        else Table.nativeSetNull(tableNativePtr, columnInfo.idFeatureIndex, rowIndex);
        Number realmGet$dateSync = ((SyncWithBddFeaturesRealmProxyInterface) object).realmGet$dateSync();
        if (realmGet$dateSync != null) Table.nativeSetLong(tableNativePtr, columnInfo.dateSyncIndex, rowIndex, realmGet$dateSync.longValue());
        else Table.nativeSetNull(tableNativePtr, columnInfo.dateSyncIndex, rowIndex);
        Number realmGet$dateUpdate = ((SyncWithBddFeaturesRealmProxyInterface) object).realmGet$dateUpdate();
        if (realmGet$dateUpdate != null) Table.nativeSetLong(tableNativePtr, columnInfo.dateUpdateIndex, rowIndex, realmGet$dateUpdate.longValue());
        else Table.nativeSetNull(tableNativePtr, columnInfo.dateUpdateIndex, rowIndex);
        return rowIndex;
    }

    /**
     * Same loop as the bulk insert, including the cache and same-Realm skips, but with the
     * explicit null writes of insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, java.util.Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.brameLia.Coeur.Objects.SQLLite.SyncWithBddFeatures.class);
        long tableNativePtr = table.getNativeTablePointer();
        SyncWithBddFeaturesColumnInfo columnInfo = (SyncWithBddFeaturesColumnInfo) realm.schema.getColumnInfo(com.brameLia.Coeur.Objects.SQLLite.SyncWithBddFeatures.class);
        com.brameLia.Coeur.Objects.SQLLite.SyncWithBddFeatures object = null;
        while (objects.hasNext()) {
            object = (com.brameLia.Coeur.Objects.SQLLite.SyncWithBddFeatures) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Number realmGet$idFeature = ((SyncWithBddFeaturesRealmProxyInterface) object).realmGet$idFeature();
                if (realmGet$idFeature != null) Table.nativeSetLong(tableNativePtr, columnInfo.idFeatureIndex, rowIndex, realmGet$idFeature.longValue());
                else Table.nativeSetNull(tableNativePtr, columnInfo.idFeatureIndex, rowIndex);
                Number realmGet$dateSync = ((SyncWithBddFeaturesRealmProxyInterface) object).realmGet$dateSync();
                if (realmGet$dateSync != null) Table.nativeSetLong(tableNativePtr, columnInfo.dateSyncIndex, rowIndex, realmGet$dateSync.longValue());
                else Table.nativeSetNull(tableNativePtr, columnInfo.dateSyncIndex, rowIndex);
                Number realmGet$dateUpdate = ((SyncWithBddFeaturesRealmProxyInterface) object).realmGet$dateUpdate();
                if (realmGet$dateUpdate != null) Table.nativeSetLong(tableNativePtr, columnInfo.dateUpdateIndex, rowIndex, realmGet$dateUpdate.longValue());
                else Table.nativeSetNull(tableNativePtr, columnInfo.dateUpdateIndex, rowIndex);
            }
        }
    }

    /**
     * Returns null past maxDepth or for null input. The cache maps each managed object to its
     * unmanaged copy and the shallowest depth at which that copy was made. The field values are
     * read through the proxy's getters, so a managed source must still be valid.
     */
    public static com.brameLia.Coeur.Objects.SQLLite.SyncWithBddFeatures createDetachedCopy(com.brameLia.Coeur.Objects.SQLLite.SyncWithBddFeatures realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.brameLia.Coeur.Objects.SQLLite.SyncWithBddFeatures unmanagedObject;
        // Example: an object first reached at depth 2 and then at depth 1 has 1 < minDepth 2, so
        // the same copy is refilled and minDepth becomes 1. A later visit at depth 3 returns that
        // copy unchanged.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.brameLia.Coeur.Objects.SQLLite.SyncWithBddFeatures)cachedObject.object;
            } else {
                unmanagedObject = (com.brameLia.Coeur.Objects.SQLLite.SyncWithBddFeatures)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new com.brameLia.Coeur.Objects.SQLLite.SyncWithBddFeatures();
            // Registered before the fields are filled, so any later visit to this object finds the
            // entry.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((SyncWithBddFeaturesRealmProxyInterface) unmanagedObject).realmSet$idFeature(((SyncWithBddFeaturesRealmProxyInterface) realmObject).realmGet$idFeature());
        ((SyncWithBddFeaturesRealmProxyInterface) unmanagedObject).realmSet$dateSync(((SyncWithBddFeaturesRealmProxyInterface) realmObject).realmGet$dateSync());
        ((SyncWithBddFeaturesRealmProxyInterface) unmanagedObject).realmSet$dateUpdate(((SyncWithBddFeaturesRealmProxyInterface) realmObject).realmGet$dateUpdate());
        return unmanagedObject;
    }

    /**
     * An invalid object yields "Invalid object" instead of reading its row. Otherwise the output
     * looks like "SyncWithBddFeatures = [{idFeature:5},{dateSync:null},{dateUpdate:12}]". Each
     * getter is called twice per field.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SyncWithBddFeatures = [");
        stringBuilder.append("{idFeature:");
        stringBuilder.append(realmGet$idFeature() != null ? realmGet$idFeature() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateSync:");
        stringBuilder.append(realmGet$dateSync() != null ? realmGet$dateSync() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateUpdate:");
        stringBuilder.append(realmGet$dateUpdate() != null ? realmGet$dateUpdate() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines path, table name and row index with the 17/31 scheme, which keeps it consistent
     * with equals since both use the same three values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR-ing its high and low halves, so index 5 adds 5
        // while index 2^32 adds 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Requires the exact same class. Two distinct proxies for the same row of the same file
     * compare equal, and field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SyncWithBddFeaturesRealmProxy aSyncWithBddFeatures = (SyncWithBddFeaturesRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aSyncWithBddFeatures.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSyncWithBddFeatures.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after path and table name, since it only identifies a
        // row within one table.
        if (proxyState.getRow$realm().getIndex() != aSyncWithBddFeatures.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
