/*
 * Maps the PhotoContest model onto the Realm table class_PhotoContest, which has fourteen columns
 * keyed by the integer idPhotoContest. PhotoContestColumnInfo resolves each column's index once,
 * and each proxy instance reads and writes its row through ProxyState after checking that the
 * Realm is still valid. Static methods create or validate the table and build managed objects from
 * a JSONObject or a JsonReader stream. They also copy unmanaged objects in, with copyOrUpdate
 * choosing between update and copy, write rows straight through native Table calls, and produce
 * unmanaged copies. Eight fields are required and their setters throw on null, while the other six
 * store null. Identity in equals and hashCode comes from the Realm path, table name and row index,
 * not from field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.brameLia.Coeur.Objects.SQLLite.PhotoContest;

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
 * Managed counterpart of PhotoContest: it overrides the model's realmGet$ and realmSet$ accessors
 * so that values live in a table row rather than in Java fields. An instance cannot read or write
 * anything until its ProxyState holds both a Realm and a row, which createOrUpdateUsingJsonObject
 * and copyOrUpdate set right after construction.
 */
public class PhotoContestRealmProxy extends PhotoContest
    implements RealmObjectProxy, PhotoContestRealmProxyInterface {

    /**
     * Holds the column index of each PhotoContest field in one specific table, looked up by column
     * name so the accessors never depend on physical column order. validateTable builds one after
     * its column-count check, and the proxy constructor casts whatever ColumnInfo it receives to
     * this type.
     */
    static final class PhotoContestColumnInfo extends ColumnInfo {
        /**
         * Every index is final and fixed at construction. If the table's columns later move, a
         * fresh PhotoContestColumnInfo is needed, because the accessors pass these numbers
         * straight to the row.
         */
        public final long idPhotoContestIndex;
        public final long titreIndex;
        public final long idVilleIndex;
        public final long descriptionIndex;
        public final long nomFichierImageIndex;
        public final long latitudeIndex;
        public final long longitudeIndex;
        public final long texteDeFinPopupIndex;
        public final long conditionConcoursIndex;
        public final long nombreMinPhotoToUploadIndex;
        public final long nombreMaxPhotoToUploadIndex;
        public final long dateDeDepartIndex;
        public final long dateDeFinIndex;
        public final long distanceIndex;

        /**
         * Resolves the fourteen names in declaration order through getValidColumnIndex, passing
         * the Realm path and the class name along with the table, and records each name and index
         * pair. The name strings here must match those in initTable, FIELD_NAMES and validateTable
         * exactly, or the accessors will address the wrong column or none at all.
         */
        PhotoContestColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(14);
            this.idPhotoContestIndex = getValidColumnIndex(path, table, "PhotoContest", "idPhotoContest");
            indicesMap.put("idPhotoContest", this.idPhotoContestIndex);

            this.titreIndex = getValidColumnIndex(path, table, "PhotoContest", "titre");
            indicesMap.put("titre", this.titreIndex);

            this.idVilleIndex = getValidColumnIndex(path, table, "PhotoContest", "idVille");
            indicesMap.put("idVille", this.idVilleIndex);

            this.descriptionIndex = getValidColumnIndex(path, table, "PhotoContest", "description");
            indicesMap.put("description", this.descriptionIndex);

            this.nomFichierImageIndex = getValidColumnIndex(path, table, "PhotoContest", "nomFichierImage");
            indicesMap.put("nomFichierImage", this.nomFichierImageIndex);

            this.latitudeIndex = getValidColumnIndex(path, table, "PhotoContest", "latitude");
            indicesMap.put("latitude", this.latitudeIndex);

            this.longitudeIndex = getValidColumnIndex(path, table, "PhotoContest", "longitude");
            indicesMap.put("longitude", this.longitudeIndex);

            this.texteDeFinPopupIndex = getValidColumnIndex(path, table, "PhotoContest", "texteDeFinPopup");
            indicesMap.put("texteDeFinPopup", this.texteDeFinPopupIndex);

            this.conditionConcoursIndex = getValidColumnIndex(path, table, "PhotoContest", "conditionConcours");
            indicesMap.put("conditionConcours", this.conditionConcoursIndex);

            this.nombreMinPhotoToUploadIndex = getValidColumnIndex(path, table, "PhotoContest", "nombreMinPhotoToUpload");
            indicesMap.put("nombreMinPhotoToUpload", this.nombreMinPhotoToUploadIndex);

            this.nombreMaxPhotoToUploadIndex = getValidColumnIndex(path, table, "PhotoContest", "nombreMaxPhotoToUpload");
            indicesMap.put("nombreMaxPhotoToUpload", this.nombreMaxPhotoToUploadIndex);

            this.dateDeDepartIndex = getValidColumnIndex(path, table, "PhotoContest", "dateDeDepart");
            indicesMap.put("dateDeDepart", this.dateDeDepartIndex);

            this.dateDeFinIndex = getValidColumnIndex(path, table, "PhotoContest", "dateDeFin");
            indicesMap.put("dateDeFin", this.dateDeFinIndex);

            this.distanceIndex = getValidColumnIndex(path, table, "PhotoContest", "distance");
            indicesMap.put("distance", this.distanceIndex);

            // Hands the name-to-index map to the ColumnInfo base, so code that knows only a field
            // name can find its column. It runs last, after every entry has been put.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Column indices shared with every other proxy built from the same ColumnInfo, and read on
     * every get and set.
     */
    private final PhotoContestColumnInfo columnInfo;
    /**
     * Carries the Realm and row this object is bound to. It is created empty in the constructor
     * and filled in by whoever builds the proxy.
     */
    private final ProxyState proxyState;

    /**
     * Field names in the same order in which initTable creates the columns. The list is wrapped
     * unmodifiable, so getFieldNames can hand out the one shared instance without callers altering
     * it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("idPhotoContest");
        fieldNames.add("titre");
        fieldNames.add("idVille");
        fieldNames.add("description");
        fieldNames.add("nomFichierImage");
        fieldNames.add("latitude");
        fieldNames.add("longitude");
        fieldNames.add("texteDeFinPopup");
        fieldNames.add("conditionConcours");
        fieldNames.add("nombreMinPhotoToUpload");
        fieldNames.add("nombreMaxPhotoToUpload");
        fieldNames.add("dateDeDepart");
        fieldNames.add("dateDeFin");
        fieldNames.add("distance");
        // The backing ArrayList is not kept anywhere else, so the read-only view is the only way
        // to reach it.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Accepts the base ColumnInfo type but casts it at once, so info built for another class fails
     * here with ClassCastException rather than on first access. The new ProxyState knows only the
     * model class and this proxy; its Realm and row stay unset until a caller sets them.
     */
    PhotoContestRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (PhotoContestColumnInfo) columnInfo;
        this.proxyState = new ProxyState<PhotoContest>(PhotoContest.class, this);
    }

    /**
     * The column stores a 64-bit integer that is narrowed to int here. A stored value of
     * 4294967297 (2^32 + 1) would come back as 1. The boxed result is never null because nothing
     * checks isNull for this column.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$idPhotoContest() {
        // checkIfValid runs before every row access in these accessors, so an invalid Realm fails
        // here before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idPhotoContestIndex);
    }

    /**
     * Required column: null throws IllegalArgumentException and leaves the cell unchanged.
     * Otherwise the int is widened to long for storage, for example 7 becomes 7L.
     */
    public void realmSet$idPhotoContest(Integer value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'idPhotoContest' to null.");
        }
        proxyState.getRow$realm().setLong(columnInfo.idPhotoContestIndex, value.intValue());
    }

    /**
     * Returns the row's string directly. initTable created this column as non-nullable.
     */
    public String realmGet$titre() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titreIndex);
    }

    /**
     * Rejects null like the other required fields. Both JSON readers rely on this throw when the
     * input carries "titre": null.
     */
    public void realmSet$titre(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'titre' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.titreIndex, value);
    }

    /**
     * Same long-to-int narrowing as idPhotoContest. This column has no search index and is not a
     * key.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$idVille() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idVilleIndex);
    }

    /**
     * Throws on null, so an unmanaged source with a null idVille stops copy() or update() at this
     * call, after earlier fields were already written.
     */
    public void realmSet$idVille(Integer value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'idVille' to null.");
        }
        proxyState.getRow$realm().setLong(columnInfo.idVilleIndex, value.intValue());
    }

    /**
     * Plain read of a required string column.
     */
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    /**
     * Required string with the same null rule as titre.
     */
    public void realmSet$description(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
    }

    /**
     * Reads the stored file name string; nothing here checks that the file exists.
     */
    public String realmGet$nomFichierImage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nomFichierImageIndex);
    }

    /**
     * Required: null throws before the row is written.
     */
    public void realmSet$nomFichierImage(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'nomFichierImage' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.nomFichierImageIndex, value);
    }

    /**
     * getDouble returns a primitive that is boxed here, so this never yields null even though the
     * return type allows it.
     */
    public Double realmGet$latitude() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.latitudeIndex);
    }

    /**
     * Null throws; a non-null Double is unboxed into setDouble.
     */
    public void realmSet$latitude(Double value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'latitude' to null.");
        }
        proxyState.getRow$realm().setDouble(columnInfo.latitudeIndex, value);
    }

    /**
     * Same boxed read as latitude; no range check is applied to either coordinate.
     */
    public Double realmGet$longitude() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.longitudeIndex);
    }

    /**
     * Required like latitude: null throws IllegalArgumentException.
     */
    public void realmSet$longitude(Double value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'longitude' to null.");
        }
        proxyState.getRow$realm().setDouble(columnInfo.longitudeIndex, value);
    }

    /**
     * Nullable column: the row's getString result is returned unchanged.
     */
    public String realmGet$texteDeFinPopup() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.texteDeFinPopupIndex);
    }

    /**
     * Nullable column: null writes a null cell through setNull and returns early, so setString
     * only ever receives a real string.
     */
    public void realmSet$texteDeFinPopup(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.texteDeFinPopupIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.texteDeFinPopupIndex, value);
    }

    /**
     * Optional text read unchanged from the row.
     */
    public String realmGet$conditionConcours() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.conditionConcoursIndex);
    }

    /**
     * Same optional rule: null clears the cell instead of throwing.
     */
    public void realmSet$conditionConcours(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.conditionConcoursIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.conditionConcoursIndex, value);
    }

    /**
     * Checks isNull before getLong, so a null cell comes back as null rather than as a number.
     * Non-null values are narrowed from long to int.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$nombreMinPhotoToUpload() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.nombreMinPhotoToUploadIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.nombreMinPhotoToUploadIndex);
    }

    /**
     * Null clears the cell, while any int, including 0, is stored as a number, so 0 and null stay
     * distinct.
     */
    public void realmSet$nombreMinPhotoToUpload(Integer value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nombreMinPhotoToUploadIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.nombreMinPhotoToUploadIndex, value.intValue());
    }

    /**
     * Same null-aware read as nombreMinPhotoToUpload.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$nombreMaxPhotoToUpload() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.nombreMaxPhotoToUploadIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.nombreMaxPhotoToUploadIndex);
    }

    /**
     * Mirrors nombreMinPhotoToUpload. No check ties the two values together, so each is stored
     * exactly as given.
     */
    public void realmSet$nombreMaxPhotoToUpload(Integer value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nombreMaxPhotoToUploadIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.nombreMaxPhotoToUploadIndex, value.intValue());
    }

    /**
     * dateDeDepart is stored as plain text; nothing here parses it or checks its format.
     */
    public String realmGet$dateDeDepart() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dateDeDepartIndex);
    }

    /**
     * Optional: null clears the cell.
     */
    public void realmSet$dateDeDepart(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateDeDepartIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dateDeDepartIndex, value);
    }

    /**
     * Returned as stored text, in the same way as dateDeDepart.
     */
    public String realmGet$dateDeFin() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dateDeFinIndex);
    }

    /**
     * Optional: null clears the cell.
     */
    public void realmSet$dateDeFin(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateDeFinIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dateDeFinIndex, value);
    }

    /**
     * Required integer read without an isNull check, unlike the two optional counts, and narrowed
     * from long to int.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$distance() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.distanceIndex);
    }

    /**
     * Null throws. This is the third required Integer column, after idPhotoContest and idVille.
     */
    public void realmSet$distance(Integer value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'distance' to null.");
        }
        proxyState.getRow$realm().setLong(columnInfo.distanceIndex, value.intValue());
    }

    /**
     * Creates the table only when it is absent. It adds fourteen columns in FIELD_NAMES order,
     * with the third addColumn argument marking which columns may hold null, and then sets up the
     * key. An existing table is returned untouched without checking its columns; validateTable
     * performs that check.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_PhotoContest")) {
            // The table is absent here, so getTable yields a new table that the calls below fill
            // with columns.
            Table table = transaction.getTable("class_PhotoContest");
            table.addColumn(RealmFieldType.INTEGER, "idPhotoContest", false);
            table.addColumn(RealmFieldType.STRING, "titre", false);
            table.addColumn(RealmFieldType.INTEGER, "idVille", false);
            table.addColumn(RealmFieldType.STRING, "description", false);
            table.addColumn(RealmFieldType.STRING, "nomFichierImage", false);
            table.addColumn(RealmFieldType.DOUBLE, "latitude", false);
            table.addColumn(RealmFieldType.DOUBLE, "longitude", false);
            // From this column on, six columns are added as nullable (true), matching the setters
            // that call setNull. distance, added last, is required again.
            table.addColumn(RealmFieldType.STRING, "texteDeFinPopup", true);
            table.addColumn(RealmFieldType.STRING, "conditionConcours", true);
            table.addColumn(RealmFieldType.INTEGER, "nombreMinPhotoToUpload", true);
            table.addColumn(RealmFieldType.INTEGER, "nombreMaxPhotoToUpload", true);
            table.addColumn(RealmFieldType.STRING, "dateDeDepart", true);
            table.addColumn(RealmFieldType.STRING, "dateDeFin", true);
            table.addColumn(RealmFieldType.INTEGER, "distance", false);
            // The search index is added before setPrimaryKey, and validateTable later requires
            // both on idPhotoContest.
            table.addSearchIndex(table.getColumnIndex("idPhotoContest"));
            table.setPrimaryKey("idPhotoContest");
            return table;
        }
        // Reached when the table already exists; its shape is not checked here.
        return transaction.getTable("class_PhotoContest");
    }

    /**
     * Checks an existing file against this model and returns the resolved column indices, throwing
     * RealmMigrationNeededException at the first mismatch. The order is: the table exists, it has
     * exactly fourteen columns, and then each field's presence, type and nullability.
     * idPhotoContest gets extra checks for nulls, the primary key and the search index.
     */
    public static PhotoContestColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_PhotoContest")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The 'PhotoContest' class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_PhotoContest");
        // The count must match exactly, so one extra column fails just as one missing column does.
        // A fifteen-column table reports "expected 14 but was 15".
        if (table.getColumnCount() != 14) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 14 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Indices 0 to 13 are safe to read because the count check above passed. Each column name
        // is mapped to its type for the lookups below.
        for (long i = 0; i < 14; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability tests below address columns by
        // the indices it resolves.
        final PhotoContestColumnInfo columnInfo = new PhotoContestColumnInfo(transaction.getPath(), table);

        // Presence, then type, then nullability: the same three-step pattern repeats for every
        // field below.
        if (!columnTypes.containsKey("idPhotoContest")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'idPhotoContest' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("idPhotoContest") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Integer' for field 'idPhotoContest' in existing Realm file.");
        }
        // Throws IllegalStateException rather than a migration exception. It does so only when the
        // key column is nullable and actually contains a null, that is, when findFirstNull returns
        // a row other than -1.
        if (table.isColumnNullable(columnInfo.idPhotoContestIndex) && table.findFirstNull(columnInfo.idPhotoContestIndex) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'idPhotoContest'. Either maintain the same type for primary key field 'idPhotoContest', or remove the object with null value before migration.");
        }
        // The table's primary key index must equal idPhotoContest's column index; any other key,
        // or no key, fails.
        if (table.getPrimaryKey() != table.getColumnIndex("idPhotoContest")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'idPhotoContest' in existing Realm file. Add @PrimaryKey.");
        }
        // The search index must also be present on the key column, matching what initTable adds.
        if (!table.hasSearchIndex(table.getColumnIndex("idPhotoContest"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'idPhotoContest' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("titre")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'titre' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("titre") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'titre' in existing Realm file.");
        }
        // A required field fails when the file allows null, because the setters and initTable
        // treat it as non-nullable.
        if (table.isColumnNullable(columnInfo.titreIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'titre' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'titre' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("description")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'description' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("description") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'description' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.descriptionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'description' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'description' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("nomFichierImage")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'nomFichierImage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("nomFichierImage") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'nomFichierImage' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.nomFichierImageIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'nomFichierImage' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'nomFichierImage' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("latitude")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'latitude' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("latitude") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Double' for field 'latitude' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.latitudeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'latitude' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'latitude' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("longitude")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'longitude' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("longitude") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Double' for field 'longitude' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.longitudeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'longitude' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'longitude' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("texteDeFinPopup")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'texteDeFinPopup' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("texteDeFinPopup") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'texteDeFinPopup' in existing Realm file.");
        }
        // The reverse test for optional fields: the file must allow null, or the setters' setNull
        // calls could not be stored.
        if (!table.isColumnNullable(columnInfo.texteDeFinPopupIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'texteDeFinPopup' is required. Either set @Required to field 'texteDeFinPopup' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("conditionConcours")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'conditionConcours' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("conditionConcours") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'conditionConcours' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.conditionConcoursIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'conditionConcours' is required. Either set @Required to field 'conditionConcours' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("nombreMinPhotoToUpload")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'nombreMinPhotoToUpload' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("nombreMinPhotoToUpload") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Integer' for field 'nombreMinPhotoToUpload' in existing Realm file.");
        }
        // The same reverse rule applies to the optional integer counts.
        if (!table.isColumnNullable(columnInfo.nombreMinPhotoToUploadIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'nombreMinPhotoToUpload' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'nombreMinPhotoToUpload' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("nombreMaxPhotoToUpload")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'nombreMaxPhotoToUpload' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("nombreMaxPhotoToUpload") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Integer' for field 'nombreMaxPhotoToUpload' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.nombreMaxPhotoToUploadIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'nombreMaxPhotoToUpload' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'nombreMaxPhotoToUpload' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("dateDeDepart")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'dateDeDepart' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("dateDeDepart") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'dateDeDepart' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.dateDeDepartIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'dateDeDepart' is required. Either set @Required to field 'dateDeDepart' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("dateDeFin")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'dateDeFin' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("dateDeFin") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'dateDeFin' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.dateDeFinIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'dateDeFin' is required. Either set @Required to field 'dateDeFin' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("distance")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'distance' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("distance") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Integer' for field 'distance' in existing Realm file.");
        }
        // distance closes the checks as a required integer.
        if (table.isColumnNullable(columnInfo.distanceIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'distance' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'distance' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only if every check above passed.
        return columnInfo;
    }

    /**
     * The model name with a "class_" prefix, the same string that initTable and validateTable use.
     */
    public static String getTableName() {
        return "class_PhotoContest";
    }

    /**
     * Returns the shared unmodifiable list.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or refreshes a managed PhotoContest from a JSONObject. When update is set and a
     * non-null idPhotoContest is present, a row holding that key is reused; otherwise createObject
     * makes a new row. Every key present in the JSON is then written through the setters, and
     * absent keys leave the row's current values alone.
     */
    @SuppressWarnings("cast")
    public static PhotoContest createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        PhotoContest obj = null;
        if (update) {
            Table table = realm.getTable(PhotoContest.class);
            long pkColumnIndex = table.getPrimaryKey();
            // -1 means not found. It stays -1 when the JSON has no usable key, which leads to
            // creation below.
            long rowIndex = -1L;
            // org.json's isNull is true both for a JSON null and for a missing key, so either case
            // skips the lookup.
            if (!json.isNull("idPhotoContest")) {
                // getLong is used for the search here, while creation below uses getInt.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("idPhotoContest"));
            } 
            if (rowIndex != -1L) {
                // Wraps the found row in a new proxy. Its Realm and row are set on the ProxyState
                // right after, because the constructor leaves them empty.
                obj = new PhotoContestRealmProxy(realm.schema.getColumnInfo(PhotoContest.class));
                ((RealmObjectProxy) obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy) obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            } 
        } 
        // Also taken when update is false or no row matched the key.
        if (obj == null) {
            // has distinguishes a missing key from a null one. A present null passes null as the
            // key, a present number passes it as an int, and an absent key calls createObject
            // without a key.
            if (json.has("idPhotoContest")) {
                if (json.isNull("idPhotoContest")) {
                    obj = (PhotoContestRealmProxy) realm.createObject(PhotoContest.class, null);
                } else {
                    // getInt narrows the JSON number, so a key of 7 creates a row with key 7 and a
                    // key of 7.9 also gives 7.
                    obj = (PhotoContestRealmProxy) realm.createObject(PhotoContest.class, json.getInt("idPhotoContest"));
                } 
            } else {
                obj = (PhotoContestRealmProxy) realm.createObject(PhotoContest.class);
            } 
        } 
        // The key is written again even on a found or freshly keyed row. A JSON null here reaches
        // realmSet$idPhotoContest, which throws IllegalArgumentException.
        if (json.has("idPhotoContest")) {
            if (json.isNull("idPhotoContest")) {
                ((PhotoContestRealmProxyInterface) obj).realmSet$idPhotoContest(null);
            } else {
                ((PhotoContestRealmProxyInterface) obj).realmSet$idPhotoContest((int) json.getInt("idPhotoContest"));
            }
        }
        // The same present, null or value pattern follows for every field. Keys not in the JSON
        // are skipped, so an update keeps their stored values.
        if (json.has("titre")) {
            if (json.isNull("titre")) {
                ((PhotoContestRealmProxyInterface) obj).realmSet$titre(null);
            } else {
                ((PhotoContestRealmProxyInterface) obj).realmSet$titre((String) json.getString("titre"));
            }
        }
        // A numeric string such as "12" is also accepted by getInt.
        if (json.has("idVille")) {
            if (json.isNull("idVille")) {
                ((PhotoContestRealmProxyInterface) obj).realmSet$idVille(null);
            } else {
                ((PhotoContestRealmProxyInterface) obj).realmSet$idVille((int) json.getInt("idVille"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                ((PhotoContestRealmProxyInterface) obj).realmSet$description(null);
            } else {
                ((PhotoContestRealmProxyInterface) obj).realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("nomFichierImage")) {
            if (json.isNull("nomFichierImage")) {
                ((PhotoContestRealmProxyInterface) obj).realmSet$nomFichierImage(null);
            } else {
                ((PhotoContestRealmProxyInterface) obj).realmSet$nomFichierImage((String) json.getString("nomFichierImage"));
            }
        }
        // getDouble also accepts integral JSON numbers, so 45 becomes 45.0. A JSON null throws in
        // the required setter.
        if (json.has("latitude")) {
            if (json.isNull("latitude")) {
                ((PhotoContestRealmProxyInterface) obj).realmSet$latitude(null);
            } else {
                ((PhotoContestRealmProxyInterface) obj).realmSet$latitude((double) json.getDouble("latitude"));
            }
        }
        if (json.has("longitude")) {
            if (json.isNull("longitude")) {
                ((PhotoContestRealmProxyInterface) obj).realmSet$longitude(null);
            } else {
                ((PhotoContestRealmProxyInterface) obj).realmSet$longitude((double) json.getDouble("longitude"));
            }
        }
        // For optional fields a JSON null clears the cell instead of throwing.
        if (json.has("texteDeFinPopup")) {
            if (json.isNull("texteDeFinPopup")) {
                ((PhotoContestRealmProxyInterface) obj).realmSet$texteDeFinPopup(null);
            } else {
                ((PhotoContestRealmProxyInterface) obj).realmSet$texteDeFinPopup((String) json.getString("texteDeFinPopup"));
            }
        }
        if (json.has("conditionConcours")) {
            if (json.isNull("conditionConcours")) {
                ((PhotoContestRealmProxyInterface) obj).realmSet$conditionConcours(null);
            } else {
                ((PhotoContestRealmProxyInterface) obj).realmSet$conditionConcours((String) json.getString("conditionConcours"));
            }
        }
        // getInt truncates fractional numbers, so 2.9 yields 2.
        if (json.has("nombreMinPhotoToUpload")) {
            if (json.isNull("nombreMinPhotoToUpload")) {
                ((PhotoContestRealmProxyInterface) obj).realmSet$nombreMinPhotoToUpload(null);
            } else {
                ((PhotoContestRealmProxyInterface) obj).realmSet$nombreMinPhotoToUpload((int) json.getInt("nombreMinPhotoToUpload"));
            }
        }
        if (json.has("nombreMaxPhotoToUpload")) {
            if (json.isNull("nombreMaxPhotoToUpload")) {
                ((PhotoContestRealmProxyInterface) obj).realmSet$nombreMaxPhotoToUpload(null);
            } else {
                ((PhotoContestRealmProxyInterface) obj).realmSet$nombreMaxPhotoToUpload((int) json.getInt("nombreMaxPhotoToUpload"));
            }
        }
        if (json.has("dateDeDepart")) {
            if (json.isNull("dateDeDepart")) {
                ((PhotoContestRealmProxyInterface) obj).realmSet$dateDeDepart(null);
            } else {
                ((PhotoContestRealmProxyInterface) obj).realmSet$dateDeDepart((String) json.getString("dateDeDepart"));
            }
        }
        if (json.has("dateDeFin")) {
            if (json.isNull("dateDeFin")) {
                ((PhotoContestRealmProxyInterface) obj).realmSet$dateDeFin(null);
            } else {
                ((PhotoContestRealmProxyInterface) obj).realmSet$dateDeFin((String) json.getString("dateDeFin"));
            }
        }
        // distance is required: a JSON null reaches the setter and throws.
        if (json.has("distance")) {
            if (json.isNull("distance")) {
                ((PhotoContestRealmProxyInterface) obj).realmSet$distance(null);
            } else {
                ((PhotoContestRealmProxyInterface) obj).realmSet$distance((int) json.getInt("distance"));
            }
        }
        // Returned as the PhotoContest supertype, although on every path above it is a
        // PhotoContestRealmProxy.
        return obj;
    }

    /**
     * Reads one JSON object from a JsonReader into a newly created managed PhotoContest. Unlike
     * the JSONObject path, it never looks up an existing row and calls createObject without a key;
     * idPhotoContest is then set like any other field when its name appears.
     */
    @SuppressWarnings("cast")
    public static PhotoContest createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object is created before any reading, so an exception mid-stream leaves an object
        // holding only the fields read so far.
        PhotoContest obj = realm.createObject(PhotoContest.class);
        // The reader must be positioned at the start of an object; beginObject consumes its
        // opening brace.
        reader.beginObject();
        while (reader.hasNext()) {
            // Names are matched in whatever order the stream supplies them. A repeated name is
            // applied again, so its last value wins.
            final String name = reader.nextName();
            if (name.equals("idPhotoContest")) {
                // peek inspects the next token without consuming it. A NULL token must still be
                // consumed by skipValue before the setter runs, or the reader would stay on it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PhotoContestRealmProxyInterface) obj).realmSet$idPhotoContest(null);
                } else {
                    ((PhotoContestRealmProxyInterface) obj).realmSet$idPhotoContest((int) reader.nextInt());
                }
            } else if (name.equals("titre")) {
                // Same null handling for a required string: the token is consumed, then the setter
                // throws.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PhotoContestRealmProxyInterface) obj).realmSet$titre(null);
                } else {
                    ((PhotoContestRealmProxyInterface) obj).realmSet$titre((String) reader.nextString());
                }
            } else if (name.equals("idVille")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PhotoContestRealmProxyInterface) obj).realmSet$idVille(null);
                } else {
                    ((PhotoContestRealmProxyInterface) obj).realmSet$idVille((int) reader.nextInt());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PhotoContestRealmProxyInterface) obj).realmSet$description(null);
                } else {
                    ((PhotoContestRealmProxyInterface) obj).realmSet$description((String) reader.nextString());
                }
            } else if (name.equals("nomFichierImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PhotoContestRealmProxyInterface) obj).realmSet$nomFichierImage(null);
                } else {
                    ((PhotoContestRealmProxyInterface) obj).realmSet$nomFichierImage((String) reader.nextString());
                }
            } else if (name.equals("latitude")) {
                // nextDouble also accepts integer tokens, so 3 becomes 3.0.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PhotoContestRealmProxyInterface) obj).realmSet$latitude(null);
                } else {
                    ((PhotoContestRealmProxyInterface) obj).realmSet$latitude((double) reader.nextDouble());
                }
            } else if (name.equals("longitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PhotoContestRealmProxyInterface) obj).realmSet$longitude(null);
                } else {
                    ((PhotoContestRealmProxyInterface) obj).realmSet$longitude((double) reader.nextDouble());
                }
            } else if (name.equals("texteDeFinPopup")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PhotoContestRealmProxyInterface) obj).realmSet$texteDeFinPopup(null);
                } else {
                    ((PhotoContestRealmProxyInterface) obj).realmSet$texteDeFinPopup((String) reader.nextString());
                }
            } else if (name.equals("conditionConcours")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PhotoContestRealmProxyInterface) obj).realmSet$conditionConcours(null);
                } else {
                    ((PhotoContestRealmProxyInterface) obj).realmSet$conditionConcours((String) reader.nextString());
                }
            } else if (name.equals("nombreMinPhotoToUpload")) {
                // An optional count: a null token clears the cell, and a number is read with
                // nextInt.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PhotoContestRealmProxyInterface) obj).realmSet$nombreMinPhotoToUpload(null);
                } else {
                    ((PhotoContestRealmProxyInterface) obj).realmSet$nombreMinPhotoToUpload((int) reader.nextInt());
                }
            } else if (name.equals("nombreMaxPhotoToUpload")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PhotoContestRealmProxyInterface) obj).realmSet$nombreMaxPhotoToUpload(null);
                } else {
                    ((PhotoContestRealmProxyInterface) obj).realmSet$nombreMaxPhotoToUpload((int) reader.nextInt());
                }
            } else if (name.equals("dateDeDepart")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PhotoContestRealmProxyInterface) obj).realmSet$dateDeDepart(null);
                } else {
                    ((PhotoContestRealmProxyInterface) obj).realmSet$dateDeDepart((String) reader.nextString());
                }
            } else if (name.equals("dateDeFin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PhotoContestRealmProxyInterface) obj).realmSet$dateDeFin(null);
                } else {
                    ((PhotoContestRealmProxyInterface) obj).realmSet$dateDeFin((String) reader.nextString());
                }
            } else if (name.equals("distance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PhotoContestRealmProxyInterface) obj).realmSet$distance(null);
                } else {
                    ((PhotoContestRealmProxyInterface) obj).realmSet$distance((int) reader.nextInt());
                }
            } else {
                // Unknown names have their whole value skipped, including nested objects or
                // arrays, so extra fields do not stop parsing.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace, leaving the reader just after this object.
        reader.endObject();
        return obj;
    }

    /**
     * Brings an object into this Realm. An object already managed by the same Realm file is
     * returned as is, and one from a Realm on another thread is rejected. Otherwise the result
     * comes from the cache, from update() on the row with the same key, or from copy() into a new
     * row.
     */
    public static PhotoContest copyOrUpdate(Realm realm, PhotoContest object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // threadId is compared only when the object is managed; an unmanaged PhotoContest or a
        // proxy without a Realm skips this check.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A matching file path means the object already lives here, so no copy is made and the
        // cache is not touched.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // The cache maps source objects to their managed counterparts across one call tree, so an
        // object reached twice maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PhotoContest) cachedRealmObject;
        } else {
            PhotoContest realmObject = null;
            // canUpdate starts as the caller's flag and drops to false when no row holds this key,
            // which routes the object to copy().
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(PhotoContest.class);
                long pkColumnIndex = table.getPrimaryKey();
                // The source key is unboxed with intValue for the search; this lookup runs only
                // when update was requested.
                long rowIndex = table.findFirstLong(pkColumnIndex, ((PhotoContestRealmProxyInterface) object).realmGet$idPhotoContest().intValue());
                if (rowIndex != -1L) {
                    realmObject = new PhotoContestRealmProxy(realm.schema.getColumnInfo(PhotoContest.class));
                    ((RealmObjectProxy) realmObject).realmGet$proxyState().setRealm$realm(realm);
                    ((RealmObjectProxy) realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                    // Cached before update() runs, so any repeated visit to the same source finds
                    // this managed row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } else {
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                // update() overwrites every field except the key on the found row.
                return update(realm, realmObject, object, cache);
            } else {
                // copy() receives the caller's original update flag.
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new managed row keyed by the source's idPhotoContest and copies all fourteen
     * fields through the setters, so the null rules apply. A null in a required field throws
     * partway through, after the row already exists.
     */
    public static PhotoContest copy(Realm realm, PhotoContest newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            // A source already copied in this call tree returns its earlier managed object without
            // creating another row.
            return (PhotoContest) cachedRealmObject;
        } else {
            // The key is passed to createObject, so the row is created with it; the
            // realmSet$idPhotoContest call after it writes the same value again.
            PhotoContest realmObject = realm.createObject(PhotoContest.class, ((PhotoContestRealmProxyInterface) newObject).realmGet$idPhotoContest());
            // Cached before the field copies, following the same order as copyOrUpdate.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((PhotoContestRealmProxyInterface) realmObject).realmSet$idPhotoContest(((PhotoContestRealmProxyInterface) newObject).realmGet$idPhotoContest());
            ((PhotoContestRealmProxyInterface) realmObject).realmSet$titre(((PhotoContestRealmProxyInterface) newObject).realmGet$titre());
            ((PhotoContestRealmProxyInterface) realmObject).realmSet$idVille(((PhotoContestRealmProxyInterface) newObject).realmGet$idVille());
            ((PhotoContestRealmProxyInterface) realmObject).realmSet$description(((PhotoContestRealmProxyInterface) newObject).realmGet$description());
            ((PhotoContestRealmProxyInterface) realmObject).realmSet$nomFichierImage(((PhotoContestRealmProxyInterface) newObject).realmGet$nomFichierImage());
            ((PhotoContestRealmProxyInterface) realmObject).realmSet$latitude(((PhotoContestRealmProxyInterface) newObject).realmGet$latitude());
            ((PhotoContestRealmProxyInterface) realmObject).realmSet$longitude(((PhotoContestRealmProxyInterface) newObject).realmGet$longitude());
            ((PhotoContestRealmProxyInterface) realmObject).realmSet$texteDeFinPopup(((PhotoContestRealmProxyInterface) newObject).realmGet$texteDeFinPopup());
            ((PhotoContestRealmProxyInterface) realmObject).realmSet$conditionConcours(((PhotoContestRealmProxyInterface) newObject).realmGet$conditionConcours());
            ((PhotoContestRealmProxyInterface) realmObject).realmSet$nombreMinPhotoToUpload(((PhotoContestRealmProxyInterface) newObject).realmGet$nombreMinPhotoToUpload());
            ((PhotoContestRealmProxyInterface) realmObject).realmSet$nombreMaxPhotoToUpload(((PhotoContestRealmProxyInterface) newObject).realmGet$nombreMaxPhotoToUpload());
            ((PhotoContestRealmProxyInterface) realmObject).realmSet$dateDeDepart(((PhotoContestRealmProxyInterface) newObject).realmGet$dateDeDepart());
            ((PhotoContestRealmProxyInterface) realmObject).realmSet$dateDeFin(((PhotoContestRealmProxyInterface) newObject).realmGet$dateDeFin());
            ((PhotoContestRealmProxyInterface) realmObject).realmSet$distance(((PhotoContestRealmProxyInterface) newObject).realmGet$distance());
            // The managed proxy is returned, not newObject.
            return realmObject;
        }
    }

    /**
     * Writes one object into the table through native calls without building a proxy, and returns
     * its row index. An object already managed by this Realm file just returns its own row index.
     * A key that already exists goes to throwDuplicatePrimaryKeyException, and null field values
     * are skipped rather than written.
     */
    public static long insert(Realm realm, PhotoContest object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // No row is added and no cache entry is made in this case.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PhotoContest.class);
        // The native pointer, column info and key column are fetched once and used by every set
        // call below.
        long tableNativePtr = table.getNativeTablePointer();
        PhotoContestColumnInfo columnInfo = (PhotoContestColumnInfo) realm.schema.getColumnInfo(PhotoContest.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        // Read once into primaryKeyValue for the null test, although the getter is called again
        // for the search and the write.
        Integer primaryKeyValue =  ((PhotoContestRealmProxyInterface) object).realmGet$idPhotoContest();
        if (primaryKeyValue != null) {
            // nativeFindFirstInt returns -1 when no row holds the key. A null key skips the
            // search, so a new row is always created.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((PhotoContestRealmProxyInterface) object).realmGet$idPhotoContest());
        }
        if (rowIndex == -1L) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            // Only a non-null key is written; with a null key, the new row's key cell stays as
            // nativeAddEmptyRow left it.
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((PhotoContestRealmProxyInterface) object).realmGet$idPhotoContest());
            } 
        } else {
            // A matching key means a row already exists. insert passes that key to
            // throwDuplicatePrimaryKeyException instead of overwriting the row, and this is where
            // it differs from insertOrUpdate.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the source object against its row index, so batch callers can tell which objects
        // are done.
        cache.put(object, rowIndex);
        // Null values are skipped rather than cleared, so the new row keeps its initial contents
        // in that column.
        String realmGet$titre = ((PhotoContestRealmProxyInterface)object).realmGet$titre();
        if (realmGet$titre != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titreIndex, rowIndex, realmGet$titre);
        }
        // Stored through Number.longValue, which widens the int without loss.
        Number realmGet$idVille = ((PhotoContestRealmProxyInterface)object).realmGet$idVille();
        if (realmGet$idVille != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idVilleIndex, rowIndex, realmGet$idVille.longValue());
        }
        String realmGet$description = ((PhotoContestRealmProxyInterface)object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description);
        }
        String realmGet$nomFichierImage = ((PhotoContestRealmProxyInterface)object).realmGet$nomFichierImage();
        if (realmGet$nomFichierImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nomFichierImageIndex, rowIndex, realmGet$nomFichierImage);
        }
        Double realmGet$latitude = ((PhotoContestRealmProxyInterface)object).realmGet$latitude();
        if (realmGet$latitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, realmGet$latitude);
        }
        Double realmGet$longitude = ((PhotoContestRealmProxyInterface)object).realmGet$longitude();
        if (realmGet$longitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, realmGet$longitude);
        }
        String realmGet$texteDeFinPopup = ((PhotoContestRealmProxyInterface)object).realmGet$texteDeFinPopup();
        if (realmGet$texteDeFinPopup != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.texteDeFinPopupIndex, rowIndex, realmGet$texteDeFinPopup);
        }
        String realmGet$conditionConcours = ((PhotoContestRealmProxyInterface)object).realmGet$conditionConcours();
        if (realmGet$conditionConcours != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conditionConcoursIndex, rowIndex, realmGet$conditionConcours);
        }
        Number realmGet$nombreMinPhotoToUpload = ((PhotoContestRealmProxyInterface)object).realmGet$nombreMinPhotoToUpload();
        if (realmGet$nombreMinPhotoToUpload != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.nombreMinPhotoToUploadIndex, rowIndex, realmGet$nombreMinPhotoToUpload.longValue());
        }
        Number realmGet$nombreMaxPhotoToUpload = ((PhotoContestRealmProxyInterface)object).realmGet$nombreMaxPhotoToUpload();
        if (realmGet$nombreMaxPhotoToUpload != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.nombreMaxPhotoToUploadIndex, rowIndex, realmGet$nombreMaxPhotoToUpload.longValue());
        }
        String realmGet$dateDeDepart = ((PhotoContestRealmProxyInterface)object).realmGet$dateDeDepart();
        if (realmGet$dateDeDepart != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateDeDepartIndex, rowIndex, realmGet$dateDeDepart);
        }
        String realmGet$dateDeFin = ((PhotoContestRealmProxyInterface)object).realmGet$dateDeFin();
        if (realmGet$dateDeFin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateDeFinIndex, rowIndex, realmGet$dateDeFin);
        }
        Number realmGet$distance = ((PhotoContestRealmProxyInterface)object).realmGet$distance();
        if (realmGet$distance != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.distanceIndex, rowIndex, realmGet$distance.longValue());
        }
        // The row index of the new row, not a proxy.
        return rowIndex;
    }

    /**
     * Batch form of insert: column info and the native pointer are resolved once, then each object
     * is written as in the single-object insert. Objects already in the cache are skipped, so an
     * object that appears twice in the iterator is inserted once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PhotoContest.class);
        long tableNativePtr = table.getNativeTablePointer();
        PhotoContestColumnInfo columnInfo = (PhotoContestColumnInfo) realm.schema.getColumnInfo(PhotoContest.class);
        long pkColumnIndex = table.getPrimaryKey();
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields a model of another class.
            PhotoContest object = (PhotoContest) objects.next();
            if (!cache.containsKey(object)) {
                // An object already managed by this Realm is recorded with its existing row index
                // and not rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                Integer primaryKeyValue =  ((PhotoContestRealmProxyInterface) object).realmGet$idPhotoContest();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((PhotoContestRealmProxyInterface) object).realmGet$idPhotoContest());
                }
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((PhotoContestRealmProxyInterface) object).realmGet$idPhotoContest());
                    } 
                } else {
                    // Same duplicate-key handling as the single insert. Objects earlier in the
                    // iterator have already been written by this point.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before the fields are written, so the object counts as done even while
                // its remaining columns are being filled.
                cache.put(object, rowIndex);
                String realmGet$titre = ((PhotoContestRealmProxyInterface)object).realmGet$titre();
                if (realmGet$titre != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titreIndex, rowIndex, realmGet$titre);
                }
                Number realmGet$idVille = ((PhotoContestRealmProxyInterface)object).realmGet$idVille();
                if (realmGet$idVille != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idVilleIndex, rowIndex, realmGet$idVille.longValue());
                }
                String realmGet$description = ((PhotoContestRealmProxyInterface)object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description);
                }
                String realmGet$nomFichierImage = ((PhotoContestRealmProxyInterface)object).realmGet$nomFichierImage();
                if (realmGet$nomFichierImage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nomFichierImageIndex, rowIndex, realmGet$nomFichierImage);
                }
                Double realmGet$latitude = ((PhotoContestRealmProxyInterface)object).realmGet$latitude();
                if (realmGet$latitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, realmGet$latitude);
                }
                Double realmGet$longitude = ((PhotoContestRealmProxyInterface)object).realmGet$longitude();
                if (realmGet$longitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, realmGet$longitude);
                }
                String realmGet$texteDeFinPopup = ((PhotoContestRealmProxyInterface)object).realmGet$texteDeFinPopup();
                if (realmGet$texteDeFinPopup != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.texteDeFinPopupIndex, rowIndex, realmGet$texteDeFinPopup);
                }
                String realmGet$conditionConcours = ((PhotoContestRealmProxyInterface)object).realmGet$conditionConcours();
                if (realmGet$conditionConcours != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.conditionConcoursIndex, rowIndex, realmGet$conditionConcours);
                }
                Number realmGet$nombreMinPhotoToUpload = ((PhotoContestRealmProxyInterface)object).realmGet$nombreMinPhotoToUpload();
                if (realmGet$nombreMinPhotoToUpload != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.nombreMinPhotoToUploadIndex, rowIndex, realmGet$nombreMinPhotoToUpload.longValue());
                }
                Number realmGet$nombreMaxPhotoToUpload = ((PhotoContestRealmProxyInterface)object).realmGet$nombreMaxPhotoToUpload();
                if (realmGet$nombreMaxPhotoToUpload != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.nombreMaxPhotoToUploadIndex, rowIndex, realmGet$nombreMaxPhotoToUpload.longValue());
                }
                String realmGet$dateDeDepart = ((PhotoContestRealmProxyInterface)object).realmGet$dateDeDepart();
                if (realmGet$dateDeDepart != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateDeDepartIndex, rowIndex, realmGet$dateDeDepart);
                }
                String realmGet$dateDeFin = ((PhotoContestRealmProxyInterface)object).realmGet$dateDeFin();
                if (realmGet$dateDeFin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateDeFinIndex, rowIndex, realmGet$dateDeFin);
                }
                Number realmGet$distance = ((PhotoContestRealmProxyInterface)object).realmGet$distance();
                if (realmGet$distance != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.distanceIndex, rowIndex, realmGet$distance.longValue());
                }
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same key is reused and overwritten instead
     * of being treated as a duplicate. Every column is written: a null value calls nativeSetNull
     * instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, PhotoContest object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PhotoContest.class);
        long tableNativePtr = table.getNativeTablePointer();
        PhotoContestColumnInfo columnInfo = (PhotoContestColumnInfo) realm.schema.getColumnInfo(PhotoContest.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        Integer primaryKeyValue =  ((PhotoContestRealmProxyInterface) object).realmGet$idPhotoContest();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((PhotoContestRealmProxyInterface) object).realmGet$idPhotoContest());
        }
        // A found row keeps its key cell; only a newly added row has its key written.
        if (rowIndex == -1L) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((PhotoContestRealmProxyInterface) object).realmGet$idPhotoContest());
            } 
        }
        // The cache entry points at the reused or new row, so callers see one row index per key.
        cache.put(object, rowIndex);
        String realmGet$titre = ((PhotoContestRealmProxyInterface)object).realmGet$titre();
        if (realmGet$titre != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titreIndex, rowIndex, realmGet$titre);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titreIndex, rowIndex);
        }
        Number realmGet$idVille = ((PhotoContestRealmProxyInterface)object).realmGet$idVille();
        if (realmGet$idVille != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idVilleIndex, rowIndex, realmGet$idVille.longValue());
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idVilleIndex, rowIndex);
        }
        String realmGet$description = ((PhotoContestRealmProxyInterface)object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex);
        }
        String realmGet$nomFichierImage = ((PhotoContestRealmProxyInterface)object).realmGet$nomFichierImage();
        if (realmGet$nomFichierImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nomFichierImageIndex, rowIndex, realmGet$nomFichierImage);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nomFichierImageIndex, rowIndex);
        }
        Double realmGet$latitude = ((PhotoContestRealmProxyInterface)object).realmGet$latitude();
        if (realmGet$latitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, realmGet$latitude);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.latitudeIndex, rowIndex);
        }
        Double realmGet$longitude = ((PhotoContestRealmProxyInterface)object).realmGet$longitude();
        if (realmGet$longitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, realmGet$longitude);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.longitudeIndex, rowIndex);
        }
        // Optional column: null clears the cell, so an upsert can erase a value stored earlier.
        String realmGet$texteDeFinPopup = ((PhotoContestRealmProxyInterface)object).realmGet$texteDeFinPopup();
        if (realmGet$texteDeFinPopup != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.texteDeFinPopupIndex, rowIndex, realmGet$texteDeFinPopup);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.texteDeFinPopupIndex, rowIndex);
        }
        String realmGet$conditionConcours = ((PhotoContestRealmProxyInterface)object).realmGet$conditionConcours();
        if (realmGet$conditionConcours != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conditionConcoursIndex, rowIndex, realmGet$conditionConcours);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.conditionConcoursIndex, rowIndex);
        }
        // A null count clears the cell; a number such as 3 is stored as 3L.
        Number realmGet$nombreMinPhotoToUpload = ((PhotoContestRealmProxyInterface)object).realmGet$nombreMinPhotoToUpload();
        if (realmGet$nombreMinPhotoToUpload != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.nombreMinPhotoToUploadIndex, rowIndex, realmGet$nombreMinPhotoToUpload.longValue());
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nombreMinPhotoToUploadIndex, rowIndex);
        }
        Number realmGet$nombreMaxPhotoToUpload = ((PhotoContestRealmProxyInterface)object).realmGet$nombreMaxPhotoToUpload();
        if (realmGet$nombreMaxPhotoToUpload != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.nombreMaxPhotoToUploadIndex, rowIndex, realmGet$nombreMaxPhotoToUpload.longValue());
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nombreMaxPhotoToUploadIndex, rowIndex);
        }
        String realmGet$dateDeDepart = ((PhotoContestRealmProxyInterface)object).realmGet$dateDeDepart();
        if (realmGet$dateDeDepart != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateDeDepartIndex, rowIndex, realmGet$dateDeDepart);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateDeDepartIndex, rowIndex);
        }
        String realmGet$dateDeFin = ((PhotoContestRealmProxyInterface)object).realmGet$dateDeFin();
        if (realmGet$dateDeFin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateDeFinIndex, rowIndex, realmGet$dateDeFin);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateDeFinIndex, rowIndex);
        }
        Number realmGet$distance = ((PhotoContestRealmProxyInterface)object).realmGet$distance();
        if (realmGet$distance != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.distanceIndex, rowIndex, realmGet$distance.longValue());
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.distanceIndex, rowIndex);
        }
        // Returns the row that was written, whether it was found by key or newly added.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: one table lookup, then each uncached object is either mapped
     * to its own managed row or upserted by key with every column written, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PhotoContest.class);
        long tableNativePtr = table.getNativeTablePointer();
        PhotoContestColumnInfo columnInfo = (PhotoContestColumnInfo) realm.schema.getColumnInfo(PhotoContest.class);
        long pkColumnIndex = table.getPrimaryKey();
        while (objects.hasNext()) {
            PhotoContest object = (PhotoContest) objects.next();
            // Cached objects are skipped, so an object that appears twice is written only once.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                Integer primaryKeyValue =  ((PhotoContestRealmProxyInterface) object).realmGet$idPhotoContest();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((PhotoContestRealmProxyInterface) object).realmGet$idPhotoContest());
                }
                // As in the single upsert, a found row is reused and only a new row receives the
                // key.
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((PhotoContestRealmProxyInterface) object).realmGet$idPhotoContest());
                    } 
                }
                cache.put(object, rowIndex);
                String realmGet$titre = ((PhotoContestRealmProxyInterface)object).realmGet$titre();
                if (realmGet$titre != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titreIndex, rowIndex, realmGet$titre);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titreIndex, rowIndex);
                }
                Number realmGet$idVille = ((PhotoContestRealmProxyInterface)object).realmGet$idVille();
                if (realmGet$idVille != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idVilleIndex, rowIndex, realmGet$idVille.longValue());
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idVilleIndex, rowIndex);
                }
                String realmGet$description = ((PhotoContestRealmProxyInterface)object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex);
                }
                String realmGet$nomFichierImage = ((PhotoContestRealmProxyInterface)object).realmGet$nomFichierImage();
                if (realmGet$nomFichierImage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nomFichierImageIndex, rowIndex, realmGet$nomFichierImage);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nomFichierImageIndex, rowIndex);
                }
                Double realmGet$latitude = ((PhotoContestRealmProxyInterface)object).realmGet$latitude();
                if (realmGet$latitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, realmGet$latitude);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.latitudeIndex, rowIndex);
                }
                Double realmGet$longitude = ((PhotoContestRealmProxyInterface)object).realmGet$longitude();
                if (realmGet$longitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, realmGet$longitude);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.longitudeIndex, rowIndex);
                }
                String realmGet$texteDeFinPopup = ((PhotoContestRealmProxyInterface)object).realmGet$texteDeFinPopup();
                if (realmGet$texteDeFinPopup != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.texteDeFinPopupIndex, rowIndex, realmGet$texteDeFinPopup);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.texteDeFinPopupIndex, rowIndex);
                }
                String realmGet$conditionConcours = ((PhotoContestRealmProxyInterface)object).realmGet$conditionConcours();
                if (realmGet$conditionConcours != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.conditionConcoursIndex, rowIndex, realmGet$conditionConcours);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.conditionConcoursIndex, rowIndex);
                }
                Number realmGet$nombreMinPhotoToUpload = ((PhotoContestRealmProxyInterface)object).realmGet$nombreMinPhotoToUpload();
                if (realmGet$nombreMinPhotoToUpload != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.nombreMinPhotoToUploadIndex, rowIndex, realmGet$nombreMinPhotoToUpload.longValue());
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nombreMinPhotoToUploadIndex, rowIndex);
                }
                Number realmGet$nombreMaxPhotoToUpload = ((PhotoContestRealmProxyInterface)object).realmGet$nombreMaxPhotoToUpload();
                if (realmGet$nombreMaxPhotoToUpload != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.nombreMaxPhotoToUploadIndex, rowIndex, realmGet$nombreMaxPhotoToUpload.longValue());
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nombreMaxPhotoToUploadIndex, rowIndex);
                }
                String realmGet$dateDeDepart = ((PhotoContestRealmProxyInterface)object).realmGet$dateDeDepart();
                if (realmGet$dateDeDepart != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateDeDepartIndex, rowIndex, realmGet$dateDeDepart);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateDeDepartIndex, rowIndex);
                }
                String realmGet$dateDeFin = ((PhotoContestRealmProxyInterface)object).realmGet$dateDeFin();
                if (realmGet$dateDeFin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateDeFinIndex, rowIndex, realmGet$dateDeFin);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateDeFinIndex, rowIndex);
                }
                Number realmGet$distance = ((PhotoContestRealmProxyInterface)object).realmGet$distance();
                if (realmGet$distance != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.distanceIndex, rowIndex, realmGet$distance.longValue());
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.distanceIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged PhotoContest holding a snapshot of a managed object's fields, and
     * returns null when realmObject is null or currentDepth exceeds maxDepth. The cache maps each
     * source to its copy and the shallowest depth at which that copy was filled. A source met
     * again at the same or a deeper level reuses its copy, and one met at a shallower level is
     * refilled.
     */
    public static PhotoContest createDetachedCopy(PhotoContest realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        PhotoContest unmanagedObject;
        if (currentDepth <= maxDepth && realmObject != null) {
            CacheData<RealmModel> cachedObject = cache.get(realmObject);
            if (cachedObject != null) {
                // For example, a copy made at depth 2 and met again at depth 3 is returned as is;
                // met at depth 1 it falls through, since 1 < 2.
                if (currentDepth >= cachedObject.minDepth) {
                    return (PhotoContest) cachedObject.object;
                }
                unmanagedObject = (PhotoContest) cachedObject.object;
                // Lowers the recorded depth to the current one before the fields are rewritten
                // into the same unmanaged instance.
                cachedObject.minDepth = currentDepth;
            } else {
                // A plain new PhotoContest rather than a proxy, so it has no Realm and no row.
                unmanagedObject = new PhotoContest();
                // Cached before the fields are filled, with the depth at which it was first
                // reached.
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
            }
            ((PhotoContestRealmProxyInterface) unmanagedObject).realmSet$idPhotoContest(((PhotoContestRealmProxyInterface) realmObject).realmGet$idPhotoContest());
            ((PhotoContestRealmProxyInterface) unmanagedObject).realmSet$titre(((PhotoContestRealmProxyInterface) realmObject).realmGet$titre());
            ((PhotoContestRealmProxyInterface) unmanagedObject).realmSet$idVille(((PhotoContestRealmProxyInterface) realmObject).realmGet$idVille());
            ((PhotoContestRealmProxyInterface) unmanagedObject).realmSet$description(((PhotoContestRealmProxyInterface) realmObject).realmGet$description());
            ((PhotoContestRealmProxyInterface) unmanagedObject).realmSet$nomFichierImage(((PhotoContestRealmProxyInterface) realmObject).realmGet$nomFichierImage());
            ((PhotoContestRealmProxyInterface) unmanagedObject).realmSet$latitude(((PhotoContestRealmProxyInterface) realmObject).realmGet$latitude());
            ((PhotoContestRealmProxyInterface) unmanagedObject).realmSet$longitude(((PhotoContestRealmProxyInterface) realmObject).realmGet$longitude());
            ((PhotoContestRealmProxyInterface) unmanagedObject).realmSet$texteDeFinPopup(((PhotoContestRealmProxyInterface) realmObject).realmGet$texteDeFinPopup());
            ((PhotoContestRealmProxyInterface) unmanagedObject).realmSet$conditionConcours(((PhotoContestRealmProxyInterface) realmObject).realmGet$conditionConcours());
            ((PhotoContestRealmProxyInterface) unmanagedObject).realmSet$nombreMinPhotoToUpload(((PhotoContestRealmProxyInterface) realmObject).realmGet$nombreMinPhotoToUpload());
            ((PhotoContestRealmProxyInterface) unmanagedObject).realmSet$nombreMaxPhotoToUpload(((PhotoContestRealmProxyInterface) realmObject).realmGet$nombreMaxPhotoToUpload());
            ((PhotoContestRealmProxyInterface) unmanagedObject).realmSet$dateDeDepart(((PhotoContestRealmProxyInterface) realmObject).realmGet$dateDeDepart());
            ((PhotoContestRealmProxyInterface) unmanagedObject).realmSet$dateDeFin(((PhotoContestRealmProxyInterface) realmObject).realmGet$dateDeFin());
            ((PhotoContestRealmProxyInterface) unmanagedObject).realmSet$distance(((PhotoContestRealmProxyInterface) realmObject).realmGet$distance());
            // Every field has been copied by value.
            return unmanagedObject;
        }
        // Beyond maxDepth, or for a null source, the caller receives null.
        return null;
    }

    /**
     * Copies every field except idPhotoContest from newObject onto the managed realmObject through
     * the setters, so the key stays as found and required fields still reject null. The cache
     * argument is not read here.
     */
    static PhotoContest update(Realm realm, PhotoContest realmObject, PhotoContest newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((PhotoContestRealmProxyInterface) realmObject).realmSet$titre(((PhotoContestRealmProxyInterface) newObject).realmGet$titre());
        ((PhotoContestRealmProxyInterface) realmObject).realmSet$idVille(((PhotoContestRealmProxyInterface) newObject).realmGet$idVille());
        ((PhotoContestRealmProxyInterface) realmObject).realmSet$description(((PhotoContestRealmProxyInterface) newObject).realmGet$description());
        ((PhotoContestRealmProxyInterface) realmObject).realmSet$nomFichierImage(((PhotoContestRealmProxyInterface) newObject).realmGet$nomFichierImage());
        ((PhotoContestRealmProxyInterface) realmObject).realmSet$latitude(((PhotoContestRealmProxyInterface) newObject).realmGet$latitude());
        ((PhotoContestRealmProxyInterface) realmObject).realmSet$longitude(((PhotoContestRealmProxyInterface) newObject).realmGet$longitude());
        ((PhotoContestRealmProxyInterface) realmObject).realmSet$texteDeFinPopup(((PhotoContestRealmProxyInterface) newObject).realmGet$texteDeFinPopup());
        ((PhotoContestRealmProxyInterface) realmObject).realmSet$conditionConcours(((PhotoContestRealmProxyInterface) newObject).realmGet$conditionConcours());
        ((PhotoContestRealmProxyInterface) realmObject).realmSet$nombreMinPhotoToUpload(((PhotoContestRealmProxyInterface) newObject).realmGet$nombreMinPhotoToUpload());
        ((PhotoContestRealmProxyInterface) realmObject).realmSet$nombreMaxPhotoToUpload(((PhotoContestRealmProxyInterface) newObject).realmGet$nombreMaxPhotoToUpload());
        ((PhotoContestRealmProxyInterface) realmObject).realmSet$dateDeDepart(((PhotoContestRealmProxyInterface) newObject).realmGet$dateDeDepart());
        ((PhotoContestRealmProxyInterface) realmObject).realmSet$dateDeFin(((PhotoContestRealmProxyInterface) newObject).realmGet$dateDeFin());
        ((PhotoContestRealmProxyInterface) realmObject).realmSet$distance(((PhotoContestRealmProxyInterface) newObject).realmGet$distance());
        // Returns the managed object that was passed in, not a new one.
        return realmObject;
    }

    /**
     * Renders every field as {name:value} inside "PhotoContest = [...]", for example PhotoContest
     * = [{idPhotoContest:7},{titre:...},...].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object returns a fixed string before any getter runs, because the getters
        // would fail their validity check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PhotoContest = [");
        stringBuilder.append("{idPhotoContest:");
        stringBuilder.append(realmGet$idPhotoContest());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{titre:");
        stringBuilder.append(realmGet$titre());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idVille:");
        stringBuilder.append(realmGet$idVille());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nomFichierImage:");
        stringBuilder.append(realmGet$nomFichierImage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitude:");
        stringBuilder.append(realmGet$latitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        stringBuilder.append(realmGet$longitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{texteDeFinPopup:");
        // Optional fields print the word null when their cell is empty.
        stringBuilder.append(realmGet$texteDeFinPopup() != null ? realmGet$texteDeFinPopup() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conditionConcours:");
        stringBuilder.append(realmGet$conditionConcours() != null ? realmGet$conditionConcours() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nombreMinPhotoToUpload:");
        stringBuilder.append(realmGet$nombreMinPhotoToUpload() != null ? realmGet$nombreMinPhotoToUpload() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nombreMaxPhotoToUpload:");
        stringBuilder.append(realmGet$nombreMaxPhotoToUpload() != null ? realmGet$nombreMaxPhotoToUpload() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateDeDepart:");
        stringBuilder.append(realmGet$dateDeDepart() != null ? realmGet$dateDeDepart() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateDeFin:");
        stringBuilder.append(realmGet$dateDeFin() != null ? realmGet$dateDeFin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distance:");
        // distance is read without a null check because its getter never returns null.
        stringBuilder.append(realmGet$distance());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the Realm and row, which the static helpers read and set through this accessor.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and row index, the same three values that equals compares,
     * so equal proxies share a hash. Two objects with identical fields in different rows hash
     * differently.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits. For row 5, 5 ^ (5 >>> 32) is 5, so the last
        // step adds 5 to 31 times the running value.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share the Realm path, table name and row index; field values
     * are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain PhotoContest never equals a proxy, even with the
        // same values.
        if (o == null || getClass() != o.getClass()) return false;

        PhotoContestRealmProxy aPhotoContest = (PhotoContestRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aPhotoContest.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPhotoContest.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index decides last, so the same file and table with different rows are unequal.
        if (proxyState.getRow$realm().getIndex() != aPhotoContest.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
