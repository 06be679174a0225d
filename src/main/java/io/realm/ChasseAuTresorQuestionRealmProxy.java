/*
 * Maps the ChasseAuTresorQuestion model onto a Realm table of thirteen columns. A managed instance
 * wraps a ProxyState that holds its Realm and its row, and every realmGet$/realmSet$ accessor
 * reads or writes that row through column indices cached in the nested ColumnInfo. The static
 * methods cover three jobs: schema work (initTable creates the table, validateTable checks an
 * existing one and returns the index cache), building managed objects from a JSONObject or a
 * JsonReader, and bringing unmanaged objects in through copyOrUpdate/copy/update or the row-level
 * insert and insertOrUpdate paths. createDetachedCopy goes the other way, producing unmanaged
 * copies down to a depth limit. Each path that meets the chasseAuTresor link hands the linked
 * object to the matching ChasseAuTresorRealmProxy method, passing along the same cache map so an
 * object reached twice resolves to one row or copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.brameLia.Coeur.Objects.SQLLite.ChasseAuTresor;
import com.brameLia.Coeur.Objects.SQLLite.ChasseAuTresorQuestion;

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

/**
 * Subclasses the model so a managed object can be handed out wherever a ChasseAuTresorQuestion is
 * expected, while its field access goes to the database row instead of Java fields.
 */
