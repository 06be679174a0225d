/*
 * Maps CircuitMonument objects onto a Realm table named "class_CircuitMonument" with sixteen
 * columns, one of which links to the Circuit table. An instance of this class is a managed object:
 * its accessors read and write the table row held in proxyState, using column indices resolved
 * once by CircuitMonumentColumnInfo, and each access first checks the owning Realm. Static methods
 * create the table (initTable), check an existing file against the expected layout
 * (validateTable), and build objects from JSON trees or JSON streams. They also copy unmanaged
 * objects in (copyOrUpdate, copy, update), write them through native table calls (insert,
 * insertOrUpdate), and copy managed ones out (createDetachedCopy). The copy and insert paths share
 * an identity cache keyed by the source object, so a Circuit reached several times is written once
 * and a cycle of links ends.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.brameLia.Coeur.Objects.SQLLite.Circuit;
import com.brameLia.Coeur.Objects.SQLLite.CircuitMonument;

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
 * A managed CircuitMonument. The realmGet$ and realmSet$ methods here touch only the table row
 * behind proxyState, never the Java fields inherited from CircuitMonument, so a proxy carries no
 * data of its own outside the Realm file.
 */
public class CircuitMonumentRealmProxy extends CircuitMonument
        implements RealmObjectProxy, CircuitMonumentRealmProxyInterface {

    /**
     * Resolves the column index of each field by name, once per schema, so accessors index
     * straight into the row with no name lookups. Indices are looked up rather than taken from the
     * order initTable adds columns, because validateTable accepts an existing table whose columns
     * may sit in any order, as long as names and types match.
     */
    static final class CircuitMonumentColumnInfo extends ColumnInfo {

        /**
         * Each final field holds the index of the same-named column. Because the fields are final,
         * a table whose layout changes needs a fresh CircuitMonumentColumnInfo instead of an edit
         * to these values.
         */
        public final long idIndex;
        public final long circuitIndex;
        public final long idMonumentIndex;
        public final long ordreIndex;
        public final long hasBeenSeenIndex;
        public final long distanceIndex;
        public final long questionIndex;
        public final long reponseAIndex;
        public final long reponseBIndex;
        public final long reponseCIndex;
        public final long bonneReponseIndex;
        public final long videoIndex;
        public final long latitudeApparitionImageRAIndex;
        public final long longitudeApparitionImageRAIndex;
        public final long imageRAIndex;
        public final long imageFinRAIndex;

        CircuitMonumentColumnInfo(String path, Table table) {
            // The map is sized for the sixteen columns. It records the same indices keyed by field
            // name string for callers that look columns up by name instead of through the typed
            // fields.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(16);
            this.idIndex = getValidColumnIndex(path, table, "CircuitMonument", "id");
            indicesMap.put("id", this.idIndex);

            this.circuitIndex = getValidColumnIndex(path, table, "CircuitMonument", "circuit");
            indicesMap.put("circuit", this.circuitIndex);

            this.idMonumentIndex = getValidColumnIndex(path, table, "CircuitMonument", "idMonument");
            indicesMap.put("idMonument", this.idMonumentIndex);

            this.ordreIndex = getValidColumnIndex(path, table, "CircuitMonument", "ordre");
            indicesMap.put("ordre", this.ordreIndex);

            this.hasBeenSeenIndex = getValidColumnIndex(path, table, "CircuitMonument", "hasBeenSeen");
            indicesMap.put("hasBeenSeen", this.hasBeenSeenIndex);

            this.distanceIndex = getValidColumnIndex(path, table, "CircuitMonument", "distance");
            indicesMap.put("distance", this.distanceIndex);

            this.questionIndex = getValidColumnIndex(path, table, "CircuitMonument", "question");
            indicesMap.put("question", this.questionIndex);

            this.reponseAIndex = getValidColumnIndex(path, table, "CircuitMonument", "reponseA");
            indicesMap.put("reponseA", this.reponseAIndex);

            this.reponseBIndex = getValidColumnIndex(path, table, "CircuitMonument", "reponseB");
            indicesMap.put("reponseB", this.reponseBIndex);

            this.reponseCIndex = getValidColumnIndex(path, table, "CircuitMonument", "reponseC");
            indicesMap.put("reponseC", this.reponseCIndex);

            this.bonneReponseIndex = getValidColumnIndex(path, table, "CircuitMonument", "bonneReponse");
            indicesMap.put("bonneReponse", this.bonneReponseIndex);

            this.videoIndex = getValidColumnIndex(path, table, "CircuitMonument", "video");
            indicesMap.put("video", this.videoIndex);

            this.latitudeApparitionImageRAIndex = getValidColumnIndex(path, table, "CircuitMonument", "latitudeApparitionImageRA");
            indicesMap.put("latitudeApparitionImageRA", this.latitudeApparitionImageRAIndex);

            this.longitudeApparitionImageRAIndex = getValidColumnIndex(path, table, "CircuitMonument", "longitudeApparitionImageRA");
            indicesMap.put("longitudeApparitionImageRA", this.longitudeApparitionImageRAIndex);

            this.imageRAIndex = getValidColumnIndex(path, table, "CircuitMonument", "imageRA");
            indicesMap.put("imageRA", this.imageRAIndex);

            this.imageFinRAIndex = getValidColumnIndex(path, table, "CircuitMonument", "imageFinRA");
            indicesMap.put("imageFinRA", this.imageFinRAIndex);

            // Registered only after all sixteen entries are in place, so the published map never
            // holds a partial set of indices.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Shared column indices for this class, taken from the Realm schema. The constructor casts its
     * argument to CircuitMonumentColumnInfo, so passing the column info of another class fails
     * there with ClassCastException.
     */
    private final CircuitMonumentColumnInfo columnInfo;
    /**
     * Holds the Realm and the row this proxy reads and writes. It is created empty in the
     * constructor and filled in later by whoever creates the proxy.
     */
    private final ProxyState proxyState;
    /**
     * Field names in the same order that initTable adds the columns; getFieldNames hands out this
     * single shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("circuit");
        fieldNames.add("idMonument");
        fieldNames.add("ordre");
        fieldNames.add("hasBeenSeen");
        fieldNames.add("distance");
        fieldNames.add("question");
        fieldNames.add("reponseA");
        fieldNames.add("reponseB");
        fieldNames.add("reponseC");
        fieldNames.add("bonneReponse");
        fieldNames.add("video");
        fieldNames.add("latitudeApparitionImageRA");
        fieldNames.add("longitudeApparitionImageRA");
        fieldNames.add("imageRA");
        fieldNames.add("imageFinRA");
        // Wrapped as unmodifiable so that getFieldNames can return the shared list itself without
        // letting callers change it for every other user.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Leaves the Realm and row in proxyState unset. A caller must set both through
     * realmGet$proxyState() before any accessor runs, as createOrUpdateUsingJsonObject and
     * copyOrUpdate do right after construction; until then the accessors have no row to work on.
     */
    CircuitMonumentRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (CircuitMonumentColumnInfo) columnInfo;
        this.proxyState = new ProxyState(CircuitMonument.class, this);
    }

    /**
     * Reads the 64-bit column and narrows it to int, which keeps only the low 32 bits: a stored
     * 4294967297 comes back as 1. There is no null check, because initTable creates id as a
     * non-nullable column.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$id() {
        // Every accessor calls checkIfValid on the owning Realm first, so the row is touched only
        // after that check has passed.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Null is refused because id is the non-nullable primary key column. A non-null Integer is
     * unboxed and widened to long for setLong, so any int value is stored exactly.
     */
    public void realmSet$id(Integer value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        }
        proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
    }

    /**
     * A null link returns null. Otherwise the linked row index is resolved through realm.get as a
     * Circuit of the same Realm, so the result is always bound to this proxy's Realm instance.
     */
    public Circuit realmGet$circuit() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.circuitIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Circuit.class, proxyState.getRow$realm().getLink(columnInfo.circuitIndex));
    }

    /**
     * Null clears the link. Otherwise the Circuit must be a managed object of this same Realm, and
     * only its row index is stored. An unmanaged Circuit therefore has to be copied in first,
     * which copy and update do through CircuitRealmProxy.copyOrUpdate before calling this setter.
     */
    public void realmSet$circuit(Circuit value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.circuitIndex);
            return;
        }
        if (!RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // Realm instances are compared by reference, not by file path, so a Circuit from another
        // instance opened on the same file is also rejected.
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // The link stores the target's row index, taken from its own proxyState.
        proxyState.getRow$realm().setLink(columnInfo.circuitIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Same narrowing read as id: the long column is cast to int, with no null check because the
     * column is non-nullable.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$idMonument() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idMonumentIndex);
    }

    /**
     * Null is refused because idMonument is a non-nullable integer column; the unboxed value is
     * widened to long.
     */
    public void realmSet$idMonument(Integer value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'idMonument' to null.");
        }
        proxyState.getRow$realm().setLong(columnInfo.idMonumentIndex, value);
    }

    /**
     * Narrowing read of a non-nullable integer column, like id and idMonument.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$ordre() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.ordreIndex);
    }

    /**
     * Null is refused because ordre is non-nullable; validateTable refuses a file in which this
     * column allows null.
     */
    public void realmSet$ordre(Integer value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'ordre' to null.");
        }
        proxyState.getRow$realm().setLong(columnInfo.ordreIndex, value);
    }

    /**
     * Reads a non-nullable boolean column, so the result is autoboxed and never null.
     */
    public Boolean realmGet$hasBeenSeen() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.hasBeenSeenIndex);
    }

    /**
     * Null is refused because hasBeenSeen is a non-nullable boolean column.
     */
    public void realmSet$hasBeenSeen(Boolean value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'hasBeenSeen' to null.");
        }
        proxyState.getRow$realm().setBoolean(columnInfo.hasBeenSeenIndex, value);
    }

    /**
     * Narrowing read of a non-nullable integer column; values beyond the int range lose their high
     * bits.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$distance() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.distanceIndex);
    }

    /**
     * Null is refused because distance is a non-nullable integer column.
     */
    public void realmSet$distance(Integer value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'distance' to null.");
        }
        proxyState.getRow$realm().setLong(columnInfo.distanceIndex, value);
    }

    /**
     * The string columns are nullable, so getString may return null. This pattern holds for
     * question, reponseA, reponseB, reponseC, video, imageRA and imageFinRA.
     */
    public String realmGet$question() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.questionIndex);
    }

    /**
     * Null is stored as a null cell through setNull, not as an empty string, so a later read
     * returns null again.
     */
    public void realmSet$question(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.questionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.questionIndex, value);
    }

    public String realmGet$reponseA() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.reponseAIndex);
    }

    public void realmSet$reponseA(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reponseAIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.reponseAIndex, value);
    }

    public String realmGet$reponseB() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.reponseBIndex);
    }

    public void realmSet$reponseB(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reponseBIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.reponseBIndex, value);
    }

    public String realmGet$reponseC() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.reponseCIndex);
    }

    public void realmSet$reponseC(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reponseCIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.reponseCIndex, value);
    }

    /**
     * bonneReponse is a nullable integer column. Unlike idMonument, the getter checks isNull first
     * so that a null cell comes back as null rather than going through getLong and the int cast.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$bonneReponse() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.bonneReponseIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.bonneReponseIndex);
    }

    /**
     * Null is written as a null cell, which is allowed because initTable creates this column
     * nullable.
     */
    public void realmSet$bonneReponse(Integer value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bonneReponseIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.bonneReponseIndex, value);
    }

    public String realmGet$video() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.videoIndex);
    }

    public void realmSet$video(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.videoIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.videoIndex, value);
    }

    /**
     * Nullable double column: isNull is checked first, so a null cell is returned as null rather
     * than as a number.
     */
    @SuppressWarnings("cast")
    public Double realmGet$latitudeApparitionImageRA() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.latitudeApparitionImageRAIndex)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.latitudeApparitionImageRAIndex);
    }

    /**
     * Null is written as a null cell, which the nullable double column accepts.
     */
    public void realmSet$latitudeApparitionImageRA(Double value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.latitudeApparitionImageRAIndex);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.latitudeApparitionImageRAIndex, value);
    }

    /**
     * Same null-first read as latitudeApparitionImageRA.
     */
    @SuppressWarnings("cast")
    public Double realmGet$longitudeApparitionImageRA() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.longitudeApparitionImageRAIndex)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.longitudeApparitionImageRAIndex);
    }

    /**
     * Same null handling as latitudeApparitionImageRA.
     */
    public void realmSet$longitudeApparitionImageRA(Double value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.longitudeApparitionImageRAIndex);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.longitudeApparitionImageRAIndex, value);
    }

    public String realmGet$imageRA() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imageRAIndex);
    }

    public void realmSet$imageRA(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageRAIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imageRAIndex, value);
    }

    public String realmGet$imageFinRA() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imageFinRAIndex);
    }

    public void realmSet$imageFinRA(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageFinRAIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imageFinRAIndex, value);
    }

    /**
     * Creates the table and its sixteen columns only when it is missing, then returns it. An
     * existing table is returned as it is, without any column check; that check belongs to
     * validateTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_CircuitMonument")) {
            Table table = transaction.getTable("class_CircuitMonument");
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            // The Circuit table must exist before addColumnLink can name it as the link target, so
            // it is created here on demand, and the Circuit columns are added before the rest of
            // this table's columns.
            if (!transaction.hasTable("class_Circuit")) {
                CircuitRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "circuit", transaction.getTable("class_Circuit"));
            table.addColumn(RealmFieldType.INTEGER, "idMonument", false);
            table.addColumn(RealmFieldType.INTEGER, "ordre", false);
            table.addColumn(RealmFieldType.BOOLEAN, "hasBeenSeen", false);
            table.addColumn(RealmFieldType.INTEGER, "distance", false);
            // The third argument is nullability. The id, idMonument, ordre, hasBeenSeen and
            // distance columns are non-nullable; the strings, bonneReponse and the two doubles are
            // nullable. validateTable enforces the same split, and the setters above reject or
            // accept null to match.
            table.addColumn(RealmFieldType.STRING, "question", true);
            table.addColumn(RealmFieldType.STRING, "reponseA", true);
            table.addColumn(RealmFieldType.STRING, "reponseB", true);
            table.addColumn(RealmFieldType.STRING, "reponseC", true);
            table.addColumn(RealmFieldType.INTEGER, "bonneReponse", true);
            table.addColumn(RealmFieldType.STRING, "video", true);
            table.addColumn(RealmFieldType.DOUBLE, "latitudeApparitionImageRA", true);
            table.addColumn(RealmFieldType.DOUBLE, "longitudeApparitionImageRA", true);
            table.addColumn(RealmFieldType.STRING, "imageRA", true);
            table.addColumn(RealmFieldType.STRING, "imageFinRA", true);
            // id gets a search index and becomes the primary key. validateTable requires both, so
            // a table created here passes those two checks.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return transaction.getTable("class_CircuitMonument");
    }

    /**
     * Checks an existing table against the expected layout and returns the column indices that the
     * accessors use. It stops at the first mismatch, mostly with RealmMigrationNeededException
     * carrying the file path, so only one problem is reported per call.
     */
    public static CircuitMonumentColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_CircuitMonument")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The 'CircuitMonument' class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_CircuitMonument");
        // Exactly sixteen columns are required, so a file with one extra column fails here even
        // when every expected column is present with the right type.
        if (table.getColumnCount() != 16) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 16 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // The name-to-type map lets every later check go by name, whatever position the column
        // holds in the file.
        for (long i = 0; i < 16; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The column info is built before the per-field checks, because the nullability tests
        // below need its indices.
        final CircuitMonumentColumnInfo columnInfo = new CircuitMonumentColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Integer' for field 'id' in existing Realm file.");
        }
        // A nullable id column is tolerated only when no row holds null in it. If findFirstNull
        // finds such a row, the error is an IllegalStateException rather than a migration
        // exception.
        if (table.isColumnNullable(columnInfo.idIndex) && table.findFirstNull(columnInfo.idIndex) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        // The table's primary key column index must be the index of id.
        if (table.getPrimaryKey() != table.getColumnIndex("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        // A search index on id is required as well, matching what initTable sets up.
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("circuit")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'circuit' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("circuit") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Circuit' for field 'circuit'");
        }
        // The link column is accepted only when the Circuit table exists and its schema matches
        // the link target recorded in this table.
        if (!transaction.hasTable("class_Circuit")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_Circuit' for field 'circuit'");
        }
        Table table_1 = transaction.getTable("class_Circuit");
        // hasSameSchema compares the table the link column points at with the current Circuit
        // table. The message builds from the names of both tables.
        if (!table.getLinkTarget(columnInfo.circuitIndex).hasSameSchema(table_1)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'circuit': '" + table.getLinkTarget(columnInfo.circuitIndex).getName() + "' expected - was '" + table_1.getName() + "'");
        }
        if (!columnTypes.containsKey("idMonument")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'idMonument' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("idMonument") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Integer' for field 'idMonument' in existing Realm file.");
        }
        // For the non-nullable Integer and Boolean fields (idMonument, ordre, hasBeenSeen,
        // distance), a column that allows null in the file is a mismatch.
        if (table.isColumnNullable(columnInfo.idMonumentIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'idMonument' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'idMonument' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("ordre")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'ordre' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ordre") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Integer' for field 'ordre' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.ordreIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'ordre' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'ordre' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("hasBeenSeen")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'hasBeenSeen' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hasBeenSeen") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Boolean' for field 'hasBeenSeen' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.hasBeenSeenIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'hasBeenSeen' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'hasBeenSeen' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("question")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'question' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("question") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'question' in existing Realm file.");
        }
        // For the String fields the rule is reversed: the column must allow null, matching
        // initTable and the setters that store null through setNull.
        if (!table.isColumnNullable(columnInfo.questionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'question' is required. Either set @Required to field 'question' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("reponseA")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'reponseA' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("reponseA") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'reponseA' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.reponseAIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'reponseA' is required. Either set @Required to field 'reponseA' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("reponseB")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'reponseB' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("reponseB") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'reponseB' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.reponseBIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'reponseB' is required. Either set @Required to field 'reponseB' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("reponseC")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'reponseC' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("reponseC") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'reponseC' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.reponseCIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'reponseC' is required. Either set @Required to field 'reponseC' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("bonneReponse")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'bonneReponse' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("bonneReponse") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Integer' for field 'bonneReponse' in existing Realm file.");
        }
        // bonneReponse and the two Double fields must also be nullable, because their getters
        // return null for null cells.
        if (!table.isColumnNullable(columnInfo.bonneReponseIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'bonneReponse' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'bonneReponse' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("video")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'video' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("video") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'video' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.videoIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'video' is required. Either set @Required to field 'video' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("latitudeApparitionImageRA")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'latitudeApparitionImageRA' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("latitudeApparitionImageRA") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Double' for field 'latitudeApparitionImageRA' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.latitudeApparitionImageRAIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'latitudeApparitionImageRA' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'latitudeApparitionImageRA' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("longitudeApparitionImageRA")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'longitudeApparitionImageRA' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("longitudeApparitionImageRA") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Double' for field 'longitudeApparitionImageRA' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.longitudeApparitionImageRAIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'longitudeApparitionImageRA' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'longitudeApparitionImageRA' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("imageRA")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'imageRA' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("imageRA") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'imageRA' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.imageRAIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'imageRA' is required. Either set @Required to field 'imageRA' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("imageFinRA")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'imageFinRA' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("imageFinRA") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'imageFinRA' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.imageFinRAIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'imageFinRA' is required. Either set @Required to field 'imageFinRA' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when all sixteen fields match by name, type and nullability.
        return columnInfo;
    }

    /**
     * The table name is the class name with the "class_" prefix, the same string used by initTable
     * and validateTable.
     */
    public static String getTableName() {
        return "class_CircuitMonument";
    }

    /**
     * Returns the shared unmodifiable list in column order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates one object from a JSONObject. With update true it reuses the row whose id
     * equals the JSON id. Otherwise, or when no row matches, it creates a new row, passing the key
     * when one is given. Only keys present in the JSON are written, so absent keys keep the row's
     * current or default values, while a JSON null for a non-nullable field reaches a setter that
     * throws IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static CircuitMonument createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        CircuitMonument obj = null;
        if (update) {
            Table table = realm.getTable(CircuitMonument.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // In org.json, isNull is true both for a missing key and for an explicit JSON null, so
            // in either case no lookup happens and rowIndex stays at -1.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            // A matching row is wrapped in a fresh proxy whose Realm and row are set by hand, as
            // the constructor requires.
            if (rowIndex != -1L) {
                obj = new CircuitMonumentRealmProxy(realm.schema.getColumnInfo(CircuitMonument.class));
                ((RealmObjectProxy) obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy) obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        // With no reused row, the object is created with the JSON id as its key when one is
        // present. A present but null id passes null as the key, and a missing id calls
        // createObject without a key.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (CircuitMonumentRealmProxy) realm.createObject(CircuitMonument.class, null);
                } else {
                    obj = (CircuitMonumentRealmProxy) realm.createObject(CircuitMonument.class, json.getInt("id"));
                }
            } else {
                obj = (CircuitMonumentRealmProxy) realm.createObject(CircuitMonument.class);
            }
        }
        // id is written again even on a reused or just-created row; the value is the same one used
        // for lookup or creation, so the key does not change.
        if (json.has("id")) {
            if (json.isNull("id")) {
                ((CircuitMonumentRealmProxyInterface) obj).realmSet$id(null);
            } else {
                ((CircuitMonumentRealmProxyInterface) obj).realmSet$id((int) json.getInt("id"));
            }
        }
        // A nested circuit object is created or updated first, with the same update flag, so
        // realmSet$circuit receives a managed Circuit of this Realm. A JSON null clears the link.
        if (json.has("circuit")) {
            if (json.isNull("circuit")) {
                ((CircuitMonumentRealmProxyInterface) obj).realmSet$circuit(null);
            } else {
                Circuit circuitObj = CircuitRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("circuit"), update);
                ((CircuitMonumentRealmProxyInterface) obj).realmSet$circuit(circuitObj);
            }
        }
        if (json.has("idMonument")) {
            if (json.isNull("idMonument")) {
                ((CircuitMonumentRealmProxyInterface) obj).realmSet$idMonument(null);
            } else {
                ((CircuitMonumentRealmProxyInterface) obj).realmSet$idMonument((int) json.getInt("idMonument"));
            }
        }
        if (json.has("ordre")) {
            if (json.isNull("ordre")) {
                ((CircuitMonumentRealmProxyInterface) obj).realmSet$ordre(null);
            } else {
                ((CircuitMonumentRealmProxyInterface) obj).realmSet$ordre((int) json.getInt("ordre"));
            }
        }
        if (json.has("hasBeenSeen")) {
            if (json.isNull("hasBeenSeen")) {
                ((CircuitMonumentRealmProxyInterface) obj).realmSet$hasBeenSeen(null);
            } else {
                ((CircuitMonumentRealmProxyInterface) obj).realmSet$hasBeenSeen((boolean) json.getBoolean("hasBeenSeen"));
            }
        }
        // org.json's getInt accepts any number and truncates: a JSON value of 12.9 is stored as
        // 12.
        if (json.has("distance")) {
            if (json.isNull("distance")) {
                ((CircuitMonumentRealmProxyInterface) obj).realmSet$distance(null);
            } else {
                ((CircuitMonumentRealmProxyInterface) obj).realmSet$distance((int) json.getInt("distance"));
            }
        }
        if (json.has("question")) {
            if (json.isNull("question")) {
                ((CircuitMonumentRealmProxyInterface) obj).realmSet$question(null);
            } else {
                ((CircuitMonumentRealmProxyInterface) obj).realmSet$question((String) json.getString("question"));
            }
        }
        if (json.has("reponseA")) {
            if (json.isNull("reponseA")) {
                ((CircuitMonumentRealmProxyInterface) obj).realmSet$reponseA(null);
            } else {
                ((CircuitMonumentRealmProxyInterface) obj).realmSet$reponseA((String) json.getString("reponseA"));
            }
        }
        if (json.has("reponseB")) {
            if (json.isNull("reponseB")) {
                ((CircuitMonumentRealmProxyInterface) obj).realmSet$reponseB(null);
            } else {
                ((CircuitMonumentRealmProxyInterface) obj).realmSet$reponseB((String) json.getString("reponseB"));
            }
        }
        if (json.has("reponseC")) {
            if (json.isNull("reponseC")) {
                ((CircuitMonumentRealmProxyInterface) obj).realmSet$reponseC(null);
            } else {
                ((CircuitMonumentRealmProxyInterface) obj).realmSet$reponseC((String) json.getString("reponseC"));
            }
        }
        if (json.has("bonneReponse")) {
            if (json.isNull("bonneReponse")) {
                ((CircuitMonumentRealmProxyInterface) obj).realmSet$bonneReponse(null);
            } else {
                ((CircuitMonumentRealmProxyInterface) obj).realmSet$bonneReponse((int) json.getInt("bonneReponse"));
            }
        }
        if (json.has("video")) {
            if (json.isNull("video")) {
                ((CircuitMonumentRealmProxyInterface) obj).realmSet$video(null);
            } else {
                ((CircuitMonumentRealmProxyInterface) obj).realmSet$video((String) json.getString("video"));
            }
        }
        // getDouble also accepts a numeric string that parses as a double.
        if (json.has("latitudeApparitionImageRA")) {
            if (json.isNull("latitudeApparitionImageRA")) {
                ((CircuitMonumentRealmProxyInterface) obj).realmSet$latitudeApparitionImageRA(null);
            } else {
                ((CircuitMonumentRealmProxyInterface) obj).realmSet$latitudeApparitionImageRA((double) json.getDouble("latitudeApparitionImageRA"));
            }
        }
        if (json.has("longitudeApparitionImageRA")) {
            if (json.isNull("longitudeApparitionImageRA")) {
                ((CircuitMonumentRealmProxyInterface) obj).realmSet$longitudeApparitionImageRA(null);
            } else {
                ((CircuitMonumentRealmProxyInterface) obj).realmSet$longitudeApparitionImageRA((double) json.getDouble("longitudeApparitionImageRA"));
            }
        }
        if (json.has("imageRA")) {
            if (json.isNull("imageRA")) {
                ((CircuitMonumentRealmProxyInterface) obj).realmSet$imageRA(null);
            } else {
                ((CircuitMonumentRealmProxyInterface) obj).realmSet$imageRA((String) json.getString("imageRA"));
            }
        }
        if (json.has("imageFinRA")) {
            if (json.isNull("imageFinRA")) {
                ((CircuitMonumentRealmProxyInterface) obj).realmSet$imageFinRA(null);
            } else {
                ((CircuitMonumentRealmProxyInterface) obj).realmSet$imageFinRA((String) json.getString("imageFinRA"));
            }
        }
        // The returned object is managed by realm; changes made through it write to the same row.
        return obj;
    }

    /**
     * Reads one JSON object from a stream and always creates a new row, without any key argument
     * and without looking for an existing row, then sets each field as its name arrives. When a
     * key appears more than once, the last value wins.
     */
    public static CircuitMonument createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        CircuitMonument obj = realm.createObject(CircuitMonument.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null must be consumed with skipValue before moving on, otherwise the next
                // nextName call would meet the null token instead of a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CircuitMonumentRealmProxyInterface) obj).realmSet$id(null);
                } else {
                    ((CircuitMonumentRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("circuit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CircuitMonumentRealmProxyInterface) obj).realmSet$circuit(null);
                } else {
                    // The reader sits at the nested object;
                    // CircuitRealmProxy.createUsingJsonStream consumes the whole object, so the
                    // loop resumes at the next name of this object.
                    Circuit circuitObj = CircuitRealmProxy.createUsingJsonStream(realm, reader);
                    ((CircuitMonumentRealmProxyInterface) obj).realmSet$circuit(circuitObj);
                }
            } else if (name.equals("idMonument")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CircuitMonumentRealmProxyInterface) obj).realmSet$idMonument(null);
                } else {
                    ((CircuitMonumentRealmProxyInterface) obj).realmSet$idMonument((int) reader.nextInt());
                }
            } else if (name.equals("ordre")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CircuitMonumentRealmProxyInterface) obj).realmSet$ordre(null);
                } else {
                    ((CircuitMonumentRealmProxyInterface) obj).realmSet$ordre((int) reader.nextInt());
                }
            } else if (name.equals("hasBeenSeen")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CircuitMonumentRealmProxyInterface) obj).realmSet$hasBeenSeen(null);
                } else {
                    ((CircuitMonumentRealmProxyInterface) obj).realmSet$hasBeenSeen((boolean) reader.nextBoolean());
                }
            } else if (name.equals("distance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CircuitMonumentRealmProxyInterface) obj).realmSet$distance(null);
                } else {
                    ((CircuitMonumentRealmProxyInterface) obj).realmSet$distance((int) reader.nextInt());
                }
            } else if (name.equals("question")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CircuitMonumentRealmProxyInterface) obj).realmSet$question(null);
                } else {
                    ((CircuitMonumentRealmProxyInterface) obj).realmSet$question((String) reader.nextString());
                }
            } else if (name.equals("reponseA")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CircuitMonumentRealmProxyInterface) obj).realmSet$reponseA(null);
                } else {
                    ((CircuitMonumentRealmProxyInterface) obj).realmSet$reponseA((String) reader.nextString());
                }
            } else if (name.equals("reponseB")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CircuitMonumentRealmProxyInterface) obj).realmSet$reponseB(null);
                } else {
                    ((CircuitMonumentRealmProxyInterface) obj).realmSet$reponseB((String) reader.nextString());
                }
            } else if (name.equals("reponseC")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CircuitMonumentRealmProxyInterface) obj).realmSet$reponseC(null);
                } else {
                    ((CircuitMonumentRealmProxyInterface) obj).realmSet$reponseC((String) reader.nextString());
                }
            } else if (name.equals("bonneReponse")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CircuitMonumentRealmProxyInterface) obj).realmSet$bonneReponse(null);
                } else {
                    ((CircuitMonumentRealmProxyInterface) obj).realmSet$bonneReponse((int) reader.nextInt());
                }
            } else if (name.equals("video")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CircuitMonumentRealmProxyInterface) obj).realmSet$video(null);
                } else {
                    ((CircuitMonumentRealmProxyInterface) obj).realmSet$video((String) reader.nextString());
                }
            } else if (name.equals("latitudeApparitionImageRA")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CircuitMonumentRealmProxyInterface) obj).realmSet$latitudeApparitionImageRA(null);
                } else {
                    ((CircuitMonumentRealmProxyInterface) obj).realmSet$latitudeApparitionImageRA((double) reader.nextDouble());
                }
            } else if (name.equals("longitudeApparitionImageRA")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CircuitMonumentRealmProxyInterface) obj).realmSet$longitudeApparitionImageRA(null);
                } else {
                    ((CircuitMonumentRealmProxyInterface) obj).realmSet$longitudeApparitionImageRA((double) reader.nextDouble());
                }
            } else if (name.equals("imageRA")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CircuitMonumentRealmProxyInterface) obj).realmSet$imageRA(null);
                } else {
                    ((CircuitMonumentRealmProxyInterface) obj).realmSet$imageRA((String) reader.nextString());
                }
            } else if (name.equals("imageFinRA")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CircuitMonumentRealmProxyInterface) obj).realmSet$imageFinRA(null);
                } else {
                    ((CircuitMonumentRealmProxyInterface) obj).realmSet$imageFinRA((String) reader.nextString());
                }
            } else {
                // Unknown names have their values skipped so the reader stays aligned on name and
                // value pairs.
                reader.skipValue();
            }
        }
        // endObject requires that every member was consumed, which the skipValue branch guarantees
        // for unknown keys.
        reader.endObject();
        return obj;
    }

    /**
     * Copies an unmanaged CircuitMonument into realm, or returns the existing managed one. With
     * update true and a row already holding the same id, that row is overwritten through update;
     * otherwise copy creates a new row. The cache maps each source object to its managed
     * counterpart for the whole call tree.
     */
    public static CircuitMonument copyOrUpdate(Realm realm, CircuitMonument object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // An object managed by a Realm on another thread is refused before anything else, since
        // its fields could not be read here.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm on the same file path is returned as it is, with no
        // copy.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // A source object already copied during this operation returns the same managed object, so
        // a shared object yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CircuitMonument) cachedRealmObject;
        } else {
            CircuitMonument realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(CircuitMonument.class);
                long pkColumnIndex = table.getPrimaryKey();
                // Looks up the row by primary key; realmGet$id() is unboxed to long for
                // findFirstLong, and -1 means no row holds that key.
                long rowIndex = table.findFirstLong(pkColumnIndex, ((CircuitMonumentRealmProxyInterface) object).realmGet$id());
                if (rowIndex != -1L) {
                    realmObject = new CircuitMonumentRealmProxy(realm.schema.getColumnInfo(CircuitMonument.class));
                    ((RealmObjectProxy) realmObject).realmGet$proxyState().setRealm$realm(realm);
                    ((RealmObjectProxy) realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                    // Cached before update runs, so a link back to this object met during the
                    // update resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } else {
                    // No row with this key, so control falls to copy. The update flag still goes
                    // with it, so a nested Circuit may still be updated.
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
     * Creates a new row keyed by the source's id and copies every field. A source already in the
     * cache returns its earlier copy instead.
     */
    public static CircuitMonument copy(Realm realm, CircuitMonument newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CircuitMonument) cachedRealmObject;
        } else {
            CircuitMonument realmObject = realm.createObject(CircuitMonument.class, ((CircuitMonumentRealmProxyInterface) newObject).realmGet$id());
            // Cached before the circuit is copied, so a cycle back to this object returns this
            // copy instead of creating a second row with the same key.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((CircuitMonumentRealmProxyInterface) realmObject).realmSet$id(((CircuitMonumentRealmProxyInterface) newObject).realmGet$id());
            // The circuit link reuses a Circuit already copied in this operation; otherwise it
            // copies or updates it through CircuitRealmProxy.copyOrUpdate with the same update
            // flag. A null circuit clears the link.
            Circuit circuitObj = ((CircuitMonumentRealmProxyInterface) newObject).realmGet$circuit();
            if (circuitObj != null) {
                Circuit cachecircuit = (Circuit) cache.get(circuitObj);
                if (cachecircuit != null) {
                    ((CircuitMonumentRealmProxyInterface) realmObject).realmSet$circuit(cachecircuit);
                } else {
                    ((CircuitMonumentRealmProxyInterface) realmObject).realmSet$circuit(CircuitRealmProxy.copyOrUpdate(realm, circuitObj, update, cache));
                }
            } else {
                ((CircuitMonumentRealmProxyInterface) realmObject).realmSet$circuit(null);
            }
            ((CircuitMonumentRealmProxyInterface) realmObject).realmSet$idMonument(((CircuitMonumentRealmProxyInterface) newObject).realmGet$idMonument());
            ((CircuitMonumentRealmProxyInterface) realmObject).realmSet$ordre(((CircuitMonumentRealmProxyInterface) newObject).realmGet$ordre());
            ((CircuitMonumentRealmProxyInterface) realmObject).realmSet$hasBeenSeen(((CircuitMonumentRealmProxyInterface) newObject).realmGet$hasBeenSeen());
            ((CircuitMonumentRealmProxyInterface) realmObject).realmSet$distance(((CircuitMonumentRealmProxyInterface) newObject).realmGet$distance());
            ((CircuitMonumentRealmProxyInterface) realmObject).realmSet$question(((CircuitMonumentRealmProxyInterface) newObject).realmGet$question());
            ((CircuitMonumentRealmProxyInterface) realmObject).realmSet$reponseA(((CircuitMonumentRealmProxyInterface) newObject).realmGet$reponseA());
            ((CircuitMonumentRealmProxyInterface) realmObject).realmSet$reponseB(((CircuitMonumentRealmProxyInterface) newObject).realmGet$reponseB());
            ((CircuitMonumentRealmProxyInterface) realmObject).realmSet$reponseC(((CircuitMonumentRealmProxyInterface) newObject).realmGet$reponseC());
            ((CircuitMonumentRealmProxyInterface) realmObject).realmSet$bonneReponse(((CircuitMonumentRealmProxyInterface) newObject).realmGet$bonneReponse());
            ((CircuitMonumentRealmProxyInterface) realmObject).realmSet$video(((CircuitMonumentRealmProxyInterface) newObject).realmGet$video());
            ((CircuitMonumentRealmProxyInterface) realmObject).realmSet$latitudeApparitionImageRA(((CircuitMonumentRealmProxyInterface) newObject).realmGet$latitudeApparitionImageRA());
            ((CircuitMonumentRealmProxyInterface) realmObject).realmSet$longitudeApparitionImageRA(((CircuitMonumentRealmProxyInterface) newObject).realmGet$longitudeApparitionImageRA());
            ((CircuitMonumentRealmProxyInterface) realmObject).realmSet$imageRA(((CircuitMonumentRealmProxyInterface) newObject).realmGet$imageRA());
            ((CircuitMonumentRealmProxyInterface) realmObject).realmSet$imageFinRA(((CircuitMonumentRealmProxyInterface) newObject).realmGet$imageFinRA());
            // Every field of the source has been written by now, with the circuit link last among
            // the links.
            return realmObject;
        }
    }

    /**
     * Writes one object straight into the table through native calls, without creating a proxy,
     * and returns its row index. The cache maps each written object to its row index. Null fields
     * are skipped, so those cells keep the new row's defaults.
     */
    public static long insert(Realm realm, CircuitMonument object, Map<RealmModel,Long> cache) {
        // An object already managed by a Realm on the same path is not written again; its current
        // row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(CircuitMonument.class);
        long tableNativePtr = table.getNativeTablePointer();
        CircuitMonumentColumnInfo columnInfo = (CircuitMonumentColumnInfo) realm.schema.getColumnInfo(CircuitMonument.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        // A null id skips the lookup. A new row is then added without setting the key column at
        // all.
        Integer primaryKeyValue = ((CircuitMonumentRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((CircuitMonumentRealmProxyInterface)object).realmGet$id());
        }
        // A new row is added only when no row holds this key. An existing key goes to
        // throwDuplicatePrimaryKeyException, so insert never overwrites a row.
        if (rowIndex == -1L) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((CircuitMonumentRealmProxyInterface)object).realmGet$id());
            }
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the link is written, so a Circuit that leads back to this object through
        // the cache finds this row instead of inserting it again.
        cache.put(object, rowIndex);
        {
            Circuit circuitObj = ((CircuitMonumentRealmProxyInterface) object).realmGet$circuit();
            if (circuitObj != null) {
                // A Circuit already inserted in this operation reuses its row index, so a Circuit
                // shared by several monuments is written only once.
                Long cachecircuit = cache.get(circuitObj);
                if (cachecircuit == null) {
                    cachecircuit = CircuitRealmProxy.insert(realm, circuitObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.circuitIndex, rowIndex, cachecircuit);
            }
        }
        // Integer values are read as Number and widened with longValue for the native long setter;
        // a null is simply not written.
        Number realmGet$idMonument = ((CircuitMonumentRealmProxyInterface)object).realmGet$idMonument();
        if (realmGet$idMonument != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idMonumentIndex, rowIndex, realmGet$idMonument.longValue());
        }
        Number realmGet$ordre = ((CircuitMonumentRealmProxyInterface)object).realmGet$ordre();
        if (realmGet$ordre != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ordreIndex, rowIndex, realmGet$ordre.longValue());
        }
        Boolean realmGet$hasBeenSeen = ((CircuitMonumentRealmProxyInterface)object).realmGet$hasBeenSeen();
        if (realmGet$hasBeenSeen != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasBeenSeenIndex, rowIndex, realmGet$hasBeenSeen);
        }
        Number realmGet$distance = ((CircuitMonumentRealmProxyInterface)object).realmGet$distance();
        if (realmGet$distance != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.distanceIndex, rowIndex, realmGet$distance.longValue());
        }
        String realmGet$question = ((CircuitMonumentRealmProxyInterface)object).realmGet$question();
        if (realmGet$question != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionIndex, rowIndex, realmGet$question);
        }
        String realmGet$reponseA = ((CircuitMonumentRealmProxyInterface)object).realmGet$reponseA();
        if (realmGet$reponseA != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reponseAIndex, rowIndex, realmGet$reponseA);
        }
        String realmGet$reponseB = ((CircuitMonumentRealmProxyInterface)object).realmGet$reponseB();
        if (realmGet$reponseB != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reponseBIndex, rowIndex, realmGet$reponseB);
        }
        String realmGet$reponseC = ((CircuitMonumentRealmProxyInterface)object).realmGet$reponseC();
        if (realmGet$reponseC != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reponseCIndex, rowIndex, realmGet$reponseC);
        }
        Number realmGet$bonneReponse = ((CircuitMonumentRealmProxyInterface)object).realmGet$bonneReponse();
        if (realmGet$bonneReponse != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.bonneReponseIndex, rowIndex, realmGet$bonneReponse.longValue());
        }
        String realmGet$video = ((CircuitMonumentRealmProxyInterface)object).realmGet$video();
        if (realmGet$video != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoIndex, rowIndex, realmGet$video);
        }
        Double realmGet$latitudeApparitionImageRA = ((CircuitMonumentRealmProxyInterface)object).realmGet$latitudeApparitionImageRA();
        if (realmGet$latitudeApparitionImageRA != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeApparitionImageRAIndex, rowIndex, realmGet$latitudeApparitionImageRA);
        }
        Double realmGet$longitudeApparitionImageRA = ((CircuitMonumentRealmProxyInterface)object).realmGet$longitudeApparitionImageRA();
        if (realmGet$longitudeApparitionImageRA != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeApparitionImageRAIndex, rowIndex, realmGet$longitudeApparitionImageRA);
        }
        String realmGet$imageRA = ((CircuitMonumentRealmProxyInterface)object).realmGet$imageRA();
        if (realmGet$imageRA != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageRAIndex, rowIndex, realmGet$imageRA);
        }
        String realmGet$imageFinRA = ((CircuitMonumentRealmProxyInterface)object).realmGet$imageFinRA();
        if (realmGet$imageFinRA != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageFinRAIndex, rowIndex, realmGet$imageFinRA);
        }
        // The row index is also stored in the cache under the source object.
        return rowIndex;
    }

    /**
     * Inserts many objects, fetching the table, native pointer, column info and key index once for
     * the whole iterator. Each element is cast to CircuitMonument, so an element of another model
     * class fails the cast.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CircuitMonument.class);
        long tableNativePtr = table.getNativeTablePointer();
        CircuitMonumentColumnInfo columnInfo = (CircuitMonumentColumnInfo) realm.schema.getColumnInfo(CircuitMonument.class);
        long pkColumnIndex = table.getPrimaryKey();
        CircuitMonument object = null;
        while (objects.hasNext()) {
            object = (CircuitMonument) objects.next();
            // Objects already in the cache, such as one reached earlier through a link, are
            // skipped, so repeats in the iterator are written once.
            if(!cache.containsKey(object)) {
                // An object already managed by a Realm on the same path is only recorded with its
                // row index, not written again.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                Integer primaryKeyValue = ((CircuitMonumentRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((CircuitMonumentRealmProxyInterface)object).realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((CircuitMonumentRealmProxyInterface)object).realmGet$id());
                    }
                } else {
                    // A key already in the table raises the duplicate key error, as in the
                    // single-object insert, and that ends the rest of the batch.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                {
                    Circuit circuitObj = ((CircuitMonumentRealmProxyInterface) object).realmGet$circuit();
                    if (circuitObj != null) {
                        Long cachecircuit = cache.get(circuitObj);
                        if (cachecircuit == null) {
                            cachecircuit = CircuitRealmProxy.insert(realm, circuitObj, cache);
                        }
                        // The link is written through the Table object, using the Circuit row
                        // index taken from the cache or returned by CircuitRealmProxy.insert.
                        table.setLink(columnInfo.circuitIndex, rowIndex, cachecircuit);
                    }
                }
                Number realmGet$idMonument = ((CircuitMonumentRealmProxyInterface)object).realmGet$idMonument();
                if (realmGet$idMonument != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idMonumentIndex, rowIndex, realmGet$idMonument.longValue());
                }
                Number realmGet$ordre = ((CircuitMonumentRealmProxyInterface)object).realmGet$ordre();
                if (realmGet$ordre != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.ordreIndex, rowIndex, realmGet$ordre.longValue());
                }
                Boolean realmGet$hasBeenSeen = ((CircuitMonumentRealmProxyInterface)object).realmGet$hasBeenSeen();
                if (realmGet$hasBeenSeen != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasBeenSeenIndex, rowIndex, realmGet$hasBeenSeen);
                }
                Number realmGet$distance = ((CircuitMonumentRealmProxyInterface)object).realmGet$distance();
                if (realmGet$distance != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.distanceIndex, rowIndex, realmGet$distance.longValue());
                }
                String realmGet$question = ((CircuitMonumentRealmProxyInterface)object).realmGet$question();
                if (realmGet$question != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.questionIndex, rowIndex, realmGet$question);
                }
                String realmGet$reponseA = ((CircuitMonumentRealmProxyInterface)object).realmGet$reponseA();
                if (realmGet$reponseA != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reponseAIndex, rowIndex, realmGet$reponseA);
                }
                String realmGet$reponseB = ((CircuitMonumentRealmProxyInterface)object).realmGet$reponseB();
                if (realmGet$reponseB != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reponseBIndex, rowIndex, realmGet$reponseB);
                }
                String realmGet$reponseC = ((CircuitMonumentRealmProxyInterface)object).realmGet$reponseC();
                if (realmGet$reponseC != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reponseCIndex, rowIndex, realmGet$reponseC);
                }
                Number realmGet$bonneReponse = ((CircuitMonumentRealmProxyInterface)object).realmGet$bonneReponse();
                if (realmGet$bonneReponse != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.bonneReponseIndex, rowIndex, realmGet$bonneReponse.longValue());
                }
                String realmGet$video = ((CircuitMonumentRealmProxyInterface)object).realmGet$video();
                if (realmGet$video != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.videoIndex, rowIndex, realmGet$video);
                }
                Double realmGet$latitudeApparitionImageRA = ((CircuitMonumentRealmProxyInterface)object).realmGet$latitudeApparitionImageRA();
                if (realmGet$latitudeApparitionImageRA != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeApparitionImageRAIndex, rowIndex, realmGet$latitudeApparitionImageRA);
                }
                Double realmGet$longitudeApparitionImageRA = ((CircuitMonumentRealmProxyInterface)object).realmGet$longitudeApparitionImageRA();
                if (realmGet$longitudeApparitionImageRA != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeApparitionImageRAIndex, rowIndex, realmGet$longitudeApparitionImageRA);
                }
                String realmGet$imageRA = ((CircuitMonumentRealmProxyInterface)object).realmGet$imageRA();
                if (realmGet$imageRA != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageRAIndex, rowIndex, realmGet$imageRA);
                }
                String realmGet$imageFinRA = ((CircuitMonumentRealmProxyInterface)object).realmGet$imageFinRA();
                if (realmGet$imageFinRA != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageFinRAIndex, rowIndex, realmGet$imageFinRA);
                }
            }
        }
    }

    /**
     * Like insert, but a row that already holds the same id is overwritten in place rather than
     * treated as a duplicate. Every column is written on every call, nulls included, and a null
     * circuit clears the link, so values from the row's earlier contents do not survive.
     */
    public static long insertOrUpdate(Realm realm, CircuitMonument object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(CircuitMonument.class);
        long tableNativePtr = table.getNativeTablePointer();
        CircuitMonumentColumnInfo columnInfo = (CircuitMonumentColumnInfo) realm.schema.getColumnInfo(CircuitMonument.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        Integer primaryKeyValue = ((CircuitMonumentRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((CircuitMonumentRealmProxyInterface)object).realmGet$id());
        }
        // No duplicate check here: a matched row index is kept and its columns are overwritten
        // below.
        if (rowIndex == -1L) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((CircuitMonumentRealmProxyInterface)object).realmGet$id());
            }
        }
        cache.put(object, rowIndex);
        {
            Circuit circuitObj = ((CircuitMonumentRealmProxyInterface) object).realmGet$circuit();
            if (circuitObj != null) {
                Long cachecircuit = cache.get(circuitObj);
                if (cachecircuit == null) {
                    // A Circuit not yet seen is written through CircuitRealmProxy.insertOrUpdate,
                    // so an existing Circuit with the same key is overwritten too.
                    cachecircuit = CircuitRealmProxy.insertOrUpdate(realm, circuitObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.circuitIndex, rowIndex, cachecircuit);
            } else {
                // Clearing the link matters on a reused row, where the old link would otherwise
                // remain.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.circuitIndex, rowIndex);
            }
        }
        // Each field has both branches: a value is written when present, and the cell is set to
        // null otherwise.
        Number realmGet$idMonument = ((CircuitMonumentRealmProxyInterface)object).realmGet$idMonument();
        if (realmGet$idMonument != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idMonumentIndex, rowIndex, realmGet$idMonument.longValue());
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idMonumentIndex, rowIndex);
        }
        Number realmGet$ordre = ((CircuitMonumentRealmProxyInterface)object).realmGet$ordre();
        if (realmGet$ordre != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ordreIndex, rowIndex, realmGet$ordre.longValue());
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ordreIndex, rowIndex);
        }
        Boolean realmGet$hasBeenSeen = ((CircuitMonumentRealmProxyInterface)object).realmGet$hasBeenSeen();
        if (realmGet$hasBeenSeen != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasBeenSeenIndex, rowIndex, realmGet$hasBeenSeen);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hasBeenSeenIndex, rowIndex);
        }
        Number realmGet$distance = ((CircuitMonumentRealmProxyInterface)object).realmGet$distance();
        if (realmGet$distance != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.distanceIndex, rowIndex, realmGet$distance.longValue());
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.distanceIndex, rowIndex);
        }
        String realmGet$question = ((CircuitMonumentRealmProxyInterface)object).realmGet$question();
        if (realmGet$question != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionIndex, rowIndex, realmGet$question);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.questionIndex, rowIndex);
        }
        String realmGet$reponseA = ((CircuitMonumentRealmProxyInterface)object).realmGet$reponseA();
        if (realmGet$reponseA != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reponseAIndex, rowIndex, realmGet$reponseA);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reponseAIndex, rowIndex);
        }
        String realmGet$reponseB = ((CircuitMonumentRealmProxyInterface)object).realmGet$reponseB();
        if (realmGet$reponseB != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reponseBIndex, rowIndex, realmGet$reponseB);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reponseBIndex, rowIndex);
        }
        String realmGet$reponseC = ((CircuitMonumentRealmProxyInterface)object).realmGet$reponseC();
        if (realmGet$reponseC != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reponseCIndex, rowIndex, realmGet$reponseC);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reponseCIndex, rowIndex);
        }
        Number realmGet$bonneReponse = ((CircuitMonumentRealmProxyInterface)object).realmGet$bonneReponse();
        if (realmGet$bonneReponse != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.bonneReponseIndex, rowIndex, realmGet$bonneReponse.longValue());
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bonneReponseIndex, rowIndex);
        }
        String realmGet$video = ((CircuitMonumentRealmProxyInterface)object).realmGet$video();
        if (realmGet$video != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoIndex, rowIndex, realmGet$video);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoIndex, rowIndex);
        }
        Double realmGet$latitudeApparitionImageRA = ((CircuitMonumentRealmProxyInterface)object).realmGet$latitudeApparitionImageRA();
        if (realmGet$latitudeApparitionImageRA != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeApparitionImageRAIndex, rowIndex, realmGet$latitudeApparitionImageRA);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.latitudeApparitionImageRAIndex, rowIndex);
        }
        Double realmGet$longitudeApparitionImageRA = ((CircuitMonumentRealmProxyInterface)object).realmGet$longitudeApparitionImageRA();
        if (realmGet$longitudeApparitionImageRA != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeApparitionImageRAIndex, rowIndex, realmGet$longitudeApparitionImageRA);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.longitudeApparitionImageRAIndex, rowIndex);
        }
        String realmGet$imageRA = ((CircuitMonumentRealmProxyInterface)object).realmGet$imageRA();
        if (realmGet$imageRA != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageRAIndex, rowIndex, realmGet$imageRA);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageRAIndex, rowIndex);
        }
        String realmGet$imageFinRA = ((CircuitMonumentRealmProxyInterface)object).realmGet$imageFinRA();
        if (realmGet$imageFinRA != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageFinRAIndex, rowIndex, realmGet$imageFinRA);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageFinRAIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same once-per-call setup as the batch insert. Existing
     * rows are overwritten and every column is rewritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CircuitMonument.class);
        long tableNativePtr = table.getNativeTablePointer();
        CircuitMonumentColumnInfo columnInfo = (CircuitMonumentColumnInfo) realm.schema.getColumnInfo(CircuitMonument.class);
        long pkColumnIndex = table.getPrimaryKey();
        CircuitMonument object = null;
        while (objects.hasNext()) {
            object = (CircuitMonument) objects.next();
            // A repeat already in the cache is skipped, so it is written only once.
            if(!cache.containsKey(object)) {
                // Already-managed objects on the same path are recorded, not rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                Integer primaryKeyValue = ((CircuitMonumentRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((CircuitMonumentRealmProxyInterface)object).realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((CircuitMonumentRealmProxyInterface)object).realmGet$id());
                    }
                }
                // Cached before the circuit link so cyclic references resolve to this row.
                cache.put(object, rowIndex);
                {
                    Circuit circuitObj = ((CircuitMonumentRealmProxyInterface) object).realmGet$circuit();
                    if (circuitObj != null) {
                        Long cachecircuit = cache.get(circuitObj);
                        if (cachecircuit == null) {
                            cachecircuit = CircuitRealmProxy.insertOrUpdate(realm, circuitObj, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.circuitIndex, rowIndex, cachecircuit);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.circuitIndex, rowIndex);
                    }
                }
                Number realmGet$idMonument = ((CircuitMonumentRealmProxyInterface)object).realmGet$idMonument();
                if (realmGet$idMonument != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idMonumentIndex, rowIndex, realmGet$idMonument.longValue());
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idMonumentIndex, rowIndex);
                }
                Number realmGet$ordre = ((CircuitMonumentRealmProxyInterface)object).realmGet$ordre();
                if (realmGet$ordre != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.ordreIndex, rowIndex, realmGet$ordre.longValue());
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ordreIndex, rowIndex);
                }
                Boolean realmGet$hasBeenSeen = ((CircuitMonumentRealmProxyInterface)object).realmGet$hasBeenSeen();
                if (realmGet$hasBeenSeen != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasBeenSeenIndex, rowIndex, realmGet$hasBeenSeen);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hasBeenSeenIndex, rowIndex);
                }
                Number realmGet$distance = ((CircuitMonumentRealmProxyInterface)object).realmGet$distance();
                if (realmGet$distance != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.distanceIndex, rowIndex, realmGet$distance.longValue());
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.distanceIndex, rowIndex);
                }
                String realmGet$question = ((CircuitMonumentRealmProxyInterface)object).realmGet$question();
                if (realmGet$question != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.questionIndex, rowIndex, realmGet$question);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.questionIndex, rowIndex);
                }
                String realmGet$reponseA = ((CircuitMonumentRealmProxyInterface)object).realmGet$reponseA();
                if (realmGet$reponseA != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reponseAIndex, rowIndex, realmGet$reponseA);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.reponseAIndex, rowIndex);
                }
                String realmGet$reponseB = ((CircuitMonumentRealmProxyInterface)object).realmGet$reponseB();
                if (realmGet$reponseB != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reponseBIndex, rowIndex, realmGet$reponseB);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.reponseBIndex, rowIndex);
                }
                String realmGet$reponseC = ((CircuitMonumentRealmProxyInterface)object).realmGet$reponseC();
                if (realmGet$reponseC != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reponseCIndex, rowIndex, realmGet$reponseC);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.reponseCIndex, rowIndex);
                }
                Number realmGet$bonneReponse = ((CircuitMonumentRealmProxyInterface)object).realmGet$bonneReponse();
                if (realmGet$bonneReponse != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.bonneReponseIndex, rowIndex, realmGet$bonneReponse.longValue());
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bonneReponseIndex, rowIndex);
                }
                String realmGet$video = ((CircuitMonumentRealmProxyInterface)object).realmGet$video();
                if (realmGet$video != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.videoIndex, rowIndex, realmGet$video);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.videoIndex, rowIndex);
                }
                Double realmGet$latitudeApparitionImageRA = ((CircuitMonumentRealmProxyInterface)object).realmGet$latitudeApparitionImageRA();
                if (realmGet$latitudeApparitionImageRA != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeApparitionImageRAIndex, rowIndex, realmGet$latitudeApparitionImageRA);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.latitudeApparitionImageRAIndex, rowIndex);
                }
                Double realmGet$longitudeApparitionImageRA = ((CircuitMonumentRealmProxyInterface)object).realmGet$longitudeApparitionImageRA();
                if (realmGet$longitudeApparitionImageRA != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeApparitionImageRAIndex, rowIndex, realmGet$longitudeApparitionImageRA);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.longitudeApparitionImageRAIndex, rowIndex);
                }
                String realmGet$imageRA = ((CircuitMonumentRealmProxyInterface)object).realmGet$imageRA();
                if (realmGet$imageRA != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageRAIndex, rowIndex, realmGet$imageRA);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageRAIndex, rowIndex);
                }
                String realmGet$imageFinRA = ((CircuitMonumentRealmProxyInterface)object).realmGet$imageFinRA();
                if (realmGet$imageFinRA != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageFinRAIndex, rowIndex, realmGet$imageFinRA);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageFinRAIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Copies a managed object into a plain unmanaged CircuitMonument, following the circuit link
     * up to maxDepth levels. The cache records each copy with the least depth it was reached at,
     * so an object seen several times yields one unmanaged instance.
     */
    public static CircuitMonument createDetachedCopy(CircuitMonument realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        CircuitMonument unmanagedObject;
        // Past the depth limit the link is cut: with maxDepth 0, the root at depth 0 is copied,
        // but its circuit is requested at depth 1, which exceeds 0, so the copy's circuit is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached again at an equal or deeper level, the earlier copy is complete enough
                // to reuse: a copy first made at depth 1, met now at depth 2, is returned
                // unchanged.
                return (CircuitMonument)cachedObject.object;
            }
            unmanagedObject = (CircuitMonument)cachedObject.object;
            // Met now at a shallower depth than before, the existing copy is refilled below with
            // this smaller depth, so its links can be followed further than the first time.
            cachedObject.minDepth = currentDepth;
        } else {
            // A new unmanaged copy is cached before the link is followed, so a cycle back to this
            // object returns this instance.
            unmanagedObject = new CircuitMonument();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((CircuitMonumentRealmProxyInterface) unmanagedObject).realmSet$id(((CircuitMonumentRealmProxyInterface) realmObject).realmGet$id());
        ((CircuitMonumentRealmProxyInterface) unmanagedObject).realmSet$circuit(CircuitRealmProxy.createDetachedCopy(((CircuitMonumentRealmProxyInterface) realmObject).realmGet$circuit(), currentDepth + 1, maxDepth, cache));
        ((CircuitMonumentRealmProxyInterface) unmanagedObject).realmSet$idMonument(((CircuitMonumentRealmProxyInterface) realmObject).realmGet$idMonument());
        ((CircuitMonumentRealmProxyInterface) unmanagedObject).realmSet$ordre(((CircuitMonumentRealmProxyInterface) realmObject).realmGet$ordre());
        ((CircuitMonumentRealmProxyInterface) unmanagedObject).realmSet$hasBeenSeen(((CircuitMonumentRealmProxyInterface) realmObject).realmGet$hasBeenSeen());
        ((CircuitMonumentRealmProxyInterface) unmanagedObject).realmSet$distance(((CircuitMonumentRealmProxyInterface) realmObject).realmGet$distance());
        ((CircuitMonumentRealmProxyInterface) unmanagedObject).realmSet$question(((CircuitMonumentRealmProxyInterface) realmObject).realmGet$question());
        ((CircuitMonumentRealmProxyInterface) unmanagedObject).realmSet$reponseA(((CircuitMonumentRealmProxyInterface) realmObject).realmGet$reponseA());
        ((CircuitMonumentRealmProxyInterface) unmanagedObject).realmSet$reponseB(((CircuitMonumentRealmProxyInterface) realmObject).realmGet$reponseB());
        ((CircuitMonumentRealmProxyInterface) unmanagedObject).realmSet$reponseC(((CircuitMonumentRealmProxyInterface) realmObject).realmGet$reponseC());
        ((CircuitMonumentRealmProxyInterface) unmanagedObject).realmSet$bonneReponse(((CircuitMonumentRealmProxyInterface) realmObject).realmGet$bonneReponse());
        ((CircuitMonumentRealmProxyInterface) unmanagedObject).realmSet$video(((CircuitMonumentRealmProxyInterface) realmObject).realmGet$video());
        ((CircuitMonumentRealmProxyInterface) unmanagedObject).realmSet$latitudeApparitionImageRA(((CircuitMonumentRealmProxyInterface) realmObject).realmGet$latitudeApparitionImageRA());
        ((CircuitMonumentRealmProxyInterface) unmanagedObject).realmSet$longitudeApparitionImageRA(((CircuitMonumentRealmProxyInterface) realmObject).realmGet$longitudeApparitionImageRA());
        ((CircuitMonumentRealmProxyInterface) unmanagedObject).realmSet$imageRA(((CircuitMonumentRealmProxyInterface) realmObject).realmGet$imageRA());
        ((CircuitMonumentRealmProxyInterface) unmanagedObject).realmSet$imageFinRA(((CircuitMonumentRealmProxyInterface) realmObject).realmGet$imageFinRA());
        // All sixteen fields are set, with the circuit as a detached copy or null.
        return unmanagedObject;
    }

    /**
     * Overwrites every field of an existing managed row with values from newObject, except id,
     * which already matches because the row was found by that key. The nested Circuit is always
     * copied with update true.
     */
    static CircuitMonument update(Realm realm, CircuitMonument realmObject, CircuitMonument newObject, Map<RealmModel, RealmObjectProxy> cache) {
        Circuit circuitObj = ((CircuitMonumentRealmProxyInterface) newObject).realmGet$circuit();
        if (circuitObj != null) {
            // A Circuit already handled in this operation is reused from the cache; otherwise it
            // is copied or updated into this Realm before linking.
            Circuit cachecircuit = (Circuit) cache.get(circuitObj);
            if (cachecircuit != null) {
                ((CircuitMonumentRealmProxyInterface) realmObject).realmSet$circuit(cachecircuit);
            } else {
                ((CircuitMonumentRealmProxyInterface) realmObject).realmSet$circuit(CircuitRealmProxy.copyOrUpdate(realm, circuitObj, true, cache));
            }
        } else {
            ((CircuitMonumentRealmProxyInterface) realmObject).realmSet$circuit(null);
        }
        ((CircuitMonumentRealmProxyInterface) realmObject).realmSet$idMonument(((CircuitMonumentRealmProxyInterface) newObject).realmGet$idMonument());
        ((CircuitMonumentRealmProxyInterface) realmObject).realmSet$ordre(((CircuitMonumentRealmProxyInterface) newObject).realmGet$ordre());
        ((CircuitMonumentRealmProxyInterface) realmObject).realmSet$hasBeenSeen(((CircuitMonumentRealmProxyInterface) newObject).realmGet$hasBeenSeen());
        ((CircuitMonumentRealmProxyInterface) realmObject).realmSet$distance(((CircuitMonumentRealmProxyInterface) newObject).realmGet$distance());
        ((CircuitMonumentRealmProxyInterface) realmObject).realmSet$question(((CircuitMonumentRealmProxyInterface) newObject).realmGet$question());
        ((CircuitMonumentRealmProxyInterface) realmObject).realmSet$reponseA(((CircuitMonumentRealmProxyInterface) newObject).realmGet$reponseA());
        ((CircuitMonumentRealmProxyInterface) realmObject).realmSet$reponseB(((CircuitMonumentRealmProxyInterface) newObject).realmGet$reponseB());
        ((CircuitMonumentRealmProxyInterface) realmObject).realmSet$reponseC(((CircuitMonumentRealmProxyInterface) newObject).realmGet$reponseC());
        ((CircuitMonumentRealmProxyInterface) realmObject).realmSet$bonneReponse(((CircuitMonumentRealmProxyInterface) newObject).realmGet$bonneReponse());
        ((CircuitMonumentRealmProxyInterface) realmObject).realmSet$video(((CircuitMonumentRealmProxyInterface) newObject).realmGet$video());
        ((CircuitMonumentRealmProxyInterface) realmObject).realmSet$latitudeApparitionImageRA(((CircuitMonumentRealmProxyInterface) newObject).realmGet$latitudeApparitionImageRA());
        ((CircuitMonumentRealmProxyInterface) realmObject).realmSet$longitudeApparitionImageRA(((CircuitMonumentRealmProxyInterface) newObject).realmGet$longitudeApparitionImageRA());
        ((CircuitMonumentRealmProxyInterface) realmObject).realmSet$imageRA(((CircuitMonumentRealmProxyInterface) newObject).realmGet$imageRA());
        ((CircuitMonumentRealmProxyInterface) realmObject).realmSet$imageFinRA(((CircuitMonumentRealmProxyInterface) newObject).realmGet$imageFinRA());
        // Returns the same managed object that was passed in, now holding the new values.
        return realmObject;
    }

    /**
     * Lists every field in column order. An invalid object prints only "Invalid object", because
     * reading its fields would fail.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CircuitMonument = [");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{circuit:");
        // The linked Circuit is shown as the literal word "Circuit" rather than its contents,
        // which keeps the string short and avoids following links.
        stringBuilder.append(realmGet$circuit() != null ? "Circuit" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idMonument:");
        stringBuilder.append(realmGet$idMonument());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ordre:");
        stringBuilder.append(realmGet$ordre());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasBeenSeen:");
        stringBuilder.append(realmGet$hasBeenSeen());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distance:");
        stringBuilder.append(realmGet$distance());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{question:");
        stringBuilder.append(realmGet$question() != null ? realmGet$question() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reponseA:");
        stringBuilder.append(realmGet$reponseA() != null ? realmGet$reponseA() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reponseB:");
        stringBuilder.append(realmGet$reponseB() != null ? realmGet$reponseB() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reponseC:");
        stringBuilder.append(realmGet$reponseC() != null ? realmGet$reponseC() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bonneReponse:");
        stringBuilder.append(realmGet$bonneReponse() != null ? realmGet$bonneReponse() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{video:");
        stringBuilder.append(realmGet$video() != null ? realmGet$video() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitudeApparitionImageRA:");
        stringBuilder.append(realmGet$latitudeApparitionImageRA() != null ? realmGet$latitudeApparitionImageRA() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitudeApparitionImageRA:");
        stringBuilder.append(realmGet$longitudeApparitionImageRA() != null ? realmGet$longitudeApparitionImageRA() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageRA:");
        stringBuilder.append(realmGet$imageRA() != null ? realmGet$imageRA() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageFinRA:");
        stringBuilder.append(realmGet$imageFinRA() != null ? realmGet$imageFinRA() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives callers such as copyOrUpdate and insert access to this proxy's Realm and row.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash comes from the Realm file path, the table name and the row index, the same values
     * that equals compares, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits: for rowIndex 5 the term is 5; for rowIndex
        // 4294967296 it is 4294967296 ^ 1 = 4294967297, which casts to 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same Realm
     * file, whatever their field values are.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so a plain unmanaged CircuitMonument is never equal to a
        // proxy, even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        CircuitMonumentRealmProxy aCircuitMonument = (CircuitMonumentRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aCircuitMonument.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCircuitMonument.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared last, after path and table name have matched.
        if (proxyState.getRow$realm().getIndex() != aCircuitMonument.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }


}
