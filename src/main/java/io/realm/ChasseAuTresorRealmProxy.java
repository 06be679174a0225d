/*
 * Maps the ChasseAuTresor model onto a ten-column Realm table. Each realmGet$/realmSet$ accessor
 * reads or writes one column of the row held in proxyState, at a position taken from the column
 * info passed to the constructor. initTable builds the table, creating the linked question table
 * first when needed, and validateTable checks an existing file's columns, types, nullability,
 * primary key and link target before returning that column info. Static helpers bring data in from
 * a JSONObject, a streaming JsonReader, unmanaged objects (copyOrUpdate, copy, update) or direct
 * native writes (insert, insertOrUpdate), and createDetachedCopy brings it out again. Equality and
 * hashing rest on Realm path, table name and row index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.brameLia.Coeur.Objects.SQLLite.ChasseAuTresor;
import com.brameLia.Coeur.Objects.SQLLite.ChasseAuTresorQuestion;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChasseAuTresorRealmProxy extends ChasseAuTresor
    implements RealmObjectProxy, ChasseAuTresorRealmProxyInterface {

    /**
     * Holds the position of each of the ten columns in the table, resolved by name once, so each
     * accessor reads a plain long field instead of looking up a column name on every call.
     */
    static final class ChasseAuTresorColumnInfo extends ColumnInfo {

        public final long chasseAuTresorIdIndex;
        public final long nomIndex;
        public final long descriptionIndex;
        public final long textFinPopupIndex;
        public final long idVilleIndex;
        public final long imageFileNameIndex;
        public final long distanceIndex;
        public final long chasseAuTresorQuestionListIndex;
        public final long hasBeenDoneIndex;
        public final long enonceDistanceIndex;

        /**
         * Resolves the fields in the same order as FIELD_NAMES and records each result twice: in a
         * typed final field for the accessors and in indicesMap under its field name. The table
         * name passed with each lookup is the model name without its table prefix.
         */
        ChasseAuTresorColumnInfo(String path, Table table) {
            // HashMap rounds a capacity of 10 up to 16 buckets, and the 0.75 load factor gives a
            // threshold of 12, so the ten entries put below fit without a resize.
            Map<String, Long> indicesMap = new HashMap<String, Long>(10);
            this.chasseAuTresorIdIndex = getValidColumnIndex(path, table, "ChasseAuTresor", "chasseAuTresorId");
            indicesMap.put("chasseAuTresorId", this.chasseAuTresorIdIndex);
            this.nomIndex = getValidColumnIndex(path, table, "ChasseAuTresor", "nom");
            indicesMap.put("nom", this.nomIndex);
            this.descriptionIndex = getValidColumnIndex(path, table, "ChasseAuTresor", "description");
            indicesMap.put("description", this.descriptionIndex);
            this.textFinPopupIndex = getValidColumnIndex(path, table, "ChasseAuTresor", "textFinPopup");
            indicesMap.put("textFinPopup", this.textFinPopupIndex);
            this.idVilleIndex = getValidColumnIndex(path, table, "ChasseAuTresor", "idVille");
            indicesMap.put("idVille", this.idVilleIndex);
            this.imageFileNameIndex = getValidColumnIndex(path, table, "ChasseAuTresor", "imageFileName");
            indicesMap.put("imageFileName", this.imageFileNameIndex);
            this.distanceIndex = getValidColumnIndex(path, table, "ChasseAuTresor", "distance");
            indicesMap.put("distance", this.distanceIndex);
            this.chasseAuTresorQuestionListIndex = getValidColumnIndex(path, table, "ChasseAuTresor", "chasseAuTresorQuestionList");
            indicesMap.put("chasseAuTresorQuestionList", this.chasseAuTresorQuestionListIndex);
            this.hasBeenDoneIndex = getValidColumnIndex(path, table, "ChasseAuTresor", "hasBeenDone");
            indicesMap.put("hasBeenDone", this.hasBeenDoneIndex);
            this.enonceDistanceIndex = getValidColumnIndex(path, table, "ChasseAuTresor", "enonceDistance");
            indicesMap.put("enonceDistance", this.enonceDistanceIndex);

            // Hands the finished name-to-index map to the ColumnInfo base, after all ten lookups
            // have run.
            setIndicesMap(indicesMap);
        }

    }
    /**
     * Column positions for this model; every accessor reads its row position from here, so the
     * info must come from validateTable for the same table the row belongs to.
     */
    private final ChasseAuTresorColumnInfo columnInfo;
    /**
     * Holds the Realm and the row this proxy works on. The constructor leaves both unset, and
     * callers such as createOrUpdateUsingJsonObject and copyOrUpdate set the Realm and then the
     * row before any accessor runs.
     */
    private final ProxyState proxyState;
    /**
     * Wrapper over this row's link list, built on the first call to
     * realmGet$chasseAuTresorQuestionList and kept so that later calls return the same RealmList
     * instance.
     */
    private RealmList<ChasseAuTresorQuestion> chasseAuTresorQuestionListRealmList;
    /**
     * Field names in column order, handed out read-only by getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Filled once when the class loads and then wrapped as unmodifiable, so a caller of
        // getFieldNames gets UnsupportedOperationException if it tries to add or remove an entry.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("chasseAuTresorId");
        fieldNames.add("nom");
        fieldNames.add("description");
        fieldNames.add("textFinPopup");
        fieldNames.add("idVille");
        fieldNames.add("imageFileName");
        fieldNames.add("distance");
        fieldNames.add("chasseAuTresorQuestionList");
        fieldNames.add("hasBeenDone");
        fieldNames.add("enonceDistance");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Accepts the generic ColumnInfo and casts it to this model's column info; info built for
     * another model fails here with ClassCastException. The proxy is not usable until its Realm
     * and row are set on proxyState.
     */
    ChasseAuTresorRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (ChasseAuTresorColumnInfo) columnInfo;
        // The state is typed to the model class and points back to this proxy.
        this.proxyState = new ProxyState<ChasseAuTresor>(ChasseAuTresor.class, this);
    }

    /**
     * Every accessor first calls checkIfValid on the owning Realm, so no row is read or written
     * through a Realm that this check rejects.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$chasseAuTresorId() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long; the cast to int keeps only the low 32 bits, so a stored
        // 4294967297 reads back as 1. The result is boxed into an Integer that is never null.
        return (int) proxyState.getRow$realm().getLong(columnInfo.chasseAuTresorIdIndex);
    }

    /**
     * chasseAuTresorId is the primary key and is created non-nullable in initTable, so null is
     * refused with IllegalArgumentException before anything is written.
     */
    public void realmSet$chasseAuTresorId(Integer value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'chasseAuTresorId' to null.");
        }
        // The Integer widens to long unchanged, so -5 is stored as -5L.
        proxyState.getRow$realm().setLong(columnInfo.chasseAuTresorIdIndex, value.longValue());
    }

    /**
     * The cast is redundant with the declared return type and is covered by the suppressed cast
     * warning; nom is non-nullable, so the row's string is returned as stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$nom() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nomIndex);
    }

    /**
     * nom is a required column, so null is rejected here instead of being written as a null cell.
     */
    public void realmSet$nom(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'nom' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.nomIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    /**
     * Same non-null rule as nom; description is created with nullable false in initTable.
     */
    public void realmSet$description(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$textFinPopup() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.textFinPopupIndex);
    }

    /**
     * textFinPopup is one of the two string columns initTable creates as nullable, the other being
     * enonceDistance, so null is stored as a real null instead of being rejected.
     */
    public void realmSet$textFinPopup(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.textFinPopupIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.textFinPopupIndex, value);
    }

    /**
     * Read as long and narrowed to int, as for the id: only the low 32 bits come back.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$idVille() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idVilleIndex);
    }

    /**
     * idVille is non-nullable, so a null Integer is refused with IllegalArgumentException.
     */
    public void realmSet$idVille(Integer value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'idVille' to null.");
        }
        proxyState.getRow$realm().setLong(columnInfo.idVilleIndex, value.longValue());
    }

    /**
     * imageFileName is a required string column; the getter returns what the row holds.
     */
    @SuppressWarnings("cast")
    public String realmGet$imageFileName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageFileNameIndex);
    }

    /**
     * Null is rejected because imageFileName is created non-nullable.
     */
    public void realmSet$imageFileName(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'imageFileName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.imageFileNameIndex, value);
    }

    /**
     * distance is stored as long and narrowed to int on the way out, so 300 stored comes back as
     * 300 and values past the int range lose their high bits.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$distance() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.distanceIndex);
    }

    /**
     * distance is non-nullable, so null throws instead of clearing the cell.
     */
    public void realmSet$distance(Integer value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'distance' to null.");
        }
        proxyState.getRow$realm().setLong(columnInfo.distanceIndex, value.longValue());
    }

    /**
     * Returns a live list of the linked questions, built lazily from this row's link column.
     */
    @SuppressWarnings("cast")
    public RealmList<ChasseAuTresorQuestion> realmGet$chasseAuTresorQuestionList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (chasseAuTresorQuestionListRealmList != null) {
            return chasseAuTresorQuestionListRealmList;
        } else {
            // getLinkList yields the native link list of this row's column; wrapping it together
            // with the Realm makes the RealmList live, so adds and removes through it change the
            // stored links.
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.chasseAuTresorQuestionListIndex);
            chasseAuTresorQuestionListRealmList = new RealmList<ChasseAuTresorQuestion>(ChasseAuTresorQuestion.class, linkView, proxyState.getRealm$realm());
            return chasseAuTresorQuestionListRealmList;
        }
    }

    /**
     * Replaces the whole link list with the given elements; it does not merge them with the
     * existing links.
     */
    public void realmSet$chasseAuTresorQuestionList(RealmList<ChasseAuTresorQuestion> value) {
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.chasseAuTresorQuestionListIndex);
        // The clear comes before the null check, so passing null leaves the list empty rather than
        // unchanged.
        links.clear();
        if (value == null) {
            return;
        }
        // Validation happens element by element after the clear, so an invalid element part way
        // through throws with the earlier elements already linked. Elements must be managed,
        // because only their row index is stored.
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!RealmObject.isValid(linkedObject)) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Realm instances are compared by reference, so an element from another instance of
            // the same file is refused as well.
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Only the element's row index in the question table is added to the link list.
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * The boolean comes straight from the row and is boxed; it is never null because the column is
     * non-nullable.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$hasBeenDone() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasBeenDoneIndex);
    }

    /**
     * hasBeenDone is created non-nullable, so null is refused.
     */
    public void realmSet$hasBeenDone(Boolean value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'hasBeenDone' to null.");
        }
        proxyState.getRow$realm().setBoolean(columnInfo.hasBeenDoneIndex, value.booleanValue());
    }

    /**
     * enonceDistance may hold null, and the getter then returns null.
     */
    @SuppressWarnings("cast")
    public String realmGet$enonceDistance() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.enonceDistanceIndex);
    }

    /**
     * Nullable column, as with textFinPopup: null is written as a null cell.
     */
    public void realmSet$enonceDistance(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.enonceDistanceIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.enonceDistanceIndex, value);
    }

    /**
     * Creates the table only when it is absent and otherwise returns the existing table without
     * checking its columns; that check belongs to validateTable. Columns are added in FIELD_NAMES
     * order, so their positions follow that list.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_ChasseAuTresor")) {
            Table table = transaction.getTable("class_ChasseAuTresor");
            table.addColumn(RealmFieldType.INTEGER, "chasseAuTresorId", false);
            table.addColumn(RealmFieldType.STRING, "nom", false);
            table.addColumn(RealmFieldType.STRING, "description", false);
            table.addColumn(RealmFieldType.STRING, "textFinPopup", true);
            table.addColumn(RealmFieldType.INTEGER, "idVille", false);
            table.addColumn(RealmFieldType.STRING, "imageFileName", false);
            table.addColumn(RealmFieldType.INTEGER, "distance", false);
            // The link column needs its target table to exist, so the question table is created
            // first when missing.
            if (!transaction.hasTable("class_ChasseAuTresorQuestion")) {
                ChasseAuTresorQuestionRealmProxy.initTable(transaction);
            }
            // Adds the list column that links rows of this table to rows of the question table.
            table.addColumnLink(RealmFieldType.LIST, "chasseAuTresorQuestionList", transaction.getTable("class_ChasseAuTresorQuestion"));
            table.addColumn(RealmFieldType.BOOLEAN, "hasBeenDone", false);
            table.addColumn(RealmFieldType.STRING, "enonceDistance", true);
            // The primary key column gets a search index before setPrimaryKey; validateTable later
            // requires both on chasseAuTresorId.
            table.addSearchIndex(table.getColumnIndex("chasseAuTresorId"));
            table.setPrimaryKey("chasseAuTresorId");
            return table;
        }
        return transaction.getTable("class_ChasseAuTresor");
    }

    /**
     * Checks an existing file against this model and throws RealmMigrationNeededException at the
     * first mismatch, or IllegalStateException for null primary keys. On success it returns the
     * column info the constructor needs.
     */
    public static ChasseAuTresorColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_ChasseAuTresor")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The 'ChasseAuTresor' class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_ChasseAuTresor");
        // Exactly ten columns are required, so an extra column fails as surely as a missing one; a
        // table with 11 columns reports "expected 10 but was 11".
        if (table.getColumnCount() != 10) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 10 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Indices 0 to 9 are all valid because the count was just checked to be 10; keying by name
        // makes each field check below independent of column order.
        for (long i = 0; i < 10; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The index lookups run before the per-field checks; the nullability, primary-key and link
        // checks below use these indices.
        final ChasseAuTresorColumnInfo columnInfo = new ChasseAuTresorColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("chasseAuTresorId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'chasseAuTresorId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("chasseAuTresorId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Integer' for field 'chasseAuTresorId' in existing Realm file.");
        }
        // A nullable key column is tolerated only if no row holds null in it; findFirstNull
        // returns -1 when none is found. This case throws IllegalStateException rather than a
        // migration exception.
        if (table.isColumnNullable(columnInfo.chasseAuTresorIdIndex)) {
            if (table.findFirstNull(columnInfo.chasseAuTresorIdIndex) != -1L) {
                throw new IllegalStateException("Cannot migrate an object with null value in field 'chasseAuTresorId'. Either maintain the same type for primary key field 'chasseAuTresorId', or remove the object with null value before migration.");
            }
        }
        // The primary key must be exactly this column, compared by column index.
        if (table.getPrimaryKey() != table.getColumnIndex("chasseAuTresorId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'chasseAuTresorId' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("chasseAuTresorId"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'chasseAuTresorId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // From here each field is checked for presence, then type, then nullability, in column
        // order.
        if (!columnTypes.containsKey("nom")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'nom' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("nom") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'nom' in existing Realm file.");
        }
        // nom must be non-nullable; description, idVille, imageFileName, distance and hasBeenDone
        // follow the same rule below.
        if (table.isColumnNullable(columnInfo.nomIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'nom' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'nom' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("description")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'description' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("description") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'description' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.descriptionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'description' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'description' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("textFinPopup")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'textFinPopup' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("textFinPopup") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'textFinPopup' in existing Realm file.");
        }
        // The opposite rule: textFinPopup must be nullable, matching the true flag in initTable;
        // enonceDistance is checked the same way further down.
        if (!table.isColumnNullable(columnInfo.textFinPopupIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'textFinPopup' is required. Either set @Required to field 'textFinPopup' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("idVille")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'idVille' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("idVille") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Integer' for field 'idVille' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.idVilleIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'idVille' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'idVille' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("imageFileName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'imageFileName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("imageFileName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'imageFileName' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.imageFileNameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'imageFileName' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'imageFileName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("distance")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'distance' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("distance") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Integer' for field 'distance' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.distanceIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'distance' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'distance' or migrate using RealmObjectSchema.setNullable().");
        }
        // For the list column, the type must be LIST, the question table must exist, and the
        // column's link target must match that table.
        if (!columnTypes.containsKey("chasseAuTresorQuestionList")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'chasseAuTresorQuestionList'");
        }
        if (columnTypes.get("chasseAuTresorQuestionList") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'ChasseAuTresorQuestion' for field 'chasseAuTresorQuestionList'");
        }
        if (!transaction.hasTable("class_ChasseAuTresorQuestion")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_ChasseAuTresorQuestion' for field 'chasseAuTresorQuestionList'");
        }
        Table table_8 = transaction.getTable("class_ChasseAuTresorQuestion");
        // hasSameSchema compares the table the column links to against the current question table,
        // not just its name.
        if (!table.getLinkTarget(columnInfo.chasseAuTresorQuestionListIndex).hasSameSchema(table_8)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'chasseAuTresorQuestionList': '" + table.getLinkTarget(columnInfo.chasseAuTresorQuestionListIndex).getName() + "' expected - was '" + table_8.getName() + "'");
        }
        if (!columnTypes.containsKey("hasBeenDone")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'hasBeenDone' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hasBeenDone") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Boolean' for field 'hasBeenDone' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.hasBeenDoneIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'hasBeenDone' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'hasBeenDone' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("enonceDistance")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'enonceDistance' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("enonceDistance") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'enonceDistance' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.enonceDistanceIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'enonceDistance' is required. Either set @Required to field 'enonceDistance' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when all ten fields passed every check.
        return columnInfo;
    }

    /**
     * The table name with the class_ prefix, as used by initTable and validateTable.
     */
    public static String getTableName() {
        return "class_ChasseAuTresor";
    }

    /**
     * Returns the shared unmodifiable list, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update true, the row whose primary key equals json's chasseAuTresorId is reused;
     * otherwise, or if no row matches, a new object is created. Then each key present in json is
     * written through the setters, so keys absent from json leave the stored values as they were.
     */
    @SuppressWarnings("cast")
    public static com.brameLia.Coeur.Objects.SQLLite.ChasseAuTresor createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        com.brameLia.Coeur.Objects.SQLLite.ChasseAuTresor obj = null;
        if (update) {
            Table table = realm.getTable(com.brameLia.Coeur.Objects.SQLLite.ChasseAuTresor.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // JSONObject.isNull is also true for an absent key, so both a null and a missing id
            // leave rowIndex at -1.
            if (!json.isNull("chasseAuTresorId")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("chasseAuTresorId"));
            }
            // A match gets a fresh proxy bound by hand to this realm and the found row, the same
            // binding copyOrUpdate uses.
            if (rowIndex != -1L) {
                obj = new io.realm.ChasseAuTresorRealmProxy(realm.schema.getColumnInfo(com.brameLia.Coeur.Objects.SQLLite.ChasseAuTresor.class));
                ((RealmObjectProxy) obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy) obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        // Only reached when no row was reused. A present id is passed to createObject as the new
        // key; getInt throws JSONException when the value is not numeric.
        if (obj == null) {
            if (json.has("chasseAuTresorId")) {
                if (json.isNull("chasseAuTresorId")) {
                    obj = (io.realm.ChasseAuTresorRealmProxy) realm.createObject(com.brameLia.Coeur.Objects.SQLLite.ChasseAuTresor.class, null);
                } else {
                    obj = (io.realm.ChasseAuTresorRealmProxy) realm.createObject(com.brameLia.Coeur.Objects.SQLLite.ChasseAuTresor.class, Integer.valueOf(json.getInt("chasseAuTresorId")));
                }
            } else {
                // Without an id key, the overload that takes no primary key value is used.
                obj = (io.realm.ChasseAuTresorRealmProxy) realm.createObject(com.brameLia.Coeur.Objects.SQLLite.ChasseAuTresor.class);
            }
        }
        // The id is written again; for a reused row it equals the value just matched.
        if (json.has("chasseAuTresorId")) {
            if (json.isNull("chasseAuTresorId")) {
                ((ChasseAuTresorRealmProxyInterface) obj).realmSet$chasseAuTresorId(null);
            } else {
                ((ChasseAuTresorRealmProxyInterface) obj).realmSet$chasseAuTresorId((int) json.getInt("chasseAuTresorId"));
            }
        }
        // A JSON null is passed on to the setter, which rejects it for the non-nullable fields and
        // stores null only for textFinPopup and enonceDistance.
        if (json.has("nom")) {
            if (json.isNull("nom")) {
                ((ChasseAuTresorRealmProxyInterface) obj).realmSet$nom(null);
            } else {
                ((ChasseAuTresorRealmProxyInterface) obj).realmSet$nom((String) json.getString("nom"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                ((ChasseAuTresorRealmProxyInterface) obj).realmSet$description(null);
            } else {
                ((ChasseAuTresorRealmProxyInterface) obj).realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("textFinPopup")) {
            if (json.isNull("textFinPopup")) {
                ((ChasseAuTresorRealmProxyInterface) obj).realmSet$textFinPopup(null);
            } else {
                ((ChasseAuTresorRealmProxyInterface) obj).realmSet$textFinPopup((String) json.getString("textFinPopup"));
            }
        }
        if (json.has("idVille")) {
            if (json.isNull("idVille")) {
                ((ChasseAuTresorRealmProxyInterface) obj).realmSet$idVille(null);
            } else {
                ((ChasseAuTresorRealmProxyInterface) obj).realmSet$idVille((int) json.getInt("idVille"));
            }
        }
        if (json.has("imageFileName")) {
            if (json.isNull("imageFileName")) {
                ((ChasseAuTresorRealmProxyInterface) obj).realmSet$imageFileName(null);
            } else {
                ((ChasseAuTresorRealmProxyInterface) obj).realmSet$imageFileName((String) json.getString("imageFileName"));
            }
        }
        if (json.has("distance")) {
            if (json.isNull("distance")) {
                ((ChasseAuTresorRealmProxyInterface) obj).realmSet$distance(null);
            } else {
                ((ChasseAuTresorRealmProxyInterface) obj).realmSet$distance((int) json.getInt("distance"));
            }
        }
        // A JSON null clears the list; an array replaces it: the list is cleared, then each
        // element is turned into a question and appended in array order.
        if (json.has("chasseAuTresorQuestionList")) {
            if (json.isNull("chasseAuTresorQuestionList")) {
                ((ChasseAuTresorRealmProxyInterface) obj).realmSet$chasseAuTresorQuestionList(null);
            } else {
                ((ChasseAuTresorRealmProxyInterface) obj).realmGet$chasseAuTresorQuestionList().clear();
                JSONArray array = json.getJSONArray("chasseAuTresorQuestionList");
                for (int i = 0; i < array.length(); i++) {
                    // Each nested question is built by the question proxy from its own JSON object
                    // with the same update flag and realm.
                    ChasseAuTresorQuestion item = ChasseAuTresorQuestionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((ChasseAuTresorRealmProxyInterface) obj).realmGet$chasseAuTresorQuestionList().add(item);
                }
            }
        }
        if (json.has("hasBeenDone")) {
            if (json.isNull("hasBeenDone")) {
                ((ChasseAuTresorRealmProxyInterface) obj).realmSet$hasBeenDone(null);
            } else {
                ((ChasseAuTresorRealmProxyInterface) obj).realmSet$hasBeenDone((boolean) json.getBoolean("hasBeenDone"));
            }
        }
        if (json.has("enonceDistance")) {
            if (json.isNull("enonceDistance")) {
                ((ChasseAuTresorRealmProxyInterface) obj).realmSet$enonceDistance(null);
            } else {
                ((ChasseAuTresorRealmProxyInterface) obj).realmSet$enonceDistance((String) json.getString("enonceDistance"));
            }
        }
        // Returns the managed object, either the reused row or the newly created one.
        return obj;
    }

    /**
     * Reads one JSON object from the stream. The object is created first with the no-key overload,
     * then each name/value pair is applied as it arrives, so key order does not matter. There is
     * no lookup of an existing row on this path.
     */
    @SuppressWarnings("cast")
    public static com.brameLia.Coeur.Objects.SQLLite.ChasseAuTresor createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.brameLia.Coeur.Objects.SQLLite.ChasseAuTresor obj = realm.createObject(com.brameLia.Coeur.Objects.SQLLite.ChasseAuTresor.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("chasseAuTresorId")) {
                // peek lets a JSON null be consumed with skipValue before the setter is called
                // with null; calling nextInt on a null token would throw.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ChasseAuTresorRealmProxyInterface) obj).realmSet$chasseAuTresorId(null);
                } else {
                    ((ChasseAuTresorRealmProxyInterface) obj).realmSet$chasseAuTresorId((int) reader.nextInt());
                }
            } else if (name.equals("nom")) {
                // Same null handling for every field: the token is consumed before the setter
                // decides whether null is allowed.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ChasseAuTresorRealmProxyInterface) obj).realmSet$nom(null);
                } else {
                    ((ChasseAuTresorRealmProxyInterface) obj).realmSet$nom((String) reader.nextString());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ChasseAuTresorRealmProxyInterface) obj).realmSet$description(null);
                } else {
                    ((ChasseAuTresorRealmProxyInterface) obj).realmSet$description((String) reader.nextString());
                }
            } else if (name.equals("textFinPopup")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ChasseAuTresorRealmProxyInterface) obj).realmSet$textFinPopup(null);
                } else {
                    ((ChasseAuTresorRealmProxyInterface) obj).realmSet$textFinPopup((String) reader.nextString());
                }
            } else if (name.equals("idVille")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ChasseAuTresorRealmProxyInterface) obj).realmSet$idVille(null);
                } else {
                    ((ChasseAuTresorRealmProxyInterface) obj).realmSet$idVille((int) reader.nextInt());
                }
            } else if (name.equals("imageFileName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ChasseAuTresorRealmProxyInterface) obj).realmSet$imageFileName(null);
                } else {
                    ((ChasseAuTresorRealmProxyInterface) obj).realmSet$imageFileName((String) reader.nextString());
                }
            } else if (name.equals("distance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ChasseAuTresorRealmProxyInterface) obj).realmSet$distance(null);
                } else {
                    ((ChasseAuTresorRealmProxyInterface) obj).realmSet$distance((int) reader.nextInt());
                }
            } else if (name.equals("chasseAuTresorQuestionList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ChasseAuTresorRealmProxyInterface) obj).realmSet$chasseAuTresorQuestionList(null);
                } else {
                    // The array is read element by element; the question proxy reads each object
                    // from the same reader and leaves it at the next element or at the closing
                    // bracket.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ChasseAuTresorQuestion item = ChasseAuTresorQuestionRealmProxy.createUsingJsonStream(realm, reader);

                        ((ChasseAuTresorRealmProxyInterface) obj).realmGet$chasseAuTresorQuestionList().add(item);
                    }
                    // Consumes the closing bracket so the outer loop resumes at the next name.
                    reader.endArray();
                }
            } else if (name.equals("hasBeenDone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ChasseAuTresorRealmProxyInterface) obj).realmSet$hasBeenDone(null);
                } else {
                    ((ChasseAuTresorRealmProxyInterface) obj).realmSet$hasBeenDone((boolean) reader.nextBoolean());
                }
            } else if (name.equals("enonceDistance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ChasseAuTresorRealmProxyInterface) obj).realmSet$enonceDistance(null);
                } else {
                    ((ChasseAuTresorRealmProxyInterface) obj).realmSet$enonceDistance((String) reader.nextString());
                }
            } else {
                // Unknown names have their value skipped whatever its shape, keeping the reader in
                // step.
                reader.skipValue();
            }
        }
        // Consumes the closing brace of this object, leaving the reader after it for any caller
        // reading an enclosing array.
        reader.endObject();
        return obj;
    }

    /**
     * Returns an object managed by realm for the given object: the same object if it already lives
     * there, an updated existing row when update is true and the key is found, or a new copy
     * otherwise.
     */
    public static com.brameLia.Coeur.Objects.SQLLite.ChasseAuTresor copyOrUpdate(Realm realm, com.brameLia.Coeur.Objects.SQLLite.ChasseAuTresor object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // An object managed by a Realm on another thread is refused, by comparing thread ids.
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                " threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm at the same path is returned unchanged, with no
        // copy and no update.
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // cache maps each source object to its managed result for the whole operation, so an
        // object met twice in one object graph is handled once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.brameLia.Coeur.Objects.SQLLite.ChasseAuTresor) cachedRealmObject;
        }
        com.brameLia.Coeur.Objects.SQLLite.ChasseAuTresor realmObject = null;
        boolean canUpdate = update;
        // With update true, an existing row with the same id is bound to a new proxy and cached
        // before update runs, so a second visit to the same source during the update finds it.
        if (canUpdate) {
            Table table = realm.getTable(com.brameLia.Coeur.Objects.SQLLite.ChasseAuTresor.class);
            long pkColumnIndex = table.getPrimaryKey();
            // The search runs on the table's primary-key column, which initTable sets to
            // chasseAuTresorId.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((ChasseAuTresorRealmProxyInterface) object).realmGet$chasseAuTresorId());
            if (rowIndex != -1L) {
                realmObject = new io.realm.ChasseAuTresorRealmProxy(realm.schema.getColumnInfo(com.brameLia.Coeur.Objects.SQLLite.ChasseAuTresor.class));
                ((RealmObjectProxy) realmObject).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy) realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                // No match turns the update into a plain copy, while the caller's update flag is
                // still passed down to the linked questions.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source's id and copies each field across, including the
     * question list; a result already in cache is returned instead.
     */
    public static com.brameLia.Coeur.Objects.SQLLite.ChasseAuTresor copy(Realm realm, com.brameLia.Coeur.Objects.SQLLite.ChasseAuTresor newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.brameLia.Coeur.Objects.SQLLite.ChasseAuTresor) cachedRealmObject;
        }

        // createObject receives the primary key so the row is created with it; the id setter that
        // follows writes the same value again.
        com.brameLia.Coeur.Objects.SQLLite.ChasseAuTresor realmObject = realm.createObject(com.brameLia.Coeur.Objects.SQLLite.ChasseAuTresor.class, ((ChasseAuTresorRealmProxyInterface) newObject).realmGet$chasseAuTresorId());
        // Cached before the list is copied, so if the same source object is reached again while
        // copying the questions, this row is reused instead of a second one being created.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((ChasseAuTresorRealmProxyInterface) realmObject).realmSet$chasseAuTresorId(((ChasseAuTresorRealmProxyInterface) newObject).realmGet$chasseAuTresorId());
        ((ChasseAuTresorRealmProxyInterface) realmObject).realmSet$nom(((ChasseAuTresorRealmProxyInterface) newObject).realmGet$nom());
        ((ChasseAuTresorRealmProxyInterface) realmObject).realmSet$description(((ChasseAuTresorRealmProxyInterface) newObject).realmGet$description());
        ((ChasseAuTresorRealmProxyInterface) realmObject).realmSet$textFinPopup(((ChasseAuTresorRealmProxyInterface) newObject).realmGet$textFinPopup());
        ((ChasseAuTresorRealmProxyInterface) realmObject).realmSet$idVille(((ChasseAuTresorRealmProxyInterface) newObject).realmGet$idVille());
        ((ChasseAuTresorRealmProxyInterface) realmObject).realmSet$imageFileName(((ChasseAuTresorRealmProxyInterface) newObject).realmGet$imageFileName());
        ((ChasseAuTresorRealmProxyInterface) realmObject).realmSet$distance(((ChasseAuTresorRealmProxyInterface) newObject).realmGet$distance());

        RealmList<ChasseAuTresorQuestion> chasseAuTresorQuestionListList = ((ChasseAuTresorRealmProxyInterface) newObject).realmGet$chasseAuTresorQuestionList();
        // A null source list leaves the new row's list empty.
        if (chasseAuTresorQuestionListList != null) {
            RealmList<ChasseAuTresorQuestion> chasseAuTresorQuestionListRealmList = ((ChasseAuTresorRealmProxyInterface) realmObject).realmGet$chasseAuTresorQuestionList();
            for (int i = 0; i < chasseAuTresorQuestionListList.size(); i++) {
                ChasseAuTresorQuestion chasseAuTresorQuestionListItem = chasseAuTresorQuestionListList.get(i);
                // Questions already handled in this operation are linked directly; the others go
                // through the question proxy's copyOrUpdate with the same update flag and cache.
                ChasseAuTresorQuestion cachechasseAuTresorQuestionList = (ChasseAuTresorQuestion) cache.get(chasseAuTresorQuestionListItem);
                if (cachechasseAuTresorQuestionList != null) {
                    chasseAuTresorQuestionListRealmList.add(cachechasseAuTresorQuestionList);
                } else {
                    chasseAuTresorQuestionListRealmList.add(ChasseAuTresorQuestionRealmProxy.copyOrUpdate(realm, chasseAuTresorQuestionListList.get(i), update, cache));
                }
            }
        }

        ((ChasseAuTresorRealmProxyInterface) realmObject).realmSet$hasBeenDone(((ChasseAuTresorRealmProxyInterface) newObject).realmGet$hasBeenDone());
        ((ChasseAuTresorRealmProxyInterface) realmObject).realmSet$enonceDistance(((ChasseAuTresorRealmProxyInterface) newObject).realmGet$enonceDistance());
        return realmObject;
    }

    /**
     * Writes an unmanaged object straight into native columns without building a proxy, and
     * returns its row index. An existing row with the same id makes it throw rather than update.
     */
    public static long insert(Realm realm, com.brameLia.Coeur.Objects.SQLLite.ChasseAuTresor object, Map<RealmModel,Long> cache) {
        // An object already managed by a Realm at the same path is not written again; its current
        // row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.brameLia.Coeur.Objects.SQLLite.ChasseAuTresor.class);
        // The native table pointer lets each field be written with static native calls instead of
        // through proxy setters.
        long tableNativePtr = table.getNativeTablePointer();
        ChasseAuTresorColumnInfo columnInfo = (ChasseAuTresorColumnInfo) realm.schema.getColumnInfo(com.brameLia.Coeur.Objects.SQLLite.ChasseAuTresor.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        Object primaryKeyValue = ((ChasseAuTresorRealmProxyInterface) object).realmGet$chasseAuTresorId();
        if (primaryKeyValue != null) {
            // A row is searched only for a non-null id; with a null id a new row is always added,
            // and this method leaves its key column unwritten.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ChasseAuTresorRealmProxyInterface) object).realmGet$chasseAuTresorId());
        }
        if (rowIndex == -1L) {
            // nativeAddEmptyRow with a count of 1 returns the new row's index, and the key is then
            // written into it.
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((ChasseAuTresorRealmProxyInterface) object).realmGet$chasseAuTresorId().intValue());
            }
        } else {
            // A found row means the id is already taken, so the insert throws a duplicate-key
            // exception.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before the links are written, so nested inserts that meet this
        // object again reuse the row.
        cache.put(object, rowIndex);
        String realmGet$nom = ((ChasseAuTresorRealmProxyInterface) object).realmGet$nom();
        // Null fields are skipped, leaving the new row's initial cell values; insertOrUpdate
        // writes explicit nulls instead.
        if (realmGet$nom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nomIndex, rowIndex, realmGet$nom);
        }
        String realmGet$description = ((ChasseAuTresorRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description);
        }
        String realmGet$textFinPopup = ((ChasseAuTresorRealmProxyInterface) object).realmGet$textFinPopup();
        if (realmGet$textFinPopup != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textFinPopupIndex, rowIndex, realmGet$textFinPopup);
        }
        Number realmGet$idVille = ((ChasseAuTresorRealmProxyInterface) object).realmGet$idVille();
        if (realmGet$idVille != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idVilleIndex, rowIndex, realmGet$idVille.longValue());
        }
        String realmGet$imageFileName = ((ChasseAuTresorRealmProxyInterface) object).realmGet$imageFileName();
        if (realmGet$imageFileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageFileNameIndex, rowIndex, realmGet$imageFileName);
        }
        Number realmGet$distance = ((ChasseAuTresorRealmProxyInterface) object).realmGet$distance();
        if (realmGet$distance != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.distanceIndex, rowIndex, realmGet$distance.longValue());
        }

        RealmList<ChasseAuTresorQuestion> chasseAuTresorQuestionListList = ((ChasseAuTresorRealmProxyInterface) object).realmGet$chasseAuTresorQuestionList();
        if (chasseAuTresorQuestionListList != null) {
            // Opens a native link-view handle for this row's list column; it is closed once the
            // loop ends.
            long chasseAuTresorQuestionListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.chasseAuTresorQuestionListIndex, rowIndex);
            for (ChasseAuTresorQuestion chasseAuTresorQuestionListItem : chasseAuTresorQuestionListList) {
                // Questions already written in this operation are linked by their cached row
                // index; the others are inserted first with the shared cache.
                Long cacheItemIndexchasseAuTresorQuestionList = cache.get(chasseAuTresorQuestionListItem);
                if (cacheItemIndexchasseAuTresorQuestionList == null) {
                    cacheItemIndexchasseAuTresorQuestionList = ChasseAuTresorQuestionRealmProxy.insert(realm, chasseAuTresorQuestionListItem, cache);
                }
                LinkView.nativeAdd(chasseAuTresorQuestionListNativeLinkViewPtr, cacheItemIndexchasseAuTresorQuestionList);
            }
            // Releases the native handle opened above; it is only opened when the source list is
            // non-null.
            LinkView.nativeClose(chasseAuTresorQuestionListNativeLinkViewPtr);
        }

        Boolean realmGet$hasBeenDone = ((ChasseAuTresorRealmProxyInterface) object).realmGet$hasBeenDone();
        if (realmGet$hasBeenDone != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasBeenDoneIndex, rowIndex, realmGet$hasBeenDone);
        }
        String realmGet$enonceDistance = ((ChasseAuTresorRealmProxyInterface) object).realmGet$enonceDistance();
        if (realmGet$enonceDistance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enonceDistanceIndex, rowIndex, realmGet$enonceDistance);
        }
        return rowIndex;
    }

    /**
     * Runs the same per-object steps as the single insert, but looks up the table, native pointer,
     * column info and key column once for the whole iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.brameLia.Coeur.Objects.SQLLite.ChasseAuTresor.class);
        long tableNativePtr = table.getNativeTablePointer();
        ChasseAuTresorColumnInfo columnInfo = (ChasseAuTresorColumnInfo) realm.schema.getColumnInfo(com.brameLia.Coeur.Objects.SQLLite.ChasseAuTresor.class);
        long pkColumnIndex = table.getPrimaryKey();
        com.brameLia.Coeur.Objects.SQLLite.ChasseAuTresor object = null;
        while (objects.hasNext()) {
            object = (com.brameLia.Coeur.Objects.SQLLite.ChasseAuTresor) objects.next();
            // An object already in cache, from earlier in this loop or from a nested insert, is
            // not written again, so a repeated element is inserted once.
            if(!cache.containsKey(object)) {
                // A managed object in the same Realm is recorded with its current row and left as
                // it is.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                Object primaryKeyValue = ((ChasseAuTresorRealmProxyInterface) object).realmGet$chasseAuTresorId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ChasseAuTresorRealmProxyInterface) object).realmGet$chasseAuTresorId());
                }
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((ChasseAuTresorRealmProxyInterface) object).realmGet$chasseAuTresorId().intValue());
                    }
                } else {
                    // A duplicate key throws in the middle of the loop; this method does not undo
                    // the rows already written for earlier objects.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$nom = ((ChasseAuTresorRealmProxyInterface) object).realmGet$nom();
                if (realmGet$nom != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nomIndex, rowIndex, realmGet$nom);
                }
                String realmGet$description = ((ChasseAuTresorRealmProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description);
                }
                String realmGet$textFinPopup = ((ChasseAuTresorRealmProxyInterface) object).realmGet$textFinPopup();
                if (realmGet$textFinPopup != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textFinPopupIndex, rowIndex, realmGet$textFinPopup);
                }
                Number realmGet$idVille = ((ChasseAuTresorRealmProxyInterface) object).realmGet$idVille();
                if (realmGet$idVille != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idVilleIndex, rowIndex, realmGet$idVille.longValue());
                }
                String realmGet$imageFileName = ((ChasseAuTresorRealmProxyInterface) object).realmGet$imageFileName();
                if (realmGet$imageFileName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageFileNameIndex, rowIndex, realmGet$imageFileName);
                }
                Number realmGet$distance = ((ChasseAuTresorRealmProxyInterface) object).realmGet$distance();
                if (realmGet$distance != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.distanceIndex, rowIndex, realmGet$distance.longValue());
                }

                RealmList<ChasseAuTresorQuestion> chasseAuTresorQuestionListList = ((ChasseAuTresorRealmProxyInterface) object).realmGet$chasseAuTresorQuestionList();
                if (chasseAuTresorQuestionListList != null) {
                    long chasseAuTresorQuestionListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.chasseAuTresorQuestionListIndex, rowIndex);
                    for (ChasseAuTresorQuestion chasseAuTresorQuestionListItem : chasseAuTresorQuestionListList) {
                        Long cacheItemIndexchasseAuTresorQuestionList = cache.get(chasseAuTresorQuestionListItem);
                        if (cacheItemIndexchasseAuTresorQuestionList == null) {
                            cacheItemIndexchasseAuTresorQuestionList = ChasseAuTresorQuestionRealmProxy.insert(realm, chasseAuTresorQuestionListItem, cache);
                        }
                        // Links the question's row index to this row's list, in the order of the
                        // source list.
                        LinkView.nativeAdd(chasseAuTresorQuestionListNativeLinkViewPtr, cacheItemIndexchasseAuTresorQuestionList);
                    }
                    LinkView.nativeClose(chasseAuTresorQuestionListNativeLinkViewPtr);
                }

                Boolean realmGet$hasBeenDone = ((ChasseAuTresorRealmProxyInterface) object).realmGet$hasBeenDone();
                if (realmGet$hasBeenDone != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasBeenDoneIndex, rowIndex, realmGet$hasBeenDone);
                }
                String realmGet$enonceDistance = ((ChasseAuTresorRealmProxyInterface) object).realmGet$enonceDistance();
                if (realmGet$enonceDistance != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.enonceDistanceIndex, rowIndex, realmGet$enonceDistance);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same id is overwritten rather than refused, and every column
     * is written, nulls included, so the row ends up matching the object field by field.
     */
    public static long insertOrUpdate(Realm realm, com.brameLia.Coeur.Objects.SQLLite.ChasseAuTresor object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.brameLia.Coeur.Objects.SQLLite.ChasseAuTresor.class);
        long tableNativePtr = table.getNativeTablePointer();
        ChasseAuTresorColumnInfo columnInfo = (ChasseAuTresorColumnInfo) realm.schema.getColumnInfo(com.brameLia.Coeur.Objects.SQLLite.ChasseAuTresor.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        Object primaryKeyValue = ((ChasseAuTresorRealmProxyInterface) object).realmGet$chasseAuTresorId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ChasseAuTresorRealmProxyInterface) object).realmGet$chasseAuTresorId());
        }
        // Only a missing row is created; a found row is reused and overwritten below.
        if (rowIndex == -1L) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((ChasseAuTresorRealmProxyInterface) object).realmGet$chasseAuTresorId().intValue());
            }
        }
        cache.put(object, rowIndex);
        String realmGet$nom = ((ChasseAuTresorRealmProxyInterface) object).realmGet$nom();
        if (realmGet$nom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nomIndex, rowIndex, realmGet$nom);
        } else {
            // nativeSetNull is used so a null field replaces any old value in a reused row instead
            // of leaving it.
            Table.nativeSetNull(tableNativePtr, columnInfo.nomIndex, rowIndex);
        }
        String realmGet$description = ((ChasseAuTresorRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex);
        }
        String realmGet$textFinPopup = ((ChasseAuTresorRealmProxyInterface) object).realmGet$textFinPopup();
        if (realmGet$textFinPopup != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textFinPopupIndex, rowIndex, realmGet$textFinPopup);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textFinPopupIndex, rowIndex);
        }
        Number realmGet$idVille = ((ChasseAuTresorRealmProxyInterface) object).realmGet$idVille();
        if (realmGet$idVille != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idVilleIndex, rowIndex, realmGet$idVille.longValue());
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idVilleIndex, rowIndex);
        }
        String realmGet$imageFileName = ((ChasseAuTresorRealmProxyInterface) object).realmGet$imageFileName();
        if (realmGet$imageFileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageFileNameIndex, rowIndex, realmGet$imageFileName);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageFileNameIndex, rowIndex);
        }
        Number realmGet$distance = ((ChasseAuTresorRealmProxyInterface) object).realmGet$distance();
        if (realmGet$distance != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.distanceIndex, rowIndex, realmGet$distance.longValue());
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.distanceIndex, rowIndex);
        }

        // The link list is cleared before it is refilled, so a reused row loses its old question
        // links; a null source list leaves it empty.
        long chasseAuTresorQuestionListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.chasseAuTresorQuestionListIndex, rowIndex);
        LinkView.nativeClear(chasseAuTresorQuestionListNativeLinkViewPtr);
        RealmList<ChasseAuTresorQuestion> chasseAuTresorQuestionListList = ((ChasseAuTresorRealmProxyInterface) object).realmGet$chasseAuTresorQuestionList();
        if (chasseAuTresorQuestionListList != null) {
            for (ChasseAuTresorQuestion chasseAuTresorQuestionListItem : chasseAuTresorQuestionListList) {
                Long cacheItemIndexchasseAuTresorQuestionList = cache.get(chasseAuTresorQuestionListItem);
                if (cacheItemIndexchasseAuTresorQuestionList == null) {
                    // Unlinked questions are written with the question proxy's insertOrUpdate, so
                    // nested rows follow the same overwrite rule.
                    cacheItemIndexchasseAuTresorQuestionList = ChasseAuTresorQuestionRealmProxy.insertOrUpdate(realm, chasseAuTresorQuestionListItem, cache);
                }
                LinkView.nativeAdd(chasseAuTresorQuestionListNativeLinkViewPtr, cacheItemIndexchasseAuTresorQuestionList);
            }
        }

        // Closed on every path, since the handle is opened whether or not the source list is null.
        LinkView.nativeClose(chasseAuTresorQuestionListNativeLinkViewPtr);
        Boolean realmGet$hasBeenDone = ((ChasseAuTresorRealmProxyInterface) object).realmGet$hasBeenDone();
        if (realmGet$hasBeenDone != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasBeenDoneIndex, rowIndex, realmGet$hasBeenDone);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hasBeenDoneIndex, rowIndex);
        }
        String realmGet$enonceDistance = ((ChasseAuTresorRealmProxyInterface) object).realmGet$enonceDistance();
        if (realmGet$enonceDistance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enonceDistanceIndex, rowIndex, realmGet$enonceDistance);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.enonceDistanceIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: the table, pointer, column info and key column are fetched
     * once, then each object not already cached is created or overwritten in place.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.brameLia.Coeur.Objects.SQLLite.ChasseAuTresor.class);
        long tableNativePtr = table.getNativeTablePointer();
        ChasseAuTresorColumnInfo columnInfo = (ChasseAuTresorColumnInfo) realm.schema.getColumnInfo(com.brameLia.Coeur.Objects.SQLLite.ChasseAuTresor.class);
        long pkColumnIndex = table.getPrimaryKey();
        com.brameLia.Coeur.Objects.SQLLite.ChasseAuTresor object = null;
        while (objects.hasNext()) {
            object = (com.brameLia.Coeur.Objects.SQLLite.ChasseAuTresor) objects.next();
            // Objects already in cache are skipped, so a repeated element is written only on its
            // first appearance.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                Object primaryKeyValue = ((ChasseAuTresorRealmProxyInterface) object).realmGet$chasseAuTresorId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ChasseAuTresorRealmProxyInterface) object).realmGet$chasseAuTresorId());
                }
                // Unlike the bulk insert there is no duplicate branch: a found row is simply
                // overwritten.
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((ChasseAuTresorRealmProxyInterface) object).realmGet$chasseAuTresorId().intValue());
                    }
                }
                cache.put(object, rowIndex);
                String realmGet$nom = ((ChasseAuTresorRealmProxyInterface) object).realmGet$nom();
                if (realmGet$nom != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nomIndex, rowIndex, realmGet$nom);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nomIndex, rowIndex);
                }
                String realmGet$description = ((ChasseAuTresorRealmProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex);
                }
                String realmGet$textFinPopup = ((ChasseAuTresorRealmProxyInterface) object).realmGet$textFinPopup();
                if (realmGet$textFinPopup != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textFinPopupIndex, rowIndex, realmGet$textFinPopup);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.textFinPopupIndex, rowIndex);
                }
                Number realmGet$idVille = ((ChasseAuTresorRealmProxyInterface) object).realmGet$idVille();
                if (realmGet$idVille != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idVilleIndex, rowIndex, realmGet$idVille.longValue());
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idVilleIndex, rowIndex);
                }
                String realmGet$imageFileName = ((ChasseAuTresorRealmProxyInterface) object).realmGet$imageFileName();
                if (realmGet$imageFileName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageFileNameIndex, rowIndex, realmGet$imageFileName);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageFileNameIndex, rowIndex);
                }
                Number realmGet$distance = ((ChasseAuTresorRealmProxyInterface) object).realmGet$distance();
                if (realmGet$distance != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.distanceIndex, rowIndex, realmGet$distance.longValue());
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.distanceIndex, rowIndex);
                }

                // Cleared and relinked for each object, as in the single form.
                long chasseAuTresorQuestionListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.chasseAuTresorQuestionListIndex, rowIndex);
                LinkView.nativeClear(chasseAuTresorQuestionListNativeLinkViewPtr);
                RealmList<ChasseAuTresorQuestion> chasseAuTresorQuestionListList = ((ChasseAuTresorRealmProxyInterface) object).realmGet$chasseAuTresorQuestionList();
                if (chasseAuTresorQuestionListList != null) {
                    for (ChasseAuTresorQuestion chasseAuTresorQuestionListItem : chasseAuTresorQuestionListList) {
                        Long cacheItemIndexchasseAuTresorQuestionList = cache.get(chasseAuTresorQuestionListItem);
                        if (cacheItemIndexchasseAuTresorQuestionList == null) {
                            cacheItemIndexchasseAuTresorQuestionList = ChasseAuTresorQuestionRealmProxy.insertOrUpdate(realm, chasseAuTresorQuestionListItem, cache);
                        }
                        LinkView.nativeAdd(chasseAuTresorQuestionListNativeLinkViewPtr, cacheItemIndexchasseAuTresorQuestionList);
                    }
                }
                // Releases the link-view handle for this object before its remaining columns are
                // written.
                LinkView.nativeClose(chasseAuTresorQuestionListNativeLinkViewPtr);

                Boolean realmGet$hasBeenDone = ((ChasseAuTresorRealmProxyInterface) object).realmGet$hasBeenDone();
                if (realmGet$hasBeenDone != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasBeenDoneIndex, rowIndex, realmGet$hasBeenDone);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hasBeenDoneIndex, rowIndex);
                }
                String realmGet$enonceDistance = ((ChasseAuTresorRealmProxyInterface) object).realmGet$enonceDistance();
                if (realmGet$enonceDistance != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.enonceDistanceIndex, rowIndex, realmGet$enonceDistance);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.enonceDistanceIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject and, up to maxDepth levels down, of its questions.
     * cache maps each managed object to its copy and the shallowest depth it was copied at.
     */
    public static com.brameLia.Coeur.Objects.SQLLite.ChasseAuTresor createDetachedCopy(com.brameLia.Coeur.Objects.SQLLite.ChasseAuTresor realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null object or a depth past maxDepth yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.brameLia.Coeur.Objects.SQLLite.ChasseAuTresor unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object first copied at depth 2 and reached again at depth 1 is
                // filled again, because from depth 1 its links can go one level deeper; reached
                // again at depth 3, the cached copy is returned as is.
                return (com.brameLia.Coeur.Objects.SQLLite.ChasseAuTresor)cachedObject.object;
            } else {
                unmanagedObject = (com.brameLia.Coeur.Objects.SQLLite.ChasseAuTresor)cachedObject.object;
                // Lowering minDepth records that this copy now holds the deeper-reaching version,
                // so later visits at that depth or below reuse it.
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new com.brameLia.Coeur.Objects.SQLLite.ChasseAuTresor();
            // Cached before its fields and links are filled, so a question that leads back to this
            // object gets the same unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((ChasseAuTresorRealmProxyInterface) unmanagedObject).realmSet$chasseAuTresorId(((ChasseAuTresorRealmProxyInterface) realmObject).realmGet$chasseAuTresorId());
        ((ChasseAuTresorRealmProxyInterface) unmanagedObject).realmSet$nom(((ChasseAuTresorRealmProxyInterface) realmObject).realmGet$nom());
        ((ChasseAuTresorRealmProxyInterface) unmanagedObject).realmSet$description(((ChasseAuTresorRealmProxyInterface) realmObject).realmGet$description());
        ((ChasseAuTresorRealmProxyInterface) unmanagedObject).realmSet$textFinPopup(((ChasseAuTresorRealmProxyInterface) realmObject).realmGet$textFinPopup());
        ((ChasseAuTresorRealmProxyInterface) unmanagedObject).realmSet$idVille(((ChasseAuTresorRealmProxyInterface) realmObject).realmGet$idVille());
        ((ChasseAuTresorRealmProxyInterface) unmanagedObject).realmSet$imageFileName(((ChasseAuTresorRealmProxyInterface) realmObject).realmGet$imageFileName());
        ((ChasseAuTresorRealmProxyInterface) unmanagedObject).realmSet$distance(((ChasseAuTresorRealmProxyInterface) realmObject).realmGet$distance());

        // Deep copy of chasseAuTresorQuestionList
        if (currentDepth == maxDepth) {
            ((ChasseAuTresorRealmProxyInterface) unmanagedObject).realmSet$chasseAuTresorQuestionList(null);
        } else {
            // At maxDepth the list is set to null rather than empty; below it, a new unmanaged
            // RealmList gets one detached copy per item at depth currentDepth + 1. With maxDepth
            // 0, the top object comes back with a null question list.
            RealmList<ChasseAuTresorQuestion> managedchasseAuTresorQuestionListList = ((ChasseAuTresorRealmProxyInterface) realmObject).realmGet$chasseAuTresorQuestionList();
            RealmList<ChasseAuTresorQuestion> unmanagedchasseAuTresorQuestionListList = new RealmList<ChasseAuTresorQuestion>();
            ((ChasseAuTresorRealmProxyInterface) unmanagedObject).realmSet$chasseAuTresorQuestionList(unmanagedchasseAuTresorQuestionListList);
            int nextDepth = currentDepth + 1;
            int size = managedchasseAuTresorQuestionListList.size();
            for (int i = 0; i < size; i++) {
                // Items share the cache, so a question reached twice in the graph is copied once.
                ChasseAuTresorQuestion item = ChasseAuTresorQuestionRealmProxy.createDetachedCopy(managedchasseAuTresorQuestionListList.get(i), nextDepth, maxDepth, cache);
                unmanagedchasseAuTresorQuestionListList.add(item);
            }
        }
        ((ChasseAuTresorRealmProxyInterface) unmanagedObject).realmSet$hasBeenDone(((ChasseAuTresorRealmProxyInterface) realmObject).realmGet$hasBeenDone());
        ((ChasseAuTresorRealmProxyInterface) unmanagedObject).realmSet$enonceDistance(((ChasseAuTresorRealmProxyInterface) realmObject).realmGet$enonceDistance());
        return unmanagedObject;
    }

    /**
     * Overwrites every field of the managed realmObject with newObject's values except the primary
     * key, which already matches, then rebuilds the question list.
     */
    static com.brameLia.Coeur.Objects.SQLLite.ChasseAuTresor update(Realm realm, com.brameLia.Coeur.Objects.SQLLite.ChasseAuTresor realmObject, com.brameLia.Coeur.Objects.SQLLite.ChasseAuTresor newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((ChasseAuTresorRealmProxyInterface) realmObject).realmSet$nom(((ChasseAuTresorRealmProxyInterface) newObject).realmGet$nom());
        ((ChasseAuTresorRealmProxyInterface) realmObject).realmSet$description(((ChasseAuTresorRealmProxyInterface) newObject).realmGet$description());
        ((ChasseAuTresorRealmProxyInterface) realmObject).realmSet$textFinPopup(((ChasseAuTresorRealmProxyInterface) newObject).realmGet$textFinPopup());
        ((ChasseAuTresorRealmProxyInterface) realmObject).realmSet$idVille(((ChasseAuTresorRealmProxyInterface) newObject).realmGet$idVille());
        ((ChasseAuTresorRealmProxyInterface) realmObject).realmSet$imageFileName(((ChasseAuTresorRealmProxyInterface) newObject).realmGet$imageFileName());
        ((ChasseAuTresorRealmProxyInterface) realmObject).realmSet$distance(((ChasseAuTresorRealmProxyInterface) newObject).realmGet$distance());
        RealmList<ChasseAuTresorQuestion> chasseAuTresorQuestionListList = ((ChasseAuTresorRealmProxyInterface) newObject).realmGet$chasseAuTresorQuestionList();
        RealmList<ChasseAuTresorQuestion> chasseAuTresorQuestionListRealmList = ((ChasseAuTresorRealmProxyInterface) realmObject).realmGet$chasseAuTresorQuestionList();
        // Cleared before the null check, so a null source list leaves the managed list empty.
        chasseAuTresorQuestionListRealmList.clear();
        if (chasseAuTresorQuestionListList != null) {
            for (int i = 0; i < chasseAuTresorQuestionListList.size(); i++) {
                ChasseAuTresorQuestion chasseAuTresorQuestionListItem = chasseAuTresorQuestionListList.get(i);
                ChasseAuTresorQuestion cachechasseAuTresorQuestionList = (ChasseAuTresorQuestion) cache.get(chasseAuTresorQuestionListItem);
                if (cachechasseAuTresorQuestionList != null) {
                    chasseAuTresorQuestionListRealmList.add(cachechasseAuTresorQuestionList);
                } else {
                    // Unlike copy, which passes on the caller's flag, nested questions here always
                    // go through copyOrUpdate with update true.
                    chasseAuTresorQuestionListRealmList.add(ChasseAuTresorQuestionRealmProxy.copyOrUpdate(realm, chasseAuTresorQuestionListList.get(i), true, cache));
                }
            }
        }
        ((ChasseAuTresorRealmProxyInterface) realmObject).realmSet$hasBeenDone(((ChasseAuTresorRealmProxyInterface) newObject).realmGet$hasBeenDone());
        ((ChasseAuTresorRealmProxyInterface) realmObject).realmSet$enonceDistance(((ChasseAuTresorRealmProxyInterface) newObject).realmGet$enonceDistance());
        return realmObject;
    }

    /**
     * An invalid object prints a fixed text, because each getter below calls checkIfValid. The
     * list appears only as its size, such as RealmList<ChasseAuTresorQuestion>[3].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ChasseAuTresor = [");
        stringBuilder.append("{chasseAuTresorId:");
        stringBuilder.append(realmGet$chasseAuTresorId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nom:");
        stringBuilder.append(realmGet$nom());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{textFinPopup:");
        // The nullable fields print the word null explicitly when they hold no value.
        stringBuilder.append(realmGet$textFinPopup() != null ? realmGet$textFinPopup() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idVille:");
        stringBuilder.append(realmGet$idVille());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageFileName:");
        stringBuilder.append(realmGet$imageFileName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distance:");
        stringBuilder.append(realmGet$distance());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chasseAuTresorQuestionList:");
        // Only the size is printed, so building the string does not read any linked question.
        stringBuilder.append("RealmList<ChasseAuTresorQuestion>[").append(realmGet$chasseAuTresorQuestionList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasBeenDone:");
        stringBuilder.append(realmGet$hasBeenDone());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enonceDistance:");
        stringBuilder.append(realmGet$enonceDistance() != null ? realmGet$enonceDistance() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state so other proxies and the static helpers can reach this object's Realm and
     * row.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and row index, the same three values equals compares, so
     * equal proxies hash alike and editing a field leaves the hash unchanged.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR of its two halves; for row 5 the high
        // half is 0, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index in tables of the same name, in
     * Realms at the same path, even if they are different Java objects.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only the exact proxy class compares equal, so an unmanaged ChasseAuTresor never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        ChasseAuTresorRealmProxy aChasseAuTresor = (ChasseAuTresorRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aChasseAuTresor.proxyState.getRealm$realm().getPath();
        // Paths are compared by value, so instances of the same file opened separately still match
        // here.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aChasseAuTresor.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With path and table equal, the row index alone decides equality.
        if (proxyState.getRow$realm().getIndex() != aChasseAuTresor.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
