/*
 * Binds the Ville model to one row of the class_Ville table in a Realm database. Each getter and
 * setter reads or writes a column of the row held in proxyState, using column positions resolved
 * once into VilleColumnInfo. Static methods create the table (initTable), check an existing one
 * (validateTable), and bring data in from a JSONObject, a JsonReader, an unmanaged Ville
 * (copyOrUpdate, copy, update) or by writing straight into the native table (insert,
 * insertOrUpdate). createDetachedCopy takes data back out into a plain Ville. idVille is the
 * primary key, and every update path finds rows by it.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.brameLia.Coeur.Objects.SQLLite.Ville;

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
 * The accessors below keep no values in this object; each one reads or writes the row that
 * proxyState points at. The static methods reach fields through VilleRealmProxyInterface casts,
 * and createDetachedCopy applies the same cast to a freshly built plain Ville, so both proxies and
 * plain Ville objects must support that interface.
 */
public class VilleRealmProxy extends Ville
    implements RealmObjectProxy, VilleRealmProxyInterface {

    /**
     * Holds the position of each of the 18 columns in the Ville table, looked up by name once so
     * that accessors can address a column by number on every read and write. Callers such as
     * createOrUpdateUsingJsonObject take an instance from realm.schema.getColumnInfo and hand it
     * to each new proxy.
     */
    static final class VilleColumnInfo extends ColumnInfo {
        /**
         * Column positions, one per stored field. They are final, so a change to the table's
         * columns needs a new VilleColumnInfo rather than an edit to this one.
         */
        public final long idVilleIndex;
        public final long nomIndex;
        public final long idPaysIndex;
        public final long nomOfficeDeTourismeIndex;
        public final long descriptionOfficeDeTourismeIndex;
        public final long imageOfficeDeTourismeFileNameIndex;
        public final long adresseOfficeDeTourismeIndex;
        public final long numeroTelephoneOfficeDeTourismeIndex;
        public final long siteWebOfficeDeTourismeIndex;
        public final long latitudeParDefautIndex;
        public final long longitudeParDefautIndex;
        public final long latitudeLimitNorthWestIndex;
        public final long latitudeLimitSouthEastIndex;
        public final long longitudeLimitNorthWestIndex;
        public final long longitudeLimitSouthEastIndex;
        public final long hasTerritoryIndex;
        public final long app_keyIndex;
        public final long acheteIndex;

        /**
         * Resolves each field name against table in the same order as FIELD_NAMES. Each result is
         * recorded twice: in a typed field used by the accessors, and in a name-to-index map
         * handed to the base class. The path and the class name Ville are passed along with every
         * lookup.
         */
        VilleColumnInfo(String path, Table table) {
            // The initial capacity of 18 matches the number of fields, one map entry each.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(18);
            this.idVilleIndex = getValidColumnIndex(path, table, "Ville", "idVille");
            indicesMap.put("idVille", this.idVilleIndex);

            this.nomIndex = getValidColumnIndex(path, table, "Ville", "nom");
            indicesMap.put("nom", this.nomIndex);

            this.idPaysIndex = getValidColumnIndex(path, table, "Ville", "idPays");
            indicesMap.put("idPays", this.idPaysIndex);

            this.nomOfficeDeTourismeIndex = getValidColumnIndex(path, table, "Ville", "nomOfficeDeTourisme");
            indicesMap.put("nomOfficeDeTourisme", this.nomOfficeDeTourismeIndex);

            this.descriptionOfficeDeTourismeIndex = getValidColumnIndex(path, table, "Ville", "descriptionOfficeDeTourisme");
            indicesMap.put("descriptionOfficeDeTourisme", this.descriptionOfficeDeTourismeIndex);

            this.imageOfficeDeTourismeFileNameIndex = getValidColumnIndex(path, table, "Ville", "imageOfficeDeTourismeFileName");
            indicesMap.put("imageOfficeDeTourismeFileName", this.imageOfficeDeTourismeFileNameIndex);

            this.adresseOfficeDeTourismeIndex = getValidColumnIndex(path, table, "Ville", "adresseOfficeDeTourisme");
            indicesMap.put("adresseOfficeDeTourisme", this.adresseOfficeDeTourismeIndex);

            this.numeroTelephoneOfficeDeTourismeIndex = getValidColumnIndex(path, table, "Ville", "numeroTelephoneOfficeDeTourisme");
            indicesMap.put("numeroTelephoneOfficeDeTourisme", this.numeroTelephoneOfficeDeTourismeIndex);

            this.siteWebOfficeDeTourismeIndex = getValidColumnIndex(path, table, "Ville", "siteWebOfficeDeTourisme");
            indicesMap.put("siteWebOfficeDeTourisme", this.siteWebOfficeDeTourismeIndex);

            this.latitudeParDefautIndex = getValidColumnIndex(path, table, "Ville", "latitudeParDefaut");
            indicesMap.put("latitudeParDefaut", this.latitudeParDefautIndex);

            this.longitudeParDefautIndex = getValidColumnIndex(path, table, "Ville", "longitudeParDefaut");
            indicesMap.put("longitudeParDefaut", this.longitudeParDefautIndex);

            this.latitudeLimitNorthWestIndex = getValidColumnIndex(path, table, "Ville", "latitudeLimitNorthWest");
            indicesMap.put("latitudeLimitNorthWest", this.latitudeLimitNorthWestIndex);

            this.latitudeLimitSouthEastIndex = getValidColumnIndex(path, table, "Ville", "latitudeLimitSouthEast");
            indicesMap.put("latitudeLimitSouthEast", this.latitudeLimitSouthEastIndex);

            this.longitudeLimitNorthWestIndex = getValidColumnIndex(path, table, "Ville", "longitudeLimitNorthWest");
            indicesMap.put("longitudeLimitNorthWest", this.longitudeLimitNorthWestIndex);

            this.longitudeLimitSouthEastIndex = getValidColumnIndex(path, table, "Ville", "longitudeLimitSouthEast");
            indicesMap.put("longitudeLimitSouthEast", this.longitudeLimitSouthEastIndex);

            this.hasTerritoryIndex = getValidColumnIndex(path, table, "Ville", "hasTerritory");
            indicesMap.put("hasTerritory", this.hasTerritoryIndex);

            this.app_keyIndex = getValidColumnIndex(path, table, "Ville", "app_key");
            indicesMap.put("app_key", this.app_keyIndex);

            this.acheteIndex = getValidColumnIndex(path, table, "Ville", "achete");
            indicesMap.put("achete", this.acheteIndex);

            // Runs after all 18 lookups, so the map handed to ColumnInfo is already complete.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Column positions for this proxy's table. They are taken from the constructor argument and
     * never reassigned.
     */
    private final VilleColumnInfo columnInfo;
    /**
     * Carries the Realm instance and the row that this proxy works on. Creators such as
     * createOrUpdateUsingJsonObject and copyOrUpdate attach both through setRealm$realm and
     * setRow$realm right after construction, and only then call any accessor.
     */
    private final ProxyState proxyState;
    /**
     * Names of the 18 persisted fields in column order, built once when the class loads and
     * returned by getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("idVille");
        fieldNames.add("nom");
        fieldNames.add("idPays");
        fieldNames.add("nomOfficeDeTourisme");
        fieldNames.add("descriptionOfficeDeTourisme");
        fieldNames.add("imageOfficeDeTourismeFileName");
        fieldNames.add("adresseOfficeDeTourisme");
        fieldNames.add("numeroTelephoneOfficeDeTourisme");
        fieldNames.add("siteWebOfficeDeTourisme");
        fieldNames.add("latitudeParDefaut");
        fieldNames.add("longitudeParDefaut");
        fieldNames.add("latitudeLimitNorthWest");
        fieldNames.add("latitudeLimitSouthEast");
        fieldNames.add("longitudeLimitNorthWest");
        fieldNames.add("longitudeLimitSouthEast");
        fieldNames.add("hasTerritory");
        fieldNames.add("app_key");
        fieldNames.add("achete");
        // The list is wrapped read-only, so a caller of getFieldNames that tries to add or remove
        // a name gets an exception instead of changing the shared list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Only classes in io.realm can call this constructor. The cast throws ClassCastException if
     * the ColumnInfo passed is not a VilleColumnInfo.
     */
    VilleRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (VilleColumnInfo)columnInfo;
        // Ties the state to this proxy and to Ville.class. A Realm and a row still have to be
        // attached before any getter or setter runs.
        this.proxyState = new ProxyState<Ville>(Ville.class, this);
    }

    /**
     * Reads the stored 64-bit integer and narrows it to int, so a value outside the int range
     * wraps: a stored 4294967297 comes back as 1. The column is non-nullable, so there is no null
     * test here.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$idVille() {
        // Every accessor runs the Realm's validity check first, so no read or write reaches the
        // row through an instance that the check rejects.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idVilleIndex);
    }

    /**
     * idVille is the primary key column. Changing it changes the key under which findFirstLong
     * finds this row in the update paths.
     */
    public void realmSet$idVille(Integer value) {
        proxyState.getRealm$realm().checkIfValid();
        // The column is created non-nullable in initTable, so a null is refused with
        // IllegalArgumentException before anything is written. JSON input with an explicit null
        // for idVille also ends here.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'idVille' to null.");
        }
        // The Integer is unboxed and widened to long, because the row stores integer columns as
        // 64-bit values.
        proxyState.getRow$realm().setLong(columnInfo.idVilleIndex, value);
    }

    /**
     * The string comes straight from the row. The column is non-nullable, so no null handling is
     * done.
     */
    public String realmGet$nom() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nomIndex);
    }

    /**
     * Same rule as every non-nullable setter: null throws IllegalArgumentException and leaves the
     * cell unchanged. A bulk copy that calls these setters in sequence therefore stops at the
     * first null field.
     */
    public void realmSet$nom(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'nom' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.nomIndex, value);
    }

    /**
     * Same narrowing as realmGet$idVille: the stored long is cast to int, and an out-of-range
     * value wraps instead of failing.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$idPays() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idPaysIndex);
    }

    /**
     * idPays is a plain integer column, not a key, so changing it moves no row. It is still
     * non-nullable.
     */
    public void realmSet$idPays(Integer value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'idPays' to null.");
        }
        proxyState.getRow$realm().setLong(columnInfo.idPaysIndex, value);
    }

    /**
     * String getters such as this one return the cell as stored, with no conversion.
     */
    public String realmGet$nomOfficeDeTourisme() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nomOfficeDeTourismeIndex);
    }

    /**
     * Rejects null in the same way as nom, because initTable made this column non-nullable.
     */
    public void realmSet$nomOfficeDeTourisme(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'nomOfficeDeTourisme' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.nomOfficeDeTourismeIndex, value);
    }

    public String realmGet$descriptionOfficeDeTourisme() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionOfficeDeTourismeIndex);
    }

    /**
     * A null description is refused before the write, so an empty value must be stored as a
     * non-null string.
     */
    public void realmSet$descriptionOfficeDeTourisme(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'descriptionOfficeDeTourisme' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionOfficeDeTourismeIndex, value);
    }

    /**
     * Returns the stored text as it is. No file is opened or checked here.
     */
    public String realmGet$imageOfficeDeTourismeFileName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imageOfficeDeTourismeFileNameIndex);
    }

    /**
     * Non-nullable like the other string columns except app_key.
     */
    public void realmSet$imageOfficeDeTourismeFileName(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'imageOfficeDeTourismeFileName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.imageOfficeDeTourismeFileNameIndex, value);
    }

    public String realmGet$adresseOfficeDeTourisme() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.adresseOfficeDeTourismeIndex);
    }

    /**
     * Same null rule. The check comes after the validity check, so a null is reported only on a
     * usable instance.
     */
    public void realmSet$adresseOfficeDeTourisme(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'adresseOfficeDeTourisme' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.adresseOfficeDeTourismeIndex, value);
    }

    public String realmGet$numeroTelephoneOfficeDeTourisme() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.numeroTelephoneOfficeDeTourismeIndex);
    }

    /**
     * The value is stored as plain text, with no format check.
     */
    public void realmSet$numeroTelephoneOfficeDeTourisme(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'numeroTelephoneOfficeDeTourisme' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.numeroTelephoneOfficeDeTourismeIndex, value);
    }

    public String realmGet$siteWebOfficeDeTourisme() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.siteWebOfficeDeTourismeIndex);
    }

    /**
     * Null throws. Any other string, including an empty one, is written as given.
     */
    public void realmSet$siteWebOfficeDeTourisme(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'siteWebOfficeDeTourisme' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.siteWebOfficeDeTourismeIndex, value);
    }

    /**
     * getDouble yields a primitive that is autoboxed, so this getter never returns null even
     * though its return type is Double.
     */
    public Double realmGet$latitudeParDefaut() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.latitudeParDefautIndex);
    }

    /**
     * Null is refused before the write. A non-null Double is unboxed for setDouble.
     */
    public void realmSet$latitudeParDefaut(Double value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'latitudeParDefaut' to null.");
        }
        proxyState.getRow$realm().setDouble(columnInfo.latitudeParDefautIndex, value);
    }

    /**
     * Same read as latitudeParDefaut: a primitive double boxed into a Double, never null.
     */
    public Double realmGet$longitudeParDefaut() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.longitudeParDefautIndex);
    }

    /**
     * The column is non-nullable, so null throws here as well.
     */
    public void realmSet$longitudeParDefaut(Double value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'longitudeParDefaut' to null.");
        }
        proxyState.getRow$realm().setDouble(columnInfo.longitudeParDefautIndex, value);
    }

    /**
     * The four limit accessors follow the same pattern as the default coordinates: non-nullable
     * double columns, read as primitives and boxed on return.
     */
    public Double realmGet$latitudeLimitNorthWest() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.latitudeLimitNorthWestIndex);
    }

    /**
     * No range or ordering check is made against the other limits; any non-null double is stored.
     */
    public void realmSet$latitudeLimitNorthWest(Double value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'latitudeLimitNorthWest' to null.");
        }
        proxyState.getRow$realm().setDouble(columnInfo.latitudeLimitNorthWestIndex, value);
    }

    /**
     * Returns the stored double boxed, never null.
     */
    public Double realmGet$latitudeLimitSouthEast() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.latitudeLimitSouthEastIndex);
    }

    /**
     * Null throws IllegalArgumentException, so a caller must supply all four limits when copying a
     * Ville.
     */
    public void realmSet$latitudeLimitSouthEast(Double value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'latitudeLimitSouthEast' to null.");
        }
        proxyState.getRow$realm().setDouble(columnInfo.latitudeLimitSouthEastIndex, value);
    }

    public Double realmGet$longitudeLimitNorthWest() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.longitudeLimitNorthWestIndex);
    }

    /**
     * Same null rule as the other limits.
     */
    public void realmSet$longitudeLimitNorthWest(Double value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'longitudeLimitNorthWest' to null.");
        }
        proxyState.getRow$realm().setDouble(columnInfo.longitudeLimitNorthWestIndex, value);
    }

    public Double realmGet$longitudeLimitSouthEast() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.longitudeLimitSouthEastIndex);
    }

    /**
     * Last of the non-nullable double setters. Null is refused before setDouble.
     */
    public void realmSet$longitudeLimitSouthEast(Double value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'longitudeLimitSouthEast' to null.");
        }
        proxyState.getRow$realm().setDouble(columnInfo.longitudeLimitSouthEastIndex, value);
    }

    /**
     * One of three nullable columns. The null test must come first: getBoolean returns a
     * primitive, which cannot express a missing value, so a null cell is reported as null rather
     * than as false.
     */
    public Boolean realmGet$hasTerritory() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.hasTerritoryIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasTerritoryIndex);
    }

    /**
     * Null is stored as a null cell rather than refused, matching the nullable flag given to this
     * column in initTable. The early return skips setBoolean.
     */
    public void realmSet$hasTerritory(Boolean value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hasTerritoryIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.hasTerritoryIndex, value);
    }

    /**
     * app_key is nullable, yet no isNull test is made here; the value from getString is returned
     * as it is.
     */
    public String realmGet$app_key() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.app_keyIndex);
    }

    /**
     * Unlike the other string setters, null is accepted and written as a null cell, because this
     * column was created nullable.
     */
    public void realmSet$app_key(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.app_keyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.app_keyIndex, value);
    }

    /**
     * Same null-first read as hasTerritory, so an unset achete reads back as null, not false.
     */
    public Boolean realmGet$achete() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.acheteIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.acheteIndex);
    }

    /**
     * Accepts null as a null cell, like hasTerritory. Any Boolean is unboxed for setBoolean.
     */
    public void realmSet$achete(Boolean value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.acheteIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.acheteIndex, value);
    }

    /**
     * Creates the class_Ville table with its 18 columns when it does not exist yet, and returns
     * it. If the table already exists, it is returned as found, with no check of its columns;
     * validateTable does that checking.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        // Columns are built only in the missing-table branch, so calling this on an existing
        // database leaves its schema as it was.
        if (!transaction.hasTable("class_Ville")) {
            Table table = transaction.getTable("class_Ville");
            // The third argument is the nullable flag. It is false for the fifteen required
            // columns and true only for hasTerritory, app_key and achete.
            table.addColumn(RealmFieldType.INTEGER, "idVille", false);
            table.addColumn(RealmFieldType.STRING, "nom", false);
            table.addColumn(RealmFieldType.INTEGER, "idPays", false);
            table.addColumn(RealmFieldType.STRING, "nomOfficeDeTourisme", false);
            table.addColumn(RealmFieldType.STRING, "descriptionOfficeDeTourisme", false);
            table.addColumn(RealmFieldType.STRING, "imageOfficeDeTourismeFileName", false);
            table.addColumn(RealmFieldType.STRING, "adresseOfficeDeTourisme", false);
            table.addColumn(RealmFieldType.STRING, "numeroTelephoneOfficeDeTourisme", false);
            table.addColumn(RealmFieldType.STRING, "siteWebOfficeDeTourisme", false);
            table.addColumn(RealmFieldType.DOUBLE, "latitudeParDefaut", false);
            table.addColumn(RealmFieldType.DOUBLE, "longitudeParDefaut", false);
            table.addColumn(RealmFieldType.DOUBLE, "latitudeLimitNorthWest", false);
            table.addColumn(RealmFieldType.DOUBLE, "latitudeLimitSouthEast", false);
            table.addColumn(RealmFieldType.DOUBLE, "longitudeLimitNorthWest", false);
            table.addColumn(RealmFieldType.DOUBLE, "longitudeLimitSouthEast", false);
            // The true flag here is what validateTable demands of this column and the two after
            // it. The setters for these three store null instead of throwing.
            table.addColumn(RealmFieldType.BOOLEAN, "hasTerritory", true);
            table.addColumn(RealmFieldType.STRING, "app_key", true);
            table.addColumn(RealmFieldType.BOOLEAN, "achete", true);
            // The search index is added before the primary key is set. validateTable later
            // requires both on idVille, and the update paths look rows up by this column.
            table.addSearchIndex(table.getColumnIndex("idVille"));
            table.setPrimaryKey("idVille");
            return table;
        }
        // For an existing table, the one already in the transaction is returned unchanged.
        return transaction.getTable("class_Ville");
    }

    /**
     * Checks that an existing class_Ville table matches this class field by field, and returns the
     * resolved column positions for proxies to use. Any mismatch in presence, count, type,
     * nullability, primary key or index ends in RealmMigrationNeededException with the database
     * path. The one exception is a null in a nullable key column, which ends in
     * IllegalStateException.
     */
    public static VilleColumnInfo validateTable(ImplicitTransaction transaction) {
        // Without the table there is nothing to bind proxies to, so the check stops at once.
        if (!transaction.hasTable("class_Ville")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The 'Ville' class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_Ville");
        final long columnCount = table.getColumnCount();
        // The count must be exactly 18, so an extra column fails as surely as a missing one. For
        // example, 19 columns gives the message expected 18 but was 19.
        if (columnCount != 18) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 18 but was " + columnCount);
        }
        // Name-to-type map of the columns the table actually has, so each field below is checked
        // by name whatever its column position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column positions are resolved before the per-field checks, because the nullability,
        // primary key and null-search checks below need them.
        final VilleColumnInfo columnInfo = new VilleColumnInfo(transaction.getPath(), table);

        // Each field is checked in the same order: present, then the right type, then the right
        // nullability. The first failure ends validation, so later fields are not reported.
        if (!columnTypes.containsKey("idVille")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'idVille' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // Types are compared as enum constants, so an idVille stored as STRING fails here even
        // though its name matches.
        if (columnTypes.get("idVille") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Integer' for field 'idVille' in existing Realm file.");
        }
        // A nullable key column is tolerated only if no row holds a null in it. Any result from
        // findFirstNull other than NO_MATCH means at least one such row, and that row cannot be
        // carried into a non-null key. This case throws IllegalStateException rather than asking
        // for a migration.
        if (table.isColumnNullable(columnInfo.idVilleIndex) && table.findFirstNull(columnInfo.idVilleIndex) != Table.NO_MATCH) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'idVille'. Either maintain the same type for primary key field 'idVille', or remove the object with null value before migration.");
        }
        // Compares the table's primary key column with the position of idVille, so a table keyed
        // on another column, or on none, fails.
        if (table.getPrimaryKey() != table.getColumnIndex("idVille")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'idVille' in existing Realm file. Add @PrimaryKey.");
        }
        // idVille must also carry a search index, as initTable sets it up.
        if (!table.hasSearchIndex(table.getColumnIndex("idVille"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'idVille' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // Same three-step check as idVille, without the key and index parts, because nom is an
        // ordinary column.
        if (!columnTypes.containsKey("nom")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'nom' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("nom") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'nom' in existing Realm file.");
        }
        // For the required fields the rule is the reverse of the nullable three: the column must
        // not accept nulls, since these setters refuse null and their getters do not check for it.
        if (table.isColumnNullable(columnInfo.nomIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'nom' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'nom' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("idPays")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'idPays' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("idPays") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Integer' for field 'idPays' in existing Realm file.");
        }
        // idPays must be non-nullable, like idVille, because its getter casts the stored long
        // without a null test.
        if (table.isColumnNullable(columnInfo.idPaysIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'idPays' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'idPays' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("nomOfficeDeTourisme")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'nomOfficeDeTourisme' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("nomOfficeDeTourisme") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'nomOfficeDeTourisme' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.nomOfficeDeTourismeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'nomOfficeDeTourisme' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'nomOfficeDeTourisme' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("descriptionOfficeDeTourisme")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'descriptionOfficeDeTourisme' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("descriptionOfficeDeTourisme") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'descriptionOfficeDeTourisme' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.descriptionOfficeDeTourismeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'descriptionOfficeDeTourisme' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'descriptionOfficeDeTourisme' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("imageOfficeDeTourismeFileName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'imageOfficeDeTourismeFileName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("imageOfficeDeTourismeFileName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'imageOfficeDeTourismeFileName' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.imageOfficeDeTourismeFileNameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'imageOfficeDeTourismeFileName' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'imageOfficeDeTourismeFileName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("adresseOfficeDeTourisme")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'adresseOfficeDeTourisme' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("adresseOfficeDeTourisme") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'adresseOfficeDeTourisme' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.adresseOfficeDeTourismeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'adresseOfficeDeTourisme' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'adresseOfficeDeTourisme' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("numeroTelephoneOfficeDeTourisme")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'numeroTelephoneOfficeDeTourisme' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("numeroTelephoneOfficeDeTourisme") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'numeroTelephoneOfficeDeTourisme' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.numeroTelephoneOfficeDeTourismeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'numeroTelephoneOfficeDeTourisme' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'numeroTelephoneOfficeDeTourisme' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("siteWebOfficeDeTourisme")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'siteWebOfficeDeTourisme' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("siteWebOfficeDeTourisme") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'siteWebOfficeDeTourisme' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.siteWebOfficeDeTourismeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'siteWebOfficeDeTourisme' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'siteWebOfficeDeTourisme' or migrate using RealmObjectSchema.setNullable().");
        }
        // The double fields get the same checks, with DOUBLE as the expected type.
        if (!columnTypes.containsKey("latitudeParDefaut")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'latitudeParDefaut' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("latitudeParDefaut") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Double' for field 'latitudeParDefaut' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.latitudeParDefautIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'latitudeParDefaut' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'latitudeParDefaut' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("longitudeParDefaut")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'longitudeParDefaut' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("longitudeParDefaut") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Double' for field 'longitudeParDefaut' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.longitudeParDefautIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'longitudeParDefaut' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'longitudeParDefaut' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("latitudeLimitNorthWest")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'latitudeLimitNorthWest' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("latitudeLimitNorthWest") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Double' for field 'latitudeLimitNorthWest' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.latitudeLimitNorthWestIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'latitudeLimitNorthWest' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'latitudeLimitNorthWest' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("latitudeLimitSouthEast")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'latitudeLimitSouthEast' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("latitudeLimitSouthEast") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Double' for field 'latitudeLimitSouthEast' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.latitudeLimitSouthEastIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'latitudeLimitSouthEast' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'latitudeLimitSouthEast' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("longitudeLimitNorthWest")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'longitudeLimitNorthWest' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("longitudeLimitNorthWest") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Double' for field 'longitudeLimitNorthWest' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.longitudeLimitNorthWestIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'longitudeLimitNorthWest' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'longitudeLimitNorthWest' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("longitudeLimitSouthEast")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'longitudeLimitSouthEast' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("longitudeLimitSouthEast") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Double' for field 'longitudeLimitSouthEast' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.longitudeLimitSouthEastIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'longitudeLimitSouthEast' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'longitudeLimitSouthEast' or migrate using RealmObjectSchema.setNullable().");
        }
        // From here on, the last three fields are checked for nullability in the opposite
        // direction.
        if (!columnTypes.containsKey("hasTerritory")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'hasTerritory' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hasTerritory") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Boolean' for field 'hasTerritory' in existing Realm file.");
        }
        // Here nullability is required instead of forbidden. hasTerritory is read with an isNull
        // test and written with setNull, so a non-nullable column would not fit.
        if (!table.isColumnNullable(columnInfo.hasTerritoryIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'hasTerritory' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'hasTerritory' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("app_key")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'app_key' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("app_key") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'app_key' in existing Realm file.");
        }
        // app_key must accept null, to match its setter's setNull branch.
        if (!table.isColumnNullable(columnInfo.app_keyIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'app_key' is required. Either set @Required to field 'app_key' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("achete")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'achete' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("achete") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Boolean' for field 'achete' in existing Realm file.");
        }
        // achete must stay nullable, like hasTerritory.
        if (!table.isColumnNullable(columnInfo.acheteIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'achete' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'achete' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when all 18 fields have passed. The returned positions are the ones the
        // proxies' accessors use.
        return columnInfo;
    }

    /**
     * Internal table name, with the same class_ prefix used by initTable and validateTable.
     */
    public static String getTableName() {
        return "class_Ville";
    }

    /**
     * Returns the shared read-only list, in column order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or refreshes a managed Ville from a JSONObject. With update true and an idVille that
     * matches an existing row, that row is wrapped and overwritten; otherwise a new object is
     * created, keyed on idVille when given. Then each key present in json is written through the
     * setters. Keys absent from json leave the field as it was, which matters when updating.
     */
    @SuppressWarnings("cast")
    public static Ville createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        Ville obj = null;
        // The lookup happens only when updating. With update false the code goes straight to
        // createObject, even if a row with that key exists.
        if (update) {
            Table table = realm.getTable(Ville.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for an explicit null and for a missing key. Either
            // way rowIndex stays NO_MATCH and a new object is made below.
            if (!json.isNull("idVille")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("idVille"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // A new proxy is pointed at the found row by attaching the Realm and then the row.
                // No row is added.
                obj = new VilleRealmProxy(realm.schema.getColumnInfo(Ville.class));
                ((RealmObjectProxy)obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy)obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        // obj is still null when not updating, or when no row had this key.
        if (obj == null) {
            // There are three creation cases. A given idVille value becomes the primary key, so
            // {idVille: 7} creates a row keyed 7. An explicit null passes null as the key. A
            // missing idVille uses the keyless createObject.
            if (json.has("idVille")) {
                if (json.isNull("idVille")) {
                    obj = (VilleRealmProxy) realm.createObject(Ville.class, null);
                } else {
                    // getInt already returns int; the cast keeps the argument in the int form that
                    // the Integer key expects.
                    obj = (VilleRealmProxy) realm.createObject(Ville.class, (int) json.getInt("idVille"));
                }
            } else {
                obj = (VilleRealmProxy) realm.createObject(Ville.class);
            }
        }
        // From here the same steps run for both found and new objects: each field is set only if
        // json has its key. An explicit null reaches the setter as null, which throws
        // IllegalArgumentException for every field except hasTerritory, app_key and achete.
        if (json.has("idVille")) {
            if (json.isNull("idVille")) {
                ((VilleRealmProxyInterface) obj).realmSet$idVille(null);
            } else {
                ((VilleRealmProxyInterface) obj).realmSet$idVille((int) json.getInt("idVille"));
            }
        }
        // nom is non-nullable, so {nom: null} in the input stops the import with
        // IllegalArgumentException at this field, after the earlier fields were already written.
        if (json.has("nom")) {
            if (json.isNull("nom")) {
                ((VilleRealmProxyInterface) obj).realmSet$nom(null);
            } else {
                ((VilleRealmProxyInterface) obj).realmSet$nom((String) json.getString("nom"));
            }
        }
        // getInt throws JSONException when the value cannot be read as a number, and that
        // exception propagates out of this method.
        if (json.has("idPays")) {
            if (json.isNull("idPays")) {
                ((VilleRealmProxyInterface) obj).realmSet$idPays(null);
            } else {
                ((VilleRealmProxyInterface) obj).realmSet$idPays((int) json.getInt("idPays"));
            }
        }
        if (json.has("nomOfficeDeTourisme")) {
            if (json.isNull("nomOfficeDeTourisme")) {
                ((VilleRealmProxyInterface) obj).realmSet$nomOfficeDeTourisme(null);
            } else {
                ((VilleRealmProxyInterface) obj).realmSet$nomOfficeDeTourisme((String) json.getString("nomOfficeDeTourisme"));
            }
        }
        if (json.has("descriptionOfficeDeTourisme")) {
            if (json.isNull("descriptionOfficeDeTourisme")) {
                ((VilleRealmProxyInterface) obj).realmSet$descriptionOfficeDeTourisme(null);
            } else {
                ((VilleRealmProxyInterface) obj).realmSet$descriptionOfficeDeTourisme((String) json.getString("descriptionOfficeDeTourisme"));
            }
        }
        if (json.has("imageOfficeDeTourismeFileName")) {
            if (json.isNull("imageOfficeDeTourismeFileName")) {
                ((VilleRealmProxyInterface) obj).realmSet$imageOfficeDeTourismeFileName(null);
            } else {
                ((VilleRealmProxyInterface) obj).realmSet$imageOfficeDeTourismeFileName((String) json.getString("imageOfficeDeTourismeFileName"));
            }
        }
        if (json.has("adresseOfficeDeTourisme")) {
            if (json.isNull("adresseOfficeDeTourisme")) {
                ((VilleRealmProxyInterface) obj).realmSet$adresseOfficeDeTourisme(null);
            } else {
                ((VilleRealmProxyInterface) obj).realmSet$adresseOfficeDeTourisme((String) json.getString("adresseOfficeDeTourisme"));
            }
        }
        if (json.has("numeroTelephoneOfficeDeTourisme")) {
            if (json.isNull("numeroTelephoneOfficeDeTourisme")) {
                ((VilleRealmProxyInterface) obj).realmSet$numeroTelephoneOfficeDeTourisme(null);
            } else {
                ((VilleRealmProxyInterface) obj).realmSet$numeroTelephoneOfficeDeTourisme((String) json.getString("numeroTelephoneOfficeDeTourisme"));
            }
        }
        if (json.has("siteWebOfficeDeTourisme")) {
            if (json.isNull("siteWebOfficeDeTourisme")) {
                ((VilleRealmProxyInterface) obj).realmSet$siteWebOfficeDeTourisme(null);
            } else {
                ((VilleRealmProxyInterface) obj).realmSet$siteWebOfficeDeTourisme((String) json.getString("siteWebOfficeDeTourisme"));
            }
        }
        // Double fields are read with getDouble. The explicit cast and autoboxing hand a Double to
        // the setter.
        if (json.has("latitudeParDefaut")) {
            if (json.isNull("latitudeParDefaut")) {
                ((VilleRealmProxyInterface) obj).realmSet$latitudeParDefaut(null);
            } else {
                ((VilleRealmProxyInterface) obj).realmSet$latitudeParDefaut((double) json.getDouble("latitudeParDefaut"));
            }
        }
        if (json.has("longitudeParDefaut")) {
            if (json.isNull("longitudeParDefaut")) {
                ((VilleRealmProxyInterface) obj).realmSet$longitudeParDefaut(null);
            } else {
                ((VilleRealmProxyInterface) obj).realmSet$longitudeParDefaut((double) json.getDouble("longitudeParDefaut"));
            }
        }
        if (json.has("latitudeLimitNorthWest")) {
            if (json.isNull("latitudeLimitNorthWest")) {
                ((VilleRealmProxyInterface) obj).realmSet$latitudeLimitNorthWest(null);
            } else {
                ((VilleRealmProxyInterface) obj).realmSet$latitudeLimitNorthWest((double) json.getDouble("latitudeLimitNorthWest"));
            }
        }
        if (json.has("latitudeLimitSouthEast")) {
            if (json.isNull("latitudeLimitSouthEast")) {
                ((VilleRealmProxyInterface) obj).realmSet$latitudeLimitSouthEast(null);
            } else {
                ((VilleRealmProxyInterface) obj).realmSet$latitudeLimitSouthEast((double) json.getDouble("latitudeLimitSouthEast"));
            }
        }
        if (json.has("longitudeLimitNorthWest")) {
            if (json.isNull("longitudeLimitNorthWest")) {
                ((VilleRealmProxyInterface) obj).realmSet$longitudeLimitNorthWest(null);
            } else {
                ((VilleRealmProxyInterface) obj).realmSet$longitudeLimitNorthWest((double) json.getDouble("longitudeLimitNorthWest"));
            }
        }
        if (json.has("longitudeLimitSouthEast")) {
            if (json.isNull("longitudeLimitSouthEast")) {
                ((VilleRealmProxyInterface) obj).realmSet$longitudeLimitSouthEast(null);
            } else {
                ((VilleRealmProxyInterface) obj).realmSet$longitudeLimitSouthEast((double) json.getDouble("longitudeLimitSouthEast"));
            }
        }
        // For the three nullable fields, a JSON null is stored as a null cell rather than raising.
        if (json.has("hasTerritory")) {
            if (json.isNull("hasTerritory")) {
                ((VilleRealmProxyInterface) obj).realmSet$hasTerritory(null);
            } else {
                ((VilleRealmProxyInterface) obj).realmSet$hasTerritory((boolean) json.getBoolean("hasTerritory"));
            }
        }
        if (json.has("app_key")) {
            if (json.isNull("app_key")) {
                ((VilleRealmProxyInterface) obj).realmSet$app_key(null);
            } else {
                ((VilleRealmProxyInterface) obj).realmSet$app_key((String) json.getString("app_key"));
            }
        }
        if (json.has("achete")) {
            if (json.isNull("achete")) {
                ((VilleRealmProxyInterface) obj).realmSet$achete(null);
            } else {
                ((VilleRealmProxyInterface) obj).realmSet$achete((boolean) json.getBoolean("achete"));
            }
        }
        // Returns the managed object, new or updated, bound to the given Realm.
        return obj;
    }

    /**
     * Streaming counterpart of createOrUpdateUsingJsonObject, with no update support. It always
     * creates a new object first, then fills fields as their names arrive, in whatever order the
     * JSON lists them.
     */
    @SuppressWarnings("cast")
    public static Ville createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object is created without a primary key value. idVille is set later only if the
        // stream contains it.
        Ville obj = realm.createObject(Ville.class);
        // The reader must be positioned at the start of a JSON object; beginObject consumes the
        // opening brace.
        reader.beginObject();
        while (reader.hasNext()) {
            // Each loop pass reads one name and then exactly one value, which keeps the reader in
            // step. Every branch must consume the value, or the next nextName would fail.
            String name = reader.nextName();
            if (name.equals("idVille")) {
                // A null token has to be consumed with skipValue before the setter runs, because
                // typed reads such as nextInt do not accept it. For idVille the setter then throws
                // IllegalArgumentException.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VilleRealmProxyInterface) obj).realmSet$idVille(null);
                } else {
                    ((VilleRealmProxyInterface) obj).realmSet$idVille((int) reader.nextInt());
                }
            } else if (name.equals("nom")) {
                // The same null handling applies to every field. For nom, the null reaches a
                // setter that refuses it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VilleRealmProxyInterface) obj).realmSet$nom(null);
                } else {
                    ((VilleRealmProxyInterface) obj).realmSet$nom((String) reader.nextString());
                }
            } else if (name.equals("idPays")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VilleRealmProxyInterface) obj).realmSet$idPays(null);
                } else {
                    ((VilleRealmProxyInterface) obj).realmSet$idPays((int) reader.nextInt());
                }
            } else if (name.equals("nomOfficeDeTourisme")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VilleRealmProxyInterface) obj).realmSet$nomOfficeDeTourisme(null);
                } else {
                    ((VilleRealmProxyInterface) obj).realmSet$nomOfficeDeTourisme((String) reader.nextString());
                }
            } else if (name.equals("descriptionOfficeDeTourisme")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VilleRealmProxyInterface) obj).realmSet$descriptionOfficeDeTourisme(null);
                } else {
                    ((VilleRealmProxyInterface) obj).realmSet$descriptionOfficeDeTourisme((String) reader.nextString());
                }
            } else if (name.equals("imageOfficeDeTourismeFileName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VilleRealmProxyInterface) obj).realmSet$imageOfficeDeTourismeFileName(null);
                } else {
                    ((VilleRealmProxyInterface) obj).realmSet$imageOfficeDeTourismeFileName((String) reader.nextString());
                }
            } else if (name.equals("adresseOfficeDeTourisme")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VilleRealmProxyInterface) obj).realmSet$adresseOfficeDeTourisme(null);
                } else {
                    ((VilleRealmProxyInterface) obj).realmSet$adresseOfficeDeTourisme((String) reader.nextString());
                }
            } else if (name.equals("numeroTelephoneOfficeDeTourisme")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VilleRealmProxyInterface) obj).realmSet$numeroTelephoneOfficeDeTourisme(null);
                } else {
                    ((VilleRealmProxyInterface) obj).realmSet$numeroTelephoneOfficeDeTourisme((String) reader.nextString());
                }
            } else if (name.equals("siteWebOfficeDeTourisme")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VilleRealmProxyInterface) obj).realmSet$siteWebOfficeDeTourisme(null);
                } else {
                    ((VilleRealmProxyInterface) obj).realmSet$siteWebOfficeDeTourisme((String) reader.nextString());
                }
            } else if (name.equals("latitudeParDefaut")) {
                // Numbers for double fields go through nextDouble, so an integer literal such as
                // 45 is accepted and stored as 45.0.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VilleRealmProxyInterface) obj).realmSet$latitudeParDefaut(null);
                } else {
                    ((VilleRealmProxyInterface) obj).realmSet$latitudeParDefaut((double) reader.nextDouble());
                }
            } else if (name.equals("longitudeParDefaut")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VilleRealmProxyInterface) obj).realmSet$longitudeParDefaut(null);
                } else {
                    ((VilleRealmProxyInterface) obj).realmSet$longitudeParDefaut((double) reader.nextDouble());
                }
            } else if (name.equals("latitudeLimitNorthWest")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VilleRealmProxyInterface) obj).realmSet$latitudeLimitNorthWest(null);
                } else {
                    ((VilleRealmProxyInterface) obj).realmSet$latitudeLimitNorthWest((double) reader.nextDouble());
                }
            } else if (name.equals("latitudeLimitSouthEast")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VilleRealmProxyInterface) obj).realmSet$latitudeLimitSouthEast(null);
                } else {
                    ((VilleRealmProxyInterface) obj).realmSet$latitudeLimitSouthEast((double) reader.nextDouble());
                }
            } else if (name.equals("longitudeLimitNorthWest")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VilleRealmProxyInterface) obj).realmSet$longitudeLimitNorthWest(null);
                } else {
                    ((VilleRealmProxyInterface) obj).realmSet$longitudeLimitNorthWest((double) reader.nextDouble());
                }
            } else if (name.equals("longitudeLimitSouthEast")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VilleRealmProxyInterface) obj).realmSet$longitudeLimitSouthEast(null);
                } else {
                    ((VilleRealmProxyInterface) obj).realmSet$longitudeLimitSouthEast((double) reader.nextDouble());
                }
            } else if (name.equals("hasTerritory")) {
                // hasTerritory accepts null, so here the skipped null token becomes a null cell.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VilleRealmProxyInterface) obj).realmSet$hasTerritory(null);
                } else {
                    ((VilleRealmProxyInterface) obj).realmSet$hasTerritory((boolean) reader.nextBoolean());
                }
            } else if (name.equals("app_key")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VilleRealmProxyInterface) obj).realmSet$app_key(null);
                } else {
                    ((VilleRealmProxyInterface) obj).realmSet$app_key((String) reader.nextString());
                }
            } else if (name.equals("achete")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((VilleRealmProxyInterface) obj).realmSet$achete(null);
                } else {
                    ((VilleRealmProxyInterface) obj).realmSet$achete((boolean) reader.nextBoolean());
                }
            } else {
                // A name that matches no field is skipped together with its whole value, nested
                // objects and arrays included, so extra keys in the input are ignored.
                reader.skipValue();
            }
        }
        // Consumes the closing brace. It is reached only after hasNext reports no more names.
        reader.endObject();
        return obj;
    }

    /**
     * Brings an unmanaged or foreign Ville into realm. An object already managed by the same Realm
     * file is returned as it is, and a cache keeps one source object from being copied twice. With
     * update true, a row already holding the same idVille is overwritten through update; otherwise
     * copy creates a new row.
     */
    public static Ville copyOrUpdate(Realm realm, Ville object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A managed object tied to a Realm instance on another thread is refused before any write,
        // by comparing threadId.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The same database path means the object already lives in the target, so no copy is made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // cache maps source objects to their managed result within one call. A hit returns the
        // earlier result instead of adding a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Ville) cachedRealmObject;
        }
        Ville realmObject = null;
        // canUpdate starts as update and drops to false when no row has the key, so an update
        // request with an unknown idVille becomes a plain copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Ville.class);
            long pkColumnIndex = table.getPrimaryKey();
            // The Integer key is unboxed for findFirstLong on the primary key column.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((VilleRealmProxyInterface) object).realmGet$idVille());
            if (rowIndex != Table.NO_MATCH) {
                realmObject = new VilleRealmProxy(realm.schema.getColumnInfo(Ville.class));
                ((RealmObjectProxy)realmObject).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy)realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                // The match is cached before its fields are overwritten, so a repeat of the same
                // source object during this call finds it.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            // update is passed on to copy unchanged, even after the row lookup failed.
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row keyed on the idVille of newObject and copies all 18 fields into it
     * through the proxy setters. A cache hit returns the earlier copy instead.
     */
    public static Ville copy(Realm realm, Ville newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Ville) cachedRealmObject;
        } else {
            // createObject receives the key at creation time, so the row is keyed before any other
            // field is set.
            Ville realmObject = realm.createObject(Ville.class, ((VilleRealmProxyInterface) newObject).realmGet$idVille());
            // The new row is registered in cache before the fields are copied, so any repeat
            // lookup of newObject during this call returns this same row.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            ((VilleRealmProxyInterface) realmObject).realmSet$idVille(((VilleRealmProxyInterface) newObject).realmGet$idVille());
            ((VilleRealmProxyInterface) realmObject).realmSet$nom(((VilleRealmProxyInterface) newObject).realmGet$nom());
            ((VilleRealmProxyInterface) realmObject).realmSet$idPays(((VilleRealmProxyInterface) newObject).realmGet$idPays());
            ((VilleRealmProxyInterface) realmObject).realmSet$nomOfficeDeTourisme(((VilleRealmProxyInterface) newObject).realmGet$nomOfficeDeTourisme());
            ((VilleRealmProxyInterface) realmObject).realmSet$descriptionOfficeDeTourisme(((VilleRealmProxyInterface) newObject).realmGet$descriptionOfficeDeTourisme());
            ((VilleRealmProxyInterface) realmObject).realmSet$imageOfficeDeTourismeFileName(((VilleRealmProxyInterface) newObject).realmGet$imageOfficeDeTourismeFileName());
            ((VilleRealmProxyInterface) realmObject).realmSet$adresseOfficeDeTourisme(((VilleRealmProxyInterface) newObject).realmGet$adresseOfficeDeTourisme());
            ((VilleRealmProxyInterface) realmObject).realmSet$numeroTelephoneOfficeDeTourisme(((VilleRealmProxyInterface) newObject).realmGet$numeroTelephoneOfficeDeTourisme());
            ((VilleRealmProxyInterface) realmObject).realmSet$siteWebOfficeDeTourisme(((VilleRealmProxyInterface) newObject).realmGet$siteWebOfficeDeTourisme());
            ((VilleRealmProxyInterface) realmObject).realmSet$latitudeParDefaut(((VilleRealmProxyInterface) newObject).realmGet$latitudeParDefaut());
            ((VilleRealmProxyInterface) realmObject).realmSet$longitudeParDefaut(((VilleRealmProxyInterface) newObject).realmGet$longitudeParDefaut());
            ((VilleRealmProxyInterface) realmObject).realmSet$latitudeLimitNorthWest(((VilleRealmProxyInterface) newObject).realmGet$latitudeLimitNorthWest());
            ((VilleRealmProxyInterface) realmObject).realmSet$latitudeLimitSouthEast(((VilleRealmProxyInterface) newObject).realmGet$latitudeLimitSouthEast());
            ((VilleRealmProxyInterface) realmObject).realmSet$longitudeLimitNorthWest(((VilleRealmProxyInterface) newObject).realmGet$longitudeLimitNorthWest());
            ((VilleRealmProxyInterface) realmObject).realmSet$longitudeLimitSouthEast(((VilleRealmProxyInterface) newObject).realmGet$longitudeLimitSouthEast());
            ((VilleRealmProxyInterface) realmObject).realmSet$hasTerritory(((VilleRealmProxyInterface) newObject).realmGet$hasTerritory());
            ((VilleRealmProxyInterface) realmObject).realmSet$app_key(((VilleRealmProxyInterface) newObject).realmGet$app_key());
            ((VilleRealmProxyInterface) realmObject).realmSet$achete(((VilleRealmProxyInterface) newObject).realmGet$achete());
            // Each setter above enforces its own nullability rule. A null in a required field of
            // newObject therefore throws partway through, after the earlier fields were set.
            return realmObject;
        }
    }

    /**
     * Writes one Ville straight into the native table without building a proxy, and returns its
     * row index. A Ville already managed by this database returns its own row index with no write.
     * A key that already exists throws a duplicate-key error. Otherwise a new row is added and its
     * non-null fields are written.
     */
    public static long insert(Realm realm, Ville object, Map<RealmModel, Long> cache) {
        // Managed objects from the same database are not inserted again; their existing row index
        // is the result.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Ville.class);
        // The raw table pointer lets the static native setters below write cells without going
        // through Row objects.
        long tableNativePtr = table.getNativeTablePointer();
        // Column positions come from the schema for Ville, the same VilleColumnInfo that proxies
        // use.
        VilleColumnInfo columnInfo = (VilleColumnInfo) realm.schema.getColumnInfo(Ville.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((VilleRealmProxyInterface) object).realmGet$idVille();
        // A null key skips the lookup, so rowIndex stays NO_MATCH and a new row is added with its
        // key column left unset.
        if (primaryKeyValue != null) {
            rowIndex =  Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((VilleRealmProxyInterface) object).realmGet$idVille());
        }
        // insert never overwrites: a found key goes to the duplicate-key exception instead. For
        // example, inserting idVille 12 when row 3 already holds 12 finds row 3 and throws.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((VilleRealmProxyInterface) object).realmGet$idVille());
            }
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache records each source object against its row index, so the batch insert can skip
        // objects that were already written.
        cache.put(object, rowIndex);

        // Null fields are skipped rather than written, so the new row keeps whatever its cells
        // held when the row was added.
        String realmGet$nom = ((VilleRealmProxyInterface) object).realmGet$nom();
        if (realmGet$nom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nomIndex, rowIndex, realmGet$nom);
        }
        // idPays is read as a Number so that longValue can widen it for nativeSetLong.
        Number realmGet$idPays = ((VilleRealmProxyInterface) object).realmGet$idPays();
        if (realmGet$idPays != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idPaysIndex, rowIndex, realmGet$idPays.longValue());
        }
        String realmGet$nomOfficeDeTourisme = ((VilleRealmProxyInterface) object).realmGet$nomOfficeDeTourisme();
        if (realmGet$nomOfficeDeTourisme != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nomOfficeDeTourismeIndex, rowIndex, realmGet$nomOfficeDeTourisme);
        }
        String realmGet$descriptionOfficeDeTourisme = ((VilleRealmProxyInterface) object).realmGet$descriptionOfficeDeTourisme();
        if (realmGet$descriptionOfficeDeTourisme != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionOfficeDeTourismeIndex, rowIndex, realmGet$descriptionOfficeDeTourisme);
        }
        String realmGet$imageOfficeDeTourismeFileName = ((VilleRealmProxyInterface) object).realmGet$imageOfficeDeTourismeFileName();
        if (realmGet$imageOfficeDeTourismeFileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageOfficeDeTourismeFileNameIndex, rowIndex, realmGet$imageOfficeDeTourismeFileName);
        }
        String realmGet$adresseOfficeDeTourisme = ((VilleRealmProxyInterface) object).realmGet$adresseOfficeDeTourisme();
        if (realmGet$adresseOfficeDeTourisme != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.adresseOfficeDeTourismeIndex, rowIndex, realmGet$adresseOfficeDeTourisme);
        }
        String realmGet$numeroTelephoneOfficeDeTourisme = ((VilleRealmProxyInterface) object).realmGet$numeroTelephoneOfficeDeTourisme();
        if (realmGet$numeroTelephoneOfficeDeTourisme != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numeroTelephoneOfficeDeTourismeIndex, rowIndex, realmGet$numeroTelephoneOfficeDeTourisme);
        }
        String realmGet$siteWebOfficeDeTourisme = ((VilleRealmProxyInterface) object).realmGet$siteWebOfficeDeTourisme();
        if (realmGet$siteWebOfficeDeTourisme != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.siteWebOfficeDeTourismeIndex, rowIndex, realmGet$siteWebOfficeDeTourisme);
        }
        Double realmGet$latitudeParDefaut = ((VilleRealmProxyInterface) object).realmGet$latitudeParDefaut();
        if (realmGet$latitudeParDefaut != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeParDefautIndex, rowIndex, realmGet$latitudeParDefaut);
        }
        Double realmGet$longitudeParDefaut = ((VilleRealmProxyInterface) object).realmGet$longitudeParDefaut();
        if (realmGet$longitudeParDefaut != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeParDefautIndex, rowIndex, realmGet$longitudeParDefaut);
        }
        Double realmGet$latitudeLimitNorthWest = ((VilleRealmProxyInterface) object).realmGet$latitudeLimitNorthWest();
        if (realmGet$latitudeLimitNorthWest != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeLimitNorthWestIndex, rowIndex, realmGet$latitudeLimitNorthWest);
        }
        Double realmGet$latitudeLimitSouthEast = ((VilleRealmProxyInterface) object).realmGet$latitudeLimitSouthEast();
        if (realmGet$latitudeLimitSouthEast != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeLimitSouthEastIndex, rowIndex, realmGet$latitudeLimitSouthEast);
        }
        Double realmGet$longitudeLimitNorthWest = ((VilleRealmProxyInterface) object).realmGet$longitudeLimitNorthWest();
        if (realmGet$longitudeLimitNorthWest != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeLimitNorthWestIndex, rowIndex, realmGet$longitudeLimitNorthWest);
        }
        Double realmGet$longitudeLimitSouthEast = ((VilleRealmProxyInterface) object).realmGet$longitudeLimitSouthEast();
        if (realmGet$longitudeLimitSouthEast != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeLimitSouthEastIndex, rowIndex, realmGet$longitudeLimitSouthEast);
        }
        // The nullable booleans are also skipped when null, so their cells stay as the new row
        // created them.
        Boolean realmGet$hasTerritory = ((VilleRealmProxyInterface) object).realmGet$hasTerritory();
        if (realmGet$hasTerritory != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasTerritoryIndex, rowIndex, realmGet$hasTerritory);
        }
        String realmGet$app_key = ((VilleRealmProxyInterface) object).realmGet$app_key();
        if (realmGet$app_key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.app_keyIndex, rowIndex, realmGet$app_key);
        }
        Boolean realmGet$achete = ((VilleRealmProxyInterface) object).realmGet$achete();
        if (realmGet$achete != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.acheteIndex, rowIndex, realmGet$achete);
        }
        // The returned index addresses the written row in the Ville table.
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, pointer, column positions and key column are resolved once,
     * then the single-object steps are applied to each object from the iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Ville.class);
        long tableNativePtr = table.getNativeTablePointer();
        // The column positions are read once for the whole batch, so every object in it is written
        // with the same positions.
        VilleColumnInfo columnInfo = (VilleColumnInfo) realm.schema.getColumnInfo(Ville.class);
        long pkColumnIndex = table.getPrimaryKey();
        // The iterator's elements are cast to Ville, so the iterator must yield only Ville objects
        // or a ClassCastException stops the batch.
        Ville object = null;
        while (objects.hasNext()) {
            object = (Ville) objects.next();
            // Objects already in cache were handled earlier in this batch or by the caller, and
            // are skipped whole.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from the same database is recorded with its own row index
                    // and not rewritten.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((VilleRealmProxyInterface) object).realmGet$idVille();
                if (primaryKeyValue != null) {
                    rowIndex =  Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((VilleRealmProxyInterface) object).realmGet$idVille());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((VilleRealmProxyInterface) object).realmGet$idVille());
                    }
                } else {
                    // As in the single insert, a key already present in the table throws and ends
                    // the batch. This code does not remove rows written for earlier objects.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before the field writes, as in the single-object insert.
                cache.put(object, rowIndex);
                String realmGet$nom = ((VilleRealmProxyInterface) object).realmGet$nom();
                if (realmGet$nom != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nomIndex, rowIndex, realmGet$nom);
                }
                Number realmGet$idPays = ((VilleRealmProxyInterface) object).realmGet$idPays();
                if (realmGet$idPays != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idPaysIndex, rowIndex, realmGet$idPays.longValue());
                }
                String realmGet$nomOfficeDeTourisme = ((VilleRealmProxyInterface) object).realmGet$nomOfficeDeTourisme();
                if (realmGet$nomOfficeDeTourisme != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nomOfficeDeTourismeIndex, rowIndex, realmGet$nomOfficeDeTourisme);
                }
                String realmGet$descriptionOfficeDeTourisme = ((VilleRealmProxyInterface) object).realmGet$descriptionOfficeDeTourisme();
                if (realmGet$descriptionOfficeDeTourisme != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionOfficeDeTourismeIndex, rowIndex, realmGet$descriptionOfficeDeTourisme);
                }
                String realmGet$imageOfficeDeTourismeFileName = ((VilleRealmProxyInterface) object).realmGet$imageOfficeDeTourismeFileName();
                if (realmGet$imageOfficeDeTourismeFileName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageOfficeDeTourismeFileNameIndex, rowIndex, realmGet$imageOfficeDeTourismeFileName);
                }
                String realmGet$adresseOfficeDeTourisme = ((VilleRealmProxyInterface) object).realmGet$adresseOfficeDeTourisme();
                if (realmGet$adresseOfficeDeTourisme != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.adresseOfficeDeTourismeIndex, rowIndex, realmGet$adresseOfficeDeTourisme);
                }
                String realmGet$numeroTelephoneOfficeDeTourisme = ((VilleRealmProxyInterface) object).realmGet$numeroTelephoneOfficeDeTourisme();
                if (realmGet$numeroTelephoneOfficeDeTourisme != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numeroTelephoneOfficeDeTourismeIndex, rowIndex, realmGet$numeroTelephoneOfficeDeTourisme);
                }
                String realmGet$siteWebOfficeDeTourisme = ((VilleRealmProxyInterface) object).realmGet$siteWebOfficeDeTourisme();
                if (realmGet$siteWebOfficeDeTourisme != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.siteWebOfficeDeTourismeIndex, rowIndex, realmGet$siteWebOfficeDeTourisme);
                }
                Double realmGet$latitudeParDefaut = ((VilleRealmProxyInterface) object).realmGet$latitudeParDefaut();
                if (realmGet$latitudeParDefaut != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeParDefautIndex, rowIndex, realmGet$latitudeParDefaut);
                }
                Double realmGet$longitudeParDefaut = ((VilleRealmProxyInterface) object).realmGet$longitudeParDefaut();
                if (realmGet$longitudeParDefaut != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeParDefautIndex, rowIndex, realmGet$longitudeParDefaut);
                }
                Double realmGet$latitudeLimitNorthWest = ((VilleRealmProxyInterface) object).realmGet$latitudeLimitNorthWest();
                if (realmGet$latitudeLimitNorthWest != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeLimitNorthWestIndex, rowIndex, realmGet$latitudeLimitNorthWest);
                }
                Double realmGet$latitudeLimitSouthEast = ((VilleRealmProxyInterface) object).realmGet$latitudeLimitSouthEast();
                if (realmGet$latitudeLimitSouthEast != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeLimitSouthEastIndex, rowIndex, realmGet$latitudeLimitSouthEast);
                }
                Double realmGet$longitudeLimitNorthWest = ((VilleRealmProxyInterface) object).realmGet$longitudeLimitNorthWest();
                if (realmGet$longitudeLimitNorthWest != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeLimitNorthWestIndex, rowIndex, realmGet$longitudeLimitNorthWest);
                }
                Double realmGet$longitudeLimitSouthEast = ((VilleRealmProxyInterface) object).realmGet$longitudeLimitSouthEast();
                if (realmGet$longitudeLimitSouthEast != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeLimitSouthEastIndex, rowIndex, realmGet$longitudeLimitSouthEast);
                }
                Boolean realmGet$hasTerritory = ((VilleRealmProxyInterface) object).realmGet$hasTerritory();
                if (realmGet$hasTerritory != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasTerritoryIndex, rowIndex, realmGet$hasTerritory);
                }
                String realmGet$app_key = ((VilleRealmProxyInterface) object).realmGet$app_key();
                if (realmGet$app_key != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.app_keyIndex, rowIndex, realmGet$app_key);
                }
                Boolean realmGet$achete = ((VilleRealmProxyInterface) object).realmGet$achete();
                if (realmGet$achete != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.acheteIndex, rowIndex, realmGet$achete);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same idVille is reused instead of raising. The found row's
     * index is kept and every field is written over: non-null values as given, nulls through
     * nativeSetNull.
     */
    public static long insertOrUpdate(Realm realm, Ville object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Ville.class);
        long tableNativePtr = table.getNativeTablePointer();
        VilleColumnInfo columnInfo = (VilleColumnInfo) realm.schema.getColumnInfo(Ville.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((VilleRealmProxyInterface) object).realmGet$idVille();
        if (primaryKeyValue != null) {
            rowIndex =  Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((VilleRealmProxyInterface) object).realmGet$idVille());
        }
        // Only an unmatched key adds a row. A found key simply keeps rowIndex, with no duplicate
        // check.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((VilleRealmProxyInterface) object).realmGet$idVille());
            }
        }
        cache.put(object, rowIndex);
        // Unlike insert, every field gets a write, so a reused row ends up with exactly the values
        // of object rather than a mix with its earlier contents.
        String realmGet$nom = ((VilleRealmProxyInterface) object).realmGet$nom();
        if (realmGet$nom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nomIndex, rowIndex, realmGet$nom);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nomIndex, rowIndex);
        }
        Number realmGet$idPays = ((VilleRealmProxyInterface) object).realmGet$idPays();
        if (realmGet$idPays != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idPaysIndex, rowIndex, realmGet$idPays.longValue());
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idPaysIndex, rowIndex);
        }
        String realmGet$nomOfficeDeTourisme = ((VilleRealmProxyInterface) object).realmGet$nomOfficeDeTourisme();
        if (realmGet$nomOfficeDeTourisme != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nomOfficeDeTourismeIndex, rowIndex, realmGet$nomOfficeDeTourisme);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nomOfficeDeTourismeIndex, rowIndex);
        }
        String realmGet$descriptionOfficeDeTourisme = ((VilleRealmProxyInterface) object).realmGet$descriptionOfficeDeTourisme();
        if (realmGet$descriptionOfficeDeTourisme != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionOfficeDeTourismeIndex, rowIndex, realmGet$descriptionOfficeDeTourisme);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionOfficeDeTourismeIndex, rowIndex);
        }
        String realmGet$imageOfficeDeTourismeFileName = ((VilleRealmProxyInterface) object).realmGet$imageOfficeDeTourismeFileName();
        if (realmGet$imageOfficeDeTourismeFileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageOfficeDeTourismeFileNameIndex, rowIndex, realmGet$imageOfficeDeTourismeFileName);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageOfficeDeTourismeFileNameIndex, rowIndex);
        }
        String realmGet$adresseOfficeDeTourisme = ((VilleRealmProxyInterface) object).realmGet$adresseOfficeDeTourisme();
        if (realmGet$adresseOfficeDeTourisme != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.adresseOfficeDeTourismeIndex, rowIndex, realmGet$adresseOfficeDeTourisme);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.adresseOfficeDeTourismeIndex, rowIndex);
        }
        String realmGet$numeroTelephoneOfficeDeTourisme = ((VilleRealmProxyInterface) object).realmGet$numeroTelephoneOfficeDeTourisme();
        if (realmGet$numeroTelephoneOfficeDeTourisme != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numeroTelephoneOfficeDeTourismeIndex, rowIndex, realmGet$numeroTelephoneOfficeDeTourisme);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numeroTelephoneOfficeDeTourismeIndex, rowIndex);
        }
        String realmGet$siteWebOfficeDeTourisme = ((VilleRealmProxyInterface) object).realmGet$siteWebOfficeDeTourisme();
        if (realmGet$siteWebOfficeDeTourisme != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.siteWebOfficeDeTourismeIndex, rowIndex, realmGet$siteWebOfficeDeTourisme);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.siteWebOfficeDeTourismeIndex, rowIndex);
        }
        Double realmGet$latitudeParDefaut = ((VilleRealmProxyInterface) object).realmGet$latitudeParDefaut();
        if (realmGet$latitudeParDefaut != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeParDefautIndex, rowIndex, realmGet$latitudeParDefaut);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.latitudeParDefautIndex, rowIndex);
        }
        Double realmGet$longitudeParDefaut = ((VilleRealmProxyInterface) object).realmGet$longitudeParDefaut();
        if (realmGet$longitudeParDefaut != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeParDefautIndex, rowIndex, realmGet$longitudeParDefaut);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.longitudeParDefautIndex, rowIndex);
        }
        Double realmGet$latitudeLimitNorthWest = ((VilleRealmProxyInterface) object).realmGet$latitudeLimitNorthWest();
        if (realmGet$latitudeLimitNorthWest != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeLimitNorthWestIndex, rowIndex, realmGet$latitudeLimitNorthWest);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.latitudeLimitNorthWestIndex, rowIndex);
        }
        Double realmGet$latitudeLimitSouthEast = ((VilleRealmProxyInterface) object).realmGet$latitudeLimitSouthEast();
        if (realmGet$latitudeLimitSouthEast != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeLimitSouthEastIndex, rowIndex, realmGet$latitudeLimitSouthEast);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.latitudeLimitSouthEastIndex, rowIndex);
        }
        Double realmGet$longitudeLimitNorthWest = ((VilleRealmProxyInterface) object).realmGet$longitudeLimitNorthWest();
        if (realmGet$longitudeLimitNorthWest != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeLimitNorthWestIndex, rowIndex, realmGet$longitudeLimitNorthWest);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.longitudeLimitNorthWestIndex, rowIndex);
        }
        Double realmGet$longitudeLimitSouthEast = ((VilleRealmProxyInterface) object).realmGet$longitudeLimitSouthEast();
        if (realmGet$longitudeLimitSouthEast != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeLimitSouthEastIndex, rowIndex, realmGet$longitudeLimitSouthEast);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.longitudeLimitSouthEastIndex, rowIndex);
        }
        Boolean realmGet$hasTerritory = ((VilleRealmProxyInterface) object).realmGet$hasTerritory();
        if (realmGet$hasTerritory != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasTerritoryIndex, rowIndex, realmGet$hasTerritory);
        } else {
            // For the nullable columns, this else branch clears an old value. For example,
            // updating a row whose hasTerritory was true with an object holding null leaves the
            // cell null.
            Table.nativeSetNull(tableNativePtr, columnInfo.hasTerritoryIndex, rowIndex);
        }
        String realmGet$app_key = ((VilleRealmProxyInterface) object).realmGet$app_key();
        if (realmGet$app_key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.app_keyIndex, rowIndex, realmGet$app_key);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.app_keyIndex, rowIndex);
        }
        Boolean realmGet$achete = ((VilleRealmProxyInterface) object).realmGet$achete();
        if (realmGet$achete != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.acheteIndex, rowIndex, realmGet$achete);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.acheteIndex, rowIndex);
        }
        // Returns the index of the reused or newly added row.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate over an iterator. Table and column lookups are done once, and
     * objects already in cache are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Ville.class);
        long tableNativePtr = table.getNativeTablePointer();
        VilleColumnInfo columnInfo = (VilleColumnInfo) realm.schema.getColumnInfo(Ville.class);
        long pkColumnIndex = table.getPrimaryKey();
        Ville object = null;
        while (objects.hasNext()) {
            object = (Ville) objects.next();
            // Because of the cache check, the same source object listed twice in the iterator is
            // written only once.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // rowIndex is reset for each object so that a lookup result never carries over
                // from the previous one.
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((VilleRealmProxyInterface) object).realmGet$idVille();
                if (primaryKeyValue != null) {
                    rowIndex =  Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((VilleRealmProxyInterface) object).realmGet$idVille());
                }
                // Existing keys reuse their row here, so two distinct objects with the same
                // idVille in one batch both write to one row, and the later one wins.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((VilleRealmProxyInterface) object).realmGet$idVille());
                    }
                }
                // The row index is cached before the field writes, as in the single-object form.
                cache.put(object, rowIndex);
                String realmGet$nom = ((VilleRealmProxyInterface) object).realmGet$nom();
                if (realmGet$nom != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nomIndex, rowIndex, realmGet$nom);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nomIndex, rowIndex);
                }
                Number realmGet$idPays = ((VilleRealmProxyInterface) object).realmGet$idPays();
                if (realmGet$idPays != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idPaysIndex, rowIndex, realmGet$idPays.longValue());
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idPaysIndex, rowIndex);
                }
                String realmGet$nomOfficeDeTourisme = ((VilleRealmProxyInterface) object).realmGet$nomOfficeDeTourisme();
                if (realmGet$nomOfficeDeTourisme != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nomOfficeDeTourismeIndex, rowIndex, realmGet$nomOfficeDeTourisme);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nomOfficeDeTourismeIndex, rowIndex);
                }
                String realmGet$descriptionOfficeDeTourisme = ((VilleRealmProxyInterface) object).realmGet$descriptionOfficeDeTourisme();
                if (realmGet$descriptionOfficeDeTourisme != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionOfficeDeTourismeIndex, rowIndex, realmGet$descriptionOfficeDeTourisme);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionOfficeDeTourismeIndex, rowIndex);
                }
                String realmGet$imageOfficeDeTourismeFileName = ((VilleRealmProxyInterface) object).realmGet$imageOfficeDeTourismeFileName();
                if (realmGet$imageOfficeDeTourismeFileName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageOfficeDeTourismeFileNameIndex, rowIndex, realmGet$imageOfficeDeTourismeFileName);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageOfficeDeTourismeFileNameIndex, rowIndex);
                }
                String realmGet$adresseOfficeDeTourisme = ((VilleRealmProxyInterface) object).realmGet$adresseOfficeDeTourisme();
                if (realmGet$adresseOfficeDeTourisme != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.adresseOfficeDeTourismeIndex, rowIndex, realmGet$adresseOfficeDeTourisme);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.adresseOfficeDeTourismeIndex, rowIndex);
                }
                String realmGet$numeroTelephoneOfficeDeTourisme = ((VilleRealmProxyInterface) object).realmGet$numeroTelephoneOfficeDeTourisme();
                if (realmGet$numeroTelephoneOfficeDeTourisme != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numeroTelephoneOfficeDeTourismeIndex, rowIndex, realmGet$numeroTelephoneOfficeDeTourisme);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numeroTelephoneOfficeDeTourismeIndex, rowIndex);
                }
                String realmGet$siteWebOfficeDeTourisme = ((VilleRealmProxyInterface) object).realmGet$siteWebOfficeDeTourisme();
                if (realmGet$siteWebOfficeDeTourisme != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.siteWebOfficeDeTourismeIndex, rowIndex, realmGet$siteWebOfficeDeTourisme);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.siteWebOfficeDeTourismeIndex, rowIndex);
                }
                Double realmGet$latitudeParDefaut = ((VilleRealmProxyInterface) object).realmGet$latitudeParDefaut();
                if (realmGet$latitudeParDefaut != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeParDefautIndex, rowIndex, realmGet$latitudeParDefaut);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.latitudeParDefautIndex, rowIndex);
                }
                Double realmGet$longitudeParDefaut = ((VilleRealmProxyInterface) object).realmGet$longitudeParDefaut();
                if (realmGet$longitudeParDefaut != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeParDefautIndex, rowIndex, realmGet$longitudeParDefaut);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.longitudeParDefautIndex, rowIndex);
                }
                Double realmGet$latitudeLimitNorthWest = ((VilleRealmProxyInterface) object).realmGet$latitudeLimitNorthWest();
                if (realmGet$latitudeLimitNorthWest != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeLimitNorthWestIndex, rowIndex, realmGet$latitudeLimitNorthWest);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.latitudeLimitNorthWestIndex, rowIndex);
                }
                Double realmGet$latitudeLimitSouthEast = ((VilleRealmProxyInterface) object).realmGet$latitudeLimitSouthEast();
                if (realmGet$latitudeLimitSouthEast != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeLimitSouthEastIndex, rowIndex, realmGet$latitudeLimitSouthEast);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.latitudeLimitSouthEastIndex, rowIndex);
                }
                Double realmGet$longitudeLimitNorthWest = ((VilleRealmProxyInterface) object).realmGet$longitudeLimitNorthWest();
                if (realmGet$longitudeLimitNorthWest != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeLimitNorthWestIndex, rowIndex, realmGet$longitudeLimitNorthWest);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.longitudeLimitNorthWestIndex, rowIndex);
                }
                Double realmGet$longitudeLimitSouthEast = ((VilleRealmProxyInterface) object).realmGet$longitudeLimitSouthEast();
                if (realmGet$longitudeLimitSouthEast != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeLimitSouthEastIndex, rowIndex, realmGet$longitudeLimitSouthEast);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.longitudeLimitSouthEastIndex, rowIndex);
                }
                Boolean realmGet$hasTerritory = ((VilleRealmProxyInterface) object).realmGet$hasTerritory();
                if (realmGet$hasTerritory != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasTerritoryIndex, rowIndex, realmGet$hasTerritory);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hasTerritoryIndex, rowIndex);
                }
                String realmGet$app_key = ((VilleRealmProxyInterface) object).realmGet$app_key();
                if (realmGet$app_key != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.app_keyIndex, rowIndex, realmGet$app_key);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.app_keyIndex, rowIndex);
                }
                Boolean realmGet$achete = ((VilleRealmProxyInterface) object).realmGet$achete();
                if (realmGet$achete != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.acheteIndex, rowIndex, realmGet$achete);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.acheteIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged Ville holding the current values of realmObject, for use away from the
     * Realm. currentDepth and maxDepth bound how deep the copy goes, and cache maps each managed
     * object to its copy and the shallowest depth it was copied at. All 18 fields are plain
     * values, so depth here only decides whether a copy is made at all.
     */
    public static Ville createDetachedCopy(Ville realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null source, no copy is made and null is returned. For example,
        // currentDepth 3 with maxDepth 2 gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Ville unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object cached at minDepth 2 and met again at depth 3 returns the
                // cached copy as it is. Met again at depth 1, it falls to the else branch, is
                // refilled, and minDepth becomes 1.
                return (Ville)cachedObject.object;
            } else {
                unmanagedObject = (Ville)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // On a first visit, a new plain Ville is made and cached with the current depth before
            // its fields are filled.
            unmanagedObject = new Ville();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((VilleRealmProxyInterface) unmanagedObject).realmSet$idVille(((VilleRealmProxyInterface) realmObject).realmGet$idVille());
        ((VilleRealmProxyInterface) unmanagedObject).realmSet$nom(((VilleRealmProxyInterface) realmObject).realmGet$nom());
        ((VilleRealmProxyInterface) unmanagedObject).realmSet$idPays(((VilleRealmProxyInterface) realmObject).realmGet$idPays());
        ((VilleRealmProxyInterface) unmanagedObject).realmSet$nomOfficeDeTourisme(((VilleRealmProxyInterface) realmObject).realmGet$nomOfficeDeTourisme());
        ((VilleRealmProxyInterface) unmanagedObject).realmSet$descriptionOfficeDeTourisme(((VilleRealmProxyInterface) realmObject).realmGet$descriptionOfficeDeTourisme());
        ((VilleRealmProxyInterface) unmanagedObject).realmSet$imageOfficeDeTourismeFileName(((VilleRealmProxyInterface) realmObject).realmGet$imageOfficeDeTourismeFileName());
        ((VilleRealmProxyInterface) unmanagedObject).realmSet$adresseOfficeDeTourisme(((VilleRealmProxyInterface) realmObject).realmGet$adresseOfficeDeTourisme());
        ((VilleRealmProxyInterface) unmanagedObject).realmSet$numeroTelephoneOfficeDeTourisme(((VilleRealmProxyInterface) realmObject).realmGet$numeroTelephoneOfficeDeTourisme());
        ((VilleRealmProxyInterface) unmanagedObject).realmSet$siteWebOfficeDeTourisme(((VilleRealmProxyInterface) realmObject).realmGet$siteWebOfficeDeTourisme());
        ((VilleRealmProxyInterface) unmanagedObject).realmSet$latitudeParDefaut(((VilleRealmProxyInterface) realmObject).realmGet$latitudeParDefaut());
        ((VilleRealmProxyInterface) unmanagedObject).realmSet$longitudeParDefaut(((VilleRealmProxyInterface) realmObject).realmGet$longitudeParDefaut());
        ((VilleRealmProxyInterface) unmanagedObject).realmSet$latitudeLimitNorthWest(((VilleRealmProxyInterface) realmObject).realmGet$latitudeLimitNorthWest());
        ((VilleRealmProxyInterface) unmanagedObject).realmSet$latitudeLimitSouthEast(((VilleRealmProxyInterface) realmObject).realmGet$latitudeLimitSouthEast());
        ((VilleRealmProxyInterface) unmanagedObject).realmSet$longitudeLimitNorthWest(((VilleRealmProxyInterface) realmObject).realmGet$longitudeLimitNorthWest());
        ((VilleRealmProxyInterface) unmanagedObject).realmSet$longitudeLimitSouthEast(((VilleRealmProxyInterface) realmObject).realmGet$longitudeLimitSouthEast());
        ((VilleRealmProxyInterface) unmanagedObject).realmSet$hasTerritory(((VilleRealmProxyInterface) realmObject).realmGet$hasTerritory());
        ((VilleRealmProxyInterface) unmanagedObject).realmSet$app_key(((VilleRealmProxyInterface) realmObject).realmGet$app_key());
        ((VilleRealmProxyInterface) unmanagedObject).realmSet$achete(((VilleRealmProxyInterface) realmObject).realmGet$achete());
        // The copy is refilled from the managed row on each visit that does not return early, so
        // it holds the row's values as read at that moment.
        return unmanagedObject;
    }

    /**
     * Copies every field except idVille from newObject onto the managed realmObject. The key is
     * left alone because copyOrUpdate found the row by that very key. Required-field setters still
     * throw on null, so a newObject with a null nom stops the update partway through.
     */
    static Ville update(Realm realm, Ville realmObject, Ville newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((VilleRealmProxyInterface) realmObject).realmSet$nom(((VilleRealmProxyInterface) newObject).realmGet$nom());
        ((VilleRealmProxyInterface) realmObject).realmSet$idPays(((VilleRealmProxyInterface) newObject).realmGet$idPays());
        ((VilleRealmProxyInterface) realmObject).realmSet$nomOfficeDeTourisme(((VilleRealmProxyInterface) newObject).realmGet$nomOfficeDeTourisme());
        ((VilleRealmProxyInterface) realmObject).realmSet$descriptionOfficeDeTourisme(((VilleRealmProxyInterface) newObject).realmGet$descriptionOfficeDeTourisme());
        ((VilleRealmProxyInterface) realmObject).realmSet$imageOfficeDeTourismeFileName(((VilleRealmProxyInterface) newObject).realmGet$imageOfficeDeTourismeFileName());
        ((VilleRealmProxyInterface) realmObject).realmSet$adresseOfficeDeTourisme(((VilleRealmProxyInterface) newObject).realmGet$adresseOfficeDeTourisme());
        ((VilleRealmProxyInterface) realmObject).realmSet$numeroTelephoneOfficeDeTourisme(((VilleRealmProxyInterface) newObject).realmGet$numeroTelephoneOfficeDeTourisme());
        ((VilleRealmProxyInterface) realmObject).realmSet$siteWebOfficeDeTourisme(((VilleRealmProxyInterface) newObject).realmGet$siteWebOfficeDeTourisme());
        ((VilleRealmProxyInterface) realmObject).realmSet$latitudeParDefaut(((VilleRealmProxyInterface) newObject).realmGet$latitudeParDefaut());
        ((VilleRealmProxyInterface) realmObject).realmSet$longitudeParDefaut(((VilleRealmProxyInterface) newObject).realmGet$longitudeParDefaut());
        ((VilleRealmProxyInterface) realmObject).realmSet$latitudeLimitNorthWest(((VilleRealmProxyInterface) newObject).realmGet$latitudeLimitNorthWest());
        ((VilleRealmProxyInterface) realmObject).realmSet$latitudeLimitSouthEast(((VilleRealmProxyInterface) newObject).realmGet$latitudeLimitSouthEast());
        ((VilleRealmProxyInterface) realmObject).realmSet$longitudeLimitNorthWest(((VilleRealmProxyInterface) newObject).realmGet$longitudeLimitNorthWest());
        ((VilleRealmProxyInterface) realmObject).realmSet$longitudeLimitSouthEast(((VilleRealmProxyInterface) newObject).realmGet$longitudeLimitSouthEast());
        ((VilleRealmProxyInterface) realmObject).realmSet$hasTerritory(((VilleRealmProxyInterface) newObject).realmGet$hasTerritory());
        ((VilleRealmProxyInterface) realmObject).realmSet$app_key(((VilleRealmProxyInterface) newObject).realmGet$app_key());
        ((VilleRealmProxyInterface) realmObject).realmSet$achete(((VilleRealmProxyInterface) newObject).realmGet$achete());
        // The same managed instance comes back, now holding the values of newObject.
        return realmObject;
    }

    /**
     * Lists every field as {name:value} between Ville = [ and ], joined by commas, in the same
     * order as FIELD_NAMES.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // RealmObject.isValid is checked first, so the getters, each of which runs its own
        // validity check, are never reached on an object that is not valid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Ville = [");
        stringBuilder.append("{idVille:");
        stringBuilder.append(realmGet$idVille());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nom:");
        stringBuilder.append(realmGet$nom());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idPays:");
        stringBuilder.append(realmGet$idPays());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nomOfficeDeTourisme:");
        stringBuilder.append(realmGet$nomOfficeDeTourisme());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descriptionOfficeDeTourisme:");
        stringBuilder.append(realmGet$descriptionOfficeDeTourisme());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageOfficeDeTourismeFileName:");
        stringBuilder.append(realmGet$imageOfficeDeTourismeFileName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{adresseOfficeDeTourisme:");
        stringBuilder.append(realmGet$adresseOfficeDeTourisme());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numeroTelephoneOfficeDeTourisme:");
        stringBuilder.append(realmGet$numeroTelephoneOfficeDeTourisme());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{siteWebOfficeDeTourisme:");
        stringBuilder.append(realmGet$siteWebOfficeDeTourisme());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitudeParDefaut:");
        stringBuilder.append(realmGet$latitudeParDefaut());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitudeParDefaut:");
        stringBuilder.append(realmGet$longitudeParDefaut());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitudeLimitNorthWest:");
        stringBuilder.append(realmGet$latitudeLimitNorthWest());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitudeLimitSouthEast:");
        stringBuilder.append(realmGet$latitudeLimitSouthEast());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitudeLimitNorthWest:");
        stringBuilder.append(realmGet$longitudeLimitNorthWest());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitudeLimitSouthEast:");
        stringBuilder.append(realmGet$longitudeLimitSouthEast());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasTerritory:");
        // For the nullable fields the text null is written when the value is absent, which gives
        // the same output StringBuilder would give for a null reference.
        stringBuilder.append(realmGet$hasTerritory() != null ? realmGet$hasTerritory() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{app_key:");
        stringBuilder.append(realmGet$app_key() != null ? realmGet$app_key() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{achete:");
        stringBuilder.append(realmGet$achete() != null ? realmGet$achete() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state holding this proxy's Realm and row. The static methods use it to tell
     * whether an object is managed and by which database.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Identity is the stored row, not the field values. The hash mixes the database path, the
     * table name and the row index in the usual 17/31 pattern, so two proxies built separately for
     * the same row hash equal.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded into 32 bits by an XOR of its two halves. Index 5 gives
        // 5, while 4294967297 gives 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two objects are equal when both are VilleRealmProxy instances on the same database path, the
     * same table and the same row index, the same parts that hashCode uses. Field values are not
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so a plain Ville never equals a proxy, even with
        // identical values.
        if (o == null || getClass() != o.getClass()) return false;

        VilleRealmProxy aVille = (VilleRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aVille.proxyState.getRealm$realm().getPath();
        // Null-safe path comparison: two null paths count as equal, but a null against a non-null
        // does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVille.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index decides last, so two proxies on the same table differ only when they point
        // at different rows.
        if (proxyState.getRow$realm().getIndex() != aVille.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