public class ChasseAuTresorQuestionRealmProxy extends ChasseAuTresorQuestion
    implements RealmObjectProxy, ChasseAuTresorQuestionRealmProxyInterface {

    /**
     * Resolves the column index of every field once per table, so accessors index the row by a
     * stored long instead of looking a column up by name on each call; validateTable builds one
     * and the accessors of each proxy share it through the schema.
     */
    static final class ChasseAuTresorQuestionColumnInfo extends ColumnInfo {

        /**
         * Column positions as the table reports them for each field name, so they follow the
         * table's own column layout and are not assumed from the order of FIELD_NAMES.
         */
        public final long idIndex;
        public final long idMonumentIndex;
        public final long nomMonumentIndex;
        public final long questionIndex;
        public final long response1Index;
        public final long response2Index;
        public final long response3Index;
        public final long bonneReponseIndex;
        public final long orderIndex;
        public final long imageFileNameIndex;
        public final long hasBeenAnsweredIndex;
        public final long distanceIndex;
        /**
         * Index of the link column to a ChasseAuTresor row; it holds a row index in the other
         * table, not a value.
         */
        public final long chasseAuTresorIndex;

        /**
         * Each index is fetched by the table name "ChasseAuTresorQuestion" plus the field name and
         * recorded in both a final field and the name-keyed map, in the same order as FIELD_NAMES.
         */
        ChasseAuTresorQuestionColumnInfo(String path, Table table) {
            // Capacity 13 matches the thirteen entries put below, so the map is sized for every
            // field up front.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(13);
            this.idIndex = getValidColumnIndex(path, table, "ChasseAuTresorQuestion", "id");
            indicesMap.put("id", this.idIndex);
            this.idMonumentIndex = getValidColumnIndex(path, table, "ChasseAuTresorQuestion", "idMonument");
            indicesMap.put("idMonument", this.idMonumentIndex);
            this.nomMonumentIndex = getValidColumnIndex(path, table, "ChasseAuTresorQuestion", "nomMonument");
            indicesMap.put("nomMonument", this.nomMonumentIndex);
            this.questionIndex = getValidColumnIndex(path, table, "ChasseAuTresorQuestion", "question");
            indicesMap.put("question", this.questionIndex);
            this.response1Index = getValidColumnIndex(path, table, "ChasseAuTresorQuestion", "response1");
            indicesMap.put("response1", this.response1Index);
            this.response2Index = getValidColumnIndex(path, table, "ChasseAuTresorQuestion", "response2");
            indicesMap.put("response2", this.response2Index);
            this.response3Index = getValidColumnIndex(path, table, "ChasseAuTresorQuestion", "response3");
            indicesMap.put("response3", this.response3Index);
            this.bonneReponseIndex = getValidColumnIndex(path, table, "ChasseAuTresorQuestion", "bonneReponse");
            indicesMap.put("bonneReponse", this.bonneReponseIndex);
            this.orderIndex = getValidColumnIndex(path, table, "ChasseAuTresorQuestion", "order");
            indicesMap.put("order", this.orderIndex);
            this.imageFileNameIndex = getValidColumnIndex(path, table, "ChasseAuTresorQuestion", "imageFileName");
            indicesMap.put("imageFileName", this.imageFileNameIndex);
            this.hasBeenAnsweredIndex = getValidColumnIndex(path, table, "ChasseAuTresorQuestion", "hasBeenAnswered");
            indicesMap.put("hasBeenAnswered", this.hasBeenAnsweredIndex);
            this.distanceIndex = getValidColumnIndex(path, table, "ChasseAuTresorQuestion", "distance");
            indicesMap.put("distance", this.distanceIndex);
            this.chasseAuTresorIndex = getValidColumnIndex(path, table, "ChasseAuTresorQuestion", "chasseAuTresor");
            indicesMap.put("chasseAuTresor", this.chasseAuTresorIndex);

            // Hands the name-to-index map to the ColumnInfo base class, which keeps it for lookups
            // by field name alongside the typed fields above.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Schema data shared with other proxies of this class; accessors read the per-field indices
     * from it and never change it.
     */
    private final ChasseAuTresorQuestionColumnInfo columnInfo;
    /**
     * Holds the Realm and the row this proxy is bound to; createOrUpdateUsingJsonObject and
     * copyOrUpdate set both right after construction, and the accessors need both in place before
     * any call.
     */
    private final ProxyState proxyState;
    /**
     * Field names in declaration order, the same order initTable adds the columns and ColumnInfo
     * resolves them.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("idMonument");
        fieldNames.add("nomMonument");
        fieldNames.add("question");
        fieldNames.add("response1");
        fieldNames.add("response2");
        fieldNames.add("response3");
        fieldNames.add("bonneReponse");
        fieldNames.add("order");
        fieldNames.add("imageFileName");
        fieldNames.add("hasBeenAnswered");
        fieldNames.add("distance");
        fieldNames.add("chasseAuTresor");
        // Wrapped read-only so getFieldNames can hand out this one shared list without any caller
        // being able to change it.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Receives the base ColumnInfo type and casts it, so the caller has to pass the
     * ChasseAuTresorQuestionColumnInfo for this class or the cast fails; the proxy has no Realm or
     * row until its ProxyState is filled in.
     */
    ChasseAuTresorQuestionRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (ChasseAuTresorQuestionColumnInfo) columnInfo;
        // The ProxyState is told the model class and given this proxy, so the state object and the
        // proxy stay paired for the proxy's whole life.
        this.proxyState = new ProxyState<ChasseAuTresorQuestion>(ChasseAuTresorQuestion.class, this);
    }

    /**
     * Reads the stored long and narrows it to int before boxing; a stored value outside the int
     * range wraps, for example 4294967297 becomes 1.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$id() {
        // Each accessor checks the owning Realm first, so a closed or misused Realm fails here
        // before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * The id column is created non-nullable, so a null Integer is refused with
     * IllegalArgumentException before anything is written; a non-null value is widened to long for
     * storage.
     */
    @Override
    public void realmSet$id(Integer value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        }
        proxyState.getRow$realm().setLong(columnInfo.idIndex, (long) value);
    }

    /**
     * Same read pattern as id: long from the row, narrowed to int and boxed.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$idMonument() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idMonumentIndex);
    }

    /**
     * Rejects null because the column is non-nullable, then stores the value widened to long.
     */
    @Override
    public void realmSet$idMonument(Integer value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'idMonument' to null.");
        }
        proxyState.getRow$realm().setLong(columnInfo.idMonumentIndex, (long) value);
    }

    /**
     * Returns the string cell as stored; the column is declared non-nullable in initTable.
     */
    @Override
    public String realmGet$nomMonument() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nomMonumentIndex);
    }

    /**
     * Null is refused up front, so a string column is never cleared through this setter.
     */
    @Override
    public void realmSet$nomMonument(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'nomMonument' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.nomMonumentIndex, value);
    }

    /**
     * Reads the question text straight from the row on every call; nothing is cached in the proxy.
     */
    @Override
    public String realmGet$question() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.questionIndex);
    }

    /**
     * Same null guard as the other string setters, then a direct write to the question column.
     */
    @Override
    public void realmSet$question(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'question' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.questionIndex, value);
    }

    /**
     * Reads the first answer text from its own column.
     */
    @Override
    public String realmGet$response1() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.response1Index);
    }

    /**
     * Null is refused; otherwise the value replaces the first answer column in place.
     */
    @Override
    public void realmSet$response1(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'response1' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.response1Index, value);
    }

    /**
     * Reads the second answer text from its own column.
     */
    @Override
    public String realmGet$response2() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.response2Index);
    }

    /**
     * Null is refused; otherwise the value replaces the second answer column in place.
     */
    @Override
    public void realmSet$response2(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'response2' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.response2Index, value);
    }

    /**
     * Reads the third answer text from its own column.
     */
    @Override
    public String realmGet$response3() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.response3Index);
    }

    /**
     * Null is refused; otherwise the value replaces the third answer column in place.
     */
    @Override
    public void realmSet$response3(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'response3' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.response3Index, value);
    }

    /**
     * Integer column read as long and narrowed to int, like id.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$bonneReponse() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.bonneReponseIndex);
    }

    /**
     * Null is refused; the value is widened to long when written.
     */
    @Override
    public void realmSet$bonneReponse(Integer value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'bonneReponse' to null.");
        }
        proxyState.getRow$realm().setLong(columnInfo.bonneReponseIndex, (long) value);
    }

    /**
     * Integer column read as long and narrowed to int.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$order() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.orderIndex);
    }

    /**
     * Null is refused; the value is widened to long when written.
     */
    @Override
    public void realmSet$order(Integer value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'order' to null.");
        }
        proxyState.getRow$realm().setLong(columnInfo.orderIndex, (long) value);
    }

    /**
     * Reads the image file name string from the row.
     */
    @Override
    public String realmGet$imageFileName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imageFileNameIndex);
    }

    /**
     * Null is refused; otherwise the string column is overwritten.
     */
    @Override
    public void realmSet$imageFileName(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'imageFileName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.imageFileNameIndex, value);
    }

    /**
     * Boxes the stored primitive boolean, so the getter never returns null while the row is valid.
     */
    @Override
    public Boolean realmGet$hasBeenAnswered() {
        proxyState.getRealm$realm().checkIfValid();
        return (Boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasBeenAnsweredIndex);
    }

    /**
     * Null is refused; the Boolean is unboxed into the non-nullable boolean column.
     */
    @Override
    public void realmSet$hasBeenAnswered(Boolean value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'hasBeenAnswered' to null.");
        }
        proxyState.getRow$realm().setBoolean(columnInfo.hasBeenAnsweredIndex, value);
    }

    /**
     * Integer column read as long and narrowed to int.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$distance() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.distanceIndex);
    }

    /**
     * Null is refused; the value is widened to long when written.
     */
    @Override
    public void realmSet$distance(Integer value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'distance' to null.");
        }
        proxyState.getRow$realm().setLong(columnInfo.distanceIndex, (long) value);
    }

    /**
     * Turns the stored link into a managed ChasseAuTresor by asking the Realm for an object at the
     * linked row index in that class's table.
     */
    @Override
    @SuppressWarnings("cast")
    public ChasseAuTresor realmGet$chasseAuTresor() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link is reported as null instead of resolving any row.
        if (proxyState.getRow$realm().isNullLink(columnInfo.chasseAuTresorIndex)) {
            return null;
        }
        // The Realm builds the ChasseAuTresor object from the class and the row index read out of
        // the link column.
        return proxyState.getRealm$realm().get(ChasseAuTresor.class, proxyState.getRow$realm().getLink(columnInfo.chasseAuTresorIndex));
    }

    /**
     * Null clears the link; any other value must already be managed by this same Realm instance,
     * because the link can only store a row index in this Realm's ChasseAuTresor table.
     */
    @Override
    public void realmSet$chasseAuTresor(ChasseAuTresor value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.chasseAuTresorIndex);
            return;
        }
        // An object that RealmObject.isValid rejects is refused with IllegalArgumentException
        // before its row is read.
        if (!RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // Compares Realm instances by reference, so an object from another instance is refused
        // even if that instance opened the same file.
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Only the target's row index is stored; the ChasseAuTresor object itself is not copied.
        proxyState.getRow$realm().setLink(columnInfo.chasseAuTresorIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Creates the table only when it is absent; an existing table is returned as is, without any
     * check of its columns, which is left to validateTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_ChasseAuTresorQuestion")) {
            Table table = transaction.getTable("class_ChasseAuTresorQuestion");
            // The third argument false makes each column non-nullable, which validateTable later
            // checks with isColumnNullable; columns are added in FIELD_NAMES order.
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.INTEGER, "idMonument", false);
            table.addColumn(RealmFieldType.STRING, "nomMonument", false);
            table.addColumn(RealmFieldType.STRING, "question", false);
            table.addColumn(RealmFieldType.STRING, "response1", false);
            table.addColumn(RealmFieldType.STRING, "response2", false);
            table.addColumn(RealmFieldType.STRING, "response3", false);
            table.addColumn(RealmFieldType.INTEGER, "bonneReponse", false);
            table.addColumn(RealmFieldType.INTEGER, "order", false);
            table.addColumn(RealmFieldType.STRING, "imageFileName", false);
            table.addColumn(RealmFieldType.BOOLEAN, "hasBeenAnswered", false);
            table.addColumn(RealmFieldType.INTEGER, "distance", false);
            // The link column needs its target table to exist, so the ChasseAuTresor table is
            // initialised first when it is missing.
            if (!transaction.hasTable("class_ChasseAuTresor")) {
                ChasseAuTresorRealmProxy.initTable(transaction);
            }
            // The link column is tied to the class_ChasseAuTresor table fetched from the same
            // transaction.
            table.addColumnLink(RealmFieldType.OBJECT, "chasseAuTresor", transaction.getTable("class_ChasseAuTresor"));
            // id gets a search index and becomes the primary key; the findFirstLong and
            // nativeFindFirstInt lookups by id elsewhere in this class read this primary key
            // column.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        // Existing table path: returned unchanged.
        return transaction.getTable("class_ChasseAuTresorQuestion");
    }

    /**
     * Checks an existing table against this class and returns the column index cache built from
     * it; the first mismatch throws, mostly as RealmMigrationNeededException, so a passing call
     * means every check below held.
     */
    public static ChasseAuTresorQuestionColumnInfo validateTable(ImplicitTransaction transaction) {
        // A missing table is a schema mismatch, not a reason to create it here.
        if (!transaction.hasTable("class_ChasseAuTresorQuestion")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The 'ChasseAuTresorQuestion' class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_ChasseAuTresorQuestion");
        // The count must be exactly 13, so an extra column fails as surely as a missing one; for
        // example a table with 14 columns throws with "expected 13 but was 14".
        if (table.getColumnCount() != 13) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 13 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Builds a name-to-type map over all 13 columns so each field below is checked by name,
        // whatever its position.
        for (long i = 0; i < 13; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability and link checks below read
        // column indices from it.
        final ChasseAuTresorQuestionColumnInfo columnInfo = new ChasseAuTresorQuestionColumnInfo(transaction.getPath(), table);

        // Checks for id come in this order: present, INTEGER, no null values, primary key, search
        // index.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Integer' for field 'id' in existing Realm file.");
        }
        // A nullable id column passes as long as it holds no null; one null row raises
        // IllegalStateException instead of a migration exception.
        if (table.isColumnNullable(columnInfo.idIndex) && table.findFirstNull(columnInfo.idIndex) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        // The table's primary key column has to be the id column.
        if (table.getPrimaryKey() != table.getColumnIndex("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        // The primary key column must also carry a search index, matching what initTable sets up.
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // Each remaining value field gets three checks in turn: the column exists, its type
        // matches, and it is not nullable.
        if (!columnTypes.containsKey("idMonument")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'idMonument' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("idMonument") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Integer' for field 'idMonument' in existing Realm file.");
        }
        // A nullable column fails even when its type is right, because the accessors treat these
        // fields as non-nullable.
        if (table.isColumnNullable(columnInfo.idMonumentIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'idMonument' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'idMonument' or migrate using RealmObjectSchema.setNullable().");
        }
        // Same three checks, this time for a STRING column.
        if (!columnTypes.containsKey("nomMonument")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'nomMonument' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("nomMonument") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'nomMonument' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.nomMonumentIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'nomMonument' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'nomMonument' or migrate using RealmObjectSchema.setNullable().");
        }
        // Same three checks for the question column.
        if (!columnTypes.containsKey("question")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'question' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("question") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'question' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.questionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'question' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'question' or migrate using RealmObjectSchema.setNullable().");
        }
        // Same three checks for the first answer column.
        if (!columnTypes.containsKey("response1")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'response1' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("response1") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'response1' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.response1Index)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'response1' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'response1' or migrate using RealmObjectSchema.setNullable().");
        }
        // Same three checks for the second answer column.
        if (!columnTypes.containsKey("response2")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'response2' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("response2") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'response2' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.response2Index)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'response2' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'response2' or migrate using RealmObjectSchema.setNullable().");
        }
        // Same three checks for the third answer column.
        if (!columnTypes.containsKey("response3")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'response3' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("response3") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'response3' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.response3Index)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'response3' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'response3' or migrate using RealmObjectSchema.setNullable().");
        }
        // Same three checks, INTEGER type.
        if (!columnTypes.containsKey("bonneReponse")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'bonneReponse' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("bonneReponse") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Integer' for field 'bonneReponse' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.bonneReponseIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'bonneReponse' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'bonneReponse' or migrate using RealmObjectSchema.setNullable().");
        }
        // Same three checks for order, INTEGER type.
        if (!columnTypes.containsKey("order")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'order' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("order") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Integer' for field 'order' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.orderIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'order' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'order' or migrate using RealmObjectSchema.setNullable().");
        }
        // Same three checks for the image file name, STRING type.
        if (!columnTypes.containsKey("imageFileName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'imageFileName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("imageFileName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'imageFileName' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.imageFileNameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'imageFileName' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'imageFileName' or migrate using RealmObjectSchema.setNullable().");
        }
        // Same three checks, with BOOLEAN as the expected type.
        if (!columnTypes.containsKey("hasBeenAnswered")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'hasBeenAnswered' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hasBeenAnswered") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Boolean' for field 'hasBeenAnswered' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.hasBeenAnsweredIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'hasBeenAnswered' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'hasBeenAnswered' or migrate using RealmObjectSchema.setNullable().");
        }
        // Same three checks for distance, INTEGER type.
        if (!columnTypes.containsKey("distance")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'distance' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("distance") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Integer' for field 'distance' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.distanceIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'distance' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'distance' or migrate using RealmObjectSchema.setNullable().");
        }
        // The link field is checked differently: OBJECT type, the target table exists, and the
        // link points at a table with the same schema; no nullability check is made.
        if (!columnTypes.containsKey("chasseAuTresor")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'chasseAuTresor' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("chasseAuTresor") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'ChasseAuTresor' for field 'chasseAuTresor'");
        }
        // The target table must exist before its schema can be compared.
        if (!transaction.hasTable("class_ChasseAuTresor")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_ChasseAuTresor' for field 'chasseAuTresor'");
        }
        Table table_3 = transaction.getTable("class_ChasseAuTresor");
        // The table the link column points to must have the same schema as class_ChasseAuTresor,
        // otherwise the link would resolve rows of the wrong shape.
        if (!table.getLinkTarget(columnInfo.chasseAuTresorIndex).hasSameSchema(table_3)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'chasseAuTresor': '" + table.getLinkTarget(columnInfo.chasseAuTresorIndex).getName() + "' expected - was '" + table_3.getName() + "'");
        }
        // Returned only after every check has passed; the caller uses it as the index cache for
        // accessors.
        return columnInfo;
    }

    /**
     * Table name is the prefix class_ followed by the class name, the same string used by
     * initTable and validateTable.
     */
    public static String getTableName() {
        return "class_ChasseAuTresorQuestion";
    }

    /**
     * Shared read-only list, in column order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Fills a managed object from a JSONObject. With update set and a non-null id, an existing row
     * with that id is wrapped and changed in place; otherwise a new object is created. Only keys
     * present in the JSON are applied, so absent fields keep their current or default values,
     * while an explicit JSON null is passed to the setter, which refuses null for every value
     * field.
     */
    @SuppressWarnings("cast")
    public static ChasseAuTresorQuestion createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        ChasseAuTresorQuestion obj = null;
        // Update lookup happens only when asked for; with update false a new object is always
        // created.
        if (update) {
            Table table = realm.getTable(ChasseAuTresorQuestion.class);
            // The primary key column index comes from the table itself, not from ColumnInfo.
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // A missing or null id skips the lookup, leaving rowIndex at -1 so the creation path
            // below runs.
            if (!json.isNull("id")) {
                // findFirstLong yields -1 when no row has this id.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                // Wraps the found row by hand: a new proxy, then its Realm and row set in its
                // ProxyState before any accessor is used.
                obj = new ChasseAuTresorQuestionRealmProxy(realm.schema.getColumnInfo(ChasseAuTresorQuestion.class));
                ((RealmObjectProxy)obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy)obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        // Creation has three cases: a non-null id is passed to createObject as the primary key
        // value, a JSON null passes null, and an absent id key calls createObject with no key.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                        obj = (ChasseAuTresorQuestionRealmProxy) realm.createObject(ChasseAuTresorQuestion.class, null);
                } else {
                        obj = (ChasseAuTresorQuestionRealmProxy) realm.createObject(ChasseAuTresorQuestion.class, json.getInt("id"));
                }
            } else {
                obj = (ChasseAuTresorQuestionRealmProxy) realm.createObject(ChasseAuTresorQuestion.class);
            }
        }
        // id is set again even after it was given to createObject or used for the lookup, so the
        // row holds exactly the id the JSON gave.
        if (json.has("id")) {
            if (json.isNull("id")) {
                ((ChasseAuTresorQuestionRealmProxyInterface) obj).realmSet$id(null);
            } else {
                ((ChasseAuTresorQuestionRealmProxyInterface) obj).realmSet$id((int) json.getInt("id"));
            }
        }
        // From here each field follows one pattern: skip if the key is absent, pass null on JSON
        // null, otherwise convert with the typed getter and set.
        if (json.has("idMonument")) {
            if (json.isNull("idMonument")) {
                ((ChasseAuTresorQuestionRealmProxyInterface) obj).realmSet$idMonument(null);
            } else {
                ((ChasseAuTresorQuestionRealmProxyInterface) obj).realmSet$idMonument((int) json.getInt("idMonument"));
            }
        }
        // getString also converts non-string JSON values to their string form before setting.
        if (json.has("nomMonument")) {
            if (json.isNull("nomMonument")) {
                ((ChasseAuTresorQuestionRealmProxyInterface) obj).realmSet$nomMonument(null);
            } else {
                ((ChasseAuTresorQuestionRealmProxyInterface) obj).realmSet$nomMonument((String) json.getString("nomMonument"));
            }
        }
        if (json.has("question")) {
            if (json.isNull("question")) {
                ((ChasseAuTresorQuestionRealmProxyInterface) obj).realmSet$question(null);
            } else {
                ((ChasseAuTresorQuestionRealmProxyInterface) obj).realmSet$question((String) json.getString("question"));
            }
        }
        if (json.has("response1")) {
            if (json.isNull("response1")) {
                ((ChasseAuTresorQuestionRealmProxyInterface) obj).realmSet$response1(null);
            } else {
                ((ChasseAuTresorQuestionRealmProxyInterface) obj).realmSet$response1((String) json.getString("response1"));
            }
        }
        if (json.has("response2")) {
            if (json.isNull("response2")) {
                ((ChasseAuTresorQuestionRealmProxyInterface) obj).realmSet$response2(null);
            } else {
                ((ChasseAuTresorQuestionRealmProxyInterface) obj).realmSet$response2((String) json.getString("response2"));
            }
        }
        if (json.has("response3")) {
            if (json.isNull("response3")) {
                ((ChasseAuTresorQuestionRealmProxyInterface) obj).realmSet$response3(null);
            } else {
                ((ChasseAuTresorQuestionRealmProxyInterface) obj).realmSet$response3((String) json.getString("response3"));
            }
        }
        // getInt converts numeric JSON values to int before the setter widens them to long.
        if (json.has("bonneReponse")) {
            if (json.isNull("bonneReponse")) {
                ((ChasseAuTresorQuestionRealmProxyInterface) obj).realmSet$bonneReponse(null);
            } else {
                ((ChasseAuTresorQuestionRealmProxyInterface) obj).realmSet$bonneReponse((int) json.getInt("bonneReponse"));
            }
        }
        if (json.has("order")) {
            if (json.isNull("order")) {
                ((ChasseAuTresorQuestionRealmProxyInterface) obj).realmSet$order(null);
            } else {
                ((ChasseAuTresorQuestionRealmProxyInterface) obj).realmSet$order((int) json.getInt("order"));
            }
        }
        if (json.has("imageFileName")) {
            if (json.isNull("imageFileName")) {
                ((ChasseAuTresorQuestionRealmProxyInterface) obj).realmSet$imageFileName(null);
            } else {
                ((ChasseAuTresorQuestionRealmProxyInterface) obj).realmSet$imageFileName((String) json.getString("imageFileName"));
            }
        }
        // getBoolean accepts a JSON boolean for this column.
        if (json.has("hasBeenAnswered")) {
            if (json.isNull("hasBeenAnswered")) {
                ((ChasseAuTresorQuestionRealmProxyInterface) obj).realmSet$hasBeenAnswered(null);
            } else {
                ((ChasseAuTresorQuestionRealmProxyInterface) obj).realmSet$hasBeenAnswered((boolean) json.getBoolean("hasBeenAnswered"));
            }
        }
        if (json.has("distance")) {
            if (json.isNull("distance")) {
                ((ChasseAuTresorQuestionRealmProxyInterface) obj).realmSet$distance(null);
            } else {
                ((ChasseAuTresorQuestionRealmProxyInterface) obj).realmSet$distance((int) json.getInt("distance"));
            }
        }
        // A JSON null clears the link; a nested object is built or updated first and then linked.
        if (json.has("chasseAuTresor")) {
            if (json.isNull("chasseAuTresor")) {
                ((ChasseAuTresorQuestionRealmProxyInterface) obj).realmSet$chasseAuTresor(null);
            } else {
                // The nested object goes through ChasseAuTresorRealmProxy with the same update
                // flag, so a nested record with an existing key can be updated too.
                ChasseAuTresor chasseAuTresorObj = ChasseAuTresorRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("chasseAuTresor"), update);
                ((ChasseAuTresorQuestionRealmProxyInterface) obj).realmSet$chasseAuTresor(chasseAuTresorObj);
            }
        }
        // Returns the managed object, whether it was found or created.
        return obj;
    }

    /**
     * Builds one new managed object from a JSON stream; there is no update path, and the object is
     * created before any field is read, without a primary key argument.
     */
    @SuppressWarnings("cast")
    public static ChasseAuTresorQuestion createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Created first so each field can be written as soon as its token is read.
        ChasseAuTresorQuestion obj = realm.createObject(ChasseAuTresorQuestion.class);
        // The reader must sit at the start of a JSON object; beginObject and the closing endObject
        // frame the loop.
        reader.beginObject();
        // Loops over names in stream order; a field appearing twice is simply written twice, and
        // the last value wins.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null token is consumed with skipValue before the setter runs, so the reader
                // stays in step with the stream.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ChasseAuTresorQuestionRealmProxyInterface) obj).realmSet$id(null);
                } else {
                    ((ChasseAuTresorQuestionRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("idMonument")) {
                // Same null handling and int read as for id.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ChasseAuTresorQuestionRealmProxyInterface) obj).realmSet$idMonument(null);
                } else {
                    ((ChasseAuTresorQuestionRealmProxyInterface) obj).realmSet$idMonument((int) reader.nextInt());
                }
            } else if (name.equals("nomMonument")) {
                // Strings are read with nextString; a null token is skipped before the setter sees
                // null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ChasseAuTresorQuestionRealmProxyInterface) obj).realmSet$nomMonument(null);
                } else {
                    ((ChasseAuTresorQuestionRealmProxyInterface) obj).realmSet$nomMonument((String) reader.nextString());
                }
            } else if (name.equals("question")) {
                // Same string handling for question.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ChasseAuTresorQuestionRealmProxyInterface) obj).realmSet$question(null);
                } else {
                    ((ChasseAuTresorQuestionRealmProxyInterface) obj).realmSet$question((String) reader.nextString());
                }
            } else if (name.equals("response1")) {
                // Same string handling for the first answer.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ChasseAuTresorQuestionRealmProxyInterface) obj).realmSet$response1(null);
                } else {
                    ((ChasseAuTresorQuestionRealmProxyInterface) obj).realmSet$response1((String) reader.nextString());
                }
            } else if (name.equals("response2")) {
                // Same string handling for the second answer.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ChasseAuTresorQuestionRealmProxyInterface) obj).realmSet$response2(null);
                } else {
                    ((ChasseAuTresorQuestionRealmProxyInterface) obj).realmSet$response2((String) reader.nextString());
                }
            } else if (name.equals("response3")) {
                // Same string handling for the third answer.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ChasseAuTresorQuestionRealmProxyInterface) obj).realmSet$response3(null);
                } else {
                    ((ChasseAuTresorQuestionRealmProxyInterface) obj).realmSet$response3((String) reader.nextString());
                }
            } else if (name.equals("bonneReponse")) {
                // Same int handling for bonneReponse.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ChasseAuTresorQuestionRealmProxyInterface) obj).realmSet$bonneReponse(null);
                } else {
                    ((ChasseAuTresorQuestionRealmProxyInterface) obj).realmSet$bonneReponse((int) reader.nextInt());
                }
            } else if (name.equals("order")) {
                // Same int handling for order.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ChasseAuTresorQuestionRealmProxyInterface) obj).realmSet$order(null);
                } else {
                    ((ChasseAuTresorQuestionRealmProxyInterface) obj).realmSet$order((int) reader.nextInt());
                }
            } else if (name.equals("imageFileName")) {
                // Same string handling for the image file name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ChasseAuTresorQuestionRealmProxyInterface) obj).realmSet$imageFileName(null);
                } else {
                    ((ChasseAuTresorQuestionRealmProxyInterface) obj).realmSet$imageFileName((String) reader.nextString());
                }
            } else if (name.equals("hasBeenAnswered")) {
                // nextBoolean reads the boolean token for this field.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ChasseAuTresorQuestionRealmProxyInterface) obj).realmSet$hasBeenAnswered(null);
                } else {
                    ((ChasseAuTresorQuestionRealmProxyInterface) obj).realmSet$hasBeenAnswered((boolean) reader.nextBoolean());
                }
            } else if (name.equals("distance")) {
                // Same int handling for distance.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ChasseAuTresorQuestionRealmProxyInterface) obj).realmSet$distance(null);
                } else {
                    ((ChasseAuTresorQuestionRealmProxyInterface) obj).realmSet$distance((int) reader.nextInt());
                }
            } else if (name.equals("chasseAuTresor")) {
                // A null token clears the link; any other value is a nested object read in place.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ChasseAuTresorQuestionRealmProxyInterface) obj).realmSet$chasseAuTresor(null);
                } else {
                    // The nested reader call consumes the whole nested object, so the loop resumes
                    // at the next name of this object.
                    ChasseAuTresor chasseAuTresorObj = ChasseAuTresorRealmProxy.createUsingJsonStream(realm, reader);
                    ((ChasseAuTresorQuestionRealmProxyInterface) obj).realmSet$chasseAuTresor(chasseAuTresorObj);
                }
            } else {
                // Unknown names have their value skipped whole, nested values included, so extra
                // JSON keys do no harm.
                reader.skipValue();
            }
        }
        // Consumes the closing brace; the reader must be at the end of this object here.
        reader.endObject();
        // The object was created at the start, so it is returned even if the stream carried no
        // fields.
        return obj;
    }

    /**
     * Brings an object into this Realm. The steps run in order: refuse objects from a Realm on
     * another thread, return an object already managed by a Realm at the same path unchanged,
     * reuse a cached copy, and otherwise update the row with the same id when update is set and
     * such a row exists, or copy into a new row.
     */
    public static ChasseAuTresorQuestion copyOrUpdate(Realm realm, ChasseAuTresorQuestion object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // The thread check comes first, so a managed object from another thread fails even if its
        // Realm shares the path.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same path counts as the same Realm, so the object is returned without copying even if it
        // came from another instance on this thread.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // The cache maps source objects already handled in this operation to their managed
        // counterparts, so shared or cyclic references do not produce duplicate rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ChasseAuTresorQuestion) cachedRealmObject;
        } else {
            ChasseAuTresorQuestion realmObject = null;
            // canUpdate starts as the caller's flag and is dropped below when no row has the
            // object's id.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(ChasseAuTresorQuestion.class);
                long pkColumnIndex = table.getPrimaryKey();
                // The id is unboxed with intValue, so an object with a null id throws
                // NullPointerException here when update is set.
                long rowIndex = table.findFirstLong(pkColumnIndex, ((ChasseAuTresorQuestionRealmProxyInterface) object).realmGet$id().intValue());
                if (rowIndex != -1L) {
                    // Wraps the existing row in a new proxy, binding its Realm and row the same
                    // way createOrUpdateUsingJsonObject does.
                    realmObject = new ChasseAuTresorQuestionRealmProxy(realm.schema.getColumnInfo(ChasseAuTresorQuestion.class));
                    ((RealmObjectProxy)realmObject).realmGet$proxyState().setRealm$realm(realm);
                    ((RealmObjectProxy)realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                    // Cached before update runs, so a link chain that leads back to this object
                    // reuses this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } else {
                    // No existing row: the new-row path is taken even though update was asked for.
                    canUpdate = false;
                }
            }
            if (canUpdate) {
                // Overwrites the found row with the source object's values.
                return update(realm, realmObject, object, cache);
            } else {
                // update is still passed on, so linked objects copied along the way can update
                // their own existing rows.
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new managed row from an unmanaged object: the object is created with its id as
     * primary key, cached, then filled field by field; the link is resolved last.
     */
    public static ChasseAuTresorQuestion copy(Realm realm, ChasseAuTresorQuestion newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A cache hit means this source was already copied in this operation, so that copy is
        // returned.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ChasseAuTresorQuestion) cachedRealmObject;
        } else {
            // The id goes to createObject as the primary key value, so the row exists with its key
            // before any other field is set.
            ChasseAuTresorQuestion realmObject = realm.createObject(ChasseAuTresorQuestion.class, ((ChasseAuTresorQuestionRealmProxyInterface) newObject).realmGet$id());
            // Cached before the fields are copied, so a link chain that returns to this source
            // reuses this row instead of creating another.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((ChasseAuTresorQuestionRealmProxyInterface) realmObject).realmSet$id(((ChasseAuTresorQuestionRealmProxyInterface) newObject).realmGet$id());
            ((ChasseAuTresorQuestionRealmProxyInterface) realmObject).realmSet$idMonument(((ChasseAuTresorQuestionRealmProxyInterface) newObject).realmGet$idMonument());
            ((ChasseAuTresorQuestionRealmProxyInterface) realmObject).realmSet$nomMonument(((ChasseAuTresorQuestionRealmProxyInterface) newObject).realmGet$nomMonument());
            ((ChasseAuTresorQuestionRealmProxyInterface) realmObject).realmSet$question(((ChasseAuTresorQuestionRealmProxyInterface) newObject).realmGet$question());
            ((ChasseAuTresorQuestionRealmProxyInterface) realmObject).realmSet$response1(((ChasseAuTresorQuestionRealmProxyInterface) newObject).realmGet$response1());
            ((ChasseAuTresorQuestionRealmProxyInterface) realmObject).realmSet$response2(((ChasseAuTresorQuestionRealmProxyInterface) newObject).realmGet$response2());
            ((ChasseAuTresorQuestionRealmProxyInterface) realmObject).realmSet$response3(((ChasseAuTresorQuestionRealmProxyInterface) newObject).realmGet$response3());
            ((ChasseAuTresorQuestionRealmProxyInterface) realmObject).realmSet$bonneReponse(((ChasseAuTresorQuestionRealmProxyInterface) newObject).realmGet$bonneReponse());
            ((ChasseAuTresorQuestionRealmProxyInterface) realmObject).realmSet$order(((ChasseAuTresorQuestionRealmProxyInterface) newObject).realmGet$order());
            ((ChasseAuTresorQuestionRealmProxyInterface) realmObject).realmSet$imageFileName(((ChasseAuTresorQuestionRealmProxyInterface) newObject).realmGet$imageFileName());
            ((ChasseAuTresorQuestionRealmProxyInterface) realmObject).realmSet$hasBeenAnswered(((ChasseAuTresorQuestionRealmProxyInterface) newObject).realmGet$hasBeenAnswered());
            ((ChasseAuTresorQuestionRealmProxyInterface) realmObject).realmSet$distance(((ChasseAuTresorQuestionRealmProxyInterface) newObject).realmGet$distance());

            // The linked object is resolved through the cache first and otherwise through
            // ChasseAuTresorRealmProxy.copyOrUpdate with the same update flag; a null link is
            // cleared.
            ChasseAuTresor chasseAuTresorObj = ((ChasseAuTresorQuestionRealmProxyInterface) newObject).realmGet$chasseAuTresor();
            if (chasseAuTresorObj != null) {
                ChasseAuTresor cachechasseAuTresor = (ChasseAuTresor) cache.get(chasseAuTresorObj);
                if (cachechasseAuTresor != null) {
                    ((ChasseAuTresorQuestionRealmProxyInterface) realmObject).realmSet$chasseAuTresor(cachechasseAuTresor);
                } else {
                    ((ChasseAuTresorQuestionRealmProxyInterface) realmObject).realmSet$chasseAuTresor(ChasseAuTresorRealmProxy.copyOrUpdate(realm, chasseAuTresorObj, update, cache));
                }
            } else {
                ((ChasseAuTresorQuestionRealmProxyInterface) realmObject).realmSet$chasseAuTresor(null);
            }
            // Returns the newly created managed object.
            return realmObject;
        }
    }

    /**
     * Writes one object straight into the table through the native table pointer, without building
     * any proxies, and returns the row index. Steps: an object already managed by a Realm at this
     * path returns its own row; an id already present in the table throws; otherwise a new row
     * gets the id and each non-null value field. Null values are skipped, so those columns keep
     * the new row's defaults.
     */
    public static long insert(Realm realm, ChasseAuTresorQuestion object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ChasseAuTresorQuestion.class);
        // The native pointer is fetched once and used for every write below.
        long tableNativePtr = table.getNativeTablePointer();
        ChasseAuTresorQuestionColumnInfo columnInfo = (ChasseAuTresorQuestionColumnInfo) realm.schema.getColumnInfo(ChasseAuTresorQuestion.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        Integer primaryKeyValue = ((ChasseAuTresorQuestionRealmProxyInterface) object).realmGet$id();
        // With a null id no lookup is made and a new row is added without setting the key column.
        if (primaryKeyValue != null) {
            long pkLongValue = ((ChasseAuTresorQuestionRealmProxyInterface) object).realmGet$id().intValue();
                // nativeFindFirstInt returns -1 when no row has the id.
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, pkLongValue);
        }
        if (rowIndex == -1L) {
            // Adds one empty row and returns its index, which every write below targets.
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((ChasseAuTresorQuestionRealmProxyInterface) object).realmGet$id().intValue());
            }
        } else {
            // insert never overwrites: a row with the same id makes
            // throwDuplicatePrimaryKeyException raise an exception.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the link is handled, so a nested insert that leads back to this object
        // finds its row in the cache.
        cache.put(object, rowIndex);
        // Boxed values are read through Number and widened with longValue; a null one is skipped
        // and leaves the column as the new row had it.
        Number realmGet$idMonument = ((ChasseAuTresorQuestionRealmProxyInterface)object).realmGet$idMonument();
        if (realmGet$idMonument != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idMonumentIndex, rowIndex, realmGet$idMonument.longValue());
        }
        // Strings are written only when non-null.
        String realmGet$nomMonument = ((ChasseAuTresorQuestionRealmProxyInterface)object).realmGet$nomMonument();
        if (realmGet$nomMonument != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nomMonumentIndex, rowIndex, realmGet$nomMonument);
        }
        String realmGet$question = ((ChasseAuTresorQuestionRealmProxyInterface)object).realmGet$question();
        if (realmGet$question != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionIndex, rowIndex, realmGet$question);
        }
        String realmGet$response1 = ((ChasseAuTresorQuestionRealmProxyInterface)object).realmGet$response1();
        if (realmGet$response1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.response1Index, rowIndex, realmGet$response1);
        }
        String realmGet$response2 = ((ChasseAuTresorQuestionRealmProxyInterface)object).realmGet$response2();
        if (realmGet$response2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.response2Index, rowIndex, realmGet$response2);
        }
        String realmGet$response3 = ((ChasseAuTresorQuestionRealmProxyInterface)object).realmGet$response3();
        if (realmGet$response3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.response3Index, rowIndex, realmGet$response3);
        }
        Number realmGet$bonneReponse = ((ChasseAuTresorQuestionRealmProxyInterface)object).realmGet$bonneReponse();
        if (realmGet$bonneReponse != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.bonneReponseIndex, rowIndex, realmGet$bonneReponse.longValue());
        }
        Number realmGet$order = ((ChasseAuTresorQuestionRealmProxyInterface)object).realmGet$order();
        if (realmGet$order != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.orderIndex, rowIndex, realmGet$order.longValue());
        }
        String realmGet$imageFileName = ((ChasseAuTresorQuestionRealmProxyInterface)object).realmGet$imageFileName();
        if (realmGet$imageFileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageFileNameIndex, rowIndex, realmGet$imageFileName);
        }
        // The Boolean is unboxed for the native write only when non-null.
        Boolean realmGet$hasBeenAnswered = ((ChasseAuTresorQuestionRealmProxyInterface)object).realmGet$hasBeenAnswered();
        if (realmGet$hasBeenAnswered != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasBeenAnsweredIndex, rowIndex, realmGet$hasBeenAnswered);
        }
        Number realmGet$distance = ((ChasseAuTresorQuestionRealmProxyInterface)object).realmGet$distance();
        if (realmGet$distance != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.distanceIndex, rowIndex, realmGet$distance.longValue());
        }

        // The linked object is inserted only if the cache has no row for it yet, so an object
        // shared by many questions is written once.
        ChasseAuTresor chasseAuTresorObj = ((ChasseAuTresorQuestionRealmProxyInterface)object).realmGet$chasseAuTresor();
        if (chasseAuTresorObj != null) {
            Long cachechasseAuTresor = cache.get(chasseAuTresorObj);
            if (cachechasseAuTresor == null) {
                // The recursive insert fills the same cache, so later questions linking to the
                // same object reuse this row index.
                cachechasseAuTresor = ChasseAuTresorRealmProxy.insert(realm, chasseAuTresorObj, cache);
            }
            // The link cell stores the target's row index.
            Table.nativeSetLink(tableNativePtr, columnInfo.chasseAuTresorIndex, rowIndex, cachechasseAuTresor);
        }
        // Returns the row index, which batch callers keep in the cache.
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, native pointer, column info and primary key index are
     * fetched once for the whole iterator, then each object goes through the same steps as the
     * single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ChasseAuTresorQuestion.class);
        long tableNativePtr = table.getNativeTablePointer();
        ChasseAuTresorQuestionColumnInfo columnInfo = (ChasseAuTresorQuestionColumnInfo) realm.schema.getColumnInfo(ChasseAuTresorQuestion.class);
        long pkColumnIndex = table.getPrimaryKey();
        while (objects.hasNext()) {
            // Every element is cast to ChasseAuTresorQuestion, so the iterator must yield only
            // that type.
            ChasseAuTresorQuestion object = (ChasseAuTresorQuestion) objects.next();
            // Objects already in the cache, including ones written earlier in this batch as link
            // targets, are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from a Realm at this path is only recorded with its
                    // existing row, not rewritten.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // The row search, creation and duplicate check below match the single-object
                // insert.
                long rowIndex = -1L;
                Integer primaryKeyValue = ((ChasseAuTresorQuestionRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    long pkLongValue = ((ChasseAuTresorQuestionRealmProxyInterface) object).realmGet$id().intValue();
                        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, pkLongValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((ChasseAuTresorQuestionRealmProxyInterface) object).realmGet$id().intValue());
                    }
                } else {
                    // A duplicate id stops the batch with an exception; objects earlier in the
                    // iterator have already been written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before the field writes, as in the single-object form.
                cache.put(object, rowIndex);
                // Non-null value fields are written; null ones are skipped.
                Number realmGet$idMonument = ((ChasseAuTresorQuestionRealmProxyInterface)object).realmGet$idMonument();
                if (realmGet$idMonument != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idMonumentIndex, rowIndex, realmGet$idMonument.longValue());
                }
                String realmGet$nomMonument = ((ChasseAuTresorQuestionRealmProxyInterface)object).realmGet$nomMonument();
                if (realmGet$nomMonument != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nomMonumentIndex, rowIndex, realmGet$nomMonument);
                }
                String realmGet$question = ((ChasseAuTresorQuestionRealmProxyInterface)object).realmGet$question();
                if (realmGet$question != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.questionIndex, rowIndex, realmGet$question);
                }
                String realmGet$response1 = ((ChasseAuTresorQuestionRealmProxyInterface)object).realmGet$response1();
                if (realmGet$response1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.response1Index, rowIndex, realmGet$response1);
                }
                String realmGet$response2 = ((ChasseAuTresorQuestionRealmProxyInterface)object).realmGet$response2();
                if (realmGet$response2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.response2Index, rowIndex, realmGet$response2);
                }
                String realmGet$response3 = ((ChasseAuTresorQuestionRealmProxyInterface)object).realmGet$response3();
                if (realmGet$response3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.response3Index, rowIndex, realmGet$response3);
                }
                Number realmGet$bonneReponse = ((ChasseAuTresorQuestionRealmProxyInterface)object).realmGet$bonneReponse();
                if (realmGet$bonneReponse != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.bonneReponseIndex, rowIndex, realmGet$bonneReponse.longValue());
                }
                Number realmGet$order = ((ChasseAuTresorQuestionRealmProxyInterface)object).realmGet$order();
                if (realmGet$order != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.orderIndex, rowIndex, realmGet$order.longValue());
                }
                String realmGet$imageFileName = ((ChasseAuTresorQuestionRealmProxyInterface)object).realmGet$imageFileName();
                if (realmGet$imageFileName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageFileNameIndex, rowIndex, realmGet$imageFileName);
                }
                Boolean realmGet$hasBeenAnswered = ((ChasseAuTresorQuestionRealmProxyInterface)object).realmGet$hasBeenAnswered();
                if (realmGet$hasBeenAnswered != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasBeenAnsweredIndex, rowIndex, realmGet$hasBeenAnswered);
                }
                Number realmGet$distance = ((ChasseAuTresorQuestionRealmProxyInterface)object).realmGet$distance();
                if (realmGet$distance != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.distanceIndex, rowIndex, realmGet$distance.longValue());
                }

                // The link target is taken from the cache or inserted recursively, the same as the
                // single-object form.
                ChasseAuTresor chasseAuTresorObj = ((ChasseAuTresorQuestionRealmProxyInterface)object).realmGet$chasseAuTresor();
                if (chasseAuTresorObj != null) {
                    Long cachechasseAuTresor = cache.get(chasseAuTresorObj);
                    if (cachechasseAuTresor == null) {
                        cachechasseAuTresor = ChasseAuTresorRealmProxy.insert(realm, chasseAuTresorObj, cache);
                    }
                    // Here the link is set through the Table object rather than the native static
                    // call, on the same column and row.
                    table.setLink(columnInfo.chasseAuTresorIndex, rowIndex, cachechasseAuTresor);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same id is reused and overwritten instead of raising an
     * exception; every column is written, with null values cleared through nativeSetNull and a
     * null link removed, so the row ends up mirroring the object.
     */
    public static long insertOrUpdate(Realm realm, ChasseAuTresorQuestion object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm at this path returns its own row without any
        // writes.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ChasseAuTresorQuestion.class);
        long tableNativePtr = table.getNativeTablePointer();
        ChasseAuTresorQuestionColumnInfo columnInfo = (ChasseAuTresorQuestionColumnInfo) realm.schema.getColumnInfo(ChasseAuTresorQuestion.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        // A null id skips the lookup and always adds a new row.
        Integer primaryKeyValue = ((ChasseAuTresorQuestionRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            long pkLongValue = ((ChasseAuTresorQuestionRealmProxyInterface) object).realmGet$id().intValue();
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, pkLongValue);
        }
        // No duplicate check here: a found row is simply reused.
        if (rowIndex == -1L) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((ChasseAuTresorQuestionRealmProxyInterface) object).realmGet$id().intValue());
            }
        }
        // Cached before the writes so a link cycle back to this object resolves to this row.
        cache.put(object, rowIndex);
        // Unlike insert, a null value clears the column instead of leaving the earlier content of
        // a reused row.
        Number realmGet$idMonument = ((ChasseAuTresorQuestionRealmProxyInterface)object).realmGet$idMonument();
        if (realmGet$idMonument != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idMonumentIndex, rowIndex, realmGet$idMonument.longValue());
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idMonumentIndex, rowIndex);
        }
        String realmGet$nomMonument = ((ChasseAuTresorQuestionRealmProxyInterface)object).realmGet$nomMonument();
        if (realmGet$nomMonument != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nomMonumentIndex, rowIndex, realmGet$nomMonument);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nomMonumentIndex, rowIndex);
        }
        String realmGet$question = ((ChasseAuTresorQuestionRealmProxyInterface)object).realmGet$question();
        if (realmGet$question != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionIndex, rowIndex, realmGet$question);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.questionIndex, rowIndex);
        }
        String realmGet$response1 = ((ChasseAuTresorQuestionRealmProxyInterface)object).realmGet$response1();
        if (realmGet$response1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.response1Index, rowIndex, realmGet$response1);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.response1Index, rowIndex);
        }
        String realmGet$response2 = ((ChasseAuTresorQuestionRealmProxyInterface)object).realmGet$response2();
        if (realmGet$response2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.response2Index, rowIndex, realmGet$response2);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.response2Index, rowIndex);
        }
        String realmGet$response3 = ((ChasseAuTresorQuestionRealmProxyInterface)object).realmGet$response3();
        if (realmGet$response3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.response3Index, rowIndex, realmGet$response3);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.response3Index, rowIndex);
        }
        Number realmGet$bonneReponse = ((ChasseAuTresorQuestionRealmProxyInterface)object).realmGet$bonneReponse();
        if (realmGet$bonneReponse != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.bonneReponseIndex, rowIndex, realmGet$bonneReponse.longValue());
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bonneReponseIndex, rowIndex);
        }
        Number realmGet$order = ((ChasseAuTresorQuestionRealmProxyInterface)object).realmGet$order();
        if (realmGet$order != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.orderIndex, rowIndex, realmGet$order.longValue());
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderIndex, rowIndex);
        }
        String realmGet$imageFileName = ((ChasseAuTresorQuestionRealmProxyInterface)object).realmGet$imageFileName();
        if (realmGet$imageFileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageFileNameIndex, rowIndex, realmGet$imageFileName);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageFileNameIndex, rowIndex);
        }
        Boolean realmGet$hasBeenAnswered = ((ChasseAuTresorQuestionRealmProxyInterface)object).realmGet$hasBeenAnswered();
        if (realmGet$hasBeenAnswered != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasBeenAnsweredIndex, rowIndex, realmGet$hasBeenAnswered);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hasBeenAnsweredIndex, rowIndex);
        }
        Number realmGet$distance = ((ChasseAuTresorQuestionRealmProxyInterface)object).realmGet$distance();
        if (realmGet$distance != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.distanceIndex, rowIndex, realmGet$distance.longValue());
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.distanceIndex, rowIndex);
        }

        // A null link is actively removed, so a reused row does not keep a link from its earlier
        // content.
        ChasseAuTresor chasseAuTresorObj = ((ChasseAuTresorQuestionRealmProxyInterface)object).realmGet$chasseAuTresor();
        if (chasseAuTresorObj != null) {
            Long cachechasseAuTresor = cache.get(chasseAuTresorObj);
            if (cachechasseAuTresor == null) {
                // The linked object is written with insertOrUpdate too, so its own row with the
                // same key is updated rather than duplicated.
                cachechasseAuTresor = ChasseAuTresorRealmProxy.insertOrUpdate(realm, chasseAuTresorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.chasseAuTresorIndex, rowIndex, cachechasseAuTresor);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.chasseAuTresorIndex, rowIndex);
        }
        // Returns the row written, whether new or reused.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, sharing the table lookups across all objects and skipping any
     * object the cache already holds.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ChasseAuTresorQuestion.class);
        long tableNativePtr = table.getNativeTablePointer();
        ChasseAuTresorQuestionColumnInfo columnInfo = (ChasseAuTresorQuestionColumnInfo) realm.schema.getColumnInfo(ChasseAuTresorQuestion.class);
        long pkColumnIndex = table.getPrimaryKey();
        while (objects.hasNext()) {
            ChasseAuTresorQuestion object = (ChasseAuTresorQuestion) objects.next();
            // Cache hits are skipped, so an object linked from an earlier element is not written a
            // second time.
            if(!cache.containsKey(object)) {
                // A managed object from a Realm at this path is recorded with its own row and not
                // rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Row lookup as in the single-object form: the row with the same id is reused, and
                // a new row is added only when none exists.
                long rowIndex = -1L;
                Integer primaryKeyValue = ((ChasseAuTresorQuestionRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    long pkLongValue = ((ChasseAuTresorQuestionRealmProxyInterface) object).realmGet$id().intValue();
                        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, pkLongValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((ChasseAuTresorQuestionRealmProxyInterface) object).realmGet$id().intValue());
                    }
                }
                // Cached before the writes, as in the single-object form.
                cache.put(object, rowIndex);
                // Every field is written, with nulls cleared, as in the single-object form.
                Number realmGet$idMonument = ((ChasseAuTresorQuestionRealmProxyInterface)object).realmGet$idMonument();
                if (realmGet$idMonument != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idMonumentIndex, rowIndex, realmGet$idMonument.longValue());
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idMonumentIndex, rowIndex);
                }
                String realmGet$nomMonument = ((ChasseAuTresorQuestionRealmProxyInterface)object).realmGet$nomMonument();
                if (realmGet$nomMonument != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nomMonumentIndex, rowIndex, realmGet$nomMonument);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nomMonumentIndex, rowIndex);
                }
                String realmGet$question = ((ChasseAuTresorQuestionRealmProxyInterface)object).realmGet$question();
                if (realmGet$question != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.questionIndex, rowIndex, realmGet$question);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.questionIndex, rowIndex);
                }
                String realmGet$response1 = ((ChasseAuTresorQuestionRealmProxyInterface)object).realmGet$response1();
                if (realmGet$response1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.response1Index, rowIndex, realmGet$response1);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.response1Index, rowIndex);
                }
                String realmGet$response2 = ((ChasseAuTresorQuestionRealmProxyInterface)object).realmGet$response2();
                if (realmGet$response2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.response2Index, rowIndex, realmGet$response2);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.response2Index, rowIndex);
                }
                String realmGet$response3 = ((ChasseAuTresorQuestionRealmProxyInterface)object).realmGet$response3();
                if (realmGet$response3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.response3Index, rowIndex, realmGet$response3);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.response3Index, rowIndex);
                }
                Number realmGet$bonneReponse = ((ChasseAuTresorQuestionRealmProxyInterface)object).realmGet$bonneReponse();
                if (realmGet$bonneReponse != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.bonneReponseIndex, rowIndex, realmGet$bonneReponse.longValue());
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bonneReponseIndex, rowIndex);
                }
                Number realmGet$order = ((ChasseAuTresorQuestionRealmProxyInterface)object).realmGet$order();
                if (realmGet$order != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.orderIndex, rowIndex, realmGet$order.longValue());
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.orderIndex, rowIndex);
                }
                String realmGet$imageFileName = ((ChasseAuTresorQuestionRealmProxyInterface)object).realmGet$imageFileName();
                if (realmGet$imageFileName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageFileNameIndex, rowIndex, realmGet$imageFileName);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageFileNameIndex, rowIndex);
                }
                Boolean realmGet$hasBeenAnswered = ((ChasseAuTresorQuestionRealmProxyInterface)object).realmGet$hasBeenAnswered();
                if (realmGet$hasBeenAnswered != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasBeenAnsweredIndex, rowIndex, realmGet$hasBeenAnswered);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hasBeenAnsweredIndex, rowIndex);
                }
                Number realmGet$distance = ((ChasseAuTresorQuestionRealmProxyInterface)object).realmGet$distance();
                if (realmGet$distance != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.distanceIndex, rowIndex, realmGet$distance.longValue());
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.distanceIndex, rowIndex);
                }

                // Link handled as in the single-object form: cached row, recursive insertOrUpdate,
                // or removal when null.
                ChasseAuTresor chasseAuTresorObj = ((ChasseAuTresorQuestionRealmProxyInterface)object).realmGet$chasseAuTresor();
                if (chasseAuTresorObj != null) {
                    Long cachechasseAuTresor = cache.get(chasseAuTresorObj);
                    if (cachechasseAuTresor == null) {
                        cachechasseAuTresor = ChasseAuTresorRealmProxy.insertOrUpdate(realm, chasseAuTresorObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.chasseAuTresorIndex, rowIndex, cachechasseAuTresor);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.chasseAuTresorIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy whose links are followed only down to maxDepth. Example: with
     * maxDepth 0 the question's fields are copied, but the link call runs at depth 1, which
     * exceeds 0, so chasseAuTresor comes back null. The cache keeps one copy per source object,
     * tagged with the smallest depth it was copied at.
     */
    public static ChasseAuTresorQuestion createDetachedCopy(ChasseAuTresorQuestion realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, the result is null, which is how links get
        // cut.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ChasseAuTresorQuestion unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Met before at this depth or a shallower one, so the earlier copy already reaches
                // at least as deep and is reused.
                return (ChasseAuTresorQuestion) cachedObject.object;
            } else {
                // Met before only at a deeper level: the same instance is filled again below, so
                // references handed out earlier also gain the deeper links. For example, with
                // maxDepth 2, an object first met at depth 2 had its link cut; met again at depth
                // 1, its link is copied at depth 2.
                unmanagedObject = (ChasseAuTresorQuestion) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // First visit: a plain unmanaged instance is created.
            unmanagedObject = new ChasseAuTresorQuestion();
            // Cached before the fields are copied, so a cycle back to this source returns this
            // same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((ChasseAuTresorQuestionRealmProxyInterface) unmanagedObject).realmSet$id(((ChasseAuTresorQuestionRealmProxyInterface) realmObject).realmGet$id());
        ((ChasseAuTresorQuestionRealmProxyInterface) unmanagedObject).realmSet$idMonument(((ChasseAuTresorQuestionRealmProxyInterface) realmObject).realmGet$idMonument());
        ((ChasseAuTresorQuestionRealmProxyInterface) unmanagedObject).realmSet$nomMonument(((ChasseAuTresorQuestionRealmProxyInterface) realmObject).realmGet$nomMonument());
        ((ChasseAuTresorQuestionRealmProxyInterface) unmanagedObject).realmSet$question(((ChasseAuTresorQuestionRealmProxyInterface) realmObject).realmGet$question());
        ((ChasseAuTresorQuestionRealmProxyInterface) unmanagedObject).realmSet$response1(((ChasseAuTresorQuestionRealmProxyInterface) realmObject).realmGet$response1());
        ((ChasseAuTresorQuestionRealmProxyInterface) unmanagedObject).realmSet$response2(((ChasseAuTresorQuestionRealmProxyInterface) realmObject).realmGet$response2());
        ((ChasseAuTresorQuestionRealmProxyInterface) unmanagedObject).realmSet$response3(((ChasseAuTresorQuestionRealmProxyInterface) realmObject).realmGet$response3());
        ((ChasseAuTresorQuestionRealmProxyInterface) unmanagedObject).realmSet$bonneReponse(((ChasseAuTresorQuestionRealmProxyInterface) realmObject).realmGet$bonneReponse());
        ((ChasseAuTresorQuestionRealmProxyInterface) unmanagedObject).realmSet$order(((ChasseAuTresorQuestionRealmProxyInterface) realmObject).realmGet$order());
        ((ChasseAuTresorQuestionRealmProxyInterface) unmanagedObject).realmSet$imageFileName(((ChasseAuTresorQuestionRealmProxyInterface) realmObject).realmGet$imageFileName());
        ((ChasseAuTresorQuestionRealmProxyInterface) unmanagedObject).realmSet$hasBeenAnswered(((ChasseAuTresorQuestionRealmProxyInterface) realmObject).realmGet$hasBeenAnswered());
        ((ChasseAuTresorQuestionRealmProxyInterface) unmanagedObject).realmSet$distance(((ChasseAuTresorQuestionRealmProxyInterface) realmObject).realmGet$distance());

        // Deep copy of chasseAuTresor
        ((ChasseAuTresorQuestionRealmProxyInterface) unmanagedObject).realmSet$chasseAuTresor(ChasseAuTresorRealmProxy.createDetachedCopy(((ChasseAuTresorQuestionRealmProxyInterface) realmObject).realmGet$chasseAuTresor(), currentDepth + 1, maxDepth, cache));
        // Returns the unmanaged copy.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with the values of newObject. id is not written, because
     * the row was found by it. Every other value field is copied through the null-refusing
     * setters, and the link is resolved last.
     */
    static ChasseAuTresorQuestion update(Realm realm, ChasseAuTresorQuestion realmObject, ChasseAuTresorQuestion newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((ChasseAuTresorQuestionRealmProxyInterface) realmObject).realmSet$idMonument(((ChasseAuTresorQuestionRealmProxyInterface) newObject).realmGet$idMonument());
        ((ChasseAuTresorQuestionRealmProxyInterface) realmObject).realmSet$nomMonument(((ChasseAuTresorQuestionRealmProxyInterface) newObject).realmGet$nomMonument());
        ((ChasseAuTresorQuestionRealmProxyInterface) realmObject).realmSet$question(((ChasseAuTresorQuestionRealmProxyInterface) newObject).realmGet$question());
        ((ChasseAuTresorQuestionRealmProxyInterface) realmObject).realmSet$response1(((ChasseAuTresorQuestionRealmProxyInterface) newObject).realmGet$response1());
        ((ChasseAuTresorQuestionRealmProxyInterface) realmObject).realmSet$response2(((ChasseAuTresorQuestionRealmProxyInterface) newObject).realmGet$response2());
        ((ChasseAuTresorQuestionRealmProxyInterface) realmObject).realmSet$response3(((ChasseAuTresorQuestionRealmProxyInterface) newObject).realmGet$response3());
        ((ChasseAuTresorQuestionRealmProxyInterface) realmObject).realmSet$bonneReponse(((ChasseAuTresorQuestionRealmProxyInterface) newObject).realmGet$bonneReponse());
        ((ChasseAuTresorQuestionRealmProxyInterface) realmObject).realmSet$order(((ChasseAuTresorQuestionRealmProxyInterface) newObject).realmGet$order());
        ((ChasseAuTresorQuestionRealmProxyInterface) realmObject).realmSet$imageFileName(((ChasseAuTresorQuestionRealmProxyInterface) newObject).realmGet$imageFileName());
        ((ChasseAuTresorQuestionRealmProxyInterface) realmObject).realmSet$hasBeenAnswered(((ChasseAuTresorQuestionRealmProxyInterface) newObject).realmGet$hasBeenAnswered());
        ((ChasseAuTresorQuestionRealmProxyInterface) realmObject).realmSet$distance(((ChasseAuTresorQuestionRealmProxyInterface) newObject).realmGet$distance());
        // The new link target comes from the cache when already handled; otherwise
        // ChasseAuTresorRealmProxy.copyOrUpdate is called with update forced to true, and a null
        // link is cleared.
        ChasseAuTresor chasseAuTresorObj = ((ChasseAuTresorQuestionRealmProxyInterface) newObject).realmGet$chasseAuTresor();
        if (chasseAuTresorObj != null) {
            ChasseAuTresor cachechasseAuTresor = (ChasseAuTresor) cache.get(chasseAuTresorObj);
            // A cached managed target is linked directly, without a second copy.
            if (cachechasseAuTresor != null) {
                ((ChasseAuTresorQuestionRealmProxyInterface) realmObject).realmSet$chasseAuTresor(cachechasseAuTresor);
            } else {
                ((ChasseAuTresorQuestionRealmProxyInterface) realmObject).realmSet$chasseAuTresor(ChasseAuTresorRealmProxy.copyOrUpdate(realm, chasseAuTresorObj, true, cache));
            }
        } else {
            ((ChasseAuTresorQuestionRealmProxyInterface) realmObject).realmSet$chasseAuTresor(null);
        }
        // Returns the same managed object it was given, now updated.
        return realmObject;
    }

    /**
     * Builds a flat description of the fields; an invalid object gives "Invalid object" and none
     * of its fields are read.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first so no accessor runs against an invalid row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output looks like "ChasseAuTresorQuestion = [{id:5},{idMonument:2},...]", each field
        // in braces and separated by commas.
        StringBuilder stringBuilder = new StringBuilder("ChasseAuTresorQuestion = [");
        stringBuilder.append("{id:");
        // Values are appended through the accessors, so each one is read from the row at this
        // moment.
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idMonument:");
        stringBuilder.append(realmGet$idMonument());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nomMonument:");
        stringBuilder.append(realmGet$nomMonument());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{question:");
        stringBuilder.append(realmGet$question());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{response1:");
        stringBuilder.append(realmGet$response1());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{response2:");
        stringBuilder.append(realmGet$response2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{response3:");
        stringBuilder.append(realmGet$response3());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bonneReponse:");
        stringBuilder.append(realmGet$bonneReponse());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{order:");
        stringBuilder.append(realmGet$order());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageFileName:");
        stringBuilder.append(realmGet$imageFileName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasBeenAnswered:");
        stringBuilder.append(realmGet$hasBeenAnswered());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distance:");
        stringBuilder.append(realmGet$distance());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chasseAuTresor:");
        // The link is shown only as its type name or "null", so the output never walks into the
        // linked object.
        stringBuilder.append(realmGet$chasseAuTresor() != null ? "ChasseAuTresor" : "null");
        stringBuilder.append("}");
        // Closing bracket ends the list; no trailing comma comes after the last field.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the ProxyState so the static helpers can reach this proxy's Realm and row through
     * the RealmObjectProxy interface.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row identity (Realm path, table name, row index) with the 17/31 scheme, matching
     * what equals compares.
     */
    @Override
    public int hashCode() {
        // A null path or table name adds 0 to the hash instead of failing.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its high and low halves; for row index
        // 3 the high half is 0, so 3 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of the same class and point at the same row index in the
     * same table of a Realm at the same path; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass equality means a plain unmanaged ChasseAuTresorQuestion is never equal to a
        // proxy, even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;

        ChasseAuTresorQuestionRealmProxy aChasseAuTresorQuestion = (ChasseAuTresorQuestionRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aChasseAuTresorQuestion.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely: both null counts as a match, exactly one null does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aChasseAuTresorQuestion.proxyState.getRow$realm().getTable().getName();
        // Table names are compared with the same null-safe rule as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index decides last; proxies from different Realm instances at the same path with
        // the same row are equal.
        if (proxyState.getRow$realm().getIndex() != aChasseAuTresorQuestion.proxyState.getRow$realm().getIndex()) return false;

        // Every part of the row identity matched.
        return true;
    }

}
