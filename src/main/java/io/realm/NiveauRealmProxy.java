/*
 * Maps the Niveau model onto a table named "class_Niveau" with four columns: idLevel (integer
 * primary key with a search index), nom (string), minPoints and maxPoints (integers). initTable
 * creates the table and validateTable checks an existing one, returning a NiveauColumnInfo whose
 * column indexes the accessors use. Each proxy holds a ProxyState whose realm and row must be set
 * before any accessor is called, and every accessor checks the realm first. Static helpers build
 * or update rows from JSONObject input, a JsonReader stream, unmanaged objects (copy,
 * copyOrUpdate, insert, insertOrUpdate), and turn managed rows back into plain Niveau instances
 * (createDetachedCopy).
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.brameLia.Coeur.Objects.SQLLite.Niveau;

import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of Niveau: every field read or write goes straight to the bound table row instead
 * of to fields held in this object.
 */
public class NiveauRealmProxy extends Niveau
        implements RealmObjectProxy, NiveauRealmProxyInterface {

    /**
     * Looks up the column index of each of the four fields once per table, so accessors can use a
     * stored long instead of looking up a name on every call.
     */
    static final class NiveauColumnInfo extends ColumnInfo {

        public final long idLevelIndex;
        public final long nomIndex;
        public final long minPointsIndex;
        public final long maxPointsIndex;

        NiveauColumnInfo(String path, Table table) {
            // Sized for the four entries added below; setIndicesMap hands the same name-to-index
            // pairs to the ColumnInfo base so indexes can also be found by field name.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(4);
            this.idLevelIndex = getValidColumnIndex(path, table, "Niveau", "idLevel");
            indicesMap.put("idLevel", this.idLevelIndex);
            this.nomIndex = getValidColumnIndex(path, table, "Niveau", "nom");
            indicesMap.put("nom", this.nomIndex);
            this.minPointsIndex = getValidColumnIndex(path, table, "Niveau", "minPoints");
            indicesMap.put("minPoints", this.minPointsIndex);
            this.maxPointsIndex = getValidColumnIndex(path, table, "Niveau", "maxPoints");
            indicesMap.put("maxPoints", this.maxPointsIndex);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * Set once in the constructor from the schema's column info; all getters and setters index the
     * row through it.
     */
    private final NiveauColumnInfo columnInfo;
    /**
     * Carries the owning Realm and the row this proxy is bound to; both are filled in after
     * construction, as createOrUpdateUsingJsonObject and copyOrUpdate do right after creating a
     * proxy.
     */
    private final ProxyState proxyState;
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("idLevel");
        fieldNames.add("nom");
        fieldNames.add("minPoints");
        fieldNames.add("maxPoints");
        // Wrapped as unmodifiable because getFieldNames returns this same list to every caller;
        // the order matches the column order used in initTable.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    NiveauRealmProxy(ColumnInfo columnInfo) {
        // The cast fails with ClassCastException if the schema passes column info built for
        // another class, so callers must pass the entry registered for Niveau.
        this.columnInfo = (NiveauColumnInfo) columnInfo;
        // The realm and row start out empty here, so calling an accessor before they are set would
        // fail on the missing realm.
        this.proxyState = new ProxyState<Niveau>(Niveau.class, this);
    }

    @SuppressWarnings("cast")
    public Integer realmGet$idLevel() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long, and the cast keeps only the low 32 bits; values written through
        // the setter come from an Integer and so come back unchanged, e.g. 42 is read back as 42.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idLevelIndex);
    }

    public void realmSet$idLevel(Integer value) {
        proxyState.getRealm$realm().checkIfValid();
        // The column is declared non-nullable in initTable, so a null is rejected before the row
        // is touched instead of being written.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'idLevel' to null.");
        }
        proxyState.getRow$realm().setLong(columnInfo.idLevelIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$nom() {
        proxyState.getRealm$realm().checkIfValid();
        // nom is checked in validateTable to be non-nullable, and the setter refuses null, so
        // values written through this proxy are never null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nomIndex);
    }

    public void realmSet$nom(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // Like the other setters, this runs after checkIfValid, so a closed or invalid realm fails
        // first, and only then does a null value raise IllegalArgumentException.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'nom' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.nomIndex, value);
    }

    @SuppressWarnings("cast")
    public Integer realmGet$minPoints() {
        proxyState.getRealm$realm().checkIfValid();
        // Same narrowing as idLevel: the stored long is cast to int before boxing into the Integer
        // result.
        return (int) proxyState.getRow$realm().getLong(columnInfo.minPointsIndex);
    }

    public void realmSet$minPoints(Integer value) {
        proxyState.getRealm$realm().checkIfValid();
        // The null check comes before the write, so a rejected value leaves the existing cell as
        // it was.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'minPoints' to null.");
        }
        proxyState.getRow$realm().setLong(columnInfo.minPointsIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public Integer realmGet$maxPoints() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the maxPoints cell of the bound row; like minPoints it is stored as a long and
        // narrowed to int here.
        return (int) proxyState.getRow$realm().getLong(columnInfo.maxPointsIndex);
    }

    public void realmSet$maxPoints(Integer value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'maxPoints' to null.");
        }
        // Writes the widened value, so an Integer of -5 is stored as the long -5.
        proxyState.getRow$realm().setLong(columnInfo.maxPointsIndex, (long) value);
    }

    /**
     * Creates the table only when it is absent; an existing table is returned as it is without
     * checking its columns, which is left to validateTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Niveau")) {
            Table table = transaction.getTable("class_Niveau");
            table.addColumn(RealmFieldType.INTEGER, "idLevel", false);
            table.addColumn(RealmFieldType.STRING, "nom", false);
            table.addColumn(RealmFieldType.INTEGER, "minPoints", false);
            table.addColumn(RealmFieldType.INTEGER, "maxPoints", false);
            // The search index is added before the column is marked as primary key, and
            // validateTable later requires both, so neither step can be dropped without validation
            // failing on the next open.
            table.addSearchIndex(table.getColumnIndex("idLevel"));
            table.setPrimaryKey("idLevel");
            return table;
        }
        return transaction.getTable("class_Niveau");
    }

    /**
     * Accepts only an exact schema match: the table must exist, have exactly four columns, and
     * each field must have the expected name, type and nullability, with idLevel as an indexed
     * primary key; any mismatch raises RealmMigrationNeededException.
     */
    public static NiveauColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Niveau")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(transaction.getPath(), "The 'Niveau' class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_Niveau");
        final long columnCount = table.getColumnCount();
        // The count is checked before any names, so a table holding the four expected columns plus
        // one extra still fails here, e.g. five columns gives "expected 4 but was 5".
        if (columnCount != 4) {
            throw new io.realm.exceptions.RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 4 but was " + columnCount);
        }
        final Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // The loop runs over exactly four columns, which is safe only because the count check
        // above has already confirmed there are four.
        for (long i = 0; i < 4; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column indexes are resolved by name, so the order of columns in the file does not
        // matter; only names, types and flags are compared below.
        final NiveauColumnInfo columnInfo = new NiveauColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("idLevel")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(transaction.getPath(), "Missing field 'idLevel' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("idLevel") != RealmFieldType.INTEGER) {
            throw new io.realm.exceptions.RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Integer' for field 'idLevel' in existing Realm file.");
        }
        // findFirstNull returns -1 when no row holds null, so this fails only if the idLevel
        // column is nullable and at least one row actually contains a null.
        if (table.isColumnNullable(columnInfo.idLevelIndex) && table.findFirstNull(columnInfo.idLevelIndex) != -1L) {
            throw new java.lang.IllegalStateException("Cannot migrate an object with null value in field 'idLevel'. Either maintain the same type for primary key field 'idLevel', or remove the object with null value before migration.");
        }
        // getPrimaryKey returns a column index, so this compares the recorded key column with the
        // index of idLevel rather than comparing names.
        if (table.getPrimaryKey() != table.getColumnIndex("idLevel")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'idLevel' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("idLevel"))) {
            throw new io.realm.exceptions.RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'idLevel' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("nom")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(transaction.getPath(), "Missing field 'nom' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("nom") != RealmFieldType.STRING) {
            throw new io.realm.exceptions.RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'nom' in existing Realm file.");
        }
        // A nullable nom column is treated as a schema mismatch, matching the non-nullable column
        // that initTable creates.
        if (table.isColumnNullable(columnInfo.nomIndex)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(transaction.getPath(), "Field 'nom' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'nom' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("minPoints")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(transaction.getPath(), "Missing field 'minPoints' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("minPoints") != RealmFieldType.INTEGER) {
            throw new io.realm.exceptions.RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Integer' for field 'minPoints' in existing Realm file.");
        }
        // minPoints must be a non-nullable INTEGER column, checked in the same order as for nom:
        // presence, then type, then nullability.
        if (table.isColumnNullable(columnInfo.minPointsIndex)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(transaction.getPath(), "Field 'minPoints' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'minPoints' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("maxPoints")) {
            throw new io.realm.exceptions.RealmMigrationNeededException(transaction.getPath(), "Missing field 'maxPoints' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("maxPoints") != RealmFieldType.INTEGER) {
            throw new io.realm.exceptions.RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Integer' for field 'maxPoints' in existing Realm file.");
        }
        // maxPoints gets the same three checks; passing all of them for every field is the only
        // path that returns the column info.
        if (table.isColumnNullable(columnInfo.maxPointsIndex)) {
            throw new io.realm.exceptions.RealmMigrationNeededException(transaction.getPath(), "Field 'maxPoints' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'maxPoints' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_Niveau";
    }

    /**
     * Returns the shared unmodifiable list, so callers get the four names in column order and
     * cannot change them.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static Niveau createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        Niveau obj = null;
        if (update) {
            Table table = realm.getTable(Niveau.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // A missing or null idLevel leaves rowIndex at -1, so no lookup happens and a new
            // object is created below.
            if (!json.isNull("idLevel")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("idLevel"));
            }
            if (rowIndex != -1L) {
                // Builds a proxy by hand and binds it to the found row, instead of creating a new
                // object, so the update writes into the existing record.
                obj = new io.realm.NiveauRealmProxy(realm.schema.getColumnInfo(Niveau.class));
                ((RealmObjectProxy) obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy) obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        // Reached when update is false or no row matched; the primary key value is passed to
        // createObject so the new row is created with it.
        if (obj == null) {
            if (json.has("idLevel")) {
                if (json.isNull("idLevel")) {
                    // A JSON null for idLevel is passed through to createObject as a null key.
                    obj = (io.realm.NiveauRealmProxy) realm.createObject(Niveau.class, null);
                } else {
                    obj = (io.realm.NiveauRealmProxy) realm.createObject(Niveau.class, json.getInt("idLevel"));
                }
            } else {
                // Without an idLevel key, the object is created without a primary key value.
                obj = (io.realm.NiveauRealmProxy) realm.createObject(Niveau.class);
            }
        }
        // idLevel is written again even when the row was just created or found with that value; a
        // JSON null here reaches the setter and raises IllegalArgumentException.
        if (json.has("idLevel")) {
            if (json.isNull("idLevel")) {
                ((NiveauRealmProxyInterface) obj).realmSet$idLevel(null);
            } else {
                ((NiveauRealmProxyInterface) obj).realmSet$idLevel((int) json.getInt("idLevel"));
            }
        }
        // Keys missing from the JSON leave the cell unchanged, while an explicit null for nom
        // makes the setter throw IllegalArgumentException.
        if (json.has("nom")) {
            if (json.isNull("nom")) {
                ((NiveauRealmProxyInterface) obj).realmSet$nom(null);
            } else {
                ((NiveauRealmProxyInterface) obj).realmSet$nom((String) json.getString("nom"));
            }
        }
        // minPoints is read with getInt, so a JSON value such as "7" or 7.0 is coerced by
        // JSONObject before being stored.
        if (json.has("minPoints")) {
            if (json.isNull("minPoints")) {
                ((NiveauRealmProxyInterface) obj).realmSet$minPoints(null);
            } else {
                ((NiveauRealmProxyInterface) obj).realmSet$minPoints((int) json.getInt("minPoints"));
            }
        }
        // maxPoints follows the same rules: absent means untouched, null throws, any other value
        // is converted with getInt.
        if (json.has("maxPoints")) {
            if (json.isNull("maxPoints")) {
                ((NiveauRealmProxyInterface) obj).realmSet$maxPoints(null);
            } else {
                ((NiveauRealmProxyInterface) obj).realmSet$maxPoints((int) json.getInt("maxPoints"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static Niveau createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Unlike the JSONObject variant, this always creates a new object first without a primary
        // key argument and never looks for an existing row.
        Niveau obj = realm.createObject(Niveau.class);
        reader.beginObject();
        // Keys are handled in whatever order the stream gives them, and a key that appears twice
        // is simply written twice, the last value winning.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("idLevel")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token must be consumed before the setter is called, so that the
                    // reader stays in step if the setter's exception is caught further up.
                    reader.skipValue();
                    ((NiveauRealmProxyInterface) obj).realmSet$idLevel(null);
                } else {
                    ((NiveauRealmProxyInterface) obj).realmSet$idLevel((int) reader.nextInt());
                }
            } else if (name.equals("nom")) {
                // Same null handling as idLevel: the null token is skipped, then the setter
                // rejects the null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NiveauRealmProxyInterface) obj).realmSet$nom(null);
                } else {
                    ((NiveauRealmProxyInterface) obj).realmSet$nom((String) reader.nextString());
                }
            } else if (name.equals("minPoints")) {
                // A non-null value is read with nextInt, which throws if the token cannot be read
                // as an int.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NiveauRealmProxyInterface) obj).realmSet$minPoints(null);
                } else {
                    ((NiveauRealmProxyInterface) obj).realmSet$minPoints((int) reader.nextInt());
                }
            } else if (name.equals("maxPoints")) {
                // maxPoints is read the same way as minPoints.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NiveauRealmProxyInterface) obj).realmSet$maxPoints(null);
                } else {
                    ((NiveauRealmProxyInterface) obj).realmSet$maxPoints((int) reader.nextInt());
                }
            } else {
                // Keys that are not one of the four fields are skipped whole, including nested
                // objects or arrays, so extra JSON data is ignored.
                reader.skipValue();
            }
        }
        // endObject requires every value in the object to have been consumed, which the skipValue
        // calls above ensure.
        reader.endObject();
        return obj;
    }

    /**
     * Resolves an object into this Realm: it rejects objects from another thread's Realm, returns
     * objects already in this Realm file unchanged, reuses results in cache, and otherwise updates
     * the row with the same idLevel or copies into a new row.
     */
    public static Niveau copyOrUpdate(Realm realm, Niveau object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // threadId is compared only when the object is a proxy bound to a realm; unmanaged objects
        // skip both this check and the same-path shortcut below.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
        }
        // Realms are matched by file path, so an object from another Realm instance on the same
        // file and thread counts as already present.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // The cache maps source objects to their managed results, so an object met twice during
        // one operation yields the same managed object.
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Niveau) cachedRealmObject;
        } else {
            Niveau realmObject = null;
            // canUpdate begins as the caller's flag and is turned off below when no row has this
            // idLevel, sending the object to copy instead.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(Niveau.class);
                long pkColumnIndex = table.getPrimaryKey();
                // Reads idLevel through intValue, so the source object needs a non-null primary
                // key on this path.
                long rowIndex = table.findFirstLong(pkColumnIndex, ((NiveauRealmProxyInterface) object).realmGet$idLevel().intValue());
                if (rowIndex != -1L) {
                    realmObject = new io.realm.NiveauRealmProxy(realm.schema.getColumnInfo(Niveau.class));
                    ((RealmObjectProxy) realmObject).realmGet$proxyState().setRealm$realm(realm);
                    ((RealmObjectProxy) realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                    // The found row is cached before update runs, so a later lookup of the same
                    // source returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } else {
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                // copy receives the original update flag, not canUpdate.
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by the object's idLevel and copies all four fields into it; a cached
     * result for the same source is returned instead of creating a second row.
     */
    public static Niveau copy(Realm realm, Niveau newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        final RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Niveau) cachedRealmObject;
        } else {
            Niveau realmObject = realm.createObject(Niveau.class, ((NiveauRealmProxyInterface) newObject).realmGet$idLevel());
            // The cache entry is written before the fields are copied, so any later lookup of this
            // source during the operation finds the new object.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((NiveauRealmProxyInterface) realmObject).realmSet$idLevel(((NiveauRealmProxyInterface) newObject).realmGet$idLevel());
            ((NiveauRealmProxyInterface) realmObject).realmSet$nom(((NiveauRealmProxyInterface) newObject).realmGet$nom());
            ((NiveauRealmProxyInterface) realmObject).realmSet$minPoints(((NiveauRealmProxyInterface) newObject).realmGet$minPoints());
            ((NiveauRealmProxyInterface) realmObject).realmSet$maxPoints(((NiveauRealmProxyInterface) newObject).realmGet$maxPoints());
            // idLevel is set again after createObject already received it, so the primary key cell
            // holds the source value either way.
            return realmObject;
        }
    }

    /**
     * Writes one object straight into the table through native calls without returning a managed
     * object; the result is the row index, also recorded in cache.
     */
    public static long insert(Realm realm, Niveau object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // An object already bound to this Realm file is not written again; its current row
            // index is returned as the result.
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Niveau.class);
        long tableNativePtr = table.getNativeTablePointer();
        NiveauColumnInfo columnInfo = (NiveauColumnInfo) realm.schema.getColumnInfo(Niveau.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        Integer primaryKeyValue = ((NiveauRealmProxyInterface) object).realmGet$idLevel();
        if (primaryKeyValue != null) {
            // nativeFindFirstInt returns -1 when no row has this idLevel; a null key skips the
            // search and always leads to a new row.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((NiveauRealmProxyInterface) object).realmGet$idLevel().intValue());
        }
        if (rowIndex == -1L) {
            // A new row is added only when no row has this key; an existing key goes to the else
            // branch and raises the duplicate key exception.
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((NiveauRealmProxyInterface) object).realmGet$idLevel().intValue());
            }
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before the other fields are written.
        cache.put(object, rowIndex);
        String realmGet$nom = ((NiveauRealmProxyInterface) object).realmGet$nom();
        // Null values are skipped here rather than written, so a new row keeps whatever its column
        // holds by default.
        if (realmGet$nom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nomIndex, rowIndex, realmGet$nom);
        }
        Number realmGet$minPoints = ((NiveauRealmProxyInterface) object).realmGet$minPoints();
        if (realmGet$minPoints != null) {
            // Values are stored as longs through Number.longValue, e.g. Integer 250 becomes 250L.
            Table.nativeSetLong(tableNativePtr, columnInfo.minPointsIndex, rowIndex, realmGet$minPoints.longValue());
        }
        Number realmGet$maxPoints = ((NiveauRealmProxyInterface) object).realmGet$maxPoints();
        if (realmGet$maxPoints != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.maxPointsIndex, rowIndex, realmGet$maxPoints.longValue());
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, its native pointer, column info and key column are looked up
     * once, then each object not yet in cache gets the same per-row steps.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Niveau.class);
        long tableNativePtr = table.getNativeTablePointer();
        NiveauColumnInfo columnInfo = (NiveauColumnInfo) realm.schema.getColumnInfo(Niveau.class);
        long pkColumnIndex = table.getPrimaryKey();
        Niveau object = null;
        while (objects.hasNext()) {
            object = (Niveau) objects.next();
            // Objects already in cache are skipped, so an object appearing twice in the iterator
            // is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Objects already in this Realm file get their existing row index recorded in
                    // cache and no write.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                Integer primaryKeyValue = ((NiveauRealmProxyInterface) object).realmGet$idLevel();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((NiveauRealmProxyInterface) object).realmGet$idLevel().intValue());
                }
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((NiveauRealmProxyInterface) object).realmGet$idLevel().intValue());
                    }
                } else {
                    // As in the single-object insert, finding an existing row with the same
                    // idLevel throws instead of overwriting.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // The index is cached before the other fields are written.
                cache.put(object, rowIndex);
                String realmGet$nom = ((NiveauRealmProxyInterface) object).realmGet$nom();
                if (realmGet$nom != null) {
                    // Null fields are skipped in this bulk path as well, so only non-null nom,
                    // minPoints and maxPoints values reach the row.
                    Table.nativeSetString(tableNativePtr, columnInfo.nomIndex, rowIndex, realmGet$nom);
                }
                Number realmGet$minPoints = ((NiveauRealmProxyInterface) object).realmGet$minPoints();
                if (realmGet$minPoints != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.minPointsIndex, rowIndex, realmGet$minPoints.longValue());
                }
                Number realmGet$maxPoints = ((NiveauRealmProxyInterface) object).realmGet$maxPoints();
                if (realmGet$maxPoints != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.maxPointsIndex, rowIndex, realmGet$maxPoints.longValue());
                }
            }
        }
    }

    /**
     * Like insert, but a row found by idLevel is overwritten instead of raising a duplicate error,
     * and null values are written with nativeSetNull instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, Niveau object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Niveau.class);
        long tableNativePtr = table.getNativeTablePointer();
        NiveauColumnInfo columnInfo = (NiveauColumnInfo) realm.schema.getColumnInfo(Niveau.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        Integer primaryKeyValue = ((NiveauRealmProxyInterface) object).realmGet$idLevel();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((NiveauRealmProxyInterface) object).realmGet$idLevel().intValue());
        }
        // A missing key adds a new row with the key set; a found key falls through and reuses that
        // row.
        if (rowIndex == -1L) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((NiveauRealmProxyInterface) object).realmGet$idLevel().intValue());
            }
        }
        // The found or new row index is cached before the other fields are written.
        cache.put(object, rowIndex);
        String realmGet$nom = ((NiveauRealmProxyInterface) object).realmGet$nom();
        if (realmGet$nom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nomIndex, rowIndex, realmGet$nom);
        } else {
            // Null fields are written with nativeSetNull rather than skipped, so the stored row
            // follows the object in every field.
            Table.nativeSetNull(tableNativePtr, columnInfo.nomIndex, rowIndex);
        }
        Number realmGet$minPoints = ((NiveauRealmProxyInterface) object).realmGet$minPoints();
        if (realmGet$minPoints != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.minPointsIndex, rowIndex, realmGet$minPoints.longValue());
        } else {
            // The same null write is used for the minPoints column when the object's value is
            // null.
            Table.nativeSetNull(tableNativePtr, columnInfo.minPointsIndex, rowIndex);
        }
        Number realmGet$maxPoints = ((NiveauRealmProxyInterface) object).realmGet$maxPoints();
        if (realmGet$maxPoints != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.maxPointsIndex, rowIndex, realmGet$maxPoints.longValue());
        } else {
            // And for maxPoints: every non-key column is written on each call, whatever its value.
            Table.nativeSetNull(tableNativePtr, columnInfo.maxPointsIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache skip and same-Realm shortcut as the bulk
     * insert, but existing rows with a matching idLevel are overwritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Niveau.class);
        long tableNativePtr = table.getNativeTablePointer();
        NiveauColumnInfo columnInfo = (NiveauColumnInfo) realm.schema.getColumnInfo(Niveau.class);
        long pkColumnIndex = table.getPrimaryKey();
        Niveau object = null;
        while (objects.hasNext()) {
            object = (Niveau) objects.next();
            // Objects already in cache are skipped, so an object met again in the iterator is not
            // written twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                Integer primaryKeyValue = ((NiveauRealmProxyInterface) object).realmGet$idLevel();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((NiveauRealmProxyInterface) object).realmGet$idLevel().intValue());
                }
                // A matching key reuses that row; only a missing key adds a new one.
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((NiveauRealmProxyInterface) object).realmGet$idLevel().intValue());
                    }
                }
                // The index is cached before the other fields are written.
                cache.put(object, rowIndex);
                String realmGet$nom = ((NiveauRealmProxyInterface) object).realmGet$nom();
                if (realmGet$nom != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nomIndex, rowIndex, realmGet$nom);
                } else {
                    // Nulls are written with nativeSetNull, as in the single-object version.
                    Table.nativeSetNull(tableNativePtr, columnInfo.nomIndex, rowIndex);
                }
                Number realmGet$minPoints = ((NiveauRealmProxyInterface) object).realmGet$minPoints();
                if (realmGet$minPoints != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.minPointsIndex, rowIndex, realmGet$minPoints.longValue());
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.minPointsIndex, rowIndex);
                }
                Number realmGet$maxPoints = ((NiveauRealmProxyInterface) object).realmGet$maxPoints();
                if (realmGet$maxPoints != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.maxPointsIndex, rowIndex, realmGet$maxPoints.longValue());
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.maxPointsIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged Niveau holding the managed object's four field values; cache tracks the
     * shallowest depth each object was copied at, so shared objects are copied once.
     */
    public static Niveau createDetachedCopy(Niveau realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null input, the result is null instead of a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Niveau unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Cached at minDepth 2 and reached again at depth 3, the cached copy is returned
                // without copying again.
                return (Niveau)cachedObject.object;
            } else {
                // Reached at depth 1 after being cached at depth 2, the same instance is refilled
                // and minDepth drops to 1.
                unmanagedObject = (Niveau)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // The new copy is cached before its fields are filled.
            unmanagedObject = new Niveau();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((NiveauRealmProxyInterface) unmanagedObject).realmSet$idLevel(((NiveauRealmProxyInterface) realmObject).realmGet$idLevel());
        ((NiveauRealmProxyInterface) unmanagedObject).realmSet$nom(((NiveauRealmProxyInterface) realmObject).realmGet$nom());
        ((NiveauRealmProxyInterface) unmanagedObject).realmSet$minPoints(((NiveauRealmProxyInterface) realmObject).realmGet$minPoints());
        ((NiveauRealmProxyInterface) unmanagedObject).realmSet$maxPoints(((NiveauRealmProxyInterface) realmObject).realmGet$maxPoints());
        // The same unmanaged instance is returned whether it was newly created or refilled.
        return unmanagedObject;
    }

    /**
     * Copies nom, minPoints and maxPoints onto the managed object; idLevel is left alone because
     * copyOrUpdate found this row by that very value.
     */
    static Niveau update(Realm realm, Niveau realmObject, Niveau newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((NiveauRealmProxyInterface) realmObject).realmSet$nom(((NiveauRealmProxyInterface) newObject).realmGet$nom());
        ((NiveauRealmProxyInterface) realmObject).realmSet$minPoints(((NiveauRealmProxyInterface) newObject).realmGet$minPoints());
        ((NiveauRealmProxyInterface) realmObject).realmSet$maxPoints(((NiveauRealmProxyInterface) newObject).realmGet$maxPoints());
        // Returns the managed object passed in, now holding newObject's values.
        return realmObject;
    }

    @Override
    public String toString() {
        // Checked first because the getters below would throw on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For idLevel 3, nom x, minPoints 0 and maxPoints 100 the text is "Niveau =
        // [{idLevel:3},{nom:x},{minPoints:0},{maxPoints:100}]".
        return "Niveau = [" +
                "{idLevel:" + realmGet$idLevel() + "}" +
                "," +
                "{nom:" + realmGet$nom() + "}" +
                "," +
                "{minPoints:" + realmGet$minPoints() + "}" +
                "," +
                "{maxPoints:" + realmGet$maxPoints() + "}" +
                "]";
    }

    @Override
    public ProxyState realmGet$proxyState() {
        // Gives the shared helpers access to the realm and row behind this proxy.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash uses where the row lives (file path, table name, row index) rather than its
        // field values.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int, e.g. index 5 adds 5, while index 4294967297 (2^32 +
        // 1) gives 1 ^ 4294967297 = 4294967296, which becomes 0 as an int.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass equality means an unmanaged Niveau never equals a proxy, even with the same
        // field values.
        if (o == null || getClass() != o.getClass()) return false;

        NiveauRealmProxy aNiveau = (NiveauRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aNiveau.proxyState.getRealm$realm().getPath();
        // Paths that are both null also pass this test.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aNiveau.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after the path and table name.
        if (proxyState.getRow$realm().getIndex() != aNiveau.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
