/*
 * Backs the Circuit model with one row of the class_Circuit table in a Realm file. Each realmGet$
 * or realmSet$ accessor checks that the owning Realm is still valid, then reads or writes one
 * column of the row held in proxyState, using column indices that CircuitColumnInfo resolves once
 * per table. Static helpers create the table (initTable), check an existing file against the
 * expected twelve-column schema (validateTable), and bring data in from JSON objects, JSON
 * streams, unmanaged objects (copyOrUpdate, copy, update) or straight into native rows (insert,
 * insertOrUpdate). Every path keys rows by the integer primary key idCircuit and hands each
 * element of circuitMonumentList to the matching CircuitMonumentRealmProxy method, sharing an
 * identity cache so an object met twice maps to one row. createDetachedCopy goes the other way,
 * building unmanaged copies down to a depth limit.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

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

public class CircuitRealmProxy extends com.brameLia.Coeur.Objects.SQLLite.Circuit
    implements RealmObjectProxy, CircuitRealmProxyInterface {

    /**
     * Holds the column index of each of the twelve Circuit fields, looked up by field name in the
     * given table. The indices sit in final fields, so the accessors read them directly instead of
     * searching by name on every call.
     */
    static final class CircuitColumnInfo extends ColumnInfo {

        public final long idCircuitIndex;
        public final long nomIndex;
        public final long descriptionIndex;
        public final long nomFichierImageIndex;
        public final long nomFichierAudioIndex;
        public final long dureeIndex;
        public final long idVilleIndex;
        public final long kmlCoordonneesIndex;
        public final long distanceIndex;
        public final long hasBeenDoneIndex;
        public final long enonceDistanceIndex;
        public final long circuitMonumentListIndex;

        CircuitColumnInfo(String path, Table table) {
            // Initial capacity 12 matches the twelve name-to-index pairs put below. The same pairs
            // are registered on the base ColumnInfo at the end of the constructor, so lookups by
            // field name and by field give the same numbers.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(12);
            this.idCircuitIndex = getValidColumnIndex(path, table, "Circuit", "idCircuit");
            indicesMap.put("idCircuit", this.idCircuitIndex);

            this.nomIndex = getValidColumnIndex(path, table, "Circuit", "nom");
            indicesMap.put("nom", this.nomIndex);

            this.descriptionIndex = getValidColumnIndex(path, table, "Circuit", "description");
            indicesMap.put("description", this.descriptionIndex);

            this.nomFichierImageIndex = getValidColumnIndex(path, table, "Circuit", "nomFichierImage");
            indicesMap.put("nomFichierImage", this.nomFichierImageIndex);

            this.nomFichierAudioIndex = getValidColumnIndex(path, table, "Circuit", "nomFichierAudio");
            indicesMap.put("nomFichierAudio", this.nomFichierAudioIndex);

            this.dureeIndex = getValidColumnIndex(path, table, "Circuit", "duree");
            indicesMap.put("duree", this.dureeIndex);

            this.idVilleIndex = getValidColumnIndex(path, table, "Circuit", "idVille");
            indicesMap.put("idVille", this.idVilleIndex);

            this.kmlCoordonneesIndex = getValidColumnIndex(path, table, "Circuit", "kmlCoordonnees");
            indicesMap.put("kmlCoordonnees", this.kmlCoordonneesIndex);

            this.distanceIndex = getValidColumnIndex(path, table, "Circuit", "distance");
            indicesMap.put("distance", this.distanceIndex);

            this.hasBeenDoneIndex = getValidColumnIndex(path, table, "Circuit", "hasBeenDone");
            indicesMap.put("hasBeenDone", this.hasBeenDoneIndex);

            this.enonceDistanceIndex = getValidColumnIndex(path, table, "Circuit", "enonceDistance");
            indicesMap.put("enonceDistance", this.enonceDistanceIndex);

            this.circuitMonumentListIndex = getValidColumnIndex(path, table, "Circuit", "circuitMonumentList");
            indicesMap.put("circuitMonumentList", this.circuitMonumentListIndex);

            // Runs after all twelve lookups, so the registered map holds every field. A field
            // added to the class needs both a new index field and a new put before this call.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Column indices shared by proxies of this class. The constructor casts whatever ColumnInfo it
     * receives, so passing the info of another model class fails at once with ClassCastException.
     */
    private final CircuitColumnInfo columnInfo;
    /**
     * Holds the Realm instance and row this proxy works on. Every accessor goes through it, so
     * both must be set on it before the first getter or setter call.
     */
    private final ProxyState proxyState;
    /**
     * Built on the first realmGet$circuitMonumentList call and reused afterwards, so repeated
     * calls return the same RealmList instance over the row's link column.
     */
    private RealmList<com.brameLia.Coeur.Objects.SQLLite.CircuitMonument> circuitMonumentListRealmList;

    /**
     * Field names in the order initTable creates the columns. Wrapped unmodifiable, so
     * getFieldNames can hand out this one shared list without any caller altering it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("idCircuit");
        fieldNames.add("nom");
        fieldNames.add("description");
        fieldNames.add("nomFichierImage");
        fieldNames.add("nomFichierAudio");
        fieldNames.add("duree");
        fieldNames.add("idVille");
        fieldNames.add("kmlCoordonnees");
        fieldNames.add("distance");
        fieldNames.add("hasBeenDone");
        fieldNames.add("enonceDistance");
        fieldNames.add("circuitMonumentList");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Creates a proxy bound to no Realm and no row yet. Callers such as copyOrUpdate and
     * createOrUpdateUsingJsonObject set both on the ProxyState right after construction, and the
     * accessors must not run before that.
     */
    CircuitRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (CircuitColumnInfo) columnInfo;
        this.proxyState = new ProxyState<com.brameLia.Coeur.Objects.SQLLite.Circuit>(com.brameLia.Coeur.Objects.SQLLite.Circuit.class, this);
    }

    @SuppressWarnings("cast")
    public Integer realmGet$idCircuit() {
        // Confirms the owning Realm is still usable before touching the row; the same check opens
        // every accessor below.
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long; it is narrowed to int and boxed, so this getter never returns
        // null even though the declared type is Integer.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idCircuitIndex);
    }

    /**
     * Rejects null with IllegalArgumentException because initTable creates this column
     * non-nullable. A non-null value is widened to long for storage. Since idCircuit is the
     * primary key column, this writes the row's key itself.
     */
    public void realmSet$idCircuit(Integer value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'idCircuit' to null.");
        } else {
            proxyState.getRow$realm().setLong(columnInfo.idCircuitIndex, value.intValue());
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$nom() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the stored string; the cast only restates the type the row already returns.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nomIndex);
    }

    /**
     * Null is refused here because the column is required, the same rule as for description,
     * nomFichierImage, nomFichierAudio, duree and kmlCoordonnees. An empty string is accepted and
     * stored as is.
     */
    public void realmSet$nom(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'nom' to null.");
        } else {
            proxyState.getRow$realm().setString(columnInfo.nomIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    /**
     * Same required-string rule as nom: null throws and nothing is written, so the old value
     * stays.
     */
    public void realmSet$description(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
        } else {
            proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$nomFichierImage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nomFichierImageIndex);
    }

    /**
     * nomFichierImage is stored as plain text; the setter does no checks on its content beyond
     * refusing null.
     */
    public void realmSet$nomFichierImage(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'nomFichierImage' to null.");
        } else {
            proxyState.getRow$realm().setString(columnInfo.nomFichierImageIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$nomFichierAudio() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nomFichierAudioIndex);
    }

    /**
     * Same required-string rule as nomFichierImage; nothing checks that the two file-name fields
     * differ or are non-empty.
     */
    public void realmSet$nomFichierAudio(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'nomFichierAudio' to null.");
        } else {
            proxyState.getRow$realm().setString(columnInfo.nomFichierAudioIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$duree() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dureeIndex);
    }

    /**
     * duree is a STRING column, so no numeric check or parsing applies to what is stored here.
     */
    public void realmSet$duree(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'duree' to null.");
        } else {
            proxyState.getRow$realm().setString(columnInfo.dureeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$idVille() {
        proxyState.getRealm$realm().checkIfValid();
        // Like the key getter, reads a long and narrows it to int. idVille is a plain INTEGER
        // column; no link to another table is kept for it.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idVilleIndex);
    }

    /**
     * Null throws because the column is non-nullable; there is no way through this setter to clear
     * idVille.
     */
    public void realmSet$idVille(Integer value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'idVille' to null.");
        } else {
            proxyState.getRow$realm().setLong(columnInfo.idVilleIndex, value.intValue());
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$kmlCoordonnees() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.kmlCoordonneesIndex);
    }

    /**
     * kmlCoordonnees is an ordinary required STRING column; its content is stored unchanged,
     * whatever its length or format.
     */
    public void realmSet$kmlCoordonnees(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'kmlCoordonnees' to null.");
        } else {
            proxyState.getRow$realm().setString(columnInfo.kmlCoordonneesIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$distance() {
        proxyState.getRealm$realm().checkIfValid();
        // distance is an INTEGER column, separate from the optional text column enonceDistance;
        // the long read here is narrowed to int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.distanceIndex);
    }

    public void realmSet$distance(Integer value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'distance' to null.");
        } else {
            proxyState.getRow$realm().setLong(columnInfo.distanceIndex, value.intValue());
        }
    }

    @SuppressWarnings("cast")
    public Boolean realmGet$hasBeenDone() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads a primitive boolean and boxes it, so the getter never returns null.
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasBeenDoneIndex);
    }

    /**
     * Null throws as for the other required columns; a Boolean value is unboxed before being
     * written.
     */
    public void realmSet$hasBeenDone(Boolean value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'hasBeenDone' to null.");
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.hasBeenDoneIndex, value.booleanValue());
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$enonceDistance() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.enonceDistanceIndex);
    }

    /**
     * The only scalar field whose column is created nullable, so null is stored with setNull
     * instead of throwing. toString prints a null value as the word null.
     */
    public void realmSet$enonceDistance(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.enonceDistanceIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.enonceDistanceIndex, value);
        }
    }

    /**
     * Returns the cached RealmList when one exists; otherwise wraps the row's LinkView for
     * circuitMonumentList and caches it. Changes made through the returned list act on this row's
     * link column.
     */
    @SuppressWarnings("cast")
    public RealmList<com.brameLia.Coeur.Objects.SQLLite.CircuitMonument> realmGet$circuitMonumentList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (circuitMonumentListRealmList != null) {
            return circuitMonumentListRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.circuitMonumentListIndex);
            circuitMonumentListRealmList = new RealmList<com.brameLia.Coeur.Objects.SQLLite.CircuitMonument>(com.brameLia.Coeur.Objects.SQLLite.CircuitMonument.class, linkView, proxyState.getRealm$realm());
            return circuitMonumentListRealmList;
        }
    }

    /**
     * Replaces the whole link list. It clears the links first, so null leaves the list empty
     * rather than unchanged. Each element must be a valid managed object of this same Realm
     * instance; if an element fails a check, the elements before it stay linked and the exception
     * leaves the list partly rebuilt.
     */
    public void realmSet$circuitMonumentList(RealmList<com.brameLia.Coeur.Objects.SQLLite.CircuitMonument> value) {
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.circuitMonumentListIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            // An unmanaged or deleted object has no row to link to, so it is refused.
            if (!(RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Compares Realm instances by identity, so an object from a different instance is
            // refused even when both instances open the same file.
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Links store row indices, not objects, so only the element's row index is appended,
            // in the order of value.
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Creates the class_Circuit table with its twelve columns when it is absent and returns it. An
     * existing table is returned as it is, with no schema check; validateTable does that.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Circuit")) {
            // Columns are added only on this first creation branch, which the hasTable test above
            // selects.
            Table table = transaction.getTable("class_Circuit");
            table.addColumn(RealmFieldType.INTEGER, "idCircuit", false);
            table.addColumn(RealmFieldType.STRING, "nom", false);
            table.addColumn(RealmFieldType.STRING, "description", false);
            table.addColumn(RealmFieldType.STRING, "nomFichierImage", false);
            table.addColumn(RealmFieldType.STRING, "nomFichierAudio", false);
            table.addColumn(RealmFieldType.STRING, "duree", false);
            table.addColumn(RealmFieldType.INTEGER, "idVille", false);
            table.addColumn(RealmFieldType.STRING, "kmlCoordonnees", false);
            table.addColumn(RealmFieldType.INTEGER, "distance", false);
            table.addColumn(RealmFieldType.BOOLEAN, "hasBeenDone", false);
            // enonceDistance is the one column created nullable (true), matching the setNull path
            // in its setter and the nullability check in validateTable.
            table.addColumn(RealmFieldType.STRING, "enonceDistance", true);
            // The link column needs its target table, so the CircuitMonument table is created
            // first when missing.
            if (!transaction.hasTable("class_CircuitMonument")) {
                CircuitMonumentRealmProxy.initTable(transaction);
            }
            // A LIST link column holds, per row, an ordered list of row indices into
            // class_CircuitMonument.
            table.addColumnLink(RealmFieldType.LIST, "circuitMonumentList", transaction.getTable("class_CircuitMonument"));
            // idCircuit gets a search index and becomes the primary key; validateTable later
            // requires both on an existing file.
            table.addSearchIndex(table.getColumnIndex("idCircuit"));
            table.setPrimaryKey("idCircuit");
            return table;
        }
        return transaction.getTable("class_Circuit");
    }

    /**
     * Checks an existing file against the expected schema and throws RealmMigrationNeededException
     * at the first mismatch: table missing, column count other than 12, or a field absent, of the
     * wrong type or of the wrong nullability, or idCircuit lacking its primary key or index. On
     * success it returns the column indices for the proxies to use.
     */
    public static CircuitColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Circuit")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The 'Circuit' class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_Circuit");
        // Exact count: an extra column fails here just as a missing one does.
        if (table.getColumnCount() != 12) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 12 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Collects name-to-type pairs for columns 0 to 11; indexing that far is within range
        // because the count was just checked to be 12.
        for (long i = 0; i < 12; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indices are resolved here so the nullability and link checks below can address columns
        // by index.
        final CircuitColumnInfo columnInfo = new CircuitColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("idCircuit")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'idCircuit' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("idCircuit") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Integer' for field 'idCircuit' in existing Realm file.");
        }
        // Throws IllegalStateException rather than a migration exception when the key column is
        // nullable and already holds a null. findFirstNull returning -1 means no null row exists,
        // so a nullable key column with no null values passes this check.
        if (table.isColumnNullable(columnInfo.idCircuitIndex) && table.findFirstNull(columnInfo.idCircuitIndex) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'idCircuit'. Either maintain the same type for primary key field 'idCircuit', or remove the object with null value before migration.");
        }
        // getPrimaryKey returns a column index, which must equal the index of the idCircuit
        // column.
        if (table.getPrimaryKey() != table.getColumnIndex("idCircuit")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'idCircuit' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("idCircuit"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'idCircuit' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("nom")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'nom' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("nom") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'nom' in existing Realm file.");
        }
        // A required field stored as a nullable column fails here; the same check follows for each
        // required field below.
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
        if (!columnTypes.containsKey("nomFichierImage")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'nomFichierImage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("nomFichierImage") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'nomFichierImage' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.nomFichierImageIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'nomFichierImage' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'nomFichierImage' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("nomFichierAudio")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'nomFichierAudio' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("nomFichierAudio") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'nomFichierAudio' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.nomFichierAudioIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'nomFichierAudio' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'nomFichierAudio' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("duree")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'duree' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("duree") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'duree' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.dureeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'duree' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'duree' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("kmlCoordonnees")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'kmlCoordonnees' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("kmlCoordonnees") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'kmlCoordonnees' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.kmlCoordonneesIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'kmlCoordonnees' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'kmlCoordonnees' or migrate using RealmObjectSchema.setNullable().");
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
        // Inverted check: enonceDistance must be nullable, so here a non-nullable column is the
        // error.
        if (!table.isColumnNullable(columnInfo.enonceDistanceIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'enonceDistance' is required. Either set @Required to field 'enonceDistance' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("circuitMonumentList")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'circuitMonumentList'");
        }
        if (columnTypes.get("circuitMonumentList") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'CircuitMonument' for field 'circuitMonumentList'");
        }
        // The link target table has to exist before its schema can be compared below.
        if (!transaction.hasTable("class_CircuitMonument")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_CircuitMonument' for field 'circuitMonumentList'");
        }
        Table table_10 = transaction.getTable("class_CircuitMonument");
        // Compares the link column's target table with class_CircuitMonument by schema, so a list
        // pointing at a table with another schema fails.
        if (!table.getLinkTarget(columnInfo.circuitMonumentListIndex).hasSameSchema(table_10)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'circuitMonumentList': '" + table.getLinkTarget(columnInfo.circuitMonumentListIndex).getName() + "' expected - was '" + table_10.getName() + "'");
        }
        return columnInfo;
    }

    /**
     * Table names carry the class_ prefix, the same name initTable and validateTable use.
     */
    public static String getTableName() {
        return "class_Circuit";
    }

    /**
     * Returns the shared unmodifiable list; callers can read it but not change it.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update true, looks up an existing row by the JSON idCircuit and binds a new proxy to
     * it. Otherwise, or when no row matches, a new object is created keyed by idCircuit. Then each
     * key present in the JSON is written through the setters; keys absent from the JSON leave
     * their fields as they are, and a JSON null for a required field makes its setter throw.
     */
    @SuppressWarnings("cast")
    public static com.brameLia.Coeur.Objects.SQLLite.Circuit createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        com.brameLia.Coeur.Objects.SQLLite.Circuit obj = null;
        if (update) {
            Table table = realm.getTable(com.brameLia.Coeur.Objects.SQLLite.Circuit.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // isNull is also true for a missing key, so a missing or null idCircuit leaves
            // rowIndex at -1 and falls through to creating a new object.
            if (!json.isNull("idCircuit")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("idCircuit"));
            }
            if (rowIndex != -1L) {
                // The proxy is built unbound and then given the Realm and found row, the order the
                // constructor requires.
                obj = new io.realm.CircuitRealmProxy(realm.schema.getColumnInfo(com.brameLia.Coeur.Objects.SQLLite.Circuit.class));
                ((RealmObjectProxy)obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy)obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        // Reached when update is false or no row matched; in both cases a new row is created.
        if (obj == null) {
            if (json.has("idCircuit")) {
                if (json.isNull("idCircuit")) {
                    // An explicit JSON null key is passed to createObject as a null key value.
                    obj = realm.createObject(com.brameLia.Coeur.Objects.SQLLite.Circuit.class, null);
                } else {
                    obj = realm.createObject(com.brameLia.Coeur.Objects.SQLLite.Circuit.class, json.getInt("idCircuit"));
                }
            } else {
                // No idCircuit key at all: the object is created without giving a key value.
                obj = realm.createObject(com.brameLia.Coeur.Objects.SQLLite.Circuit.class);
            }
        }
        // The key is written again even on the update path; it was found with getLong and is now
        // set with getInt, which gives the same value for any key that fits in an int.
        if (json.has("idCircuit")) {
            if (json.isNull("idCircuit")) {
                ((CircuitRealmProxyInterface) obj).realmSet$idCircuit(null);
            } else {
                ((CircuitRealmProxyInterface) obj).realmSet$idCircuit((int) json.getInt("idCircuit"));
            }
        }
        if (json.has("nom")) {
            if (json.isNull("nom")) {
                ((CircuitRealmProxyInterface) obj).realmSet$nom(null);
            } else {
                ((CircuitRealmProxyInterface) obj).realmSet$nom((String) json.getString("nom"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                ((CircuitRealmProxyInterface) obj).realmSet$description(null);
            } else {
                ((CircuitRealmProxyInterface) obj).realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("nomFichierImage")) {
            if (json.isNull("nomFichierImage")) {
                ((CircuitRealmProxyInterface) obj).realmSet$nomFichierImage(null);
            } else {
                ((CircuitRealmProxyInterface) obj).realmSet$nomFichierImage((String) json.getString("nomFichierImage"));
            }
        }
        if (json.has("nomFichierAudio")) {
            if (json.isNull("nomFichierAudio")) {
                ((CircuitRealmProxyInterface) obj).realmSet$nomFichierAudio(null);
            } else {
                ((CircuitRealmProxyInterface) obj).realmSet$nomFichierAudio((String) json.getString("nomFichierAudio"));
            }
        }
        if (json.has("duree")) {
            if (json.isNull("duree")) {
                ((CircuitRealmProxyInterface) obj).realmSet$duree(null);
            } else {
                ((CircuitRealmProxyInterface) obj).realmSet$duree((String) json.getString("duree"));
            }
        }
        if (json.has("idVille")) {
            if (json.isNull("idVille")) {
                ((CircuitRealmProxyInterface) obj).realmSet$idVille(null);
            } else {
                ((CircuitRealmProxyInterface) obj).realmSet$idVille((int) json.getInt("idVille"));
            }
        }
        if (json.has("kmlCoordonnees")) {
            if (json.isNull("kmlCoordonnees")) {
                ((CircuitRealmProxyInterface) obj).realmSet$kmlCoordonnees(null);
            } else {
                ((CircuitRealmProxyInterface) obj).realmSet$kmlCoordonnees((String) json.getString("kmlCoordonnees"));
            }
        }
        if (json.has("distance")) {
            if (json.isNull("distance")) {
                ((CircuitRealmProxyInterface) obj).realmSet$distance(null);
            } else {
                ((CircuitRealmProxyInterface) obj).realmSet$distance((int) json.getInt("distance"));
            }
        }
        if (json.has("hasBeenDone")) {
            if (json.isNull("hasBeenDone")) {
                ((CircuitRealmProxyInterface) obj).realmSet$hasBeenDone(null);
            } else {
                ((CircuitRealmProxyInterface) obj).realmSet$hasBeenDone((boolean) json.getBoolean("hasBeenDone"));
            }
        }
        if (json.has("enonceDistance")) {
            if (json.isNull("enonceDistance")) {
                ((CircuitRealmProxyInterface) obj).realmSet$enonceDistance(null);
            } else {
                ((CircuitRealmProxyInterface) obj).realmSet$enonceDistance((String) json.getString("enonceDistance"));
            }
        }
        // An explicit null empties the list through the setter. An array first clears the list,
        // then each element is created or updated by CircuitMonumentRealmProxy with the same
        // update flag and appended in array order. Example: the array [a, b] on a circuit that
        // linked [c] leaves it linking [a, b].
        if (json.has("circuitMonumentList")) {
            if (json.isNull("circuitMonumentList")) {
                ((CircuitRealmProxyInterface) obj).realmSet$circuitMonumentList(null);
            } else {
                ((CircuitRealmProxyInterface) obj).realmGet$circuitMonumentList().clear();
                // getJSONArray throws JSONException when the value is not an array, leaving the
                // list already cleared.
                JSONArray array = json.getJSONArray("circuitMonumentList");
                for (int i = 0; i < array.length(); i++) {
                    com.brameLia.Coeur.Objects.SQLLite.CircuitMonument item = CircuitMonumentRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((CircuitRealmProxyInterface) obj).realmGet$circuitMonumentList().add(item);
                }
            }
        }
        // The object is already stored; any fields set above stay written.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a newly created Circuit; no existing row is
     * looked up, so this path never updates. Keys are handled in stream order, unknown keys are
     * skipped, and each setter applies its own null rule, so a JSON null for a required field
     * throws once the value has been consumed.
     */
    @SuppressWarnings("cast")
    public static com.brameLia.Coeur.Objects.SQLLite.Circuit createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Created before any key is read, so the key column is set afterwards by the idCircuit
        // branch.
        com.brameLia.Coeur.Objects.SQLLite.Circuit obj = realm.createObject(com.brameLia.Coeur.Objects.SQLLite.Circuit.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("idCircuit")) {
                // The NULL token is skipped before the setter runs so the reader stays positioned
                // on the next name even if the setter then throws; every branch below does the
                // same.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CircuitRealmProxyInterface) obj).realmSet$idCircuit(null);
                } else {
                    ((CircuitRealmProxyInterface) obj).realmSet$idCircuit((int) reader.nextInt());
                }
            } else if (name.equals("nom")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CircuitRealmProxyInterface) obj).realmSet$nom(null);
                } else {
                    ((CircuitRealmProxyInterface) obj).realmSet$nom((String) reader.nextString());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CircuitRealmProxyInterface) obj).realmSet$description(null);
                } else {
                    ((CircuitRealmProxyInterface) obj).realmSet$description((String) reader.nextString());
                }
            } else if (name.equals("nomFichierImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CircuitRealmProxyInterface) obj).realmSet$nomFichierImage(null);
                } else {
                    ((CircuitRealmProxyInterface) obj).realmSet$nomFichierImage((String) reader.nextString());
                }
            } else if (name.equals("nomFichierAudio")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CircuitRealmProxyInterface) obj).realmSet$nomFichierAudio(null);
                } else {
                    ((CircuitRealmProxyInterface) obj).realmSet$nomFichierAudio((String) reader.nextString());
                }
            } else if (name.equals("duree")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CircuitRealmProxyInterface) obj).realmSet$duree(null);
                } else {
                    ((CircuitRealmProxyInterface) obj).realmSet$duree((String) reader.nextString());
                }
            } else if (name.equals("idVille")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CircuitRealmProxyInterface) obj).realmSet$idVille(null);
                } else {
                    ((CircuitRealmProxyInterface) obj).realmSet$idVille((int) reader.nextInt());
                }
            } else if (name.equals("kmlCoordonnees")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CircuitRealmProxyInterface) obj).realmSet$kmlCoordonnees(null);
                } else {
                    ((CircuitRealmProxyInterface) obj).realmSet$kmlCoordonnees((String) reader.nextString());
                }
            } else if (name.equals("distance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CircuitRealmProxyInterface) obj).realmSet$distance(null);
                } else {
                    ((CircuitRealmProxyInterface) obj).realmSet$distance((int) reader.nextInt());
                }
            } else if (name.equals("hasBeenDone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CircuitRealmProxyInterface) obj).realmSet$hasBeenDone(null);
                } else {
                    ((CircuitRealmProxyInterface) obj).realmSet$hasBeenDone((boolean) reader.nextBoolean());
                }
            } else if (name.equals("enonceDistance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CircuitRealmProxyInterface) obj).realmSet$enonceDistance(null);
                } else {
                    ((CircuitRealmProxyInterface) obj).realmSet$enonceDistance((String) reader.nextString());
                }
            } else if (name.equals("circuitMonumentList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CircuitRealmProxyInterface) obj).realmSet$circuitMonumentList(null);
                } else {
                    // Each array element is parsed from the same reader by
                    // CircuitMonumentRealmProxy and appended in stream order; the list is not
                    // cleared first because the object is new.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.brameLia.Coeur.Objects.SQLLite.CircuitMonument item = CircuitMonumentRealmProxy.createUsingJsonStream(realm, reader);
                        ((CircuitRealmProxyInterface) obj).realmGet$circuitMonumentList().add(item);
                    }
                    // endArray must follow the last element so the reader is back at the object
                    // level for the next name.
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped whole, including any nested object or array value.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so a caller reading an enclosing array can continue.
        reader.endObject();
        return obj;
    }

    /**
     * Returns a managed Circuit for object in this Realm. It refuses objects managed by a Realm on
     * another thread, returns objects already managed at this Realm's path unchanged, and returns
     * a cached result if object was handled earlier in this call. Otherwise, with update true and
     * a row of the same idCircuit, it overwrites that row through update; every other case creates
     * a new row through copy.
     */
    public static com.brameLia.Coeur.Objects.SQLLite.Circuit copyOrUpdate(Realm realm, com.brameLia.Coeur.Objects.SQLLite.Circuit object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Thread ids are compared before the path check, so an object from another thread is
        // refused even when it belongs to the same file.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same path means the same file, so the object is already stored and is returned as it is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // Keys are source objects and values their managed counterparts, so an object met a second
        // time in one call maps to the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.brameLia.Coeur.Objects.SQLLite.Circuit) cachedRealmObject;
        } else {
            com.brameLia.Coeur.Objects.SQLLite.Circuit realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(com.brameLia.Coeur.Objects.SQLLite.Circuit.class);
                long pkColumnIndex = table.getPrimaryKey();
                // The boxed idCircuit is unboxed for the lookup, so a null key on the source
                // throws NullPointerException here.
                long rowIndex = table.findFirstLong(pkColumnIndex, ((CircuitRealmProxyInterface) object).realmGet$idCircuit());
                if (rowIndex != -1L) {
                    realmObject = new io.realm.CircuitRealmProxy(realm.schema.getColumnInfo(com.brameLia.Coeur.Objects.SQLLite.Circuit.class));
                    ((RealmObjectProxy)realmObject).realmGet$proxyState().setRealm$realm(realm);
                    ((RealmObjectProxy)realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                    // Cached before update runs, so any later lookup of the same source object
                    // during this call reuses this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } else {
                    // No row with that key: fall back to creating one, even though update was
                    // requested.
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
     * Creates a new managed row keyed by newObject's idCircuit, registers it in cache at once,
     * copies each scalar field through the setters and then fills the link list. A required field
     * that is null in newObject makes its setter throw. List elements already in cache are linked
     * directly; others go through CircuitMonumentRealmProxy.copyOrUpdate with the same update
     * flag.
     */
    public static com.brameLia.Coeur.Objects.SQLLite.Circuit copy(Realm realm, com.brameLia.Coeur.Objects.SQLLite.Circuit newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.brameLia.Coeur.Objects.SQLLite.Circuit) cachedRealmObject;
        } else {
            com.brameLia.Coeur.Objects.SQLLite.Circuit realmObject = realm.createObject(com.brameLia.Coeur.Objects.SQLLite.Circuit.class, ((CircuitRealmProxyInterface) newObject).realmGet$idCircuit());
            // Registered before the list is copied, so any reference to newObject met while
            // copying the elements resolves to this new row instead of creating another.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((CircuitRealmProxyInterface) realmObject).realmSet$idCircuit(((CircuitRealmProxyInterface) newObject).realmGet$idCircuit());
            ((CircuitRealmProxyInterface) realmObject).realmSet$nom(((CircuitRealmProxyInterface) newObject).realmGet$nom());
            ((CircuitRealmProxyInterface) realmObject).realmSet$description(((CircuitRealmProxyInterface) newObject).realmGet$description());
            ((CircuitRealmProxyInterface) realmObject).realmSet$nomFichierImage(((CircuitRealmProxyInterface) newObject).realmGet$nomFichierImage());
            ((CircuitRealmProxyInterface) realmObject).realmSet$nomFichierAudio(((CircuitRealmProxyInterface) newObject).realmGet$nomFichierAudio());
            ((CircuitRealmProxyInterface) realmObject).realmSet$duree(((CircuitRealmProxyInterface) newObject).realmGet$duree());
            ((CircuitRealmProxyInterface) realmObject).realmSet$idVille(((CircuitRealmProxyInterface) newObject).realmGet$idVille());
            ((CircuitRealmProxyInterface) realmObject).realmSet$kmlCoordonnees(((CircuitRealmProxyInterface) newObject).realmGet$kmlCoordonnees());
            ((CircuitRealmProxyInterface) realmObject).realmSet$distance(((CircuitRealmProxyInterface) newObject).realmGet$distance());
            ((CircuitRealmProxyInterface) realmObject).realmSet$hasBeenDone(((CircuitRealmProxyInterface) newObject).realmGet$hasBeenDone());
            ((CircuitRealmProxyInterface) realmObject).realmSet$enonceDistance(((CircuitRealmProxyInterface) newObject).realmGet$enonceDistance());
            RealmList<com.brameLia.Coeur.Objects.SQLLite.CircuitMonument> circuitMonumentListList = ((CircuitRealmProxyInterface) newObject).realmGet$circuitMonumentList();
            // A null list on the source leaves the new row's list empty.
            if (circuitMonumentListList != null) {
                // The new row's list is live, so each add below writes a link straight into the
                // row.
                RealmList<com.brameLia.Coeur.Objects.SQLLite.CircuitMonument> circuitMonumentListRealmList = ((CircuitRealmProxyInterface) realmObject).realmGet$circuitMonumentList();
                for (int i = 0; i < circuitMonumentListList.size(); i++) {
                    com.brameLia.Coeur.Objects.SQLLite.CircuitMonument circuitMonumentListItem = circuitMonumentListList.get(i);
                    // Reuses an element already copied in this call so it is linked, not copied
                    // again; the cast assumes cache entries for CircuitMonument sources hold
                    // CircuitMonument objects.
                    com.brameLia.Coeur.Objects.SQLLite.CircuitMonument cachecircuitMonumentList = (com.brameLia.Coeur.Objects.SQLLite.CircuitMonument) cache.get(circuitMonumentListItem);
                    if (cachecircuitMonumentList != null) {
                        circuitMonumentListRealmList.add(cachecircuitMonumentList);
                    } else {
                        circuitMonumentListRealmList.add(CircuitMonumentRealmProxy.copyOrUpdate(realm, circuitMonumentListList.get(i), update, cache));
                    }
                }
            }
            return realmObject;
        }
    }

    /**
     * Writes object straight into a native row without creating a proxy and returns the row index.
     * An object already managed at this Realm's path returns its own row index and nothing is
     * written. A non-null idCircuit already present raises a duplicate-key exception; otherwise a
     * new empty row is added and the key set. Null scalar fields are skipped, leaving the new
     * row's values.
     */
    public static long insert(Realm realm, com.brameLia.Coeur.Objects.SQLLite.Circuit object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.brameLia.Coeur.Objects.SQLLite.Circuit.class);
        // The native table pointer lets every field be written through static native calls instead
        // of a row object.
        long tableNativePtr = table.getNativeTablePointer();
        CircuitColumnInfo columnInfo = (CircuitColumnInfo) realm.schema.getColumnInfo(com.brameLia.Coeur.Objects.SQLLite.Circuit.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        Object primaryKeyValue = ((CircuitRealmProxyInterface) object).realmGet$idCircuit();
        if (primaryKeyValue != null) {
            // Reached only when the key is non-null; the boxed value is unboxed for the native
            // search.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((CircuitRealmProxyInterface) object).realmGet$idCircuit());
        }
        if (rowIndex == -1L) {
            // Adds exactly one empty row; its index becomes the return value.
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((CircuitRealmProxyInterface) object).realmGet$idCircuit());
            }
        } else {
            // Any found row means the key is taken; plain insert never overwrites.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the list is written, so the same object met again during this call maps
        // to this row instead of being inserted twice.
        cache.put(object, rowIndex);
        String realmGet$nom = ((CircuitRealmProxyInterface) object).realmGet$nom();
        // Null means leave the column as the new row has it; no setNull is issued, unlike
        // insertOrUpdate.
        if (realmGet$nom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nomIndex, rowIndex, realmGet$nom);
        }
        String realmGet$description = ((CircuitRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description);
        }
        String realmGet$nomFichierImage = ((CircuitRealmProxyInterface) object).realmGet$nomFichierImage();
        if (realmGet$nomFichierImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nomFichierImageIndex, rowIndex, realmGet$nomFichierImage);
        }
        String realmGet$nomFichierAudio = ((CircuitRealmProxyInterface) object).realmGet$nomFichierAudio();
        if (realmGet$nomFichierAudio != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nomFichierAudioIndex, rowIndex, realmGet$nomFichierAudio);
        }
        String realmGet$duree = ((CircuitRealmProxyInterface) object).realmGet$duree();
        if (realmGet$duree != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dureeIndex, rowIndex, realmGet$duree);
        }
        Number realmGet$idVille = ((CircuitRealmProxyInterface) object).realmGet$idVille();
        if (realmGet$idVille != null) {
            // The Integer is widened to long for the native setter; distance below is handled the
            // same way.
            Table.nativeSetLong(tableNativePtr, columnInfo.idVilleIndex, rowIndex, realmGet$idVille.longValue());
        }
        String realmGet$kmlCoordonnees = ((CircuitRealmProxyInterface) object).realmGet$kmlCoordonnees();
        if (realmGet$kmlCoordonnees != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.kmlCoordonneesIndex, rowIndex, realmGet$kmlCoordonnees);
        }
        Number realmGet$distance = ((CircuitRealmProxyInterface) object).realmGet$distance();
        if (realmGet$distance != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.distanceIndex, rowIndex, realmGet$distance.longValue());
        }
        Boolean realmGet$hasBeenDone = ((CircuitRealmProxyInterface) object).realmGet$hasBeenDone();
        if (realmGet$hasBeenDone != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasBeenDoneIndex, rowIndex, realmGet$hasBeenDone);
        }
        String realmGet$enonceDistance = ((CircuitRealmProxyInterface) object).realmGet$enonceDistance();
        if (realmGet$enonceDistance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enonceDistanceIndex, rowIndex, realmGet$enonceDistance);
        }
        RealmList<com.brameLia.Coeur.Objects.SQLLite.CircuitMonument> circuitMonumentListList = ((CircuitRealmProxyInterface) object).realmGet$circuitMonumentList();
        if (circuitMonumentListList != null) {
            // Native handle to the new row's link list, which starts empty; it is released by
            // nativeClose once every element has been appended.
            long circuitMonumentListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.circuitMonumentListIndex, rowIndex);
            for (com.brameLia.Coeur.Objects.SQLLite.CircuitMonument circuitMonumentListItem : circuitMonumentListList) {
                Long cacheItemIndexcircuitMonumentList = cache.get(circuitMonumentListItem);
                if (cacheItemIndexcircuitMonumentList == null) {
                    // An element not yet in cache is inserted first, and its row index is what
                    // gets linked; an element already inserted in this call is linked by its
                    // recorded index.
                    cacheItemIndexcircuitMonumentList = CircuitMonumentRealmProxy.insert(realm, circuitMonumentListItem, cache);
                }
                LinkView.nativeAdd(circuitMonumentListNativeLinkViewPtr, cacheItemIndexcircuitMonumentList);
            }
            LinkView.nativeClose(circuitMonumentListNativeLinkViewPtr);
        }
        // The row index of the written object, also stored in cache for callers that insert linked
        // objects.
        return rowIndex;
    }

    /**
     * Batch form of insert: table, column info and key column are looked up once for all objects.
     * Objects already in cache are skipped, so an object repeated in the iterator is written once.
     * Objects already managed at this path are only recorded with their row index; every other
     * object follows the single insert's rules, including the duplicate-key exception.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.brameLia.Coeur.Objects.SQLLite.Circuit.class);
        long tableNativePtr = table.getNativeTablePointer();
        CircuitColumnInfo columnInfo = (CircuitColumnInfo) realm.schema.getColumnInfo(com.brameLia.Coeur.Objects.SQLLite.Circuit.class);
        long pkColumnIndex = table.getPrimaryKey();
        com.brameLia.Coeur.Objects.SQLLite.Circuit object = null;
        while (objects.hasNext()) {
            object = (com.brameLia.Coeur.Objects.SQLLite.Circuit) objects.next();
            // A cached object was written earlier in this batch or through a link, so it is not
            // written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    // Nothing to write for an already stored object; moving on keeps its recorded
                    // index for later links.
                    continue;
                }
                long rowIndex = -1L;
                Object primaryKeyValue = ((CircuitRealmProxyInterface) object).realmGet$idCircuit();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((CircuitRealmProxyInterface) object).realmGet$idCircuit());
                }
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((CircuitRealmProxyInterface) object).realmGet$idCircuit());
                    }
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$nom = ((CircuitRealmProxyInterface) object).realmGet$nom();
                if (realmGet$nom != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nomIndex, rowIndex, realmGet$nom);
                }
                String realmGet$description = ((CircuitRealmProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description);
                }
                String realmGet$nomFichierImage = ((CircuitRealmProxyInterface) object).realmGet$nomFichierImage();
                if (realmGet$nomFichierImage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nomFichierImageIndex, rowIndex, realmGet$nomFichierImage);
                }
                String realmGet$nomFichierAudio = ((CircuitRealmProxyInterface) object).realmGet$nomFichierAudio();
                if (realmGet$nomFichierAudio != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nomFichierAudioIndex, rowIndex, realmGet$nomFichierAudio);
                }
                String realmGet$duree = ((CircuitRealmProxyInterface) object).realmGet$duree();
                if (realmGet$duree != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dureeIndex, rowIndex, realmGet$duree);
                }
                Number realmGet$idVille = ((CircuitRealmProxyInterface) object).realmGet$idVille();
                if (realmGet$idVille != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idVilleIndex, rowIndex, realmGet$idVille.longValue());
                }
                String realmGet$kmlCoordonnees = ((CircuitRealmProxyInterface) object).realmGet$kmlCoordonnees();
                if (realmGet$kmlCoordonnees != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.kmlCoordonneesIndex, rowIndex, realmGet$kmlCoordonnees);
                }
                Number realmGet$distance = ((CircuitRealmProxyInterface) object).realmGet$distance();
                if (realmGet$distance != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.distanceIndex, rowIndex, realmGet$distance.longValue());
                }
                Boolean realmGet$hasBeenDone = ((CircuitRealmProxyInterface) object).realmGet$hasBeenDone();
                if (realmGet$hasBeenDone != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasBeenDoneIndex, rowIndex, realmGet$hasBeenDone);
                }
                String realmGet$enonceDistance = ((CircuitRealmProxyInterface) object).realmGet$enonceDistance();
                if (realmGet$enonceDistance != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.enonceDistanceIndex, rowIndex, realmGet$enonceDistance);
                }
                RealmList<com.brameLia.Coeur.Objects.SQLLite.CircuitMonument> circuitMonumentListList = ((CircuitRealmProxyInterface) object).realmGet$circuitMonumentList();
                if (circuitMonumentListList != null) {
                    long circuitMonumentListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.circuitMonumentListIndex, rowIndex);
                    for (com.brameLia.Coeur.Objects.SQLLite.CircuitMonument circuitMonumentListItem : circuitMonumentListList) {
                        Long cacheItemIndexcircuitMonumentList = cache.get(circuitMonumentListItem);
                        if (cacheItemIndexcircuitMonumentList == null) {
                            cacheItemIndexcircuitMonumentList = CircuitMonumentRealmProxy.insert(realm, circuitMonumentListItem, cache);
                        }
                        LinkView.nativeAdd(circuitMonumentListNativeLinkViewPtr, cacheItemIndexcircuitMonumentList);
                    }
                    LinkView.nativeClose(circuitMonumentListNativeLinkViewPtr);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same idCircuit is reused and overwritten instead of raising
     * a duplicate error. Every scalar column is written, a null source value being written with
     * nativeSetNull. The link list is cleared and rebuilt from the source list, with elements
     * passed to CircuitMonumentRealmProxy.insertOrUpdate; a null source list leaves it empty.
     */
    public static long insertOrUpdate(Realm realm, com.brameLia.Coeur.Objects.SQLLite.Circuit object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.brameLia.Coeur.Objects.SQLLite.Circuit.class);
        long tableNativePtr = table.getNativeTablePointer();
        CircuitColumnInfo columnInfo = (CircuitColumnInfo) realm.schema.getColumnInfo(com.brameLia.Coeur.Objects.SQLLite.Circuit.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        Object primaryKeyValue = ((CircuitRealmProxyInterface) object).realmGet$idCircuit();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((CircuitRealmProxyInterface) object).realmGet$idCircuit());
        }
        // Only a missing key creates a new row; a found row is kept and its key column is not
        // rewritten.
        if (rowIndex == -1L) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((CircuitRealmProxyInterface) object).realmGet$idCircuit());
            }
        }
        cache.put(object, rowIndex);
        String realmGet$nom = ((CircuitRealmProxyInterface) object).realmGet$nom();
        if (realmGet$nom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nomIndex, rowIndex, realmGet$nom);
        } else {
            // Writes null rather than skipping, so an overwritten row does not keep its old value;
            // each column below follows the same pattern.
            Table.nativeSetNull(tableNativePtr, columnInfo.nomIndex, rowIndex);
        }
        String realmGet$description = ((CircuitRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex);
        }
        String realmGet$nomFichierImage = ((CircuitRealmProxyInterface) object).realmGet$nomFichierImage();
        if (realmGet$nomFichierImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nomFichierImageIndex, rowIndex, realmGet$nomFichierImage);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nomFichierImageIndex, rowIndex);
        }
        String realmGet$nomFichierAudio = ((CircuitRealmProxyInterface) object).realmGet$nomFichierAudio();
        if (realmGet$nomFichierAudio != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nomFichierAudioIndex, rowIndex, realmGet$nomFichierAudio);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nomFichierAudioIndex, rowIndex);
        }
        String realmGet$duree = ((CircuitRealmProxyInterface) object).realmGet$duree();
        if (realmGet$duree != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dureeIndex, rowIndex, realmGet$duree);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dureeIndex, rowIndex);
        }
        Number realmGet$idVille = ((CircuitRealmProxyInterface) object).realmGet$idVille();
        if (realmGet$idVille != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idVilleIndex, rowIndex, realmGet$idVille.longValue());
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idVilleIndex, rowIndex);
        }
        String realmGet$kmlCoordonnees = ((CircuitRealmProxyInterface) object).realmGet$kmlCoordonnees();
        if (realmGet$kmlCoordonnees != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.kmlCoordonneesIndex, rowIndex, realmGet$kmlCoordonnees);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.kmlCoordonneesIndex, rowIndex);
        }
        Number realmGet$distance = ((CircuitRealmProxyInterface) object).realmGet$distance();
        if (realmGet$distance != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.distanceIndex, rowIndex, realmGet$distance.longValue());
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.distanceIndex, rowIndex);
        }
        Boolean realmGet$hasBeenDone = ((CircuitRealmProxyInterface) object).realmGet$hasBeenDone();
        if (realmGet$hasBeenDone != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasBeenDoneIndex, rowIndex, realmGet$hasBeenDone);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hasBeenDoneIndex, rowIndex);
        }
        String realmGet$enonceDistance = ((CircuitRealmProxyInterface) object).realmGet$enonceDistance();
        if (realmGet$enonceDistance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enonceDistanceIndex, rowIndex, realmGet$enonceDistance);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.enonceDistanceIndex, rowIndex);
        }
        // The link view is fetched and cleared whether or not the source has a list, so a null
        // list empties the existing links. Example: a row linking three monuments, updated from an
        // object whose list is null, ends with no links.
        long circuitMonumentListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.circuitMonumentListIndex, rowIndex);
        LinkView.nativeClear(circuitMonumentListNativeLinkViewPtr);
        RealmList<com.brameLia.Coeur.Objects.SQLLite.CircuitMonument> circuitMonumentListList = ((CircuitRealmProxyInterface) object).realmGet$circuitMonumentList();
        if (circuitMonumentListList != null) {
            for (com.brameLia.Coeur.Objects.SQLLite.CircuitMonument circuitMonumentListItem : circuitMonumentListList) {
                Long cacheItemIndexcircuitMonumentList = cache.get(circuitMonumentListItem);
                if (cacheItemIndexcircuitMonumentList == null) {
                    // Elements are upserted, not just inserted, so an element whose key already
                    // exists updates that row and is linked by its index.
                    cacheItemIndexcircuitMonumentList = CircuitMonumentRealmProxy.insertOrUpdate(realm, circuitMonumentListItem, cache);
                }
                LinkView.nativeAdd(circuitMonumentListNativeLinkViewPtr, cacheItemIndexcircuitMonumentList);
            }
        }
        // Closed outside the null check because the handle is always opened above.
        LinkView.nativeClose(circuitMonumentListNativeLinkViewPtr);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, looking up the table, column info and key column once. Objects
     * already in cache, or already managed at this Realm's path, are not written again; every
     * other object is upserted with the same null and link-list rules as the single form.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.brameLia.Coeur.Objects.SQLLite.Circuit.class);
        long tableNativePtr = table.getNativeTablePointer();
        CircuitColumnInfo columnInfo = (CircuitColumnInfo) realm.schema.getColumnInfo(com.brameLia.Coeur.Objects.SQLLite.Circuit.class);
        long pkColumnIndex = table.getPrimaryKey();
        com.brameLia.Coeur.Objects.SQLLite.Circuit object = null;
        while (objects.hasNext()) {
            object = (com.brameLia.Coeur.Objects.SQLLite.Circuit) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Records the existing row so later links to this object resolve to it.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                Object primaryKeyValue = ((CircuitRealmProxyInterface) object).realmGet$idCircuit();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((CircuitRealmProxyInterface) object).realmGet$idCircuit());
                }
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((CircuitRealmProxyInterface) object).realmGet$idCircuit());
                    }
                }
                cache.put(object, rowIndex);
                String realmGet$nom = ((CircuitRealmProxyInterface) object).realmGet$nom();
                if (realmGet$nom != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nomIndex, rowIndex, realmGet$nom);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nomIndex, rowIndex);
                }
                String realmGet$description = ((CircuitRealmProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex);
                }
                String realmGet$nomFichierImage = ((CircuitRealmProxyInterface) object).realmGet$nomFichierImage();
                if (realmGet$nomFichierImage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nomFichierImageIndex, rowIndex, realmGet$nomFichierImage);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nomFichierImageIndex, rowIndex);
                }
                String realmGet$nomFichierAudio = ((CircuitRealmProxyInterface) object).realmGet$nomFichierAudio();
                if (realmGet$nomFichierAudio != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nomFichierAudioIndex, rowIndex, realmGet$nomFichierAudio);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nomFichierAudioIndex, rowIndex);
                }
                String realmGet$duree = ((CircuitRealmProxyInterface) object).realmGet$duree();
                if (realmGet$duree != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dureeIndex, rowIndex, realmGet$duree);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dureeIndex, rowIndex);
                }
                Number realmGet$idVille = ((CircuitRealmProxyInterface) object).realmGet$idVille();
                if (realmGet$idVille != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idVilleIndex, rowIndex, realmGet$idVille.longValue());
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idVilleIndex, rowIndex);
                }
                String realmGet$kmlCoordonnees = ((CircuitRealmProxyInterface) object).realmGet$kmlCoordonnees();
                if (realmGet$kmlCoordonnees != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.kmlCoordonneesIndex, rowIndex, realmGet$kmlCoordonnees);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.kmlCoordonneesIndex, rowIndex);
                }
                Number realmGet$distance = ((CircuitRealmProxyInterface) object).realmGet$distance();
                if (realmGet$distance != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.distanceIndex, rowIndex, realmGet$distance.longValue());
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.distanceIndex, rowIndex);
                }
                Boolean realmGet$hasBeenDone = ((CircuitRealmProxyInterface) object).realmGet$hasBeenDone();
                if (realmGet$hasBeenDone != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasBeenDoneIndex, rowIndex, realmGet$hasBeenDone);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hasBeenDoneIndex, rowIndex);
                }
                String realmGet$enonceDistance = ((CircuitRealmProxyInterface) object).realmGet$enonceDistance();
                if (realmGet$enonceDistance != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.enonceDistanceIndex, rowIndex, realmGet$enonceDistance);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.enonceDistanceIndex, rowIndex);
                }
                // Cleared for every object, including a new row, so the rebuilt list holds exactly
                // the source list's elements in order.
                long circuitMonumentListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.circuitMonumentListIndex, rowIndex);
                LinkView.nativeClear(circuitMonumentListNativeLinkViewPtr);
                RealmList<com.brameLia.Coeur.Objects.SQLLite.CircuitMonument> circuitMonumentListList = ((CircuitRealmProxyInterface) object).realmGet$circuitMonumentList();
                if (circuitMonumentListList != null) {
                    for (com.brameLia.Coeur.Objects.SQLLite.CircuitMonument circuitMonumentListItem : circuitMonumentListList) {
                        Long cacheItemIndexcircuitMonumentList = cache.get(circuitMonumentListItem);
                        if (cacheItemIndexcircuitMonumentList == null) {
                            cacheItemIndexcircuitMonumentList = CircuitMonumentRealmProxy.insertOrUpdate(realm, circuitMonumentListItem, cache);
                        }
                        LinkView.nativeAdd(circuitMonumentListNativeLinkViewPtr, cacheItemIndexcircuitMonumentList);
                    }
                }
                LinkView.nativeClose(circuitMonumentListNativeLinkViewPtr);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed Circuit, following circuitMonumentList down to
     * maxDepth. Returns null when realmObject is null or currentDepth exceeds maxDepth. cache maps
     * each managed object to its copy and the smallest depth at which it was copied, so an object
     * met again at the same or a greater depth reuses its copy, while one met at a shallower depth
     * is filled again to reach further.
     */
    public static com.brameLia.Coeur.Objects.SQLLite.Circuit createDetachedCopy(com.brameLia.Coeur.Objects.SQLLite.Circuit realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.brameLia.Coeur.Objects.SQLLite.Circuit unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.brameLia.Coeur.Objects.SQLLite.Circuit) cachedObject.object;
            } else {
                unmanagedObject = (com.brameLia.Coeur.Objects.SQLLite.Circuit) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new com.brameLia.Coeur.Objects.SQLLite.Circuit();
            // Cached before the list is followed, so a path that reaches this object again returns
            // this copy instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((CircuitRealmProxyInterface) unmanagedObject).realmSet$idCircuit(((CircuitRealmProxyInterface) realmObject).realmGet$idCircuit());
        ((CircuitRealmProxyInterface) unmanagedObject).realmSet$nom(((CircuitRealmProxyInterface) realmObject).realmGet$nom());
        ((CircuitRealmProxyInterface) unmanagedObject).realmSet$description(((CircuitRealmProxyInterface) realmObject).realmGet$description());
        ((CircuitRealmProxyInterface) unmanagedObject).realmSet$nomFichierImage(((CircuitRealmProxyInterface) realmObject).realmGet$nomFichierImage());
        ((CircuitRealmProxyInterface) unmanagedObject).realmSet$nomFichierAudio(((CircuitRealmProxyInterface) realmObject).realmGet$nomFichierAudio());
        ((CircuitRealmProxyInterface) unmanagedObject).realmSet$duree(((CircuitRealmProxyInterface) realmObject).realmGet$duree());
        ((CircuitRealmProxyInterface) unmanagedObject).realmSet$idVille(((CircuitRealmProxyInterface) realmObject).realmGet$idVille());
        ((CircuitRealmProxyInterface) unmanagedObject).realmSet$kmlCoordonnees(((CircuitRealmProxyInterface) realmObject).realmGet$kmlCoordonnees());
        ((CircuitRealmProxyInterface) unmanagedObject).realmSet$distance(((CircuitRealmProxyInterface) realmObject).realmGet$distance());
        ((CircuitRealmProxyInterface) unmanagedObject).realmSet$hasBeenDone(((CircuitRealmProxyInterface) realmObject).realmGet$hasBeenDone());
        ((CircuitRealmProxyInterface) unmanagedObject).realmSet$enonceDistance(((CircuitRealmProxyInterface) realmObject).realmGet$enonceDistance());
        // At the depth limit the list is set to null instead of copied. Example: with currentDepth
        // 0 and maxDepth 0, only the scalar fields are copied and the list is null.
        if (currentDepth == maxDepth) {
            ((CircuitRealmProxyInterface) unmanagedObject).realmSet$circuitMonumentList(null);
        } else {
            RealmList<com.brameLia.Coeur.Objects.SQLLite.CircuitMonument> managedcircuitMonumentListList = ((CircuitRealmProxyInterface) realmObject).realmGet$circuitMonumentList();
            // A fresh unmanaged list is attached to the copy and filled in the managed list's
            // order.
            RealmList<com.brameLia.Coeur.Objects.SQLLite.CircuitMonument> unmanagedcircuitMonumentListList = new RealmList<com.brameLia.Coeur.Objects.SQLLite.CircuitMonument>();
            ((CircuitRealmProxyInterface) unmanagedObject).realmSet$circuitMonumentList(unmanagedcircuitMonumentListList);
            // Elements are copied one level deeper; since currentDepth is below maxDepth here,
            // nextDepth never exceeds the limit.
            int nextDepth = currentDepth + 1;
            int size = managedcircuitMonumentListList.size();
            for (int i = 0; i < size; i++) {
                com.brameLia.Coeur.Objects.SQLLite.CircuitMonument item = CircuitMonumentRealmProxy.createDetachedCopy(managedcircuitMonumentListList.get(i), nextDepth, maxDepth, cache);
                unmanagedcircuitMonumentListList.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * Overwrites every field except the primary key of an existing managed row with values from
     * newObject, then rebuilds the link list. A required field that is null in newObject throws
     * from its setter, leaving earlier fields already written. The list is cleared first, so a
     * null source list leaves it empty; elements not in cache go through copyOrUpdate with update
     * always true.
     */
    static com.brameLia.Coeur.Objects.SQLLite.Circuit update(Realm realm, com.brameLia.Coeur.Objects.SQLLite.Circuit realmObject, com.brameLia.Coeur.Objects.SQLLite.Circuit newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((CircuitRealmProxyInterface) realmObject).realmSet$nom(((CircuitRealmProxyInterface) newObject).realmGet$nom());
        ((CircuitRealmProxyInterface) realmObject).realmSet$description(((CircuitRealmProxyInterface) newObject).realmGet$description());
        ((CircuitRealmProxyInterface) realmObject).realmSet$nomFichierImage(((CircuitRealmProxyInterface) newObject).realmGet$nomFichierImage());
        ((CircuitRealmProxyInterface) realmObject).realmSet$nomFichierAudio(((CircuitRealmProxyInterface) newObject).realmGet$nomFichierAudio());
        ((CircuitRealmProxyInterface) realmObject).realmSet$duree(((CircuitRealmProxyInterface) newObject).realmGet$duree());
        ((CircuitRealmProxyInterface) realmObject).realmSet$idVille(((CircuitRealmProxyInterface) newObject).realmGet$idVille());
        ((CircuitRealmProxyInterface) realmObject).realmSet$kmlCoordonnees(((CircuitRealmProxyInterface) newObject).realmGet$kmlCoordonnees());
        ((CircuitRealmProxyInterface) realmObject).realmSet$distance(((CircuitRealmProxyInterface) newObject).realmGet$distance());
        ((CircuitRealmProxyInterface) realmObject).realmSet$hasBeenDone(((CircuitRealmProxyInterface) newObject).realmGet$hasBeenDone());
        ((CircuitRealmProxyInterface) realmObject).realmSet$enonceDistance(((CircuitRealmProxyInterface) newObject).realmGet$enonceDistance());
        RealmList<com.brameLia.Coeur.Objects.SQLLite.CircuitMonument> circuitMonumentListList = ((CircuitRealmProxyInterface) newObject).realmGet$circuitMonumentList();
        RealmList<com.brameLia.Coeur.Objects.SQLLite.CircuitMonument> circuitMonumentListRealmList = ((CircuitRealmProxyInterface) realmObject).realmGet$circuitMonumentList();
        // Clearing before refilling makes the result match the source list exactly; links not in
        // the source are dropped.
        circuitMonumentListRealmList.clear();
        if (circuitMonumentListList != null) {
            for (int i = 0; i < circuitMonumentListList.size(); i++) {
                com.brameLia.Coeur.Objects.SQLLite.CircuitMonument circuitMonumentListItem = circuitMonumentListList.get(i);
                // An element already handled in this call is linked as it is instead of being
                // copied or updated again.
                com.brameLia.Coeur.Objects.SQLLite.CircuitMonument cachecircuitMonumentList = (com.brameLia.Coeur.Objects.SQLLite.CircuitMonument) cache.get(circuitMonumentListItem);
                if (cachecircuitMonumentList != null) {
                    circuitMonumentListRealmList.add(cachecircuitMonumentList);
                } else {
                    circuitMonumentListRealmList.add(CircuitMonumentRealmProxy.copyOrUpdate(realm, circuitMonumentListList.get(i), true, cache));
                }
            }
        }
        return realmObject;
    }

    @Override
    public String toString() {
        // A proxy whose object is no longer valid reports Invalid object instead of reading its
        // row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Lists each field as {name:value}, separated by commas. Example: idCircuit 3 with two
        // monuments gives a string starting Circuit = [{idCircuit:3} and ending
        // {circuitMonumentList:RealmList<CircuitMonument>[2]}].
        StringBuilder stringBuilder = new StringBuilder("Circuit = [");
        stringBuilder.append("{idCircuit:");
        stringBuilder.append(realmGet$idCircuit());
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
        stringBuilder.append("{nomFichierImage:");
        stringBuilder.append(realmGet$nomFichierImage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nomFichierAudio:");
        stringBuilder.append(realmGet$nomFichierAudio());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{duree:");
        stringBuilder.append(realmGet$duree());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idVille:");
        stringBuilder.append(realmGet$idVille());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{kmlCoordonnees:");
        stringBuilder.append(realmGet$kmlCoordonnees());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distance:");
        stringBuilder.append(realmGet$distance());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasBeenDone:");
        stringBuilder.append(realmGet$hasBeenDone());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enonceDistance:");
        stringBuilder.append(realmGet$enonceDistance() != null ? realmGet$enonceDistance() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{circuitMonumentList:");
        // Only the list size is printed, so the linked monuments are not read.
        stringBuilder.append("RealmList<CircuitMonument>[").append(realmGet$circuitMonumentList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        // Returns the same ProxyState every time; other proxies use it to get this object's Realm
        // and row.
        return proxyState;
    }

    /**
     * Identity is the Realm file path, the table name and the row index, so two proxies on the
     * same row hash alike. The long row index is folded to 32 bits by XOR of its two halves;
     * example: row index 5 contributes 5, since its high half is 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Agrees with hashCode: two CircuitRealmProxy instances are equal only when Realm path, table
     * name and row index all match. Field values are not compared, so two rows holding identical
     * data are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison means a plain unmanaged Circuit is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        CircuitRealmProxy aCircuit = (CircuitRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aCircuit.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCircuit.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file and table, so the row index alone decides whether both proxies point at one
        // row.
        if (proxyState.getRow$realm().getIndex() != aCircuit.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
