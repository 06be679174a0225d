/*
 * Binds the QuestionUtilisateur model to a Realm table named "class_QuestionUtilisateur", which
 * has an integer primary key idQuestion and two boolean columns. initTable creates that table and
 * validateTable checks an existing one; validateTable returns the column indices that each proxy
 * instance reads through its columnInfo field. A proxy reaches its data through ProxyState, whose
 * Realm and row are set by the caller after construction, as createOrUpdateUsingJsonObject and
 * copyOrUpdate do. Static helpers bring outside data in from JSON or from unmanaged objects,
 * either through cached copy/update or through direct native-row inserts. createDetachedCopy
 * copies a managed row back out into a plain object.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.brameLia.Coeur.Objects.SQLLite.QuestionUtilisateur;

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

public class QuestionUtilisateurRealmProxy extends QuestionUtilisateur
    implements RealmObjectProxy, QuestionUtilisateurRealmProxyInterface {

    /**
     * Holds the table column index of each of the three fields, resolved by name once, so
     * accessors index the row directly instead of looking names up on every call.
     */
    static final class QuestionUtilisateurColumnInfo extends ColumnInfo {

        public final long idQuestionIndex;
        public final long correctIndex;
        public final long hasBeenAnsweredIndex;

        /**
         * Each name is resolved against the table, and the same indices also go into a
         * name-to-index map passed to setIndicesMap; there are three entries, hence the initial
         * capacity of 3.
         */
        QuestionUtilisateurColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(3);
            this.idQuestionIndex = getValidColumnIndex(path, table, "QuestionUtilisateur", "idQuestion");
            indicesMap.put("idQuestion", this.idQuestionIndex);
            this.correctIndex = getValidColumnIndex(path, table, "QuestionUtilisateur", "correct");
            indicesMap.put("correct", this.correctIndex);
            this.hasBeenAnsweredIndex = getValidColumnIndex(path, table, "QuestionUtilisateur", "hasBeenAnswered");
            indicesMap.put("hasBeenAnswered", this.hasBeenAnsweredIndex);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * Set once from the schema's column info; the cast in the constructor means any other
     * ColumnInfo subtype fails with ClassCastException.
     */
    private final QuestionUtilisateurColumnInfo columnInfo;
    /**
     * Carries the Realm and row that this proxy reads and writes; a freshly constructed proxy has
     * neither until a caller sets them through realmGet$proxyState().
     */
    private final ProxyState proxyState;
    private static final List<String> FIELD_NAMES;
    static {
        // Field names in the same order as the columns created by initTable; the list is wrapped
        // unmodifiable so getFieldNames can hand out the one shared instance.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("idQuestion");
        fieldNames.add("correct");
        fieldNames.add("hasBeenAnswered");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    QuestionUtilisateurRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (QuestionUtilisateurColumnInfo) columnInfo;
        this.proxyState = new ProxyState<QuestionUtilisateur>(QuestionUtilisateur.class, this);
    }

    /**
     * The column holds a long and the cast narrows it to int, which loses nothing for values that
     * were written through realmSet$idQuestion, since those start as an Integer.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$idQuestion() {
        // Every accessor calls checkIfValid on the owning Realm before touching the row.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idQuestionIndex);
    }

    public void realmSet$idQuestion(Integer value) {
        proxyState.getRealm$realm().checkIfValid();
        // The column is created non-nullable, so null is rejected with IllegalArgumentException
        // and nothing is written.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'idQuestion' to null.");
        }
        proxyState.getRow$realm().setLong(columnInfo.idQuestionIndex, (long) value);
    }

    public Boolean realmGet$correct() {
        proxyState.getRealm$realm().checkIfValid();
        // getBoolean yields a primitive that is boxed here, so this getter never returns null.
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.correctIndex);
    }

    public void realmSet$correct(Boolean value) {
        proxyState.getRealm$realm().checkIfValid();
        // Same null rule as idQuestion: the correct column is non-nullable, so null throws before
        // any write.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'correct' to null.");
        }
        proxyState.getRow$realm().setBoolean(columnInfo.correctIndex, (boolean) value);
    }

    public Boolean realmGet$hasBeenAnswered() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasBeenAnsweredIndex);
    }

    public void realmSet$hasBeenAnswered(Boolean value) {
        proxyState.getRealm$realm().checkIfValid();
        // Same null rule again, for the non-nullable hasBeenAnswered column.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'hasBeenAnswered' to null.");
        }
        proxyState.getRow$realm().setBoolean(columnInfo.hasBeenAnsweredIndex, (boolean) value);
    }

    /**
     * Creates the table with its three non-nullable columns only when it is absent; an existing
     * table is returned as it is, without any check of its shape, which is left to validateTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_QuestionUtilisateur")) {
            Table table = transaction.getTable("class_QuestionUtilisateur");
            table.addColumn(RealmFieldType.INTEGER, "idQuestion", false);
            table.addColumn(RealmFieldType.BOOLEAN, "correct", false);
            table.addColumn(RealmFieldType.BOOLEAN, "hasBeenAnswered", false);
            // validateTable later rejects the table unless idQuestion carries both a search index
            // and the primary key, so both are set here.
            table.addSearchIndex(table.getColumnIndex("idQuestion"));
            table.setPrimaryKey("idQuestion");
            return table;
        }
        return transaction.getTable("class_QuestionUtilisateur");
    }

    /**
     * Checks the stored table against the model and returns its column indices. Most mismatches
     * throw RealmMigrationNeededException; a null stored in a nullable idQuestion column throws
     * IllegalStateException instead.
     */
    public static QuestionUtilisateurColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_QuestionUtilisateur")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The 'QuestionUtilisateur' class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_QuestionUtilisateur");
        // Exactly three columns are required, so an extra column fails as well; four columns give
        // the message "expected 3 but was 4".
        if (table.getColumnCount() != 3) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 3 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Collects name-to-type pairs for columns 0 to 2; reading exactly three indices is valid
        // because the count was just checked.
        for (long i = 0; i < 3; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability checks below need its indices.
        final QuestionUtilisateurColumnInfo columnInfo = new QuestionUtilisateurColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("idQuestion")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'idQuestion' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("idQuestion") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Integer' for field 'idQuestion' in existing Realm file.");
        }
        // A nullable idQuestion column is tolerated only while no row holds null in it;
        // findFirstNull returns -1 when there is none.
        if (table.isColumnNullable(columnInfo.idQuestionIndex)) {
            if (table.findFirstNull(columnInfo.idQuestionIndex) != -1L) {
                throw new IllegalStateException("Cannot migrate an object with null value in field 'idQuestion'. Either maintain the same type for primary key field 'idQuestion', or remove the object with null value before migration.");
            }
        }
        // The primary key is compared by column index, so the table must have idQuestion as its
        // key column.
        if (table.getPrimaryKey() != table.getColumnIndex("idQuestion")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'idQuestion' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("idQuestion"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'idQuestion' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("correct")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'correct' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("correct") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Boolean' for field 'correct' in existing Realm file.");
        }
        // For correct and hasBeenAnswered, a nullable column is rejected outright, unlike
        // idQuestion, matching setters that refuse null.
        if (table.isColumnNullable(columnInfo.correctIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'correct' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'correct' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("hasBeenAnswered")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'hasBeenAnswered' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hasBeenAnswered") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Boolean' for field 'hasBeenAnswered' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.hasBeenAnsweredIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'hasBeenAnswered' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'hasBeenAnswered' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_QuestionUtilisateur";
    }

    /**
     * Returns the shared unmodifiable list built in the static block.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update set, looks up an existing row by idQuestion and wraps it in a new proxy;
     * otherwise, or when no row matches, creates a new object. It then writes each field present
     * in the JSON. Absent keys leave the field as it is, and an explicit null reaches a setter
     * that throws for these non-nullable fields.
     */
    @SuppressWarnings("cast")
    public static QuestionUtilisateur createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        QuestionUtilisateur obj = null;
        if (update) {
            Table table = realm.getTable(QuestionUtilisateur.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // JSONObject.isNull is true for a missing key as well as a JSON null, so either case
            // skips the lookup and rowIndex stays -1.
            if (!json.isNull("idQuestion")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("idQuestion"));
            }
            if (rowIndex != -1L) {
                // Wraps the existing row directly: the proxy is bound to this Realm and the found
                // row, and no new row is created.
                obj = new QuestionUtilisateurRealmProxy(realm.schema.getColumnInfo(QuestionUtilisateur.class));
                ((RealmObjectProxy) obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy) obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        if (obj == null) {
            // When no row was matched, the key is handed to createObject so the new row is created
            // with it; for example {"idQuestion":7} without update yields a new row keyed 7.
            if (json.has("idQuestion")) {
                if (json.isNull("idQuestion")) {
                    obj = (QuestionUtilisateurRealmProxy) realm.createObject(QuestionUtilisateur.class, null);
                } else {
                    obj = (QuestionUtilisateurRealmProxy) realm.createObject(QuestionUtilisateur.class, (Integer) json.getInt("idQuestion"));
                }
            } else {
                obj = (QuestionUtilisateurRealmProxy) realm.createObject(QuestionUtilisateur.class);
            }
        }
        // The key is written again after creation; for a row found by key this writes back the
        // same value.
        if (json.has("idQuestion")) {
            if (json.isNull("idQuestion")) {
                ((QuestionUtilisateurRealmProxyInterface) obj).realmSet$idQuestion(null);
            } else {
                ((QuestionUtilisateurRealmProxyInterface) obj).realmSet$idQuestion((int) json.getInt("idQuestion"));
            }
        }
        // Keys missing from the JSON keep what the row already holds, for a matched row, or the
        // new row's initial value.
        if (json.has("correct")) {
            if (json.isNull("correct")) {
                ((QuestionUtilisateurRealmProxyInterface) obj).realmSet$correct(null);
            } else {
                ((QuestionUtilisateurRealmProxyInterface) obj).realmSet$correct((boolean) json.getBoolean("correct"));
            }
        }
        if (json.has("hasBeenAnswered")) {
            if (json.isNull("hasBeenAnswered")) {
                ((QuestionUtilisateurRealmProxyInterface) obj).realmSet$hasBeenAnswered(null);
            } else {
                ((QuestionUtilisateurRealmProxyInterface) obj).realmSet$hasBeenAnswered((boolean) json.getBoolean("hasBeenAnswered"));
            }
        }
        return obj;
    }

    /**
     * Creates the object without a primary key argument before reading, then reads name/value
     * pairs in stream order, setting matched fields and skipping unknown names. The reader must
     * sit at the start of an object, because beginObject and endObject consume its braces.
     */
    @SuppressWarnings("cast")
    public static QuestionUtilisateur createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        QuestionUtilisateur obj = realm.createObject(QuestionUtilisateur.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("idQuestion")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token before the setter is called, so the reader
                    // stays positioned correctly even though the setter then throws on null.
                    reader.skipValue();
                    ((QuestionUtilisateurRealmProxyInterface) obj).realmSet$idQuestion(null);
                } else {
                    ((QuestionUtilisateurRealmProxyInterface) obj).realmSet$idQuestion((int) reader.nextInt());
                }
            } else if (name.equals("correct")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((QuestionUtilisateurRealmProxyInterface) obj).realmSet$correct(null);
                } else {
                    ((QuestionUtilisateurRealmProxyInterface) obj).realmSet$correct((boolean) reader.nextBoolean());
                }
            } else if (name.equals("hasBeenAnswered")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((QuestionUtilisateurRealmProxyInterface) obj).realmSet$hasBeenAnswered(null);
                } else {
                    ((QuestionUtilisateurRealmProxyInterface) obj).realmSet$hasBeenAnswered((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown keys are skipped together with their whole value, nested objects and
                // arrays included, so the next nextName call lands on a name.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * Returns an object already managed by this Realm file unchanged and rejects one from a Realm
     * on another thread. Otherwise it reuses a cache entry if present, updates the row with the
     * same primary key when update is true and such a row exists, and falls back to copy in every
     * other case.
     */
    public static QuestionUtilisateur copyOrUpdate(Realm realm, QuestionUtilisateur object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // The thread check runs before the path check, so an object from the same file but another
        // thread throws rather than being returned as it is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        QuestionUtilisateur realmObject = null;
        // The cache maps source objects to managed results within one operation, so a source seen
        // twice yields the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (QuestionUtilisateur) cachedRealmObject;
        } else {
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(QuestionUtilisateur.class);
                long pkColumnIndex = table.getPrimaryKey();
                // The Integer key of the source is unboxed to a long for the lookup in the primary
                // key column.
                long rowIndex = table.findFirstLong(pkColumnIndex, ((QuestionUtilisateurRealmProxyInterface) object).realmGet$idQuestion());
                if (rowIndex != -1L) {
                    realmObject = new QuestionUtilisateurRealmProxy(realm.schema.getColumnInfo(QuestionUtilisateur.class));
                    ((RealmObjectProxy) realmObject).realmGet$proxyState().setRealm$realm(realm);
                    ((RealmObjectProxy) realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                    // The found row is cached before update runs, so later lookups of the same
                    // source reuse this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } else {
                    // No row has that key, so control falls through to copy, which creates a new
                    // row with the key.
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
     * Creates a row keyed by the source's idQuestion, records it in the cache, then copies all
     * three fields across. A source already in the cache returns its earlier result without
     * creating a row.
     */
    public static QuestionUtilisateur copy(Realm realm, QuestionUtilisateur newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (QuestionUtilisateur) cachedRealmObject;
        } else {
            QuestionUtilisateur realmObject = realm.createObject(QuestionUtilisateur.class, ((QuestionUtilisateurRealmProxyInterface) newObject).realmGet$idQuestion());
            // The cache entry is added before the field writes, so it is already present while the
            // fields are being copied.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((QuestionUtilisateurRealmProxyInterface) realmObject).realmSet$idQuestion(((QuestionUtilisateurRealmProxyInterface) newObject).realmGet$idQuestion());
            ((QuestionUtilisateurRealmProxyInterface) realmObject).realmSet$correct(((QuestionUtilisateurRealmProxyInterface) newObject).realmGet$correct());
            ((QuestionUtilisateurRealmProxyInterface) realmObject).realmSet$hasBeenAnswered(((QuestionUtilisateurRealmProxyInterface) newObject).realmGet$hasBeenAnswered());
            return realmObject;
        }
    }

    /**
     * Writes straight into the native table without building proxies and returns the row index. An
     * object already managed by this Realm file returns its own row index. If a row with the same
     * key exists, throwDuplicatePrimaryKeyException is called.
     */
    public static long insert(Realm realm, QuestionUtilisateur object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(QuestionUtilisateur.class);
        long tableNativePtr = table.getNativeTablePointer();
        QuestionUtilisateurColumnInfo columnInfo = (QuestionUtilisateurColumnInfo) realm.schema.getColumnInfo(QuestionUtilisateur.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        Integer primaryKeyValue = ((QuestionUtilisateurRealmProxyInterface) object).realmGet$idQuestion();
        // A null key skips the lookup, so a new row is always added and its key column keeps the
        // new row's initial value.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((QuestionUtilisateurRealmProxyInterface) object).realmGet$idQuestion());
        }
        if (rowIndex == -1L) {
            // One empty row is appended and the key is set afterwards; its index is what the cache
            // records and the method returns.
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((QuestionUtilisateurRealmProxyInterface) object).realmGet$idQuestion());
            }
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Boolean realmGet$correct = ((QuestionUtilisateurRealmProxyInterface) object).realmGet$correct();
        // Null boolean fields are skipped, leaving the new row's initial value in place.
        if (realmGet$correct != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.correctIndex, rowIndex, realmGet$correct);
        }
        Boolean realmGet$hasBeenAnswered = ((QuestionUtilisateurRealmProxyInterface) object).realmGet$hasBeenAnswered();
        if (realmGet$hasBeenAnswered != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasBeenAnsweredIndex, rowIndex, realmGet$hasBeenAnswered);
        }
        return rowIndex;
    }

    /**
     * Applies the single-object insert steps to each element, with the table pointer, column
     * indices and key column fetched once before the loop. Objects already in the cache are
     * skipped, so an object repeated in the iterator is written only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(QuestionUtilisateur.class);
        long tableNativePtr = table.getNativeTablePointer();
        QuestionUtilisateurColumnInfo columnInfo = (QuestionUtilisateurColumnInfo) realm.schema.getColumnInfo(QuestionUtilisateur.class);
        long pkColumnIndex = table.getPrimaryKey();
        QuestionUtilisateur object = null;
        while (objects.hasNext()) {
            object = (QuestionUtilisateur) objects.next();
            if(!cache.containsKey(object)) {
                // Objects already managed by this Realm file are recorded with their own row index
                // and are not written again.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                Integer primaryKeyValue = ((QuestionUtilisateurRealmProxyInterface) object).realmGet$idQuestion();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((QuestionUtilisateurRealmProxyInterface) object).realmGet$idQuestion());
                }
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((QuestionUtilisateurRealmProxyInterface) object).realmGet$idQuestion());
                    }
                } else {
                    // A second object carrying a key already present in the table reaches this
                    // duplicate-key call, including one added earlier in the same loop.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Boolean realmGet$correct = ((QuestionUtilisateurRealmProxyInterface) object).realmGet$correct();
                if (realmGet$correct != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.correctIndex, rowIndex, realmGet$correct);
                }
                Boolean realmGet$hasBeenAnswered = ((QuestionUtilisateurRealmProxyInterface) object).realmGet$hasBeenAnswered();
                if (realmGet$hasBeenAnswered != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasBeenAnsweredIndex, rowIndex, realmGet$hasBeenAnswered);
                }
            }
        }
    }

    /**
     * Differs from insert in two ways: an existing row with the same key is reused and overwritten
     * instead of raising a duplicate-key error, and null booleans are passed to nativeSetNull
     * instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, QuestionUtilisateur object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(QuestionUtilisateur.class);
        long tableNativePtr = table.getNativeTablePointer();
        QuestionUtilisateurColumnInfo columnInfo = (QuestionUtilisateurColumnInfo) realm.schema.getColumnInfo(QuestionUtilisateur.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        Integer primaryKeyValue = ((QuestionUtilisateurRealmProxyInterface) object).realmGet$idQuestion();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((QuestionUtilisateurRealmProxyInterface) object).realmGet$idQuestion());
        }
        // For example, key 7 found at row 3 gives rowIndex 3 and its fields are overwritten; key 7
        // not found appends a new row and writes 7 into it.
        if (rowIndex == -1L) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((QuestionUtilisateurRealmProxyInterface) object).realmGet$idQuestion());
            }
        }
        cache.put(object, rowIndex);
        Boolean realmGet$correct = ((QuestionUtilisateurRealmProxyInterface) object).realmGet$correct();
        if (realmGet$correct != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.correctIndex, rowIndex, realmGet$correct);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.correctIndex, rowIndex);
        }
        Boolean realmGet$hasBeenAnswered = ((QuestionUtilisateurRealmProxyInterface) object).realmGet$hasBeenAnswered();
        if (realmGet$hasBeenAnswered != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasBeenAnsweredIndex, rowIndex, realmGet$hasBeenAnswered);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hasBeenAnsweredIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Iterator form of insertOrUpdate: each element not yet in the cache goes through the same
     * lookup-or-append and field writes, with the table and column indices fetched once before the
     * loop.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(QuestionUtilisateur.class);
        long tableNativePtr = table.getNativeTablePointer();
        QuestionUtilisateurColumnInfo columnInfo = (QuestionUtilisateurColumnInfo) realm.schema.getColumnInfo(QuestionUtilisateur.class);
        long pkColumnIndex = table.getPrimaryKey();
        QuestionUtilisateur object = null;
        while (objects.hasNext()) {
            object = (QuestionUtilisateur) objects.next();
            if(!cache.containsKey(object)) {
                // Objects already managed by this Realm file only record their row index, and the
                // loop moves on to the next element.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                Integer primaryKeyValue = ((QuestionUtilisateurRealmProxyInterface) object).realmGet$idQuestion();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((QuestionUtilisateurRealmProxyInterface) object).realmGet$idQuestion());
                }
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((QuestionUtilisateurRealmProxyInterface) object).realmGet$idQuestion());
                    }
                }
                cache.put(object, rowIndex);
                Boolean realmGet$correct = ((QuestionUtilisateurRealmProxyInterface) object).realmGet$correct();
                if (realmGet$correct != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.correctIndex, rowIndex, realmGet$correct);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.correctIndex, rowIndex);
                }
                Boolean realmGet$hasBeenAnswered = ((QuestionUtilisateurRealmProxyInterface) object).realmGet$hasBeenAnswered();
                if (realmGet$hasBeenAnswered != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasBeenAnsweredIndex, rowIndex, realmGet$hasBeenAnswered);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hasBeenAnsweredIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged QuestionUtilisateur from a managed one, returning null when the depth
     * limit is passed or the input is null. The cache is keyed by the managed object and remembers
     * the shallowest depth at which each copy was made.
     */
    public static QuestionUtilisateur createDetachedCopy(QuestionUtilisateur realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        QuestionUtilisateur unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (QuestionUtilisateur)cachedObject.object;
            }
            // Reached at a shallower depth than before: the same unmanaged instance is refilled
            // and its minDepth lowered, for example from 2 to 1.
            unmanagedObject = (QuestionUtilisateur)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new QuestionUtilisateur();
            // The copy is cached before its fields are filled, so the same managed object always
            // maps to one unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((QuestionUtilisateurRealmProxyInterface) unmanagedObject).realmSet$idQuestion(((QuestionUtilisateurRealmProxyInterface) realmObject).realmGet$idQuestion());
        ((QuestionUtilisateurRealmProxyInterface) unmanagedObject).realmSet$correct(((QuestionUtilisateurRealmProxyInterface) realmObject).realmGet$correct());
        ((QuestionUtilisateurRealmProxyInterface) unmanagedObject).realmSet$hasBeenAnswered(((QuestionUtilisateurRealmProxyInterface) realmObject).realmGet$hasBeenAnswered());
        return unmanagedObject;
    }

    /**
     * Copies correct and hasBeenAnswered onto the existing managed row; idQuestion is not written,
     * because the row was found by that key and already holds it.
     */
    static QuestionUtilisateur update(Realm realm, QuestionUtilisateur realmObject, QuestionUtilisateur newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((QuestionUtilisateurRealmProxyInterface) realmObject).realmSet$correct(((QuestionUtilisateurRealmProxyInterface) newObject).realmGet$correct());
        ((QuestionUtilisateurRealmProxyInterface) realmObject).realmSet$hasBeenAnswered(((QuestionUtilisateurRealmProxyInterface) newObject).realmGet$hasBeenAnswered());
        return realmObject;
    }

    /**
     * Returns "Invalid object" without reading the row when the object is not valid; otherwise it
     * gives, for example, "QuestionUtilisateur =
     * [{idQuestion:7},{correct:true},{hasBeenAnswered:false}]".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "QuestionUtilisateur = [" +
                "{idQuestion:" + realmGet$idQuestion() +
                "}," +
                "{correct:" + realmGet$correct() +
                "}," +
                "{hasBeenAnswered:" + realmGet$hasBeenAnswered() +
                "}" +
                "]";
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and row index, the same three parts that equals
     * compares, so proxies that are equal also hash equal.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its upper half onto its lower half;
        // for row 5 both halves give 0 and 5, so the term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have the same class, Realm path, table name and row index;
     * field values are not compared, so two proxies of one row are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        QuestionUtilisateurRealmProxy aQuestionUtilisateur = (QuestionUtilisateurRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aQuestionUtilisateur.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aQuestionUtilisateur.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aQuestionUtilisateur.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
