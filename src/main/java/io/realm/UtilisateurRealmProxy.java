/*
 * Maps the Utilisateur model onto a Realm table named "class_Utilisateur" with fifteen columns
 * whose primary key is idUser. An instance of the proxy is backed by one row: the field accessors
 * read and write that row through proxyState, using column indices that UtilisateurColumnInfo
 * resolves once per table. Static methods handle the table itself. initTable creates the table,
 * and validateTable checks an existing file against the expected schema and returns the resolved
 * indices. The JSON, copy, insert, update and detached-copy routines move values between plain
 * objects, JSON and rows, sharing a caller-supplied identity cache so an object met twice in one
 * pass is written only once. A proxy must have both its Realm and its row set on proxyState before
 * any accessor runs.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.brameLia.Coeur.Objects.SQLLite.Utilisateur;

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
 * Extends the model class so a managed instance can be returned wherever a Utilisateur is
 * expected, while the accessors below route every field read and write to the bound table row. It
 * also implements the proxy interface that the static helpers cast to when they copy fields
 * between objects.
 */
@SuppressWarnings("all")
public class UtilisateurRealmProxy extends com.brameLia.Coeur.Objects.SQLLite.Utilisateur
    implements RealmObjectProxy, UtilisateurRealmProxyInterface {

    /**
     * Caches the column index of each of the fifteen fields for one opened table. Because
     * validateTable builds it from the table actually found in the file, the indices reflect that
     * file's layout rather than the order in which the fields are declared here. Every accessor
     * reads one of these longs, so all proxies that share an instance address the same columns.
     */
    static final class UtilisateurColumnInfo extends ColumnInfo {

        /**
         * One final index per persisted field, each resolved by field name in the constructor;
         * they never change after construction.
         */
        public final long idUserIndex;
        public final long emailIndex;
        public final long motDePasseIndex;
        public final long logoNomFichierLocalIndex;
        public final long logoNomFichierServeurIndex;
        public final long aCreeSonCompteIndex;
        public final long facebook_access_tokenIndex;
        public final long facebook_access_expiresIndex;
        public final long pointsIndex;
        public final long nombreKilometresParcourusIndex;
        public final long hasSendApiKeyIndex;
        public final long nomIndex;
        public final long prenomIndex;
        public final long dateDeNaissanceIndex;
        public final long pseudoIndex;

        /**
         * Each lookup passes the file path, the table, the class name "Utilisateur" and the field
         * name to getValidColumnIndex. The result is stored in its typed field and also put into
         * the name-keyed map under the same field name. Code that looks columns up by name and
         * code that uses the typed fields therefore see the same numbers. The map is presized for
         * the fifteen entries it will hold.
         */
        UtilisateurColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(15);
            this.idUserIndex = getValidColumnIndex(path, table, "Utilisateur", "idUser");
            indicesMap.put("idUser", this.idUserIndex);
            this.emailIndex = getValidColumnIndex(path, table, "Utilisateur", "email");
            indicesMap.put("email", this.emailIndex);
            this.motDePasseIndex = getValidColumnIndex(path, table, "Utilisateur", "motDePasse");
            indicesMap.put("motDePasse", this.motDePasseIndex);
            this.logoNomFichierLocalIndex = getValidColumnIndex(path, table, "Utilisateur", "logoNomFichierLocal");
            indicesMap.put("logoNomFichierLocal", this.logoNomFichierLocalIndex);
            this.logoNomFichierServeurIndex = getValidColumnIndex(path, table, "Utilisateur", "logoNomFichierServeur");
            indicesMap.put("logoNomFichierServeur", this.logoNomFichierServeurIndex);
            this.aCreeSonCompteIndex = getValidColumnIndex(path, table, "Utilisateur", "aCreeSonCompte");
            indicesMap.put("aCreeSonCompte", this.aCreeSonCompteIndex);
            this.facebook_access_tokenIndex = getValidColumnIndex(path, table, "Utilisateur", "facebook_access_token");
            indicesMap.put("facebook_access_token", this.facebook_access_tokenIndex);
            this.facebook_access_expiresIndex = getValidColumnIndex(path, table, "Utilisateur", "facebook_access_expires");
            indicesMap.put("facebook_access_expires", this.facebook_access_expiresIndex);
            this.pointsIndex = getValidColumnIndex(path, table, "Utilisateur", "points");
            indicesMap.put("points", this.pointsIndex);
            this.nombreKilometresParcourusIndex = getValidColumnIndex(path, table, "Utilisateur", "nombreKilometresParcourus");
            indicesMap.put("nombreKilometresParcourus", this.nombreKilometresParcourusIndex);
            this.hasSendApiKeyIndex = getValidColumnIndex(path, table, "Utilisateur", "hasSendApiKey");
            indicesMap.put("hasSendApiKey", this.hasSendApiKeyIndex);
            this.nomIndex = getValidColumnIndex(path, table, "Utilisateur", "nom");
            indicesMap.put("nom", this.nomIndex);
            this.prenomIndex = getValidColumnIndex(path, table, "Utilisateur", "prenom");
            indicesMap.put("prenom", this.prenomIndex);
            this.dateDeNaissanceIndex = getValidColumnIndex(path, table, "Utilisateur", "dateDeNaissance");
            indicesMap.put("dateDeNaissance", this.dateDeNaissanceIndex);
            this.pseudoIndex = getValidColumnIndex(path, table, "Utilisateur", "pseudo");
            indicesMap.put("pseudo", this.pseudoIndex);

            // Registered only after all fifteen entries are in place, so the base class never
            // receives a partially filled map.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Shared index table for this proxy, narrowed from the generic ColumnInfo the constructor
     * receives; every realmGet$/realmSet$ method below reads its column numbers from here.
     */
    private final UtilisateurColumnInfo columnInfo;
    /**
     * Holds the Realm and the row this instance is bound to. It starts empty in the constructor
     * and is filled in afterwards by callers through setRealm$realm and setRow$realm, as
     * createOrUpdateUsingJsonObject and copyOrUpdate do. Until both are set, none of the accessors
     * can be used.
     */
    private final ProxyState proxyState;
    /**
     * Persisted field names in the same order as the columns added by initTable, exposed through
     * getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Filled once when the class loads; the list must name the same fifteen fields that
        // initTable creates and validateTable checks.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("idUser");
        fieldNames.add("email");
        fieldNames.add("motDePasse");
        fieldNames.add("logoNomFichierLocal");
        fieldNames.add("logoNomFichierServeur");
        fieldNames.add("aCreeSonCompte");
        fieldNames.add("facebook_access_token");
        fieldNames.add("facebook_access_expires");
        fieldNames.add("points");
        fieldNames.add("nombreKilometresParcourus");
        fieldNames.add("hasSendApiKey");
        fieldNames.add("nom");
        fieldNames.add("prenom");
        fieldNames.add("dateDeNaissance");
        fieldNames.add("pseudo");
        // Wrapped read-only so getFieldNames can hand the same list to every caller without any of
        // them being able to alter it.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Creates an unbound proxy. The argument must really be a UtilisateurColumnInfo, otherwise the
     * cast fails with ClassCastException. The ProxyState is typed to the model class and points
     * back at this proxy; its Realm and row are attached later by whoever created the proxy.
     */
    UtilisateurRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (UtilisateurColumnInfo) columnInfo;
        this.proxyState = new ProxyState<com.brameLia.Coeur.Objects.SQLLite.Utilisateur>(com.brameLia.Coeur.Objects.SQLLite.Utilisateur.class, this);
    }

    /**
     * Reads the primary key cell as a long, narrows it to int and boxes it, so a stored 42 comes
     * back as Integer 42. There is no null branch because initTable creates idUser as a
     * non-nullable INTEGER column.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$idUser() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idUserIndex);
    }

    /**
     * Runs the Realm validity check first, then rejects null with IllegalArgumentException before
     * the row is touched. A non-null value is widened to long because the column type is INTEGER;
     * for example 42 is written as 42L.
     */
    public void realmSet$idUser(Integer value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'idUser' to null.");
        }
        proxyState.getRow$realm().setLong(columnInfo.idUserIndex, (long) value);
    }

    /**
     * Returns the stored string with no null handling, since the email column is created
     * non-nullable.
     */
    public String realmGet$email() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.emailIndex);
    }

    /**
     * email is required, so null is refused with IllegalArgumentException instead of being turned
     * into an empty cell; the JSON and copy paths rely on this check to reject missing values.
     */
    public void realmSet$email(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'email' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.emailIndex, value);
    }

    /**
     * Plain read of the motDePasse string column after the validity check.
     */
    public String realmGet$motDePasse() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.motDePasseIndex);
    }

    /**
     * Same required-string rule as email: a null value throws IllegalArgumentException, and
     * anything else is written as is.
     */
    public void realmSet$motDePasse(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'motDePasse' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.motDePasseIndex, value);
    }

    /**
     * Returns the logoNomFichierLocal cell; the column is non-nullable, so no null test is made
     * here.
     */
    public String realmGet$logoNomFichierLocal() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.logoNomFichierLocalIndex);
    }

    /**
     * Required field: passing null throws IllegalArgumentException rather than clearing the cell.
     */
    public void realmSet$logoNomFichierLocal(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'logoNomFichierLocal' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.logoNomFichierLocalIndex, value);
    }

    /**
     * logoNomFichierServeur is one of the three nullable columns, so this read can return null for
     * an empty cell.
     */
    public String realmGet$logoNomFichierServeur() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.logoNomFichierServeurIndex);
    }

    /**
     * Unlike the required fields, null is accepted here and turned into setNull on the row. This
     * matches the nullable flag set in initTable, and validateTable insists on that flag for this
     * field.
     */
    public void realmSet$logoNomFichierServeur(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.logoNomFichierServeurIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.logoNomFichierServeurIndex, value);
        }
    }

    /**
     * Reads the boolean cell and boxes it; the column is created non-nullable, so the result is
     * never built from an empty cell.
     */
    public Boolean realmGet$aCreeSonCompte() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.aCreeSonCompteIndex);
    }

    /**
     * Required boolean: null throws IllegalArgumentException, while true or false is unboxed and
     * stored.
     */
    public void realmSet$aCreeSonCompte(Boolean value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'aCreeSonCompte' to null.");
        }
        proxyState.getRow$realm().setBoolean(columnInfo.aCreeSonCompteIndex, value);
    }

    /**
     * Nullable string column, read directly; an empty cell comes back as null.
     */
    public String realmGet$facebook_access_token() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.facebook_access_tokenIndex);
    }

    /**
     * Nullable field: null clears the cell through setNull instead of throwing, so a caller can
     * erase the token.
     */
    public void realmSet$facebook_access_token(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.facebook_access_tokenIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.facebook_access_tokenIndex, value);
        }
    }

    /**
     * Because this INTEGER column is nullable, the cell is tested with isNull before getLong is
     * called, and an empty cell yields null rather than a number. A stored 3600 comes back as Long
     * 3600.
     */
    public Long realmGet$facebook_access_expires() {
        proxyState.getRealm$realm().checkIfValid();
        return !proxyState.getRow$realm().isNull(columnInfo.facebook_access_expiresIndex) ? (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.facebook_access_expiresIndex) : null;
    }

    /**
     * Null clears the cell; any other value is unboxed to long and stored. This keeps the
     * null-versus-number distinction that the getter reads back.
     */
    public void realmSet$facebook_access_expires(Long value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.facebook_access_expiresIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.facebook_access_expiresIndex, (long) value);
        }
    }

    /**
     * Same narrowing as idUser: the long cell is cast to int and boxed. A stored 150 returns
     * Integer 150.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$points() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.pointsIndex);
    }

    /**
     * Required integer: null throws IllegalArgumentException, and a value such as 150 is widened
     * to 150L before it is written.
     */
    public void realmSet$points(Integer value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'points' to null.");
        }
        proxyState.getRow$realm().setLong(columnInfo.pointsIndex, (long) value);
    }

    /**
     * Reads the DOUBLE column and boxes it; the column is non-nullable, so there is no isNull
     * test.
     */
    public Double realmGet$nombreKilometresParcourus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.nombreKilometresParcourusIndex);
    }

    /**
     * Required double: null is refused, and any other value is unboxed into the row, so 12.5 is
     * stored as 12.5.
     */
    public void realmSet$nombreKilometresParcourus(Double value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'nombreKilometresParcourus' to null.");
        }
        proxyState.getRow$realm().setDouble(columnInfo.nombreKilometresParcourusIndex, value);
    }

    /**
     * Boolean read with no null branch, matching the non-nullable column.
     */
    public Boolean realmGet$hasSendApiKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasSendApiKeyIndex);
    }

    /**
     * Required boolean: null throws IllegalArgumentException and is never written to the row.
     */
    public void realmSet$hasSendApiKey(Boolean value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'hasSendApiKey' to null.");
        }
        proxyState.getRow$realm().setBoolean(columnInfo.hasSendApiKeyIndex, value);
    }

    /**
     * Required string column read directly after the validity check.
     */
    public String realmGet$nom() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nomIndex);
    }

    /**
     * null throws IllegalArgumentException; every other string, including an empty one, is written
     * unchanged.
     */
    public void realmSet$nom(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'nom' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.nomIndex, value);
    }

    /**
     * Plain read of the prenom string cell.
     */
    public String realmGet$prenom() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.prenomIndex);
    }

    /**
     * Same required-string rule: null is rejected before any write takes place.
     */
    public void realmSet$prenom(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'prenom' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.prenomIndex, value);
    }

    /**
     * dateDeNaissance is held as a plain string column, so whatever text was stored comes back
     * unparsed.
     */
    public String realmGet$dateDeNaissance() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dateDeNaissanceIndex);
    }

    /**
     * Required string: null throws IllegalArgumentException, and the text is stored verbatim with
     * no format check.
     */
    public void realmSet$dateDeNaissance(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'dateDeNaissance' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.dateDeNaissanceIndex, value);
    }

    /**
     * Last field in the column order; a plain string read.
     */
    public String realmGet$pseudo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pseudoIndex);
    }

    /**
     * Required string: null is refused, and any other value overwrites the cell.
     */
    public void realmSet$pseudo(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'pseudo' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.pseudoIndex, value);
    }

    /**
     * Creates the table only when the transaction does not have it yet, adding the fifteen columns
     * in the order of FIELD_NAMES. The third argument of each addColumn is the nullable flag,
     * which is true only for logoNomFichierServeur, facebook_access_token and
     * facebook_access_expires; these match the setters that accept null. When the table already
     * exists it is returned unchanged.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Utilisateur")) {
            Table table = transaction.getTable("class_Utilisateur");
            table.addColumn(RealmFieldType.INTEGER, "idUser", false);
            table.addColumn(RealmFieldType.STRING, "email", false);
            table.addColumn(RealmFieldType.STRING, "motDePasse", false);
            table.addColumn(RealmFieldType.STRING, "logoNomFichierLocal", false);
            table.addColumn(RealmFieldType.STRING, "logoNomFichierServeur", true);
            table.addColumn(RealmFieldType.BOOLEAN, "aCreeSonCompte", false);
            table.addColumn(RealmFieldType.STRING, "facebook_access_token", true);
            table.addColumn(RealmFieldType.INTEGER, "facebook_access_expires", true);
            table.addColumn(RealmFieldType.INTEGER, "points", false);
            table.addColumn(RealmFieldType.DOUBLE, "nombreKilometresParcourus", false);
            table.addColumn(RealmFieldType.BOOLEAN, "hasSendApiKey", false);
            table.addColumn(RealmFieldType.STRING, "nom", false);
            table.addColumn(RealmFieldType.STRING, "prenom", false);
            table.addColumn(RealmFieldType.STRING, "dateDeNaissance", false);
            table.addColumn(RealmFieldType.STRING, "pseudo", false);
            // The search index on idUser is added before idUser is made the primary key.
            // validateTable later demands both properties, so a table built here passes those two
            // checks.
            table.addSearchIndex(table.getColumnIndex("idUser"));
            table.setPrimaryKey("idUser");
            return table;
        }
        // An existing table is handed back without any inspection of its columns; checking its
        // schema is the job of validateTable.
        return transaction.getTable("class_Utilisateur");
    }

    /**
     * Checks an existing file against the expected schema and fails with
     * RealmMigrationNeededException at the first mismatch. It tests the table exists, holds
     * exactly fifteen columns, and has each field present with the right type and nullability. On
     * success it returns the resolved column indices.
     */
    public static UtilisateurColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Utilisateur")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The 'Utilisateur' class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_Utilisateur");
        // The count must match exactly, so a file with 16 columns fails here even when all fifteen
        // expected fields are present.
        if (table.getColumnCount() != 15) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 15 but was " + table.getColumnCount());
        }
        // Builds a name-to-type map from column positions 0 to 14. This is safe because the count
        // check above has already confirmed there are exactly fifteen columns.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < 15; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The index object is built before the per-field name checks below, because the
        // nullability tests need the typed indices it provides.
        final UtilisateurColumnInfo columnInfo = new UtilisateurColumnInfo(transaction.getPath(), table);

        // The primary key gets the most checks: it must be present, be INTEGER, contain no null
        // cells if the column is nullable, be the table's primary key, and carry a search index.
        if (!columnTypes.containsKey("idUser")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'idUser' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("idUser") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Integer' for field 'idUser' in existing Realm file.");
        }
        // A nullable idUser column alone is tolerated here; only an actual null cell fails.
        // findFirstNull returns -1 when no such cell exists. This case throws
        // IllegalStateException rather than a migration exception.
        if (table.isColumnNullable(columnInfo.idUserIndex) && table.findFirstNull(columnInfo.idUserIndex) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'idUser'. Either maintain the same type for primary key field 'idUser', or remove the object with null value before migration.");
        }
        // Compares the table's primary key column with the position of idUser; any other key
        // column, or none at all, fails the check.
        if (table.getPrimaryKey() != table.getColumnIndex("idUser")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'idUser' in existing Realm file. Add @PrimaryKey.");
        }
        // The search index that initTable adds must still be present on idUser.
        if (!table.hasSearchIndex(table.getColumnIndex("idUser"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'idUser' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // For required fields such as email the check is the reverse of the optional ones: the
        // column must exist, be STRING, and must NOT be nullable.
        if (!columnTypes.containsKey("email")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'email' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("email") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'email' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.emailIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'email' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'email' or migrate using RealmObjectSchema.setNullable().");
        }
        // Same three checks as email, applied to motDePasse.
        if (!columnTypes.containsKey("motDePasse")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'motDePasse' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("motDePasse") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'motDePasse' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.motDePasseIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'motDePasse' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'motDePasse' or migrate using RealmObjectSchema.setNullable().");
        }
        // Required string: present, STRING, and non-nullable.
        if (!columnTypes.containsKey("logoNomFichierLocal")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'logoNomFichierLocal' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("logoNomFichierLocal") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'logoNomFichierLocal' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.logoNomFichierLocalIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'logoNomFichierLocal' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'logoNomFichierLocal' or migrate using RealmObjectSchema.setNullable().");
        }
        // The first optional field. Its column must be nullable, so a non-nullable column fails
        // here even though it would hold valid strings, because the setter writes nulls to it.
        if (!columnTypes.containsKey("logoNomFichierServeur")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'logoNomFichierServeur' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("logoNomFichierServeur") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'logoNomFichierServeur' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.logoNomFichierServeurIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'logoNomFichierServeur' is required. Either set @Required to field 'logoNomFichierServeur' or migrate using RealmObjectSchema.setNullable().");
        }
        // Required boolean: the column must be BOOLEAN and non-nullable.
        if (!columnTypes.containsKey("aCreeSonCompte")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'aCreeSonCompte' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("aCreeSonCompte") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Boolean' for field 'aCreeSonCompte' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.aCreeSonCompteIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'aCreeSonCompte' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'aCreeSonCompte' or migrate using RealmObjectSchema.setNullable().");
        }
        // Optional string: the column has to be nullable so setNull from the setter can succeed.
        if (!columnTypes.containsKey("facebook_access_token")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'facebook_access_token' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("facebook_access_token") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'facebook_access_token' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.facebook_access_tokenIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'facebook_access_token' is required. Either set @Required to field 'facebook_access_token' or migrate using RealmObjectSchema.setNullable().");
        }
        // Optional long: the column must be INTEGER and nullable, which allows the getter's isNull
        // branch to return null.
        if (!columnTypes.containsKey("facebook_access_expires")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'facebook_access_expires' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("facebook_access_expires") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Long' for field 'facebook_access_expires' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.facebook_access_expiresIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'facebook_access_expires' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'facebook_access_expires' or migrate using RealmObjectSchema.setNullable().");
        }
        // The Java type is Integer but the stored type checked is INTEGER, the same column type
        // that idUser and facebook_access_expires use.
        if (!columnTypes.containsKey("points")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'points' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("points") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Integer' for field 'points' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.pointsIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'points' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'points' or migrate using RealmObjectSchema.setNullable().");
        }
        // Required double: the column must be DOUBLE and non-nullable.
        if (!columnTypes.containsKey("nombreKilometresParcourus")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'nombreKilometresParcourus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("nombreKilometresParcourus") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Double' for field 'nombreKilometresParcourus' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.nombreKilometresParcourusIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'nombreKilometresParcourus' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'nombreKilometresParcourus' or migrate using RealmObjectSchema.setNullable().");
        }
        // Required boolean, checked like aCreeSonCompte.
        if (!columnTypes.containsKey("hasSendApiKey")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'hasSendApiKey' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hasSendApiKey") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Boolean' for field 'hasSendApiKey' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.hasSendApiKeyIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'hasSendApiKey' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'hasSendApiKey' or migrate using RealmObjectSchema.setNullable().");
        }
        // The remaining four fields, nom, prenom, dateDeNaissance and pseudo, are all required
        // strings and get the same three checks.
        if (!columnTypes.containsKey("nom")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'nom' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("nom") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'nom' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.nomIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'nom' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'nom' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("prenom")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'prenom' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("prenom") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'prenom' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.prenomIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'prenom' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'prenom' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("dateDeNaissance")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'dateDeNaissance' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("dateDeNaissance") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'dateDeNaissance' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.dateDeNaissanceIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'dateDeNaissance' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'dateDeNaissance' or migrate using RealmObjectSchema.setNullable().");
        }
        // Last field checked. Once this passes, all fifteen columns have been confirmed by name,
        // type and nullability.
        if (!columnTypes.containsKey("pseudo")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'pseudo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("pseudo") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'pseudo' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.pseudoIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'pseudo' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'pseudo' or migrate using RealmObjectSchema.setNullable().");
        }
        // Returned only after every check has passed; callers use these indices to build proxies.
        return columnInfo;
    }

    /**
     * Same literal name that initTable and validateTable use for the table.
     */
    public static String getTableName() {
        return "class_Utilisateur";
    }

    /**
     * Returns the shared read-only list, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates one row from a JSONObject. With update set, a row whose idUser equals the
     * JSON value is reused. Otherwise a new object is created, keyed by the JSON idUser when that
     * key is present. Every key present in the JSON is then written through the setters, and keys
     * absent from the JSON leave the row's current values untouched.
     */
    @SuppressWarnings("cast")
    public static com.brameLia.Coeur.Objects.SQLLite.Utilisateur createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        com.brameLia.Coeur.Objects.SQLLite.Utilisateur obj = null;
        // Update lookup: the primary key column index comes from the table itself, and the JSON
        // idUser is searched for with findFirstLong.
        if (update) {
            Table table = realm.getTable(com.brameLia.Coeur.Objects.SQLLite.Utilisateur.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // org.json isNull is true for a missing key as well as for an explicit null, so in
            // both cases no lookup is made and rowIndex stays -1, which forces the create path
            // below.
            if (!json.isNull("idUser")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("idUser"));
            }
            // A found row is wrapped in a fresh proxy and bound to this Realm and that row by
            // hand, the same binding copyOrUpdate performs.
            if (rowIndex != -1L) {
                obj = new UtilisateurRealmProxy(realm.schema.getColumnInfo(com.brameLia.Coeur.Objects.SQLLite.Utilisateur.class));
                ((RealmObjectProxy) obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy) obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        // Reached when update is false or no row matched. The object is created with the JSON
        // idUser as primary key when the key is present (null when its value is null), and without
        // a key argument when idUser is absent. The result is cast to the proxy type.
        if (obj == null) {
            if (json.has("idUser")) {
                if (json.isNull("idUser")) {
                    obj = (UtilisateurRealmProxy) realm.createObject(com.brameLia.Coeur.Objects.SQLLite.Utilisateur.class, null);
                } else {
                    obj = (UtilisateurRealmProxy) realm.createObject(com.brameLia.Coeur.Objects.SQLLite.Utilisateur.class, Integer.valueOf(json.getInt("idUser")));
                }
            } else {
                obj = (UtilisateurRealmProxy) realm.createObject(com.brameLia.Coeur.Objects.SQLLite.Utilisateur.class);
            }
        }
        // idUser is written again even on a reused row; the value equals the one just looked up,
        // so the key does not change. A JSON null reaches the setter, which throws
        // IllegalArgumentException.
        if (json.has("idUser")) {
            if (json.isNull("idUser")) {
                ((UtilisateurRealmProxyInterface) obj).realmSet$idUser(null);
            } else {
                ((UtilisateurRealmProxyInterface) obj).realmSet$idUser((int) json.getInt("idUser"));
            }
        }
        // Pattern shared by every field below: an absent key is skipped, an explicit null is
        // passed to the setter, and any other value is read with the getter matching the column
        // type. For required fields such as email, a JSON null therefore ends in
        // IllegalArgumentException.
        if (json.has("email")) {
            if (json.isNull("email")) {
                ((UtilisateurRealmProxyInterface) obj).realmSet$email(null);
            } else {
                ((UtilisateurRealmProxyInterface) obj).realmSet$email((String) json.getString("email"));
            }
        }
        // Required string: the JSON null case throws inside the setter.
        if (json.has("motDePasse")) {
            if (json.isNull("motDePasse")) {
                ((UtilisateurRealmProxyInterface) obj).realmSet$motDePasse(null);
            } else {
                ((UtilisateurRealmProxyInterface) obj).realmSet$motDePasse((String) json.getString("motDePasse"));
            }
        }
        // Required string, handled the same way as email.
        if (json.has("logoNomFichierLocal")) {
            if (json.isNull("logoNomFichierLocal")) {
                ((UtilisateurRealmProxyInterface) obj).realmSet$logoNomFichierLocal(null);
            } else {
                ((UtilisateurRealmProxyInterface) obj).realmSet$logoNomFichierLocal((String) json.getString("logoNomFichierLocal"));
            }
        }
        // Nullable field: an explicit JSON null clears the stored value instead of failing.
        if (json.has("logoNomFichierServeur")) {
            if (json.isNull("logoNomFichierServeur")) {
                ((UtilisateurRealmProxyInterface) obj).realmSet$logoNomFichierServeur(null);
            } else {
                ((UtilisateurRealmProxyInterface) obj).realmSet$logoNomFichierServeur((String) json.getString("logoNomFichierServeur"));
            }
        }
        // getBoolean parses JSON true/false; a JSON null reaches the required setter and throws.
        if (json.has("aCreeSonCompte")) {
            if (json.isNull("aCreeSonCompte")) {
                ((UtilisateurRealmProxyInterface) obj).realmSet$aCreeSonCompte(null);
            } else {
                ((UtilisateurRealmProxyInterface) obj).realmSet$aCreeSonCompte((boolean) json.getBoolean("aCreeSonCompte"));
            }
        }
        // Nullable string, so an explicit null clears the cell.
        if (json.has("facebook_access_token")) {
            if (json.isNull("facebook_access_token")) {
                ((UtilisateurRealmProxyInterface) obj).realmSet$facebook_access_token(null);
            } else {
                ((UtilisateurRealmProxyInterface) obj).realmSet$facebook_access_token((String) json.getString("facebook_access_token"));
            }
        }
        // Read with getLong and stored in the nullable INTEGER column; a JSON null clears it.
        if (json.has("facebook_access_expires")) {
            if (json.isNull("facebook_access_expires")) {
                ((UtilisateurRealmProxyInterface) obj).realmSet$facebook_access_expires(null);
            } else {
                ((UtilisateurRealmProxyInterface) obj).realmSet$facebook_access_expires((long) json.getLong("facebook_access_expires"));
            }
        }
        // Read with getInt, so a JSON number such as 150 is stored as 150; a null throws in the
        // required setter.
        if (json.has("points")) {
            if (json.isNull("points")) {
                ((UtilisateurRealmProxyInterface) obj).realmSet$points(null);
            } else {
                ((UtilisateurRealmProxyInterface) obj).realmSet$points((int) json.getInt("points"));
            }
        }
        // getDouble accepts any JSON number, so 12 becomes 12.0.
        if (json.has("nombreKilometresParcourus")) {
            if (json.isNull("nombreKilometresParcourus")) {
                ((UtilisateurRealmProxyInterface) obj).realmSet$nombreKilometresParcourus(null);
            } else {
                ((UtilisateurRealmProxyInterface) obj).realmSet$nombreKilometresParcourus((double) json.getDouble("nombreKilometresParcourus"));
            }
        }
        // Required boolean, handled like aCreeSonCompte.
        if (json.has("hasSendApiKey")) {
            if (json.isNull("hasSendApiKey")) {
                ((UtilisateurRealmProxyInterface) obj).realmSet$hasSendApiKey(null);
            } else {
                ((UtilisateurRealmProxyInterface) obj).realmSet$hasSendApiKey((boolean) json.getBoolean("hasSendApiKey"));
            }
        }
        // The last four fields are required strings; for each, a JSON null throws, and a present
        // string overwrites the cell.
        if (json.has("nom")) {
            if (json.isNull("nom")) {
                ((UtilisateurRealmProxyInterface) obj).realmSet$nom(null);
            } else {
                ((UtilisateurRealmProxyInterface) obj).realmSet$nom((String) json.getString("nom"));
            }
        }
        if (json.has("prenom")) {
            if (json.isNull("prenom")) {
                ((UtilisateurRealmProxyInterface) obj).realmSet$prenom(null);
            } else {
                ((UtilisateurRealmProxyInterface) obj).realmSet$prenom((String) json.getString("prenom"));
            }
        }
        if (json.has("dateDeNaissance")) {
            if (json.isNull("dateDeNaissance")) {
                ((UtilisateurRealmProxyInterface) obj).realmSet$dateDeNaissance(null);
            } else {
                ((UtilisateurRealmProxyInterface) obj).realmSet$dateDeNaissance((String) json.getString("dateDeNaissance"));
            }
        }
        if (json.has("pseudo")) {
            if (json.isNull("pseudo")) {
                ((UtilisateurRealmProxyInterface) obj).realmSet$pseudo(null);
            } else {
                ((UtilisateurRealmProxyInterface) obj).realmSet$pseudo((String) json.getString("pseudo"));
            }
        }
        // Returns the reused or new managed object, with every field that appeared in the JSON
        // applied.
        return obj;
    }

    /**
     * Streams one JSON object into a newly created row. The object is created before reading
     * starts and without a primary key argument; idUser is then set through its setter when that
     * name is met. Names are matched one by one, and unknown names are skipped with skipValue. No
     * existing row is looked up or updated here.
     */
    @SuppressWarnings("cast")
    public static com.brameLia.Coeur.Objects.SQLLite.Utilisateur createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object exists before the first token is read, so if the stream fails partway the
        // fields already read stay written to it.
        com.brameLia.Coeur.Objects.SQLLite.Utilisateur obj = realm.createObject(com.brameLia.Coeur.Objects.SQLLite.Utilisateur.class);
        // Consumes the opening brace; the loop then runs until hasNext reports the end of the
        // object.
        reader.beginObject();
        while (reader.hasNext()) {
            // Each iteration reads one name and must consume exactly one value, or the reader
            // falls out of step with the stream.
            String name = reader.nextName();
            // For each known name, a JSON null is consumed with skipValue before the setter gets
            // null. The null token must be consumed because the setter reads nothing from the
            // reader.
            if (name.equals("idUser")) {
                if (reader.peek() == JsonToken.NULL) {
                    // For required idUser the null then throws IllegalArgumentException in the
                    // setter.
                    reader.skipValue();
                    ((UtilisateurRealmProxyInterface) obj).realmSet$idUser(null);
                } else {
                    ((UtilisateurRealmProxyInterface) obj).realmSet$idUser((int) reader.nextInt());
                }
            } else if (name.equals("email")) {
                // Required string; a null value throws after the token has been consumed.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UtilisateurRealmProxyInterface) obj).realmSet$email(null);
                } else {
                    ((UtilisateurRealmProxyInterface) obj).realmSet$email((String) reader.nextString());
                }
            } else if (name.equals("motDePasse")) {
                // Same required-string handling as email.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UtilisateurRealmProxyInterface) obj).realmSet$motDePasse(null);
                } else {
                    ((UtilisateurRealmProxyInterface) obj).realmSet$motDePasse((String) reader.nextString());
                }
            } else if (name.equals("logoNomFichierLocal")) {
                // Same required-string handling as email.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UtilisateurRealmProxyInterface) obj).realmSet$logoNomFichierLocal(null);
                } else {
                    ((UtilisateurRealmProxyInterface) obj).realmSet$logoNomFichierLocal((String) reader.nextString());
                }
            } else if (name.equals("logoNomFichierServeur")) {
                // Nullable field, so the consumed null clears the cell.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UtilisateurRealmProxyInterface) obj).realmSet$logoNomFichierServeur(null);
                } else {
                    ((UtilisateurRealmProxyInterface) obj).realmSet$logoNomFichierServeur((String) reader.nextString());
                }
            } else if (name.equals("aCreeSonCompte")) {
                // nextBoolean consumes the literal; a null throws in the required setter.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UtilisateurRealmProxyInterface) obj).realmSet$aCreeSonCompte(null);
                } else {
                    ((UtilisateurRealmProxyInterface) obj).realmSet$aCreeSonCompte((boolean) reader.nextBoolean());
                }
            } else if (name.equals("facebook_access_token")) {
                // Nullable string, cleared on null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UtilisateurRealmProxyInterface) obj).realmSet$facebook_access_token(null);
                } else {
                    ((UtilisateurRealmProxyInterface) obj).realmSet$facebook_access_token((String) reader.nextString());
                }
            } else if (name.equals("facebook_access_expires")) {
                // nextLong reads the number into the nullable column; a null clears it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UtilisateurRealmProxyInterface) obj).realmSet$facebook_access_expires(null);
                } else {
                    ((UtilisateurRealmProxyInterface) obj).realmSet$facebook_access_expires((long) reader.nextLong());
                }
            } else if (name.equals("points")) {
                // nextInt fails if the number does not fit an int.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UtilisateurRealmProxyInterface) obj).realmSet$points(null);
                } else {
                    ((UtilisateurRealmProxyInterface) obj).realmSet$points((int) reader.nextInt());
                }
            } else if (name.equals("nombreKilometresParcourus")) {
                // nextDouble accepts any numeric token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UtilisateurRealmProxyInterface) obj).realmSet$nombreKilometresParcourus(null);
                } else {
                    ((UtilisateurRealmProxyInterface) obj).realmSet$nombreKilometresParcourus((double) reader.nextDouble());
                }
            } else if (name.equals("hasSendApiKey")) {
                // Required boolean, handled like aCreeSonCompte.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UtilisateurRealmProxyInterface) obj).realmSet$hasSendApiKey(null);
                } else {
                    ((UtilisateurRealmProxyInterface) obj).realmSet$hasSendApiKey((boolean) reader.nextBoolean());
                }
            } else if (name.equals("nom")) {
                // Required string; a null throws after the skip.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UtilisateurRealmProxyInterface) obj).realmSet$nom(null);
                } else {
                    ((UtilisateurRealmProxyInterface) obj).realmSet$nom((String) reader.nextString());
                }
            } else if (name.equals("prenom")) {
                // Required string; a null throws after the skip.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UtilisateurRealmProxyInterface) obj).realmSet$prenom(null);
                } else {
                    ((UtilisateurRealmProxyInterface) obj).realmSet$prenom((String) reader.nextString());
                }
            } else if (name.equals("dateDeNaissance")) {
                // Required string stored as text, with no date parsing.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UtilisateurRealmProxyInterface) obj).realmSet$dateDeNaissance(null);
                } else {
                    ((UtilisateurRealmProxyInterface) obj).realmSet$dateDeNaissance((String) reader.nextString());
                }
            } else if (name.equals("pseudo")) {
                // Last known name; a required string.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UtilisateurRealmProxyInterface) obj).realmSet$pseudo(null);
                } else {
                    ((UtilisateurRealmProxyInterface) obj).realmSet$pseudo((String) reader.nextString());
                }
            } else {
                // Unknown names have their whole value skipped, nested objects or arrays included,
                // which keeps the reader aligned for the next name.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, so the caller's reader is left just after this object.
        reader.endObject();
        return obj;
    }

    /**
     * Entry point for copying an object into this Realm. It rejects objects bound to a Realm on
     * another thread and returns objects already managed by a Realm at the same path unchanged. It
     * reuses any proxy already in the cache, and with update set it looks for an existing row by
     * idUser. A found row is updated in place; otherwise the call falls through to copy.
     */
    public static com.brameLia.Coeur.Objects.SQLLite.Utilisateur copyOrUpdate(Realm realm, com.brameLia.Coeur.Objects.SQLLite.Utilisateur object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // The thread test compares threadId only when the object is a proxy with a Realm attached;
        // an unmanaged model object skips both checks.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same path means same file, so the object is returned as is rather than duplicated.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        com.brameLia.Coeur.Objects.SQLLite.Utilisateur realmObject = null;
        // The cache is keyed by the caller's object, so copying one instance twice in one pass
        // returns the proxy from the first time.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Utilisateur) cachedRealmObject;
        }
        // The lookup unboxes realmGet$idUser from the incoming object to search the primary key
        // column.
        if (update) {
            Table table = realm.getTable(com.brameLia.Coeur.Objects.SQLLite.Utilisateur.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = table.findFirstLong(pkColumnIndex, ((UtilisateurRealmProxyInterface) object).realmGet$idUser());
            if (rowIndex != -1L) {
                realmObject = new UtilisateurRealmProxy(realm.schema.getColumnInfo(com.brameLia.Coeur.Objects.SQLLite.Utilisateur.class));
                ((RealmObjectProxy)realmObject).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy)realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                // Cached before update runs, so later lookups of the same source object in this
                // pass get this proxy.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                // No matching row: update is cleared, so the branch below takes the copy path and
                // a new row is created.
                update = false;
            }
        }

        if (update) {
            // Copies every field except idUser onto the found row.
            return update(realm, realmObject, object, cache);
        } else {
            // Passes the cleared or original update flag through to copy.
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source's idUser and copies every field into it, unless the
     * cache already maps this source object to a proxy. The source is read through its realmGet$
     * methods, so it can be a plain model object or another proxy.
     */
    public static com.brameLia.Coeur.Objects.SQLLite.Utilisateur copy(Realm realm, com.brameLia.Coeur.Objects.SQLLite.Utilisateur newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            // Cache hit: the earlier copy is returned and no second row is created.
            return (Utilisateur) cachedRealmObject;
        } else {
            // The new row is created with the primary key already set, and the cache entry is
            // added before any field is copied.
            com.brameLia.Coeur.Objects.SQLLite.Utilisateur realmObject = realm.createObject(com.brameLia.Coeur.Objects.SQLLite.Utilisateur.class, ((UtilisateurRealmProxyInterface) newObject).realmGet$idUser());
            // Registering before the field writes means a later lookup of this source object in
            // the same pass finds the new row.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((UtilisateurRealmProxyInterface) realmObject).realmSet$idUser(((UtilisateurRealmProxyInterface) newObject).realmGet$idUser());
            ((UtilisateurRealmProxyInterface) realmObject).realmSet$email(((UtilisateurRealmProxyInterface) newObject).realmGet$email());
            ((UtilisateurRealmProxyInterface) realmObject).realmSet$motDePasse(((UtilisateurRealmProxyInterface) newObject).realmGet$motDePasse());
            ((UtilisateurRealmProxyInterface) realmObject).realmSet$logoNomFichierLocal(((UtilisateurRealmProxyInterface) newObject).realmGet$logoNomFichierLocal());
            ((UtilisateurRealmProxyInterface) realmObject).realmSet$logoNomFichierServeur(((UtilisateurRealmProxyInterface) newObject).realmGet$logoNomFichierServeur());
            ((UtilisateurRealmProxyInterface) realmObject).realmSet$aCreeSonCompte(((UtilisateurRealmProxyInterface) newObject).realmGet$aCreeSonCompte());
            ((UtilisateurRealmProxyInterface) realmObject).realmSet$facebook_access_token(((UtilisateurRealmProxyInterface) newObject).realmGet$facebook_access_token());
            ((UtilisateurRealmProxyInterface) realmObject).realmSet$facebook_access_expires(((UtilisateurRealmProxyInterface) newObject).realmGet$facebook_access_expires());
            ((UtilisateurRealmProxyInterface) realmObject).realmSet$points(((UtilisateurRealmProxyInterface) newObject).realmGet$points());
            ((UtilisateurRealmProxyInterface) realmObject).realmSet$nombreKilometresParcourus(((UtilisateurRealmProxyInterface) newObject).realmGet$nombreKilometresParcourus());
            ((UtilisateurRealmProxyInterface) realmObject).realmSet$hasSendApiKey(((UtilisateurRealmProxyInterface) newObject).realmGet$hasSendApiKey());
            ((UtilisateurRealmProxyInterface) realmObject).realmSet$nom(((UtilisateurRealmProxyInterface) newObject).realmGet$nom());
            ((UtilisateurRealmProxyInterface) realmObject).realmSet$prenom(((UtilisateurRealmProxyInterface) newObject).realmGet$prenom());
            ((UtilisateurRealmProxyInterface) realmObject).realmSet$dateDeNaissance(((UtilisateurRealmProxyInterface) newObject).realmGet$dateDeNaissance());
            ((UtilisateurRealmProxyInterface) realmObject).realmSet$pseudo(((UtilisateurRealmProxyInterface) newObject).realmGet$pseudo());
            // Returns the managed proxy; idUser was also re-set to the same key during the copy.
            return realmObject;
        }
    }

    /**
     * Writes one object into a new row using the low-level table calls and returns that row's
     * index. A proxy already managed by a Realm at the same path is not copied; its current row
     * index is returned instead. An existing row with the same idUser is not reused; it is passed
     * to throwDuplicatePrimaryKeyException. Null field values are skipped, leaving the new row's
     * defaults in those cells.
     */
    public static long insert(Realm realm, com.brameLia.Coeur.Objects.SQLLite.Utilisateur object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // Managed object in the same file: its own row index is returned, and the cache is not
            // updated on this path.
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.brameLia.Coeur.Objects.SQLLite.Utilisateur.class);
        // The native table pointer and the column indices are read once, then reused for every
        // write below.
        long tableNativePtr = table.getNativeTablePointer();
        UtilisateurColumnInfo columnInfo = (UtilisateurColumnInfo) realm.schema.getColumnInfo(com.brameLia.Coeur.Objects.SQLLite.Utilisateur.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        Integer primaryKeyValue = ((UtilisateurRealmProxyInterface) object).realmGet$idUser();
        // A null idUser skips the search, so rowIndex stays -1 and a new row is added without the
        // key column being written.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((UtilisateurRealmProxyInterface) object).realmGet$idUser());
        }
        if (rowIndex == -1L) {
            // Adds exactly one empty row, then writes the key into the returned index.
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((UtilisateurRealmProxyInterface) object).realmGet$idUser());
            }
        } else {
            // Reached only when a row with this idUser already exists.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Maps the source object to its new row index before the field writes, so the caller can
        // resolve it later.
        cache.put(object, rowIndex);
        String realmGet$email = ((UtilisateurRealmProxyInterface) object).realmGet$email();
        // Each field below is written only when non-null; a null leaves whatever the empty row
        // holds, instead of calling nativeSetNull.
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email);
        }
        String realmGet$motDePasse = ((UtilisateurRealmProxyInterface) object).realmGet$motDePasse();
        if (realmGet$motDePasse != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.motDePasseIndex, rowIndex, realmGet$motDePasse);
        }
        String realmGet$logoNomFichierLocal = ((UtilisateurRealmProxyInterface) object).realmGet$logoNomFichierLocal();
        if (realmGet$logoNomFichierLocal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoNomFichierLocalIndex, rowIndex, realmGet$logoNomFichierLocal);
        }
        String realmGet$logoNomFichierServeur = ((UtilisateurRealmProxyInterface) object).realmGet$logoNomFichierServeur();
        // For the nullable fields, skipping null has the same effect as clearing the cell, since
        // the row is new.
        if (realmGet$logoNomFichierServeur != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoNomFichierServeurIndex, rowIndex, realmGet$logoNomFichierServeur);
        }
        Boolean realmGet$aCreeSonCompte = ((UtilisateurRealmProxyInterface) object).realmGet$aCreeSonCompte();
        if (realmGet$aCreeSonCompte != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.aCreeSonCompteIndex, rowIndex, realmGet$aCreeSonCompte);
        }
        String realmGet$facebook_access_token = ((UtilisateurRealmProxyInterface) object).realmGet$facebook_access_token();
        if (realmGet$facebook_access_token != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facebook_access_tokenIndex, rowIndex, realmGet$facebook_access_token);
        }
        Long realmGet$facebook_access_expires = ((UtilisateurRealmProxyInterface) object).realmGet$facebook_access_expires();
        // The boxed Long is unboxed into nativeSetLong.
        if (realmGet$facebook_access_expires != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.facebook_access_expiresIndex, rowIndex, realmGet$facebook_access_expires);
        }
        Integer realmGet$points = ((UtilisateurRealmProxyInterface) object).realmGet$points();
        // The Integer is widened to long for the INTEGER column, so 150 is stored as 150L.
        if (realmGet$points != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.pointsIndex, rowIndex, realmGet$points);
        }
        Double realmGet$nombreKilometresParcourus = ((UtilisateurRealmProxyInterface) object).realmGet$nombreKilometresParcourus();
        if (realmGet$nombreKilometresParcourus != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.nombreKilometresParcourusIndex, rowIndex, realmGet$nombreKilometresParcourus);
        }
        Boolean realmGet$hasSendApiKey = ((UtilisateurRealmProxyInterface) object).realmGet$hasSendApiKey();
        if (realmGet$hasSendApiKey != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasSendApiKeyIndex, rowIndex, realmGet$hasSendApiKey);
        }
        String realmGet$nom = ((UtilisateurRealmProxyInterface) object).realmGet$nom();
        if (realmGet$nom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nomIndex, rowIndex, realmGet$nom);
        }
        String realmGet$prenom = ((UtilisateurRealmProxyInterface) object).realmGet$prenom();
        if (realmGet$prenom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prenomIndex, rowIndex, realmGet$prenom);
        }
        String realmGet$dateDeNaissance = ((UtilisateurRealmProxyInterface) object).realmGet$dateDeNaissance();
        if (realmGet$dateDeNaissance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateDeNaissanceIndex, rowIndex, realmGet$dateDeNaissance);
        }
        String realmGet$pseudo = ((UtilisateurRealmProxyInterface) object).realmGet$pseudo();
        if (realmGet$pseudo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pseudoIndex, rowIndex, realmGet$pseudo);
        }
        // Index of the row that was just added.
        return rowIndex;
    }

    /**
     * Batch form of insert over an iterator, with the table pointer, column info and primary key
     * column looked up once before the loop. Objects already present in the cache are skipped, so
     * an object repeated in the iterator is written once. The rules per object match the single
     * insert, except that a same-path managed proxy has its row index recorded in the cache.
     * Nothing is returned; the cache carries the row index of every object handled.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.brameLia.Coeur.Objects.SQLLite.Utilisateur.class);
        long tableNativePtr = table.getNativeTablePointer();
        UtilisateurColumnInfo columnInfo = (UtilisateurColumnInfo) realm.schema.getColumnInfo(com.brameLia.Coeur.Objects.SQLLite.Utilisateur.class);
        long pkColumnIndex = table.getPrimaryKey();
        com.brameLia.Coeur.Objects.SQLLite.Utilisateur object = null;
        while (objects.hasNext()) {
            object = (com.brameLia.Coeur.Objects.SQLLite.Utilisateur) objects.next();
            // A cache hit means this object was handled earlier in the batch, or by the caller,
            // and is left alone.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object in the same file is recorded with its existing row index,
                    // then the loop moves to the next object.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                Integer primaryKeyValue = ((UtilisateurRealmProxyInterface) object).realmGet$idUser();
                // A null idUser skips the search and always leads to a new row.
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((UtilisateurRealmProxyInterface) object).realmGet$idUser());
                }
                if (rowIndex == -1L) {
                    // New row for an unseen key; its idUser is written right away.
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((UtilisateurRealmProxyInterface) object).realmGet$idUser());
                    }
                } else {
                    // A duplicate key is reported instead of the existing row being reused.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Recorded before the field writes, as in the single insert.
                cache.put(object, rowIndex);
                String realmGet$email = ((UtilisateurRealmProxyInterface) object).realmGet$email();
                // As in the single insert, null values are skipped and not written as nulls.
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email);
                }
                String realmGet$motDePasse = ((UtilisateurRealmProxyInterface) object).realmGet$motDePasse();
                if (realmGet$motDePasse != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.motDePasseIndex, rowIndex, realmGet$motDePasse);
                }
                String realmGet$logoNomFichierLocal = ((UtilisateurRealmProxyInterface) object).realmGet$logoNomFichierLocal();
                if (realmGet$logoNomFichierLocal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.logoNomFichierLocalIndex, rowIndex, realmGet$logoNomFichierLocal);
                }
                String realmGet$logoNomFichierServeur = ((UtilisateurRealmProxyInterface) object).realmGet$logoNomFichierServeur();
                if (realmGet$logoNomFichierServeur != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.logoNomFichierServeurIndex, rowIndex, realmGet$logoNomFichierServeur);
                }
                Boolean realmGet$aCreeSonCompte = ((UtilisateurRealmProxyInterface) object).realmGet$aCreeSonCompte();
                if (realmGet$aCreeSonCompte != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.aCreeSonCompteIndex, rowIndex, realmGet$aCreeSonCompte);
                }
                String realmGet$facebook_access_token = ((UtilisateurRealmProxyInterface) object).realmGet$facebook_access_token();
                if (realmGet$facebook_access_token != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.facebook_access_tokenIndex, rowIndex, realmGet$facebook_access_token);
                }
                Long realmGet$facebook_access_expires = ((UtilisateurRealmProxyInterface) object).realmGet$facebook_access_expires();
                if (realmGet$facebook_access_expires != null) {
                    // The nullable long is written only when present.
                    Table.nativeSetLong(tableNativePtr, columnInfo.facebook_access_expiresIndex, rowIndex, realmGet$facebook_access_expires);
                }
                Integer realmGet$points = ((UtilisateurRealmProxyInterface) object).realmGet$points();
                if (realmGet$points != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.pointsIndex, rowIndex, realmGet$points);
                }
                Double realmGet$nombreKilometresParcourus = ((UtilisateurRealmProxyInterface) object).realmGet$nombreKilometresParcourus();
                if (realmGet$nombreKilometresParcourus != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.nombreKilometresParcourusIndex, rowIndex, realmGet$nombreKilometresParcourus);
                }
                Boolean realmGet$hasSendApiKey = ((UtilisateurRealmProxyInterface) object).realmGet$hasSendApiKey();
                if (realmGet$hasSendApiKey != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasSendApiKeyIndex, rowIndex, realmGet$hasSendApiKey);
                }
                String realmGet$nom = ((UtilisateurRealmProxyInterface) object).realmGet$nom();
                if (realmGet$nom != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nomIndex, rowIndex, realmGet$nom);
                }
                String realmGet$prenom = ((UtilisateurRealmProxyInterface) object).realmGet$prenom();
                if (realmGet$prenom != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.prenomIndex, rowIndex, realmGet$prenom);
                }
                String realmGet$dateDeNaissance = ((UtilisateurRealmProxyInterface) object).realmGet$dateDeNaissance();
                if (realmGet$dateDeNaissance != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateDeNaissanceIndex, rowIndex, realmGet$dateDeNaissance);
                }
                String realmGet$pseudo = ((UtilisateurRealmProxyInterface) object).realmGet$pseudo();
                if (realmGet$pseudo != null) {
                    // Last field write for this object; the loop then continues with the next one.
                    Table.nativeSetString(tableNativePtr, columnInfo.pseudoIndex, rowIndex, realmGet$pseudo);
                }
            }
        }
    }

    /**
     * Upsert of one object. It finds the row by idUser, adding a new row when none matches, and
     * overwrites every non-key column. Unlike insert, a null field value calls nativeSetNull, so
     * the row ends up mirroring the object exactly. Example: an object with idUser 7 already at
     * row 3 is found at 3, no row is added, all fourteen other columns are rewritten, the cache
     * maps the object to 3, and 3 is returned.
     */
    public static long insertOrUpdate(Realm realm, com.brameLia.Coeur.Objects.SQLLite.Utilisateur object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // A managed object in the same file is returned by row index without any write.
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.brameLia.Coeur.Objects.SQLLite.Utilisateur.class);
        long tableNativePtr = table.getNativeTablePointer();
        UtilisateurColumnInfo columnInfo = (UtilisateurColumnInfo) realm.schema.getColumnInfo(com.brameLia.Coeur.Objects.SQLLite.Utilisateur.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        Integer primaryKeyValue = ((UtilisateurRealmProxyInterface) object).realmGet$idUser();
        // A null key skips the search, so such an object always gets a new row.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((UtilisateurRealmProxyInterface) object).realmGet$idUser());
        }
        // A row is added only when the search failed. A matched row is reused without any
        // duplicate error, which is the main difference from insert.
        if (rowIndex == -1L) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((UtilisateurRealmProxyInterface) object).realmGet$idUser());
            }
        }
        // Cached before the field writes, as in the other insert paths.
        cache.put(object, rowIndex);
        String realmGet$email = ((UtilisateurRealmProxyInterface) object).realmGet$email();
        // Every field below has an else branch: a null value calls nativeSetNull on the cell, so
        // the old value does not survive in a reused row.
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex);
        }
        String realmGet$motDePasse = ((UtilisateurRealmProxyInterface) object).realmGet$motDePasse();
        if (realmGet$motDePasse != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.motDePasseIndex, rowIndex, realmGet$motDePasse);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.motDePasseIndex, rowIndex);
        }
        String realmGet$logoNomFichierLocal = ((UtilisateurRealmProxyInterface) object).realmGet$logoNomFichierLocal();
        if (realmGet$logoNomFichierLocal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoNomFichierLocalIndex, rowIndex, realmGet$logoNomFichierLocal);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logoNomFichierLocalIndex, rowIndex);
        }
        String realmGet$logoNomFichierServeur = ((UtilisateurRealmProxyInterface) object).realmGet$logoNomFichierServeur();
        if (realmGet$logoNomFichierServeur != null) {
            // For this nullable column the null branch clears the stored file name.
            Table.nativeSetString(tableNativePtr, columnInfo.logoNomFichierServeurIndex, rowIndex, realmGet$logoNomFichierServeur);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logoNomFichierServeurIndex, rowIndex);
        }
        Boolean realmGet$aCreeSonCompte = ((UtilisateurRealmProxyInterface) object).realmGet$aCreeSonCompte();
        if (realmGet$aCreeSonCompte != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.aCreeSonCompteIndex, rowIndex, realmGet$aCreeSonCompte);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aCreeSonCompteIndex, rowIndex);
        }
        String realmGet$facebook_access_token = ((UtilisateurRealmProxyInterface) object).realmGet$facebook_access_token();
        if (realmGet$facebook_access_token != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facebook_access_tokenIndex, rowIndex, realmGet$facebook_access_token);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.facebook_access_tokenIndex, rowIndex);
        }
        Long realmGet$facebook_access_expires = ((UtilisateurRealmProxyInterface) object).realmGet$facebook_access_expires();
        if (realmGet$facebook_access_expires != null) {
            // The nullable long is either written or cleared, matching what the getter reads back.
            Table.nativeSetLong(tableNativePtr, columnInfo.facebook_access_expiresIndex, rowIndex, realmGet$facebook_access_expires);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.facebook_access_expiresIndex, rowIndex);
        }
        Integer realmGet$points = ((UtilisateurRealmProxyInterface) object).realmGet$points();
        if (realmGet$points != null) {
            // Integer widened to long on write.
            Table.nativeSetLong(tableNativePtr, columnInfo.pointsIndex, rowIndex, realmGet$points);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pointsIndex, rowIndex);
        }
        Double realmGet$nombreKilometresParcourus = ((UtilisateurRealmProxyInterface) object).realmGet$nombreKilometresParcourus();
        if (realmGet$nombreKilometresParcourus != null) {
            // Double unboxed into the DOUBLE column.
            Table.nativeSetDouble(tableNativePtr, columnInfo.nombreKilometresParcourusIndex, rowIndex, realmGet$nombreKilometresParcourus);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nombreKilometresParcourusIndex, rowIndex);
        }
        Boolean realmGet$hasSendApiKey = ((UtilisateurRealmProxyInterface) object).realmGet$hasSendApiKey();
        if (realmGet$hasSendApiKey != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasSendApiKeyIndex, rowIndex, realmGet$hasSendApiKey);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hasSendApiKeyIndex, rowIndex);
        }
        String realmGet$nom = ((UtilisateurRealmProxyInterface) object).realmGet$nom();
        if (realmGet$nom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nomIndex, rowIndex, realmGet$nom);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nomIndex, rowIndex);
        }
        String realmGet$prenom = ((UtilisateurRealmProxyInterface) object).realmGet$prenom();
        if (realmGet$prenom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prenomIndex, rowIndex, realmGet$prenom);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.prenomIndex, rowIndex);
        }
        String realmGet$dateDeNaissance = ((UtilisateurRealmProxyInterface) object).realmGet$dateDeNaissance();
        if (realmGet$dateDeNaissance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateDeNaissanceIndex, rowIndex, realmGet$dateDeNaissance);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateDeNaissanceIndex, rowIndex);
        }
        String realmGet$pseudo = ((UtilisateurRealmProxyInterface) object).realmGet$pseudo();
        if (realmGet$pseudo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pseudoIndex, rowIndex, realmGet$pseudo);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pseudoIndex, rowIndex);
        }
        // Index of the reused or newly added row.
        return rowIndex;
    }

    /**
     * Batch upsert over an iterator. It skips objects already in the cache and records same-path
     * managed objects by their row index. Every other object is upserted by idUser, with nulls
     * cleared exactly as in the single insertOrUpdate. Table, pointer and column info are fetched
     * once before the loop.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.brameLia.Coeur.Objects.SQLLite.Utilisateur.class);
        long tableNativePtr = table.getNativeTablePointer();
        UtilisateurColumnInfo columnInfo = (UtilisateurColumnInfo) realm.schema.getColumnInfo(com.brameLia.Coeur.Objects.SQLLite.Utilisateur.class);
        long pkColumnIndex = table.getPrimaryKey();
        com.brameLia.Coeur.Objects.SQLLite.Utilisateur object = null;
        while (objects.hasNext()) {
            object = (com.brameLia.Coeur.Objects.SQLLite.Utilisateur) objects.next();
            // Objects seen earlier in this batch, or already in the caller's cache, are left
            // untouched.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Existing row index recorded; no values are rewritten for an object that is
                    // already managed in this file.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                Integer primaryKeyValue = ((UtilisateurRealmProxyInterface) object).realmGet$idUser();
                // A null key always adds a new row; a matched key reuses that row.
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((UtilisateurRealmProxyInterface) object).realmGet$idUser());
                }
                // No duplicate error in this path: a matched row is simply overwritten below.
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((UtilisateurRealmProxyInterface) object).realmGet$idUser());
                    }
                }
                // Cached before writing so the row index is known even if a later write fails.
                cache.put(object, rowIndex);
                String realmGet$email = ((UtilisateurRealmProxyInterface) object).realmGet$email();
                // From here each field is written or set null, so a reused row takes on this
                // object's values entirely.
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex);
                }
                String realmGet$motDePasse = ((UtilisateurRealmProxyInterface) object).realmGet$motDePasse();
                if (realmGet$motDePasse != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.motDePasseIndex, rowIndex, realmGet$motDePasse);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.motDePasseIndex, rowIndex);
                }
                String realmGet$logoNomFichierLocal = ((UtilisateurRealmProxyInterface) object).realmGet$logoNomFichierLocal();
                if (realmGet$logoNomFichierLocal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.logoNomFichierLocalIndex, rowIndex, realmGet$logoNomFichierLocal);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.logoNomFichierLocalIndex, rowIndex);
                }
                String realmGet$logoNomFichierServeur = ((UtilisateurRealmProxyInterface) object).realmGet$logoNomFichierServeur();
                if (realmGet$logoNomFichierServeur != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.logoNomFichierServeurIndex, rowIndex, realmGet$logoNomFichierServeur);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.logoNomFichierServeurIndex, rowIndex);
                }
                Boolean realmGet$aCreeSonCompte = ((UtilisateurRealmProxyInterface) object).realmGet$aCreeSonCompte();
                if (realmGet$aCreeSonCompte != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.aCreeSonCompteIndex, rowIndex, realmGet$aCreeSonCompte);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.aCreeSonCompteIndex, rowIndex);
                }
                String realmGet$facebook_access_token = ((UtilisateurRealmProxyInterface) object).realmGet$facebook_access_token();
                if (realmGet$facebook_access_token != null) {
                    // Nullable string: written when present, cleared otherwise.
                    Table.nativeSetString(tableNativePtr, columnInfo.facebook_access_tokenIndex, rowIndex, realmGet$facebook_access_token);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.facebook_access_tokenIndex, rowIndex);
                }
                Long realmGet$facebook_access_expires = ((UtilisateurRealmProxyInterface) object).realmGet$facebook_access_expires();
                if (realmGet$facebook_access_expires != null) {
                    // Nullable long: written when present, cleared otherwise.
                    Table.nativeSetLong(tableNativePtr, columnInfo.facebook_access_expiresIndex, rowIndex, realmGet$facebook_access_expires);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.facebook_access_expiresIndex, rowIndex);
                }
                Integer realmGet$points = ((UtilisateurRealmProxyInterface) object).realmGet$points();
                if (realmGet$points != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.pointsIndex, rowIndex, realmGet$points);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pointsIndex, rowIndex);
                }
                Double realmGet$nombreKilometresParcourus = ((UtilisateurRealmProxyInterface) object).realmGet$nombreKilometresParcourus();
                if (realmGet$nombreKilometresParcourus != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.nombreKilometresParcourusIndex, rowIndex, realmGet$nombreKilometresParcourus);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nombreKilometresParcourusIndex, rowIndex);
                }
                Boolean realmGet$hasSendApiKey = ((UtilisateurRealmProxyInterface) object).realmGet$hasSendApiKey();
                if (realmGet$hasSendApiKey != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasSendApiKeyIndex, rowIndex, realmGet$hasSendApiKey);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hasSendApiKeyIndex, rowIndex);
                }
                String realmGet$nom = ((UtilisateurRealmProxyInterface) object).realmGet$nom();
                if (realmGet$nom != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nomIndex, rowIndex, realmGet$nom);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nomIndex, rowIndex);
                }
                String realmGet$prenom = ((UtilisateurRealmProxyInterface) object).realmGet$prenom();
                if (realmGet$prenom != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.prenomIndex, rowIndex, realmGet$prenom);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.prenomIndex, rowIndex);
                }
                String realmGet$dateDeNaissance = ((UtilisateurRealmProxyInterface) object).realmGet$dateDeNaissance();
                if (realmGet$dateDeNaissance != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateDeNaissanceIndex, rowIndex, realmGet$dateDeNaissance);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateDeNaissanceIndex, rowIndex);
                }
                String realmGet$pseudo = ((UtilisateurRealmProxyInterface) object).realmGet$pseudo();
                if (realmGet$pseudo != null) {
                    // Last column; the loop then moves on to the next object.
                    Table.nativeSetString(tableNativePtr, columnInfo.pseudoIndex, rowIndex, realmGet$pseudo);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pseudoIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged Utilisateur holding the values of a managed one. The cache maps each
     * managed object to CacheData, which pairs the copy with the shallowest depth at which it was
     * filled. A null input or a depth beyond maxDepth yields null; for example currentDepth 2 with
     * maxDepth 1 returns null.
     */
    public static com.brameLia.Coeur.Objects.SQLLite.Utilisateur createDetachedCopy(com.brameLia.Coeur.Objects.SQLLite.Utilisateur realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        Utilisateur unmanagedObject;
        // The raw cast lets the generic cache value be read as CacheData of RealmModel.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse when the cached copy was made at the same depth or shallower. Example: cached
            // with minDepth 1 and requested at depth 3, the existing copy is returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (Utilisateur) cachedObject.object;
            }
            // Cached at a deeper level than now, for example minDepth 3 requested at depth 1. The
            // same unmanaged object is refilled below and its minDepth lowered to 1.
            unmanagedObject = (Utilisateur) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // First visit: a new plain model object is created and cached with the current depth
            // before its fields are filled.
            unmanagedObject = new com.brameLia.Coeur.Objects.SQLLite.Utilisateur();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        }
        ((UtilisateurRealmProxyInterface) unmanagedObject).realmSet$idUser(((UtilisateurRealmProxyInterface) realmObject).realmGet$idUser());
        ((UtilisateurRealmProxyInterface) unmanagedObject).realmSet$email(((UtilisateurRealmProxyInterface) realmObject).realmGet$email());
        ((UtilisateurRealmProxyInterface) unmanagedObject).realmSet$motDePasse(((UtilisateurRealmProxyInterface) realmObject).realmGet$motDePasse());
        ((UtilisateurRealmProxyInterface) unmanagedObject).realmSet$logoNomFichierLocal(((UtilisateurRealmProxyInterface) realmObject).realmGet$logoNomFichierLocal());
        ((UtilisateurRealmProxyInterface) unmanagedObject).realmSet$logoNomFichierServeur(((UtilisateurRealmProxyInterface) realmObject).realmGet$logoNomFichierServeur());
        ((UtilisateurRealmProxyInterface) unmanagedObject).realmSet$aCreeSonCompte(((UtilisateurRealmProxyInterface) realmObject).realmGet$aCreeSonCompte());
        ((UtilisateurRealmProxyInterface) unmanagedObject).realmSet$facebook_access_token(((UtilisateurRealmProxyInterface) realmObject).realmGet$facebook_access_token());
        ((UtilisateurRealmProxyInterface) unmanagedObject).realmSet$facebook_access_expires(((UtilisateurRealmProxyInterface) realmObject).realmGet$facebook_access_expires());
        ((UtilisateurRealmProxyInterface) unmanagedObject).realmSet$points(((UtilisateurRealmProxyInterface) realmObject).realmGet$points());
        ((UtilisateurRealmProxyInterface) unmanagedObject).realmSet$nombreKilometresParcourus(((UtilisateurRealmProxyInterface) realmObject).realmGet$nombreKilometresParcourus());
        ((UtilisateurRealmProxyInterface) unmanagedObject).realmSet$hasSendApiKey(((UtilisateurRealmProxyInterface) realmObject).realmGet$hasSendApiKey());
        ((UtilisateurRealmProxyInterface) unmanagedObject).realmSet$nom(((UtilisateurRealmProxyInterface) realmObject).realmGet$nom());
        ((UtilisateurRealmProxyInterface) unmanagedObject).realmSet$prenom(((UtilisateurRealmProxyInterface) realmObject).realmGet$prenom());
        ((UtilisateurRealmProxyInterface) unmanagedObject).realmSet$dateDeNaissance(((UtilisateurRealmProxyInterface) realmObject).realmGet$dateDeNaissance());
        ((UtilisateurRealmProxyInterface) unmanagedObject).realmSet$pseudo(((UtilisateurRealmProxyInterface) realmObject).realmGet$pseudo());
        // Returns the copy with all fifteen fields set from the managed row.
        return unmanagedObject;
    }

    /**
     * Overwrites a managed row with another object's values for every field except idUser, which
     * copyOrUpdate already used to find the row, so the primary key stays unchanged. The required
     * setters throw on null, so the incoming object must have every required field set. The cache
     * parameter is not read here.
     */
    static Utilisateur update(Realm realm, Utilisateur realmObject, Utilisateur newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((UtilisateurRealmProxyInterface) realmObject).realmSet$email(((UtilisateurRealmProxyInterface) newObject).realmGet$email());
        ((UtilisateurRealmProxyInterface) realmObject).realmSet$motDePasse(((UtilisateurRealmProxyInterface) newObject).realmGet$motDePasse());
        ((UtilisateurRealmProxyInterface) realmObject).realmSet$logoNomFichierLocal(((UtilisateurRealmProxyInterface) newObject).realmGet$logoNomFichierLocal());
        ((UtilisateurRealmProxyInterface) realmObject).realmSet$logoNomFichierServeur(((UtilisateurRealmProxyInterface) newObject).realmGet$logoNomFichierServeur());
        ((UtilisateurRealmProxyInterface) realmObject).realmSet$aCreeSonCompte(((UtilisateurRealmProxyInterface) newObject).realmGet$aCreeSonCompte());
        ((UtilisateurRealmProxyInterface) realmObject).realmSet$facebook_access_token(((UtilisateurRealmProxyInterface) newObject).realmGet$facebook_access_token());
        ((UtilisateurRealmProxyInterface) realmObject).realmSet$facebook_access_expires(((UtilisateurRealmProxyInterface) newObject).realmGet$facebook_access_expires());
        ((UtilisateurRealmProxyInterface) realmObject).realmSet$points(((UtilisateurRealmProxyInterface) newObject).realmGet$points());
        ((UtilisateurRealmProxyInterface) realmObject).realmSet$nombreKilometresParcourus(((UtilisateurRealmProxyInterface) newObject).realmGet$nombreKilometresParcourus());
        ((UtilisateurRealmProxyInterface) realmObject).realmSet$hasSendApiKey(((UtilisateurRealmProxyInterface) newObject).realmGet$hasSendApiKey());
        ((UtilisateurRealmProxyInterface) realmObject).realmSet$nom(((UtilisateurRealmProxyInterface) newObject).realmGet$nom());
        ((UtilisateurRealmProxyInterface) realmObject).realmSet$prenom(((UtilisateurRealmProxyInterface) newObject).realmGet$prenom());
        ((UtilisateurRealmProxyInterface) realmObject).realmSet$dateDeNaissance(((UtilisateurRealmProxyInterface) newObject).realmGet$dateDeNaissance());
        ((UtilisateurRealmProxyInterface) realmObject).realmSet$pseudo(((UtilisateurRealmProxyInterface) newObject).realmGet$pseudo());
        // Returns the same managed proxy that was passed in, now holding the new values.
        return realmObject;
    }

    @Override
    public String toString() {
        // An unusable object returns a fixed text instead of reaching the accessors, each of which
        // runs the Realm validity check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces one brace pair per field, separated by commas, inside "Utilisateur = [...]".
        // For example "Utilisateur = [{idUser:7},{email:x},...,{pseudo:y}]".
        StringBuilder stringBuilder = new StringBuilder("Utilisateur = [");
        stringBuilder.append("{");
        stringBuilder.append("idUser:");
        stringBuilder.append(realmGet$idUser());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("email:");
        stringBuilder.append(realmGet$email());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("motDePasse:");
        stringBuilder.append(realmGet$motDePasse());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("logoNomFichierLocal:");
        stringBuilder.append(realmGet$logoNomFichierLocal());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("logoNomFichierServeur:");
        // The three nullable fields print the literal word null when empty; the required ones are
        // appended directly.
        stringBuilder.append(realmGet$logoNomFichierServeur() != null ? realmGet$logoNomFichierServeur() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("aCreeSonCompte:");
        stringBuilder.append(realmGet$aCreeSonCompte());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("facebook_access_token:");
        stringBuilder.append(realmGet$facebook_access_token() != null ? realmGet$facebook_access_token() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("facebook_access_expires:");
        stringBuilder.append(realmGet$facebook_access_expires() != null ? realmGet$facebook_access_expires() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("points:");
        stringBuilder.append(realmGet$points());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("nombreKilometresParcourus:");
        stringBuilder.append(realmGet$nombreKilometresParcourus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("hasSendApiKey:");
        stringBuilder.append(realmGet$hasSendApiKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("nom:");
        stringBuilder.append(realmGet$nom());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("prenom:");
        stringBuilder.append(realmGet$prenom());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("dateDeNaissance:");
        stringBuilder.append(realmGet$dateDeNaissance());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("pseudo:");
        stringBuilder.append(realmGet$pseudo());
        stringBuilder.append("}");
        // Closes the list after the last field, which has no trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        // Exposes the binding that the static helpers set and read through the proxy interface.
        return proxyState;
    }

    /**
     * Hashes the row's identity rather than its field values: the Realm file path, the table name
     * and the row index. Two proxies on the same row therefore hash alike even when they are
     * different Java objects.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 31-multiplier fold starting from 17, with a null path or table name
        // contributing 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR-ing its high half into its low half. For
        // example 4294967299, which is 2^32 + 3, gives 3 XOR 1 = 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in the same
     * file, the same three parts that hashCode uses. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared exactly, so a plain Utilisateur never equals a proxy even when the
        // values match.
        if (o == null || getClass() != o.getClass()) return false;

        UtilisateurRealmProxy aUtilisateur = (UtilisateurRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aUtilisateur.proxyState.getRealm$realm().getPath();
        // Null-aware comparison of the file paths: two null paths count as equal, while null
        // against non-null does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUtilisateur.proxyState.getRow$realm().getTable().getName();
        // Table names are compared with the same null handling as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file and table, so the row index alone decides equality.
        if (proxyState.getRow$realm().getIndex() != aUtilisateur.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
