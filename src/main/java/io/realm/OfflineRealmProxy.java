/*
 * Binds the Offline model to one row of the Realm table "class_Offline". Each getter and setter
 * reads or writes the row held in proxyState, at column indexes resolved once into
 * OfflineColumnInfo. The static helpers either create that table with eight columns and an indexed
 * applicationId primary key (initTable) or check an existing file against the same schema
 * (validateTable), and column indexes are only meaningful once one of them has passed. Data comes
 * in from JSON objects, JSON streams, copies of unmanaged objects and native row inserts, all
 * keyed by applicationId, while createDetachedCopy copies a row back out into a plain Offline.
 * Identity in equals and hashCode is the realm path, table name and row index, not the field
 * values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.brameLia.Coeur.Objects.SQLLite.Offline;

import io.realm.exceptions.RealmMigrationNeededException;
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

public class OfflineRealmProxy extends Offline
        implements RealmObjectProxy, OfflineRealmProxyInterface {

    /**
     * Turns each of the eight field names into its column index in the given table, once, so that
     * accessors never look columns up by name. Each index comes from its name, not from its
     * position, so these indexes stay right even if the table's columns are in another order than
     * the one initTable uses.
     */
    static final class OfflineColumnInfo extends ColumnInfo {
        /**
         * Column positions read by the getters and setters. They are final, so a table whose
         * layout changes needs a new OfflineColumnInfo.
         */
        public final long applicationIdIndex;
        public final long lastOfflineDateIndex;
        public final long archiveFileNameIndex;
        public final long archiveUrlIndex;
        public final long idCityIndex;
        public final long urlCarteIndex;
        public final long urlAudiosIndex;
        public final long sizeOfOfflineIndex;

        OfflineColumnInfo(String path, Table table) {
            // The initial capacity of 8 matches the eight fields registered below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(8);
            this.applicationIdIndex = getValidColumnIndex(path, table, "Offline", "applicationId");
            indicesMap.put("applicationId", this.applicationIdIndex);
            this.lastOfflineDateIndex = getValidColumnIndex(path, table, "Offline", "lastOfflineDate");
            indicesMap.put("lastOfflineDate", this.lastOfflineDateIndex);
            this.archiveFileNameIndex = getValidColumnIndex(path, table, "Offline", "archiveFileName");
            indicesMap.put("archiveFileName", this.archiveFileNameIndex);
            this.archiveUrlIndex = getValidColumnIndex(path, table, "Offline", "archiveUrl");
            indicesMap.put("archiveUrl", this.archiveUrlIndex);
            this.idCityIndex = getValidColumnIndex(path, table, "Offline", "idCity");
            indicesMap.put("idCity", this.idCityIndex);
            this.urlCarteIndex = getValidColumnIndex(path, table, "Offline", "urlCarte");
            indicesMap.put("urlCarte", this.urlCarteIndex);
            this.urlAudiosIndex = getValidColumnIndex(path, table, "Offline", "urlAudios");
            indicesMap.put("urlAudios", this.urlAudiosIndex);
            this.sizeOfOfflineIndex = getValidColumnIndex(path, table, "Offline", "sizeOfOffline");
            indicesMap.put("sizeOfOffline", this.sizeOfOfflineIndex);

            // Gives the base ColumnInfo the name-to-index map, so code that only knows a field
            // name can still find its column.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Comes from the constructor, normally realm.schema.getColumnInfo(Offline.class), and is
     * shared by every accessor on this instance.
     */
    private final OfflineColumnInfo columnInfo;
    /**
     * Holds the owning Realm and the row this proxy stands for. Both are set after construction,
     * as createOrUpdateUsingJsonObject and copyOrUpdate do, and the accessors need both.
     */
    private final ProxyState proxyState;
    private static final List<String> FIELD_NAMES;
    static {
        // The field names in the same order as the columns that initTable adds. The list is
        // wrapped unmodifiable, so getFieldNames can hand out the shared instance without it being
        // changed.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("applicationId");
        fieldNames.add("lastOfflineDate");
        fieldNames.add("archiveFileName");
        fieldNames.add("archiveUrl");
        fieldNames.add("idCity");
        fieldNames.add("urlCarte");
        fieldNames.add("urlAudios");
        fieldNames.add("sizeOfOffline");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The cast means the ColumnInfo must be the one built for Offline, or a ClassCastException is
     * thrown. The new proxy has no realm or row until its proxyState is filled in.
     */
    OfflineRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (OfflineColumnInfo) columnInfo;
        this.proxyState = new ProxyState(Offline.class, this);
    }

    @SuppressWarnings("cast")
    public Integer realmGet$applicationId() {
        // Validity is checked before the row is touched, so a Realm that can no longer be used
        // fails here instead of reading from its row.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.applicationIdIndex);
    }

    /**
     * Null is refused because initTable creates applicationId as a non-nullable column. A non-null
     * value is stored widened to long.
     */
    public void realmSet$applicationId(Integer value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'applicationId' to null.");
        }
        proxyState.getRow$realm().setLong(columnInfo.applicationIdIndex, value.intValue());
    }

    /**
     * Returns the stored string. The column is created non-nullable, and the setter below refuses
     * null.
     */
    public String realmGet$lastOfflineDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastOfflineDateIndex);
    }

    /**
     * Same non-null rule as the other required String fields. Only urlAudios accepts null.
     */
    public void realmSet$lastOfflineDate(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'lastOfflineDate' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.lastOfflineDateIndex, value);
    }

    /**
     * Plain read of the archiveFileName column. It follows the same validity check as every other
     * getter.
     */
    public String realmGet$archiveFileName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.archiveFileNameIndex);
    }

    /**
     * Throws IllegalArgumentException on null, so copy and update also fail if the source object
     * has a null archiveFileName.
     */
    public void realmSet$archiveFileName(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'archiveFileName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.archiveFileNameIndex, value);
    }

    /**
     * Plain read of the archiveUrl column after the validity check.
     */
    public String realmGet$archiveUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.archiveUrlIndex);
    }

    /**
     * Null is rejected to match the non-nullable archiveUrl column that validateTable requires.
     */
    public void realmSet$archiveUrl(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'archiveUrl' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.archiveUrlIndex, value);
    }

    @SuppressWarnings("cast")
    public Integer realmGet$idCity() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idCityIndex);
    }

    /**
     * The Integer is unboxed and stored widened to long. Null throws, because idCity is a required
     * column.
     */
    public void realmSet$idCity(Integer value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'idCity' to null.");
        }
        proxyState.getRow$realm().setLong(columnInfo.idCityIndex, value.intValue());
    }

    /**
     * Plain read of the urlCarte column after the validity check.
     */
    public String realmGet$urlCarte() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlCarteIndex);
    }

    /**
     * Null is rejected, since urlCarte is created non-nullable.
     */
    public void realmSet$urlCarte(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'urlCarte' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.urlCarteIndex, value);
    }

    /**
     * May return null, because this column is created nullable.
     */
    public String realmGet$urlAudios() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlAudiosIndex);
    }

    /**
     * The only setter that accepts null, which it writes with setNull. This matches the nullable
     * urlAudios column in initTable and the reversed nullability check in validateTable.
     */
    public void realmSet$urlAudios(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlAudiosIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.urlAudiosIndex, value);
        }
    }

    /**
     * The long is autoboxed into a Long. The column is non-nullable, so this getter is expected to
     * return a value rather than null.
     */
    public Long realmGet$sizeOfOffline() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.sizeOfOfflineIndex);
    }

    /**
     * The Long is unboxed straight into the INTEGER column. Null throws, because sizeOfOffline is
     * required.
     */
    public void realmSet$sizeOfOffline(Long value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'sizeOfOffline' to null.");
        }
        proxyState.getRow$realm().setLong(columnInfo.sizeOfOfflineIndex, value);
    }

    /**
     * Builds the table only when it is absent. An existing table is returned without any checks,
     * since checking it is validateTable's job. The columns are added in FIELD_NAMES order, and
     * only urlAudios is nullable (the third argument).
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Offline")) {
            Table table = transaction.getTable("class_Offline");
            table.addColumn(RealmFieldType.INTEGER, "applicationId", false);
            table.addColumn(RealmFieldType.STRING, "lastOfflineDate", false);
            table.addColumn(RealmFieldType.STRING, "archiveFileName", false);
            table.addColumn(RealmFieldType.STRING, "archiveUrl", false);
            table.addColumn(RealmFieldType.INTEGER, "idCity", false);
            table.addColumn(RealmFieldType.STRING, "urlCarte", false);
            table.addColumn(RealmFieldType.STRING, "urlAudios", true);
            table.addColumn(RealmFieldType.INTEGER, "sizeOfOffline", false);
            // applicationId gets a search index and becomes the primary key. table.getPrimaryKey()
            // then returns this column for the key lookups in createOrUpdateUsingJsonObject,
            // copyOrUpdate, insert and insertOrUpdate.
            table.addSearchIndex(table.getColumnIndex("applicationId"));
            table.setPrimaryKey("applicationId");
            return table;
        }
        return transaction.getTable("class_Offline");
    }

    /**
     * Checks an existing file against this class. It first requires the table and exactly eight
     * columns, then checks each field in turn for presence, type and nullability, and throws on
     * the first mismatch. On success it returns the resolved column indexes for the proxies.
     */
    public static OfflineColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Offline")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The 'Offline' class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_Offline");
        // An extra column fails here too. For example, nine columns throws even when all eight
        // expected fields are present.
        if (table.getColumnCount() != 8) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 8 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Column positions 0 to 7 are read into a name-to-type map. The count check above
        // guarantees that all eight positions exist.
        for (long i = 0; i < 8; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks, because the nullability checks below need the
        // resolved column indexes.
        final OfflineColumnInfo columnInfo = new OfflineColumnInfo(transaction.getPath(), table);

        // A missing applicationId throws before its type or index is looked up.
        if (!columnTypes.containsKey("applicationId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'applicationId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("applicationId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Integer' for field 'applicationId' in existing Realm file.");
        }
        // A nullable key column is tolerated only if no row holds null in it; findFirstNull
        // returns -1 when there is none. Otherwise this throws IllegalStateException rather than a
        // migration exception.
        if (table.isColumnNullable(columnInfo.applicationIdIndex) && table.findFirstNull(columnInfo.applicationIdIndex) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'applicationId'. Either maintain the same type for primary key field 'applicationId', or remove the object with null value before migration.");
        }
        // The table's primary key must be exactly the applicationId column. A key on any other
        // column, or no key at all, fails here.
        if (table.getPrimaryKey() != table.getColumnIndex("applicationId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'applicationId' in existing Realm file. Add @PrimaryKey.");
        }
        // The search index that initTable adds must also be present.
        if (!table.hasSearchIndex(table.getColumnIndex("applicationId"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'applicationId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // The same three checks (presence, type, non-nullable) repeat for each required field.
        if (!columnTypes.containsKey("lastOfflineDate")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'lastOfflineDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lastOfflineDate") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'lastOfflineDate' in existing Realm file.");
        }
        // A required field stored as a nullable column is a mismatch, even if no row actually
        // holds null.
        if (table.isColumnNullable(columnInfo.lastOfflineDateIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'lastOfflineDate' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'lastOfflineDate' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("archiveFileName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'archiveFileName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("archiveFileName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'archiveFileName' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.archiveFileNameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'archiveFileName' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'archiveFileName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("archiveUrl")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'archiveUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("archiveUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'archiveUrl' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.archiveUrlIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'archiveUrl' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'archiveUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("idCity")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'idCity' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("idCity") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Integer' for field 'idCity' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.idCityIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'idCity' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'idCity' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("urlCarte")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'urlCarte' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("urlCarte") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'urlCarte' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.urlCarteIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'urlCarte' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'urlCarte' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("urlAudios")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'urlAudios' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("urlAudios") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'urlAudios' in existing Realm file.");
        }
        // The nullability check is reversed here: urlAudios must be nullable, matching its
        // setter's support for null.
        if (!table.isColumnNullable(columnInfo.urlAudiosIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'urlAudios' is required. Either set @Required to field 'urlAudios' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("sizeOfOffline")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'sizeOfOffline' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sizeOfOffline") != RealmFieldType.INTEGER) {
            // A Long field is expected as an INTEGER column, the same storage type as the Integer
            // fields.
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Long' for field 'sizeOfOffline' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.sizeOfOfflineIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'sizeOfOffline' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'sizeOfOffline' or migrate using RealmObjectSchema.setNullable().");
        }
        // Returned only after every check has passed.
        return columnInfo;
    }

    /**
     * The same name that initTable and validateTable use: the class name with the "class_" prefix.
     */
    public static String getTableName() {
        return "class_Offline";
    }

    /**
     * Returns the shared unmodifiable list built in the static block.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update set, looks for an existing row whose key equals the JSON applicationId and wraps
     * it in a new proxy. Otherwise it creates a new object, passing the key when the JSON has one.
     * Then every key present in the JSON is applied through the setters, and absent keys leave
     * their columns unchanged. For example, with {"applicationId":5,"idCity":3}, update true and
     * row 5 existing, row 5 gets idCity 3 and keeps its other values.
     */
    @SuppressWarnings("cast")
    public static Offline createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        Offline obj = null;
        if (update) {
            Table table = realm.getTable(Offline.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // JSONObject.isNull is true both for a missing key and for a JSON null, so in either
            // case rowIndex stays -1 and the create path below runs.
            if (!json.isNull("applicationId")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("applicationId"));
            }
            // -1 means no row holds that key.
            if (rowIndex != -1L) {
                // The constructor leaves realm and row unset, so both are assigned before any
                // setter is called on this proxy.
                obj = new OfflineRealmProxy(realm.schema.getColumnInfo(Offline.class));
                ((RealmObjectProxy) obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy) obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        // Reached when update is false or no row was found. The key, null or int, is handed to
        // createObject as the primary key value. Without a key it uses the no-key overload.
        if (obj == null) {
            if (json.has("applicationId")) {
                if (json.isNull("applicationId")) {
                    obj = (OfflineRealmProxy) realm.createObject(Offline.class, null);
                } else {
                    obj = (OfflineRealmProxy) realm.createObject(Offline.class, json.getInt("applicationId"));
                }
            } else {
                obj = (OfflineRealmProxy) realm.createObject(Offline.class);
            }
        }
        // Writes the key again through the setter. If a JSON null gets this far, the setter throws
        // IllegalArgumentException.
        if (json.has("applicationId")) {
            if (json.isNull("applicationId")) {
                ((OfflineRealmProxyInterface) obj).realmSet$applicationId(null);
            } else {
                ((OfflineRealmProxyInterface) obj).realmSet$applicationId((int) json.getInt("applicationId"));
            }
        }
        // A JSON null is passed on to the setter, which throws for this required field. Only
        // urlAudios takes null.
        if (json.has("lastOfflineDate")) {
            if (json.isNull("lastOfflineDate")) {
                ((OfflineRealmProxyInterface) obj).realmSet$lastOfflineDate(null);
            } else {
                ((OfflineRealmProxyInterface) obj).realmSet$lastOfflineDate((String) json.getString("lastOfflineDate"));
            }
        }
        if (json.has("archiveFileName")) {
            if (json.isNull("archiveFileName")) {
                ((OfflineRealmProxyInterface) obj).realmSet$archiveFileName(null);
            } else {
                ((OfflineRealmProxyInterface) obj).realmSet$archiveFileName((String) json.getString("archiveFileName"));
            }
        }
        if (json.has("archiveUrl")) {
            if (json.isNull("archiveUrl")) {
                ((OfflineRealmProxyInterface) obj).realmSet$archiveUrl(null);
            } else {
                ((OfflineRealmProxyInterface) obj).realmSet$archiveUrl((String) json.getString("archiveUrl"));
            }
        }
        // getInt throws JSONException when the value cannot be read as an int, and this method
        // passes that exception on.
        if (json.has("idCity")) {
            if (json.isNull("idCity")) {
                ((OfflineRealmProxyInterface) obj).realmSet$idCity(null);
            } else {
                ((OfflineRealmProxyInterface) obj).realmSet$idCity((int) json.getInt("idCity"));
            }
        }
        if (json.has("urlCarte")) {
            if (json.isNull("urlCarte")) {
                ((OfflineRealmProxyInterface) obj).realmSet$urlCarte(null);
            } else {
                ((OfflineRealmProxyInterface) obj).realmSet$urlCarte((String) json.getString("urlCarte"));
            }
        }
        // The one field whose JSON null is actually stored, as a null column value.
        if (json.has("urlAudios")) {
            if (json.isNull("urlAudios")) {
                ((OfflineRealmProxyInterface) obj).realmSet$urlAudios(null);
            } else {
                ((OfflineRealmProxyInterface) obj).realmSet$urlAudios((String) json.getString("urlAudios"));
            }
        }
        // Read with getLong to match the Long field, and stored unboxed by the setter.
        if (json.has("sizeOfOffline")) {
            if (json.isNull("sizeOfOffline")) {
                ((OfflineRealmProxyInterface) obj).realmSet$sizeOfOffline(null);
            } else {
                ((OfflineRealmProxyInterface) obj).realmSet$sizeOfOffline((long) json.getLong("sizeOfOffline"));
            }
        }
        // Returns the created proxy, or the one wrapping the existing row.
        return obj;
    }

    /**
     * Creates the object first, without a key argument, then reads the object's names in stream
     * order and applies each matching field. Unknown names are skipped. For example,
     * {"idCity":2,"extra":[1,2]} sets idCity to 2 and skips the whole "extra" array.
     */
    public static Offline createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object exists before any value is read, so an IOException partway through leaves it
        // holding only the fields read so far.
        Offline obj = realm.createObject(Offline.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("applicationId")) {
                // A null token is consumed with skipValue before the setter is called, so the
                // reader is positioned at the next name. For required fields the setter then
                // throws.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OfflineRealmProxyInterface) obj).realmSet$applicationId(null);
                } else {
                    ((OfflineRealmProxyInterface) obj).realmSet$applicationId((int) reader.nextInt());
                }
            } else if (name.equals("lastOfflineDate")) {
                // Same null handling as applicationId, and the setter rejects null for this
                // required String.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OfflineRealmProxyInterface) obj).realmSet$lastOfflineDate(null);
                } else {
                    ((OfflineRealmProxyInterface) obj).realmSet$lastOfflineDate((String) reader.nextString());
                }
            } else if (name.equals("archiveFileName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OfflineRealmProxyInterface) obj).realmSet$archiveFileName(null);
                } else {
                    ((OfflineRealmProxyInterface) obj).realmSet$archiveFileName((String) reader.nextString());
                }
            } else if (name.equals("archiveUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OfflineRealmProxyInterface) obj).realmSet$archiveUrl(null);
                } else {
                    ((OfflineRealmProxyInterface) obj).realmSet$archiveUrl((String) reader.nextString());
                }
            } else if (name.equals("idCity")) {
                // nextInt reads the number for idCity, which the setter stores widened to long.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OfflineRealmProxyInterface) obj).realmSet$idCity(null);
                } else {
                    ((OfflineRealmProxyInterface) obj).realmSet$idCity((int) reader.nextInt());
                }
            } else if (name.equals("urlCarte")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OfflineRealmProxyInterface) obj).realmSet$urlCarte(null);
                } else {
                    ((OfflineRealmProxyInterface) obj).realmSet$urlCarte((String) reader.nextString());
                }
            } else if (name.equals("urlAudios")) {
                // Here a consumed null is stored, since urlAudios is nullable.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OfflineRealmProxyInterface) obj).realmSet$urlAudios(null);
                } else {
                    ((OfflineRealmProxyInterface) obj).realmSet$urlAudios((String) reader.nextString());
                }
            } else if (name.equals("sizeOfOffline")) {
                // nextLong matches the Long field.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OfflineRealmProxyInterface) obj).realmSet$sizeOfOffline(null);
                } else {
                    ((OfflineRealmProxyInterface) obj).realmSet$sizeOfOffline((long) reader.nextLong());
                }
            } else {
                // Unknown names have their whole value consumed, including nested objects or
                // arrays, so the loop resumes at the next name.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, so a stream positioned after this object can be read on.
        reader.endObject();
        return obj;
    }

    /**
     * Decides in order: an object from another thread's Realm is rejected. An object already
     * managed by a Realm at the same path is returned unchanged. An object already in the cache
     * returns its copy. With update set and a matching key row, that row is updated. Anything else
     * goes to copy, which adds a new row.
     */
    public static Offline copyOrUpdate(Realm realm, Offline object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Compares the thread ids of the source's Realm and this Realm. A mismatch throws
        // IllegalArgumentException before anything is written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A managed object whose Realm has the same path is already stored there, so it is
        // returned as-is and nothing is copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // The cache is keyed by source object, so an object reached more than once in the same
        // call maps to a single copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Offline) cachedRealmObject;
        } else {
            Offline realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(Offline.class);
                long pkColumnIndex = table.getPrimaryKey();
                // Looks up the row by the source's key. intValue() unboxes the Integer, so the key
                // must be non-null here.
                long rowIndex = table.findFirstLong(pkColumnIndex, ((OfflineRealmProxyInterface) object).realmGet$applicationId().intValue());
                if (rowIndex != -1L) {
                    realmObject = new OfflineRealmProxy(realm.schema.getColumnInfo(Offline.class));
                    ((RealmObjectProxy) realmObject).realmGet$proxyState().setRealm$realm(realm);
                    ((RealmObjectProxy) realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                    // Cached before update() runs, so a second visit to the same source object
                    // returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } else {
                    // No row has that key, so the object is copied instead. For example, with
                    // update true and no row for key 7, copy creates row 7.
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a row with the source's applicationId as primary key, caches it, then copies all
     * eight fields through the setters. A null in any required field of the source makes that
     * setter throw.
     */
    public static Offline copy(Realm realm, Offline newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Offline) cachedRealmObject;
        } else {
            Offline realmObject = realm.createObject(Offline.class, ((OfflineRealmProxyInterface) newObject).realmGet$applicationId());
            // Cached before the fields are copied, so a later lookup of the same source in this
            // call finds the new object.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((OfflineRealmProxyInterface) realmObject).realmSet$applicationId(((OfflineRealmProxyInterface) newObject).realmGet$applicationId());
            ((OfflineRealmProxyInterface) realmObject).realmSet$lastOfflineDate(((OfflineRealmProxyInterface) newObject).realmGet$lastOfflineDate());
            ((OfflineRealmProxyInterface) realmObject).realmSet$archiveFileName(((OfflineRealmProxyInterface) newObject).realmGet$archiveFileName());
            ((OfflineRealmProxyInterface) realmObject).realmSet$archiveUrl(((OfflineRealmProxyInterface) newObject).realmGet$archiveUrl());
            ((OfflineRealmProxyInterface) realmObject).realmSet$idCity(((OfflineRealmProxyInterface) newObject).realmGet$idCity());
            ((OfflineRealmProxyInterface) realmObject).realmSet$urlCarte(((OfflineRealmProxyInterface) newObject).realmGet$urlCarte());
            ((OfflineRealmProxyInterface) realmObject).realmSet$urlAudios(((OfflineRealmProxyInterface) newObject).realmGet$urlAudios());
            ((OfflineRealmProxyInterface) realmObject).realmSet$sizeOfOffline(((OfflineRealmProxyInterface) newObject).realmGet$sizeOfOffline());
            // Returns the new managed proxy; the cache still maps the source to it.
            return realmObject;
        }
    }

    /**
     * Writes one object straight through the native table pointer, without proxies or setter
     * checks, and returns its row index. An object already managed by a Realm at the same path
     * just reports its own row. A key that already exists is an error, never an overwrite.
     */
    public static long insert(Realm realm, Offline object, Map<RealmModel, Long> cache) {
        // Same-path managed objects are not rewritten; their existing row index is the result.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Offline.class);
        long tableNativePtr = table.getNativeTablePointer();
        OfflineColumnInfo columnInfo = (OfflineColumnInfo) realm.schema.getColumnInfo(Offline.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        // With a null key, rowIndex stays -1, so a new row is added and its key column is left
        // unset.
        Integer primaryKeyValue = ((OfflineRealmProxyInterface)object).realmGet$applicationId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((OfflineRealmProxyInterface)object).realmGet$applicationId().intValue());
        }
        if (rowIndex == -1L) {
            // nativeAddEmptyRow(ptr, 1) adds exactly one row and returns its index, which every
            // write below targets.
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((OfflineRealmProxyInterface)object).realmGet$applicationId().intValue());
            }
        } else {
            // A row with this key already exists. insert never overwrites, so this raises the
            // duplicate-key exception.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the row for this object before its fields are written.
        cache.put(object, rowIndex);
        String realmGet$lastOfflineDate = ((OfflineRealmProxyInterface)object).realmGet$lastOfflineDate();
        // Null values are skipped, so the column keeps whatever the freshly added empty row holds.
        if (realmGet$lastOfflineDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastOfflineDateIndex, rowIndex, realmGet$lastOfflineDate);
        }
        String realmGet$archiveFileName = ((OfflineRealmProxyInterface)object).realmGet$archiveFileName();
        if (realmGet$archiveFileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.archiveFileNameIndex, rowIndex, realmGet$archiveFileName);
        }
        String realmGet$archiveUrl = ((OfflineRealmProxyInterface)object).realmGet$archiveUrl();
        if (realmGet$archiveUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.archiveUrlIndex, rowIndex, realmGet$archiveUrl);
        }
        // Read as Number so both Integer and Long fields can be stored with longValue().
        Number realmGet$idCity = ((OfflineRealmProxyInterface)object).realmGet$idCity();
        if (realmGet$idCity != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idCityIndex, rowIndex, realmGet$idCity.longValue());
        }
        String realmGet$urlCarte = ((OfflineRealmProxyInterface)object).realmGet$urlCarte();
        if (realmGet$urlCarte != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlCarteIndex, rowIndex, realmGet$urlCarte);
        }
        String realmGet$urlAudios = ((OfflineRealmProxyInterface)object).realmGet$urlAudios();
        if (realmGet$urlAudios != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlAudiosIndex, rowIndex, realmGet$urlAudios);
        }
        // Same skip-on-null rule for sizeOfOffline, widened with longValue().
        Number realmGet$sizeOfOffline = ((OfflineRealmProxyInterface)object).realmGet$sizeOfOffline();
        if (realmGet$sizeOfOffline != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sizeOfOfflineIndex, rowIndex, realmGet$sizeOfOffline.longValue());
        }
        // Returns the row index, either new or, for managed same-path objects, existing.
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, pointer, column info and key column are fetched once for
     * the whole iterator. Objects already in the cache are skipped, so an object that appears
     * twice is written once. Each element is cast to Offline, so other model types throw
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Offline.class);
        long tableNativePtr = table.getNativeTablePointer();
        OfflineColumnInfo columnInfo = (OfflineColumnInfo) realm.schema.getColumnInfo(Offline.class);
        long pkColumnIndex = table.getPrimaryKey();
        Offline object = null;
        while (objects.hasNext()) {
            object = (Offline) objects.next();
            // An object already processed, in this call or earlier with the same cache, is not
            // written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object at the same path only has its row index recorded; nothing
                    // is written.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                Integer primaryKeyValue = ((OfflineRealmProxyInterface)object).realmGet$applicationId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((OfflineRealmProxyInterface)object).realmGet$applicationId().intValue());
                }
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((OfflineRealmProxyInterface)object).realmGet$applicationId().intValue());
                    }
                } else {
                    // As in single insert, an existing key aborts with the duplicate-key
                    // exception. Objects written before it in this batch stay written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before field writes, mirroring the single-object insert.
                cache.put(object, rowIndex);
                String realmGet$lastOfflineDate = ((OfflineRealmProxyInterface)object).realmGet$lastOfflineDate();
                if (realmGet$lastOfflineDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastOfflineDateIndex, rowIndex, realmGet$lastOfflineDate);
                }
                String realmGet$archiveFileName = ((OfflineRealmProxyInterface)object).realmGet$archiveFileName();
                if (realmGet$archiveFileName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.archiveFileNameIndex, rowIndex, realmGet$archiveFileName);
                }
                String realmGet$archiveUrl = ((OfflineRealmProxyInterface)object).realmGet$archiveUrl();
                if (realmGet$archiveUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.archiveUrlIndex, rowIndex, realmGet$archiveUrl);
                }
                Number realmGet$idCity = ((OfflineRealmProxyInterface)object).realmGet$idCity();
                if (realmGet$idCity != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idCityIndex, rowIndex, realmGet$idCity.longValue());
                }
                String realmGet$urlCarte = ((OfflineRealmProxyInterface)object).realmGet$urlCarte();
                if (realmGet$urlCarte != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlCarteIndex, rowIndex, realmGet$urlCarte);
                }
                String realmGet$urlAudios = ((OfflineRealmProxyInterface)object).realmGet$urlAudios();
                if (realmGet$urlAudios != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlAudiosIndex, rowIndex, realmGet$urlAudios);
                }
                Number realmGet$sizeOfOffline = ((OfflineRealmProxyInterface)object).realmGet$sizeOfOffline();
                if (realmGet$sizeOfOffline != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.sizeOfOfflineIndex, rowIndex, realmGet$sizeOfOffline.longValue());
                }
            }
        }
    }

    /**
     * Like insert, but a row that already has the key is reused and overwritten instead of raising
     * an error. Null fields are written as null with nativeSetNull rather than skipped, so every
     * column takes the source's value. For example, if key 3 exists with urlAudios "a" and the
     * source has urlAudios null, row 3's urlAudios becomes null.
     */
    public static long insertOrUpdate(Realm realm, Offline object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Offline.class);
        long tableNativePtr = table.getNativeTablePointer();
        OfflineColumnInfo columnInfo = (OfflineColumnInfo) realm.schema.getColumnInfo(Offline.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        Integer primaryKeyValue = ((OfflineRealmProxyInterface)object).realmGet$applicationId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((OfflineRealmProxyInterface)object).realmGet$applicationId().intValue());
        }
        // Only a missing key adds a row. A found row already holds this key, so its key column is
        // not rewritten.
        if (rowIndex == -1L) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((OfflineRealmProxyInterface)object).realmGet$applicationId().intValue());
            }
        }
        // The cache records the row whether it was reused or new.
        cache.put(object, rowIndex);
        String realmGet$lastOfflineDate = ((OfflineRealmProxyInterface)object).realmGet$lastOfflineDate();
        if (realmGet$lastOfflineDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastOfflineDateIndex, rowIndex, realmGet$lastOfflineDate);
        } else {
            // Null is written explicitly, so a value left from an earlier write of this row does
            // not survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.lastOfflineDateIndex, rowIndex);
        }
        String realmGet$archiveFileName = ((OfflineRealmProxyInterface)object).realmGet$archiveFileName();
        if (realmGet$archiveFileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.archiveFileNameIndex, rowIndex, realmGet$archiveFileName);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.archiveFileNameIndex, rowIndex);
        }
        String realmGet$archiveUrl = ((OfflineRealmProxyInterface)object).realmGet$archiveUrl();
        if (realmGet$archiveUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.archiveUrlIndex, rowIndex, realmGet$archiveUrl);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.archiveUrlIndex, rowIndex);
        }
        Number realmGet$idCity = ((OfflineRealmProxyInterface)object).realmGet$idCity();
        if (realmGet$idCity != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idCityIndex, rowIndex, realmGet$idCity.longValue());
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idCityIndex, rowIndex);
        }
        String realmGet$urlCarte = ((OfflineRealmProxyInterface)object).realmGet$urlCarte();
        if (realmGet$urlCarte != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlCarteIndex, rowIndex, realmGet$urlCarte);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlCarteIndex, rowIndex);
        }
        String realmGet$urlAudios = ((OfflineRealmProxyInterface)object).realmGet$urlAudios();
        if (realmGet$urlAudios != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlAudiosIndex, rowIndex, realmGet$urlAudios);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlAudiosIndex, rowIndex);
        }
        // The last field follows the same write-or-null rule.
        Number realmGet$sizeOfOffline = ((OfflineRealmProxyInterface)object).realmGet$sizeOfOffline();
        if (realmGet$sizeOfOffline != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sizeOfOfflineIndex, rowIndex, realmGet$sizeOfOffline.longValue());
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sizeOfOfflineIndex, rowIndex);
        }
        // Returns the row that now holds the object's values.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the per-table lookups done once. Cached objects and
     * same-path managed objects are skipped or only recorded, exactly as in batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Offline.class);
        long tableNativePtr = table.getNativeTablePointer();
        OfflineColumnInfo columnInfo = (OfflineColumnInfo) realm.schema.getColumnInfo(Offline.class);
        long pkColumnIndex = table.getPrimaryKey();
        Offline object = null;
        while (objects.hasNext()) {
            object = (Offline) objects.next();
            // Each distinct object is written at most once per cache.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                Integer primaryKeyValue = ((OfflineRealmProxyInterface)object).realmGet$applicationId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((OfflineRealmProxyInterface)object).realmGet$applicationId().intValue());
                }
                // Reuses a row that has the key, otherwise appends one, the same as the
                // single-object version.
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((OfflineRealmProxyInterface)object).realmGet$applicationId().intValue());
                    }
                }
                // Recorded before the field writes for this object.
                cache.put(object, rowIndex);
                String realmGet$lastOfflineDate = ((OfflineRealmProxyInterface)object).realmGet$lastOfflineDate();
                if (realmGet$lastOfflineDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastOfflineDateIndex, rowIndex, realmGet$lastOfflineDate);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastOfflineDateIndex, rowIndex);
                }
                String realmGet$archiveFileName = ((OfflineRealmProxyInterface)object).realmGet$archiveFileName();
                if (realmGet$archiveFileName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.archiveFileNameIndex, rowIndex, realmGet$archiveFileName);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.archiveFileNameIndex, rowIndex);
                }
                String realmGet$archiveUrl = ((OfflineRealmProxyInterface)object).realmGet$archiveUrl();
                if (realmGet$archiveUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.archiveUrlIndex, rowIndex, realmGet$archiveUrl);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.archiveUrlIndex, rowIndex);
                }
                Number realmGet$idCity = ((OfflineRealmProxyInterface)object).realmGet$idCity();
                if (realmGet$idCity != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idCityIndex, rowIndex, realmGet$idCity.longValue());
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idCityIndex, rowIndex);
                }
                String realmGet$urlCarte = ((OfflineRealmProxyInterface)object).realmGet$urlCarte();
                if (realmGet$urlCarte != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlCarteIndex, rowIndex, realmGet$urlCarte);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.urlCarteIndex, rowIndex);
                }
                String realmGet$urlAudios = ((OfflineRealmProxyInterface)object).realmGet$urlAudios();
                if (realmGet$urlAudios != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlAudiosIndex, rowIndex, realmGet$urlAudios);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.urlAudiosIndex, rowIndex);
                }
                Number realmGet$sizeOfOffline = ((OfflineRealmProxyInterface)object).realmGet$sizeOfOffline();
                if (realmGet$sizeOfOffline != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.sizeOfOfflineIndex, rowIndex, realmGet$sizeOfOffline.longValue());
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sizeOfOfflineIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Copies a managed object into a plain Offline, bounded by maxDepth and tracked in a cache
     * whose entries record the smallest depth at which each object was reached. It returns null
     * when the depth is exceeded or the input is null. For example, with currentDepth 2 and
     * maxDepth 1 the result is null.
     */
    public static Offline createDetachedCopy(Offline realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed object, so repeated references share one unmanaged
        // copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Offline unmanagedObject;
        if (cachedObject != null) {
            // Reuse the cached object, or refill it because it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one: the existing copy is returned.
                // For example, an entry with minDepth 1 reached again at depth 2 is returned
                // unchanged.
                return (Offline)cachedObject.object;
            }
            // Reached at a shallower depth than before, so the same copy is refilled below and its
            // minDepth is lowered. For example, minDepth 1 reached at depth 0 becomes 0.
            unmanagedObject = (Offline)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new Offline();
            // Cached before the fields are copied, with the depth at which it was first reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((OfflineRealmProxyInterface) unmanagedObject).realmSet$applicationId(((OfflineRealmProxyInterface) realmObject).realmGet$applicationId());
        ((OfflineRealmProxyInterface) unmanagedObject).realmSet$lastOfflineDate(((OfflineRealmProxyInterface) realmObject).realmGet$lastOfflineDate());
        ((OfflineRealmProxyInterface) unmanagedObject).realmSet$archiveFileName(((OfflineRealmProxyInterface) realmObject).realmGet$archiveFileName());
        ((OfflineRealmProxyInterface) unmanagedObject).realmSet$archiveUrl(((OfflineRealmProxyInterface) realmObject).realmGet$archiveUrl());
        ((OfflineRealmProxyInterface) unmanagedObject).realmSet$idCity(((OfflineRealmProxyInterface) realmObject).realmGet$idCity());
        ((OfflineRealmProxyInterface) unmanagedObject).realmSet$urlCarte(((OfflineRealmProxyInterface) realmObject).realmGet$urlCarte());
        ((OfflineRealmProxyInterface) unmanagedObject).realmSet$urlAudios(((OfflineRealmProxyInterface) realmObject).realmGet$urlAudios());
        ((OfflineRealmProxyInterface) unmanagedObject).realmSet$sizeOfOffline(((OfflineRealmProxyInterface) realmObject).realmGet$sizeOfOffline());
        // Returns the filled unmanaged copy, which is also what later cache hits return.
        return unmanagedObject;
    }

    /**
     * Copies every field except applicationId from newObject into the managed row. The key is what
     * located this row in copyOrUpdate, so it is left as is. A null in any required field of
     * newObject makes that setter throw.
     */
    static Offline update(Realm realm, Offline realmObject, Offline newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((OfflineRealmProxyInterface) realmObject).realmSet$lastOfflineDate(((OfflineRealmProxyInterface) newObject).realmGet$lastOfflineDate());
        ((OfflineRealmProxyInterface) realmObject).realmSet$archiveFileName(((OfflineRealmProxyInterface) newObject).realmGet$archiveFileName());
        ((OfflineRealmProxyInterface) realmObject).realmSet$archiveUrl(((OfflineRealmProxyInterface) newObject).realmGet$archiveUrl());
        ((OfflineRealmProxyInterface) realmObject).realmSet$idCity(((OfflineRealmProxyInterface) newObject).realmGet$idCity());
        ((OfflineRealmProxyInterface) realmObject).realmSet$urlCarte(((OfflineRealmProxyInterface) newObject).realmGet$urlCarte());
        ((OfflineRealmProxyInterface) realmObject).realmSet$urlAudios(((OfflineRealmProxyInterface) newObject).realmGet$urlAudios());
        ((OfflineRealmProxyInterface) realmObject).realmSet$sizeOfOffline(((OfflineRealmProxyInterface) newObject).realmGet$sizeOfOffline());
        // Returns the same managed object it was given, now updated.
        return realmObject;
    }

    /**
     * Lists every field with its value in declaration order, as {name:value} pairs inside "Offline
     * = [...]".
     */
    @Override
    public String toString() {
        // Checked first, because the getters below would otherwise fail their own validity checks.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Offline = [");
        stringBuilder.append("{applicationId:");
        stringBuilder.append(realmGet$applicationId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastOfflineDate:");
        stringBuilder.append(realmGet$lastOfflineDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{archiveFileName:");
        stringBuilder.append(realmGet$archiveFileName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{archiveUrl:");
        stringBuilder.append(realmGet$archiveUrl());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idCity:");
        stringBuilder.append(realmGet$idCity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urlCarte:");
        stringBuilder.append(realmGet$urlCarte());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urlAudios:");
        // urlAudios is the only field that can be null, so it alone gets an explicit "null"
        // fallback.
        stringBuilder.append(realmGet$urlAudios() != null ? realmGet$urlAudios() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sizeOfOffline:");
        stringBuilder.append(realmGet$sizeOfOffline());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and row index, the same three values equals compares, so
     * equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        // Needs a realm and a row in proxyState, otherwise these calls have nothing to read from.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts at 17 and multiplies by 31 before each part is added, so the order of the parts
        // affects the result.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR of its high and low halves. For example, 5
        // gives 5, and 4294967297 gives (4294967297 ^ 1) = 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in a Realm at the
     * same path. Field values are never compared, so separate proxy instances over one row are
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check means a plain unmanaged Offline never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        OfflineRealmProxy aOffline = (OfflineRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aOffline.proxyState.getRealm$realm().getPath();
        // Compares paths in a null-tolerant way: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOffline.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same Realm and table but a different row means two distinct objects.
        if (proxyState.getRow$realm().getIndex() != aOffline.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
