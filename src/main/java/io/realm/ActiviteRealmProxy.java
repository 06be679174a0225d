/*
 * Maps the Activite model onto a Realm table named class_Activite, with one column per field and
 * id as the primary key. Each accessor reads or writes one column of the row held in proxyState,
 * using column indices that ActiviteColumnInfo resolves once per schema. Static members cover the
 * table's life cycle: initTable creates the 22 columns, and validateTable checks an existing file
 * against the same layout and returns the indices. The JSON, copy, insert and detach routines move
 * data between JSON, unmanaged Activite objects and rows, and hand monumentActivites items to
 * MonumentActiviteRealmProxy. They share a cache map so that an object met twice maps to one row
 * or one copy. A proxy from the constructor has an empty ProxyState, so its realm and row must be
 * set before any accessor runs.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.brameLia.Coeur.Objects.SQLLite.Activite;
import com.brameLia.Coeur.Objects.SQLLite.MonumentActivite;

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

/**
 * Subclass of Activite whose realmGet$ and realmSet$ overrides send every field to a table row
 * instead of Java fields. Nothing is stored on the object itself except the cached link list, so
 * two proxies over the same row always see the same data. Equality and hashing use the realm path,
 * the table name and the row index.
 */
public class ActiviteRealmProxy extends Activite
    implements RealmObjectProxy, ActiviteRealmProxyInterface {

    /**
     * Resolves each field's column position in class_Activite once, so the accessors index the row
     * by number instead of looking names up on every call. The fields and the map passed to
     * setIndicesMap cover the same 22 names as FIELD_NAMES.
     */
    static final class ActiviteColumnInfo extends ColumnInfo {

        /**
         * Column positions in class_Activite, read by every accessor and by the native insert
         * routines. They are final, so a table whose column layout changes needs a new
         * ActiviteColumnInfo rather than an edit to these values.
         */
        public final long idIndex;
        public final long nomIndex;
        public final long descriptionImageIndex;
        public final long nomFichierImageIndex;
        public final long prixIndex;
        public final long adresseIndex;
        public final long idVilleIndex;
        public final long latitudeIndex;
        public final long longitudeIndex;
        public final long numeroTelephoneIndex;
        public final long urlSiteWebIndex;
        public final long heuresOuverturesIndex;
        /**
         * Position of the link-list column. It is used with getLinkList and nativeGetLinkView,
         * never with the scalar get and set calls that the other indices serve.
         */
        public final long monumentActivitesIndex;
        public final long infosParticulieresIndex;
        public final long noteMoyenneIndex;
        public final long nombreVotesIndex;
        public final long ticketsIndex;
        public final long langagesDispoPourActiviteIndex;
        public final long descriptionCompleteIndex;
        public final long listIdMonumentsAttachedIndex;
        public final long categorie_idIndex;
        public final long distanceIndex;

        /**
         * Each column is looked up by name with the file path and class name passed along, and the
         * result is stored both in its final field and in indicesMap. All 22 lookups finish before
         * setIndicesMap runs, so a lookup that throws leaves no partial map installed.
         */
        ActiviteColumnInfo(String path, Table table) {
            // An initial capacity of 22 rounds up to a 32-slot table whose resize threshold is 24
            // at the default 0.75 load factor, so the 22 puts below never trigger a rehash.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(22);
            this.idIndex = getValidColumnIndex(path, table, "Activite", "id");
            indicesMap.put("id", this.idIndex);

            this.nomIndex = getValidColumnIndex(path, table, "Activite", "nom");
            indicesMap.put("nom", this.nomIndex);

            this.descriptionImageIndex = getValidColumnIndex(path, table, "Activite", "descriptionImage");
            indicesMap.put("descriptionImage", this.descriptionImageIndex);

            this.nomFichierImageIndex = getValidColumnIndex(path, table, "Activite", "nomFichierImage");
            indicesMap.put("nomFichierImage", this.nomFichierImageIndex);

            this.prixIndex = getValidColumnIndex(path, table, "Activite", "prix");
            indicesMap.put("prix", this.prixIndex);

            this.adresseIndex = getValidColumnIndex(path, table, "Activite", "adresse");
            indicesMap.put("adresse", this.adresseIndex);

            this.idVilleIndex = getValidColumnIndex(path, table, "Activite", "idVille");
            indicesMap.put("idVille", this.idVilleIndex);

            this.latitudeIndex = getValidColumnIndex(path, table, "Activite", "latitude");
            indicesMap.put("latitude", this.latitudeIndex);

            this.longitudeIndex = getValidColumnIndex(path, table, "Activite", "longitude");
            indicesMap.put("longitude", this.longitudeIndex);

            this.numeroTelephoneIndex = getValidColumnIndex(path, table, "Activite", "numeroTelephone");
            indicesMap.put("numeroTelephone", this.numeroTelephoneIndex);

            this.urlSiteWebIndex = getValidColumnIndex(path, table, "Activite", "urlSiteWeb");
            indicesMap.put("urlSiteWeb", this.urlSiteWebIndex);

            this.heuresOuverturesIndex = getValidColumnIndex(path, table, "Activite", "heuresOuvertures");
            indicesMap.put("heuresOuvertures", this.heuresOuverturesIndex);

            this.monumentActivitesIndex = getValidColumnIndex(path, table, "Activite", "monumentActivites");
            indicesMap.put("monumentActivites", this.monumentActivitesIndex);

            this.infosParticulieresIndex = getValidColumnIndex(path, table, "Activite", "infosParticulieres");
            indicesMap.put("infosParticulieres", this.infosParticulieresIndex);

            this.noteMoyenneIndex = getValidColumnIndex(path, table, "Activite", "noteMoyenne");
            indicesMap.put("noteMoyenne", this.noteMoyenneIndex);

            this.nombreVotesIndex = getValidColumnIndex(path, table, "Activite", "nombreVotes");
            indicesMap.put("nombreVotes", this.nombreVotesIndex);

            this.ticketsIndex = getValidColumnIndex(path, table, "Activite", "tickets");
            indicesMap.put("tickets", this.ticketsIndex);

            this.langagesDispoPourActiviteIndex = getValidColumnIndex(path, table, "Activite", "langagesDispoPourActivite");
            indicesMap.put("langagesDispoPourActivite", this.langagesDispoPourActiviteIndex);

            this.descriptionCompleteIndex = getValidColumnIndex(path, table, "Activite", "descriptionComplete");
            indicesMap.put("descriptionComplete", this.descriptionCompleteIndex);

            this.listIdMonumentsAttachedIndex = getValidColumnIndex(path, table, "Activite", "listIdMonumentsAttached");
            indicesMap.put("listIdMonumentsAttached", this.listIdMonumentsAttachedIndex);

            this.categorie_idIndex = getValidColumnIndex(path, table, "Activite", "categorie_id");
            indicesMap.put("categorie_id", this.categorie_idIndex);

            this.distanceIndex = getValidColumnIndex(path, table, "Activite", "distance");
            indicesMap.put("distance", this.distanceIndex);

            // Hands the name-to-index map to the ColumnInfo base class, so code holding only a
            // ColumnInfo can still resolve a column of this table by field name.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Column indices shared for this schema, cast from the plain ColumnInfo given to the
     * constructor. Passing the info of another model class fails with ClassCastException at
     * construction, not at the first field access.
     */
    private final ActiviteColumnInfo columnInfo;
    /**
     * Holds the realm and the row this proxy reads and writes. Every accessor fetches both from
     * here on each call, so pointing the state at another row redirects all later reads and
     * writes.
     */
    private final ProxyState proxyState;
    /**
     * Wrapper around the row's link list, built lazily by realmGet$monumentActivites and kept
     * afterwards, so repeated calls return the same RealmList instance.
     */
    private RealmList<MonumentActivite> monumentActivitesRealmList;
    /**
     * Field names in table column order, the same order initTable adds them in. The list is made
     * unmodifiable, so getFieldNames can hand out this one shared instance without callers being
     * able to change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Filled in a static block, so the list exists before any proxy is built or any static
        // method of this class runs.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("nom");
        fieldNames.add("descriptionImage");
        fieldNames.add("nomFichierImage");
        fieldNames.add("prix");
        fieldNames.add("adresse");
        fieldNames.add("idVille");
        fieldNames.add("latitude");
        fieldNames.add("longitude");
        fieldNames.add("numeroTelephone");
        fieldNames.add("urlSiteWeb");
        fieldNames.add("heuresOuvertures");
        fieldNames.add("monumentActivites");
        fieldNames.add("infosParticulieres");
        fieldNames.add("noteMoyenne");
        fieldNames.add("nombreVotes");
        fieldNames.add("tickets");
        fieldNames.add("langagesDispoPourActivite");
        fieldNames.add("descriptionComplete");
        fieldNames.add("listIdMonumentsAttached");
        fieldNames.add("categorie_id");
        fieldNames.add("distance");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Only stores the column info and creates an empty ProxyState bound to Activite and this
     * proxy. The realm and the row are not set here; callers set both on proxyState right after
     * construction, as createOrUpdateUsingJsonObject and copyOrUpdate do.
     */
    ActiviteRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (ActiviteColumnInfo) columnInfo;
        this.proxyState = new ProxyState<Activite>(Activite.class, this);
    }

    /**
     * Reads the INTEGER column as a long and narrows it to int before boxing, so only the low 32
     * bits survive: a stored 4294967297 comes back as 1. The column is non-nullable, so there is
     * no isNull check here.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$id() {
        // Runs before each row access, so a realm instance that can no longer be used fails here
        // rather than partway through the read.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Rejects null with IllegalArgumentException because id is the non-nullable primary-key
     * column. A non-null int is widened to long for setLong, so negative ids are stored unchanged.
     */
    public void realmSet$id(Integer value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        }
        proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
    }

    /**
     * nom is a required STRING column: the getter reads it straight through getString with no
     * isNull test, and the matching setter refuses null.
     */
    @SuppressWarnings("cast")
    public String realmGet$nom() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nomIndex);
    }

    /**
     * Null is refused before setString is reached, matching the non-nullable STRING column that
     * initTable creates and that validateTable insists on. An empty string is accepted and stored
     * like any other value.
     */
    public void realmSet$nom(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'nom' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.nomIndex, value);
    }

    /**
     * Plain read of the required descriptionImage column; the cast to String only restates the
     * type getString already returns.
     */
    @SuppressWarnings("cast")
    public String realmGet$descriptionImage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionImageIndex);
    }

    /**
     * Same rule as nom: a null value throws before the row is touched, so the stored value is
     * never cleared through this setter.
     */
    public void realmSet$descriptionImage(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'descriptionImage' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionImageIndex, value);
    }

    /**
     * Required STRING column read directly by index. Like the other required columns it has no
     * null branch.
     */
    @SuppressWarnings("cast")
    public String realmGet$nomFichierImage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nomFichierImageIndex);
    }

    /**
     * Rejects null because nomFichierImage is created non-nullable. Any non-null string, including
     * an empty one, replaces the stored value.
     */
    public void realmSet$nomFichierImage(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'nomFichierImage' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.nomFichierImageIndex, value);
    }

    /**
     * prix is read as a STRING column. It keeps whatever text was written and does no numeric
     * conversion.
     */
    @SuppressWarnings("cast")
    public String realmGet$prix() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.prixIndex);
    }

    /**
     * The value is stored as text exactly as given; null throws because the column is required.
     */
    public void realmSet$prix(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'prix' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.prixIndex, value);
    }

    /**
     * Direct read of the required adresse column by its cached index.
     */
    @SuppressWarnings("cast")
    public String realmGet$adresse() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.adresseIndex);
    }

    /**
     * Refuses null with IllegalArgumentException; any other string overwrites the cell.
     */
    public void realmSet$adresse(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'adresse' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.adresseIndex, value);
    }

    /**
     * Like id, the long is narrowed to int, so a stored value above Integer.MAX_VALUE wraps
     * around. For example, 2147483648 comes back as -2147483648.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$idVille() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idVilleIndex);
    }

    /**
     * Required INTEGER column: null throws, and any other int is widened to long for setLong.
     */
    public void realmSet$idVille(Integer value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'idVille' to null.");
        }
        proxyState.getRow$realm().setLong(columnInfo.idVilleIndex, value);
    }

    /**
     * Reads the non-nullable DOUBLE column and autoboxes the primitive. Unlike longitude below,
     * there is no isNull test, because the column cannot hold null.
     */
    @SuppressWarnings("cast")
    public Double realmGet$latitude() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.latitudeIndex);
    }

    /**
     * latitude must not be null: the setter throws rather than calling setNull on a column created
     * non-nullable.
     */
    public void realmSet$latitude(Double value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'latitude' to null.");
        }
        proxyState.getRow$realm().setDouble(columnInfo.latitudeIndex, value);
    }

    /**
     * longitude is the only nullable DOUBLE column, so isNull is tested first. That test is what
     * lets a stored null come back as Java null instead of going through getDouble.
     */
    @SuppressWarnings("cast")
    public Double realmGet$longitude() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.longitudeIndex)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.longitudeIndex);
    }

    /**
     * A null value is written with setNull instead of throwing, because initTable creates this
     * column nullable. The explicit (double) cast unboxes the value before setDouble.
     */
    public void realmSet$longitude(Double value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.longitudeIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.longitudeIndex, (double) value);
        }
    }

    /**
     * Required STRING column. numeroTelephone is read as plain text with no format handling.
     */
    @SuppressWarnings("cast")
    public String realmGet$numeroTelephone() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.numeroTelephoneIndex);
    }

    /**
     * Null throws because the column is non-nullable. The string is stored verbatim, with no
     * normalising.
     */
    public void realmSet$numeroTelephone(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'numeroTelephone' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.numeroTelephoneIndex, value);
    }

    /**
     * Direct read of the required urlSiteWeb STRING column.
     */
    @SuppressWarnings("cast")
    public String realmGet$urlSiteWeb() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlSiteWebIndex);
    }

    /**
     * Refuses null; any other string replaces the stored value as-is.
     */
    public void realmSet$urlSiteWeb(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'urlSiteWeb' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.urlSiteWebIndex, value);
    }

    /**
     * Direct read of the required heuresOuvertures STRING column.
     */
    @SuppressWarnings("cast")
    public String realmGet$heuresOuvertures() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.heuresOuverturesIndex);
    }

    /**
     * A null value throws IllegalArgumentException; the column has no null state to fall back on.
     */
    public void realmSet$heuresOuvertures(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'heuresOuvertures' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.heuresOuverturesIndex, value);
    }

    /**
     * Builds a RealmList over the row's LinkView on the first call and keeps it in
     * monumentActivitesRealmList. Later calls return that instance, so adds and removes made
     * through it go straight to the link column.
     */
    public RealmList<MonumentActivite> realmGet$monumentActivites() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (monumentActivitesRealmList != null) {
            return monumentActivitesRealmList;
        } else {
            // The element class and the realm are passed to RealmList with the LinkView, so the
            // list can wrap each linked row as a MonumentActivite proxy.
            Class linkedClass = MonumentActivite.class;
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.monumentActivitesIndex);
            monumentActivitesRealmList = new RealmList<MonumentActivite>(linkedClass, linkView, proxyState.getRealm$realm());
            return monumentActivitesRealmList;
        }
    }

    /**
     * Replaces the whole link list. Existing links are cleared first, so a null value leaves the
     * list empty rather than unchanged. Each element must be a valid managed object of this same
     * realm instance. An element that fails either check throws after the clear, and the list then
     * keeps only the links added before that element.
     */
    public void realmSet$monumentActivites(RealmList<MonumentActivite> value) {
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.monumentActivitesIndex);
        links.clear();
        if (value == null) {
            return;
        }
        // Links are stored as row indices taken from each element's own proxy state. The element's
        // row must therefore belong to this realm's MonumentActivite table for the index to point
        // at the intended object.
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // The realms are compared by identity, not by path, so an object from another open
            // instance of the same file is still refused.
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Appends in iteration order, so the stored list keeps the order of value, duplicates
            // included.
            links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Nullable STRING column. The getter does no isNull test and returns whatever getString yields
     * for the cell.
     */
    @SuppressWarnings("cast")
    public String realmGet$infosParticulieres() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.infosParticulieresIndex);
    }

    /**
     * Null clears the cell with setNull and returns early; any other string, an empty one
     * included, is stored with setString.
     */
    public void realmSet$infosParticulieres(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.infosParticulieresIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.infosParticulieresIndex, value);
    }

    /**
     * Nullable INTEGER column: isNull is tested first, so a missing value comes back as null.
     * Otherwise the long is narrowed to int as in realmGet$id.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$noteMoyenne() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.noteMoyenneIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.noteMoyenneIndex);
    }

    /**
     * Null becomes setNull. A value is widened to long, so noteMoyenne 4 is stored as 4L.
     */
    public void realmSet$noteMoyenne(Integer value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.noteMoyenneIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.noteMoyenneIndex, (long) value);
        }
    }

    /**
     * Same nullable-integer pattern as noteMoyenne: null if the cell is empty, else the long
     * narrowed to int.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$nombreVotes() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.nombreVotesIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.nombreVotesIndex);
    }

    /**
     * Null clears nombreVotes; otherwise the int is stored as a long.
     */
    public void realmSet$nombreVotes(Integer value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nombreVotesIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.nombreVotesIndex, (long) value);
        }
    }

    /**
     * Nullable STRING column read without an isNull test.
     */
    @SuppressWarnings("cast")
    public String realmGet$tickets() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ticketsIndex);
    }

    /**
     * Null writes setNull and returns; a string replaces the stored value.
     */
    public void realmSet$tickets(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ticketsIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ticketsIndex, value);
    }

    /**
     * Nullable STRING column. Whatever separators the text uses are kept as given, with no parsing
     * here.
     */
    @SuppressWarnings("cast")
    public String realmGet$langagesDispoPourActivite() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.langagesDispoPourActiviteIndex);
    }

    /**
     * Null clears the cell, and a non-null string is stored as-is.
     */
    public void realmSet$langagesDispoPourActivite(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.langagesDispoPourActiviteIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.langagesDispoPourActiviteIndex, value);
    }

    /**
     * Nullable STRING column read directly by its cached index.
     */
    @SuppressWarnings("cast")
    public String realmGet$descriptionComplete() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionCompleteIndex);
    }

    /**
     * Null is accepted and written with setNull, unlike the required string fields above.
     */
    public void realmSet$descriptionComplete(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionCompleteIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionCompleteIndex, value);
    }

    /**
     * Nullable STRING column. The value is opaque text here and is not split into ids.
     */
    @SuppressWarnings("cast")
    public String realmGet$listIdMonumentsAttached() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.listIdMonumentsAttachedIndex);
    }

    /**
     * Null clears the cell; any string is stored verbatim.
     */
    public void realmSet$listIdMonumentsAttached(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.listIdMonumentsAttachedIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.listIdMonumentsAttachedIndex, value);
    }

    /**
     * Nullable STRING column, even though the name ends in _id; it is not linked to any table.
     */
    @SuppressWarnings("cast")
    public String realmGet$categorie_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.categorie_idIndex);
    }

    /**
     * Null goes to setNull, and other values go to setString unchanged.
     */
    public void realmSet$categorie_id(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categorie_idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.categorie_idIndex, value);
    }

    /**
     * Required INTEGER column, narrowed to int like id, with no null branch.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$distance() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.distanceIndex);
    }

    /**
     * distance is non-nullable, so null throws rather than clearing the cell.
     */
    public void realmSet$distance(Integer value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'distance' to null.");
        }
        proxyState.getRow$realm().setLong(columnInfo.distanceIndex, value);
    }

    /**
     * Creates class_Activite only when it is absent, adding the 22 columns in FIELD_NAMES order.
     * The third addColumn argument marks nullability and is true only for longitude and the eight
     * columns after the link list. If the table already exists it is returned as it is, with no
     * column check, which is left to validateTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Activite")) {
            // Inside this branch the table does not exist yet, so the handle obtained here is
            // filled with columns from scratch.
            Table table = transaction.getTable("class_Activite");
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.STRING, "nom", false);
            table.addColumn(RealmFieldType.STRING, "descriptionImage", false);
            table.addColumn(RealmFieldType.STRING, "nomFichierImage", false);
            table.addColumn(RealmFieldType.STRING, "prix", false);
            table.addColumn(RealmFieldType.STRING, "adresse", false);
            table.addColumn(RealmFieldType.INTEGER, "idVille", false);
            table.addColumn(RealmFieldType.DOUBLE, "latitude", false);
            table.addColumn(RealmFieldType.DOUBLE, "longitude", true);
            table.addColumn(RealmFieldType.STRING, "numeroTelephone", false);
            table.addColumn(RealmFieldType.STRING, "urlSiteWeb", false);
            table.addColumn(RealmFieldType.STRING, "heuresOuvertures", false);
            // The link column must point at an existing table, so the MonumentActivite table is
            // created first when it is missing.
            if (!transaction.hasTable("class_MonumentActivite")) {
                MonumentActiviteRealmProxy.initTable(transaction);
            }
            // The LIST column stores row references into class_MonumentActivite instead of values,
            // which is what realmGet$monumentActivites wraps.
            table.addColumnLink(RealmFieldType.LIST, "monumentActivites", transaction.getTable("class_MonumentActivite"));
            table.addColumn(RealmFieldType.STRING, "infosParticulieres", true);
            table.addColumn(RealmFieldType.INTEGER, "noteMoyenne", true);
            table.addColumn(RealmFieldType.INTEGER, "nombreVotes", true);
            table.addColumn(RealmFieldType.STRING, "tickets", true);
            table.addColumn(RealmFieldType.STRING, "langagesDispoPourActivite", true);
            table.addColumn(RealmFieldType.STRING, "descriptionComplete", true);
            table.addColumn(RealmFieldType.STRING, "listIdMonumentsAttached", true);
            table.addColumn(RealmFieldType.STRING, "categorie_id", true);
            table.addColumn(RealmFieldType.INTEGER, "distance", false);
            // id gets a search index and then becomes the primary key. validateTable later demands
            // both, so dropping either here would make a freshly created file fail validation.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        // Existing tables are returned unchanged, so running this on an older file adds no missing
        // columns.
        return transaction.getTable("class_Activite");
    }

    /**
     * Checks an existing file against the expected layout and returns the resolved column indices.
     * Checks run in order: the table exists, it has exactly 22 columns, and then each field is
     * checked for presence, type and nullability. Any mismatch throws
     * RealmMigrationNeededException. The one exception is a null already stored in a nullable id
     * column, which throws IllegalStateException.
     */
    public static ActiviteColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Activite")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The 'Activite' class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_Activite");
        // The count must match exactly, so a table with even one extra column fails here before
        // any name is compared.
        if (table.getColumnCount() != 22) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 22 but was " + table.getColumnCount());
        }
        // Maps each of the first 22 column names to its type. The count check above guarantees 22
        // columns, so i never runs past the table.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < 22; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built here because the nullability, primary-key and link-target checks below take their
        // column indices from it.
        final ActiviteColumnInfo columnInfo = new ActiviteColumnInfo(transaction.getPath(), table);

        // Each field is checked first for presence by name, then for type, then for nullability,
        // so the error names the first thing that differs.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // id must be INTEGER. A STRING or DOUBLE column of the same name fails here.
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Integer' for field 'id' in existing Realm file.");
        }
        // Only a nullable id column can hold nulls. findFirstNull returning anything but -1 means
        // some row has no id, and this case throws IllegalStateException rather than asking for a
        // migration.
        if (table.isColumnNullable(columnInfo.idIndex) && table.findFirstNull(columnInfo.idIndex) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        // getPrimaryKey returns a column index, which is compared with the index of id. A table
        // keyed on any other column fails here.
        if (table.getPrimaryKey() != table.getColumnIndex("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        // The primary key column must also carry a search index, matching what initTable adds.
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // From here to heuresOuvertures, the required fields must be present, of the right type,
        // and non-nullable in the file.
        if (!columnTypes.containsKey("nom")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'nom' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("nom") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'nom' in existing Realm file.");
        }
        // A nullable column fails for a required field even though it could hold every value the
        // class writes, because the setters and accessors here assume no nulls.
        if (table.isColumnNullable(columnInfo.nomIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'nom' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'nom' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("descriptionImage")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'descriptionImage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("descriptionImage") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'descriptionImage' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.descriptionImageIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'descriptionImage' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'descriptionImage' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("prix")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'prix' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("prix") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'prix' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.prixIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'prix' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'prix' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("adresse")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'adresse' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("adresse") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'adresse' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.adresseIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'adresse' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'adresse' or migrate using RealmObjectSchema.setNullable().");
        }
        // idVille must be a non-nullable INTEGER, checked the same way as the required strings.
        if (!columnTypes.containsKey("idVille")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'idVille' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("idVille") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Integer' for field 'idVille' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.idVilleIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'idVille' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'idVille' or migrate using RealmObjectSchema.setNullable().");
        }
        // latitude must be a non-nullable DOUBLE.
        if (!columnTypes.containsKey("latitude")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'latitude' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("latitude") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Double' for field 'latitude' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.latitudeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'latitude' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'latitude' or migrate using RealmObjectSchema.setNullable().");
        }
        // longitude is the nullable exception among the early fields, so its nullability test
        // below is reversed.
        if (!columnTypes.containsKey("longitude")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'longitude' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("longitude") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Double' for field 'longitude' in existing Realm file.");
        }
        // The test is reversed: here the file column must allow nulls, because realmSet$longitude
        // writes setNull.
        if (!table.isColumnNullable(columnInfo.longitudeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'longitude' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'longitude' or migrate using RealmObjectSchema.setNullable().");
        }
        // numeroTelephone must be a non-nullable STRING.
        if (!columnTypes.containsKey("numeroTelephone")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'numeroTelephone' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("numeroTelephone") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'numeroTelephone' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.numeroTelephoneIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'numeroTelephone' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'numeroTelephone' or migrate using RealmObjectSchema.setNullable().");
        }
        // urlSiteWeb must be a non-nullable STRING.
        if (!columnTypes.containsKey("urlSiteWeb")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'urlSiteWeb' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("urlSiteWeb") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'urlSiteWeb' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.urlSiteWebIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'urlSiteWeb' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'urlSiteWeb' or migrate using RealmObjectSchema.setNullable().");
        }
        // heuresOuvertures is the last required string before the link list.
        if (!columnTypes.containsKey("heuresOuvertures")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'heuresOuvertures' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("heuresOuvertures") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'heuresOuvertures' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.heuresOuverturesIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'heuresOuvertures' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'heuresOuvertures' or migrate using RealmObjectSchema.setNullable().");
        }
        // For the link list, the file must have a LIST column, the target table
        // class_MonumentActivite must exist, and the column's link target must have the same
        // schema as that table.
        if (!columnTypes.containsKey("monumentActivites")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'monumentActivites'");
        }
        if (columnTypes.get("monumentActivites") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'MonumentActivite' for field 'monumentActivites'");
        }
        if (!transaction.hasTable("class_MonumentActivite")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_MonumentActivite' for field 'monumentActivites'");
        }
        Table table_3 = transaction.getTable("class_MonumentActivite");
        // The link target is compared by schema, so a list pointing at a different class with a
        // different layout fails even though the column type is LIST.
        if (!table.getLinkTarget(columnInfo.monumentActivitesIndex).hasSameSchema(table_3)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'monumentActivites': '" + table.getLinkTarget(columnInfo.monumentActivitesIndex).getName() + "' expected - was '" + table_3.getName() + "'");
        }
        // From here the string and integer fields are nullable in the class, so the check flips: a
        // non-nullable column in the file fails.
        if (!columnTypes.containsKey("infosParticulieres")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'infosParticulieres' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("infosParticulieres") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'infosParticulieres' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.infosParticulieresIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'infosParticulieres' is required. Either set @Required to field 'infosParticulieres' or migrate using RealmObjectSchema.setNullable().");
        }
        // noteMoyenne must be INTEGER and nullable, matching the isNull test in its getter.
        if (!columnTypes.containsKey("noteMoyenne")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'noteMoyenne' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("noteMoyenne") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Integer' for field 'noteMoyenne' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.noteMoyenneIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'noteMoyenne' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'noteMoyenne' or migrate using RealmObjectSchema.setNullable().");
        }
        // nombreVotes follows the same nullable-INTEGER rule as noteMoyenne.
        if (!columnTypes.containsKey("nombreVotes")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'nombreVotes' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("nombreVotes") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Integer' for field 'nombreVotes' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.nombreVotesIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'nombreVotes' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'nombreVotes' or migrate using RealmObjectSchema.setNullable().");
        }
        // tickets must be a nullable STRING.
        if (!columnTypes.containsKey("tickets")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'tickets' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("tickets") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'tickets' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.ticketsIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'tickets' is required. Either set @Required to field 'tickets' or migrate using RealmObjectSchema.setNullable().");
        }
        // langagesDispoPourActivite must be a nullable STRING.
        if (!columnTypes.containsKey("langagesDispoPourActivite")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'langagesDispoPourActivite' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("langagesDispoPourActivite") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'langagesDispoPourActivite' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.langagesDispoPourActiviteIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'langagesDispoPourActivite' is required. Either set @Required to field 'langagesDispoPourActivite' or migrate using RealmObjectSchema.setNullable().");
        }
        // descriptionComplete must be a nullable STRING.
        if (!columnTypes.containsKey("descriptionComplete")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'descriptionComplete' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("descriptionComplete") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'descriptionComplete' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.descriptionCompleteIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'descriptionComplete' is required. Either set @Required to field 'descriptionComplete' or migrate using RealmObjectSchema.setNullable().");
        }
        // listIdMonumentsAttached must be a nullable STRING.
        if (!columnTypes.containsKey("listIdMonumentsAttached")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'listIdMonumentsAttached' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("listIdMonumentsAttached") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'listIdMonumentsAttached' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.listIdMonumentsAttachedIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'listIdMonumentsAttached' is required. Either set @Required to field 'listIdMonumentsAttached' or migrate using RealmObjectSchema.setNullable().");
        }
        // categorie_id must be a nullable STRING.
        if (!columnTypes.containsKey("categorie_id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'categorie_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("categorie_id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'categorie_id' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.categorie_idIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'categorie_id' is required. Either set @Required to field 'categorie_id' or migrate using RealmObjectSchema.setNullable().");
        }
        // distance returns to the required rule: an INTEGER column that must not allow nulls.
        if (!columnTypes.containsKey("distance")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'distance' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("distance") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Integer' for field 'distance' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.distanceIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'distance' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'distance' or migrate using RealmObjectSchema.setNullable().");
        }
        // The indices are returned only after all 22 fields pass, so a caller never receives
        // indices for a layout that failed.
        return columnInfo;
    }

    /**
     * The class_ prefix matches the name used by initTable and validateTable.
     */
    public static String getTableName() {
        return "class_Activite";
    }

    /**
     * Returns the shared unmodifiable list, so calling it repeatedly allocates nothing.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * When update is true, an existing row is looked up by the JSON id and wrapped in a new proxy.
     * Otherwise, or when no row matches, an object is created through realm.createObject, with the
     * id passed in when the key exists. Then each key present in the JSON is written through the
     * setters. Absent keys keep the row's current values, and an explicit null for a required
     * field reaches a setter that throws.
     */
    @SuppressWarnings("cast")
    public static Activite createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        Activite obj = null;
        if (update) {
            Table table = realm.getTable(Activite.class);
            long pkColumnIndex = table.getPrimaryKey();
            // -1 is the not-found value of the lookup and also marks the case where no lookup
            // happened.
            long rowIndex = -1L;
            // JSONObject.isNull is true both for a JSON null and for a missing key, so either case
            // skips the lookup and leaves rowIndex at -1.
            if (!json.isNull("id")) {
                // The id is read as a long and searched in the primary key column. With {"id":7},
                // rowIndex becomes the index of the row whose id is 7, or -1 if there is none.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                // The proxy gets the schema's shared column info and then the realm and the row.
                // Both setters must run before any accessor is used.
                obj = new ActiviteRealmProxy(realm.schema.getColumnInfo(Activite.class));
                ((RealmObjectProxy) obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy) obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        // Reached when update is false or when no row with this id was found.
        if (obj == null) {
            if (json.has("id")) {
                // A JSON null id is handed to createObject as a null primary key; what
                // createObject does with it is decided there.
                if (json.isNull("id")) {
                    obj = (ActiviteRealmProxy) realm.createObject(Activite.class, null);
                } else {
                    obj = (ActiviteRealmProxy) realm.createObject(Activite.class, json.getInt("id"));
                }
            } else {
                obj = (ActiviteRealmProxy) realm.createObject(Activite.class);
            }
        }
        // id is written again even when it was already the key given to createObject. For a row
        // found by lookup this rewrites the same value.
        if (json.has("id")) {
            if (json.isNull("id")) {
                ((ActiviteRealmProxyInterface) obj).realmSet$id(null);
            } else {
                ((ActiviteRealmProxyInterface) obj).realmSet$id((int) json.getInt("id"));
            }
        }
        // A JSON null for nom reaches realmSet$nom(null), which throws. A required field can be
        // absent from the JSON but not explicitly null.
        if (json.has("nom")) {
            if (json.isNull("nom")) {
                ((ActiviteRealmProxyInterface) obj).realmSet$nom(null);
            } else {
                ((ActiviteRealmProxyInterface) obj).realmSet$nom((String) json.getString("nom"));
            }
        }
        if (json.has("descriptionImage")) {
            if (json.isNull("descriptionImage")) {
                ((ActiviteRealmProxyInterface) obj).realmSet$descriptionImage(null);
            } else {
                ((ActiviteRealmProxyInterface) obj).realmSet$descriptionImage((String) json.getString("descriptionImage"));
            }
        }
        if (json.has("nomFichierImage")) {
            if (json.isNull("nomFichierImage")) {
                ((ActiviteRealmProxyInterface) obj).realmSet$nomFichierImage(null);
            } else {
                ((ActiviteRealmProxyInterface) obj).realmSet$nomFichierImage((String) json.getString("nomFichierImage"));
            }
        }
        if (json.has("prix")) {
            if (json.isNull("prix")) {
                ((ActiviteRealmProxyInterface) obj).realmSet$prix(null);
            } else {
                ((ActiviteRealmProxyInterface) obj).realmSet$prix((String) json.getString("prix"));
            }
        }
        if (json.has("adresse")) {
            if (json.isNull("adresse")) {
                ((ActiviteRealmProxyInterface) obj).realmSet$adresse(null);
            } else {
                ((ActiviteRealmProxyInterface) obj).realmSet$adresse((String) json.getString("adresse"));
            }
        }
        // getInt is used for idVille, so the JSON value is read as an int before being widened for
        // storage.
        if (json.has("idVille")) {
            if (json.isNull("idVille")) {
                ((ActiviteRealmProxyInterface) obj).realmSet$idVille(null);
            } else {
                ((ActiviteRealmProxyInterface) obj).realmSet$idVille((int) json.getInt("idVille"));
            }
        }
        // latitude is required, so {"latitude":null} throws through the setter, while a missing
        // key leaves the stored value alone.
        if (json.has("latitude")) {
            if (json.isNull("latitude")) {
                ((ActiviteRealmProxyInterface) obj).realmSet$latitude(null);
            } else {
                ((ActiviteRealmProxyInterface) obj).realmSet$latitude((double) json.getDouble("latitude"));
            }
        }
        // longitude is nullable, so a JSON null clears the cell instead of throwing.
        if (json.has("longitude")) {
            if (json.isNull("longitude")) {
                ((ActiviteRealmProxyInterface) obj).realmSet$longitude(null);
            } else {
                ((ActiviteRealmProxyInterface) obj).realmSet$longitude((double) json.getDouble("longitude"));
            }
        }
        if (json.has("numeroTelephone")) {
            if (json.isNull("numeroTelephone")) {
                ((ActiviteRealmProxyInterface) obj).realmSet$numeroTelephone(null);
            } else {
                ((ActiviteRealmProxyInterface) obj).realmSet$numeroTelephone((String) json.getString("numeroTelephone"));
            }
        }
        if (json.has("urlSiteWeb")) {
            if (json.isNull("urlSiteWeb")) {
                ((ActiviteRealmProxyInterface) obj).realmSet$urlSiteWeb(null);
            } else {
                ((ActiviteRealmProxyInterface) obj).realmSet$urlSiteWeb((String) json.getString("urlSiteWeb"));
            }
        }
        if (json.has("heuresOuvertures")) {
            if (json.isNull("heuresOuvertures")) {
                ((ActiviteRealmProxyInterface) obj).realmSet$heuresOuvertures(null);
            } else {
                ((ActiviteRealmProxyInterface) obj).realmSet$heuresOuvertures((String) json.getString("heuresOuvertures"));
            }
        }
        // A JSON null clears the links. An array first clears the existing list, then creates or
        // updates each element with the same update flag and appends it in array order, so the
        // stored list mirrors the array.
        if (json.has("monumentActivites")) {
            if (json.isNull("monumentActivites")) {
                ((ActiviteRealmProxyInterface) obj).realmSet$monumentActivites(null);
            } else {
                ((ActiviteRealmProxyInterface) obj).realmGet$monumentActivites().clear();
                // getJSONArray throws JSONException if the value is present but not an array, for
                // example a single object.
                JSONArray array = json.getJSONArray("monumentActivites");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is handed to MonumentActiviteRealmProxy, which decides whether
                    // it becomes a new row or updates an existing one.
                    MonumentActivite item = MonumentActiviteRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((ActiviteRealmProxyInterface) obj).realmGet$monumentActivites().add(item);
                }
            }
        }
        // infosParticulieres is nullable, so a JSON null clears the cell through setNull.
        if (json.has("infosParticulieres")) {
            if (json.isNull("infosParticulieres")) {
                ((ActiviteRealmProxyInterface) obj).realmSet$infosParticulieres(null);
            } else {
                ((ActiviteRealmProxyInterface) obj).realmSet$infosParticulieres((String) json.getString("infosParticulieres"));
            }
        }
        // noteMoyenne accepts a JSON null and stores it as an empty cell.
        if (json.has("noteMoyenne")) {
            if (json.isNull("noteMoyenne")) {
                ((ActiviteRealmProxyInterface) obj).realmSet$noteMoyenne(null);
            } else {
                ((ActiviteRealmProxyInterface) obj).realmSet$noteMoyenne((int) json.getInt("noteMoyenne"));
            }
        }
        if (json.has("nombreVotes")) {
            if (json.isNull("nombreVotes")) {
                ((ActiviteRealmProxyInterface) obj).realmSet$nombreVotes(null);
            } else {
                ((ActiviteRealmProxyInterface) obj).realmSet$nombreVotes((int) json.getInt("nombreVotes"));
            }
        }
        if (json.has("tickets")) {
            if (json.isNull("tickets")) {
                ((ActiviteRealmProxyInterface) obj).realmSet$tickets(null);
            } else {
                ((ActiviteRealmProxyInterface) obj).realmSet$tickets((String) json.getString("tickets"));
            }
        }
        if (json.has("langagesDispoPourActivite")) {
            if (json.isNull("langagesDispoPourActivite")) {
                ((ActiviteRealmProxyInterface) obj).realmSet$langagesDispoPourActivite(null);
            } else {
                ((ActiviteRealmProxyInterface) obj).realmSet$langagesDispoPourActivite((String) json.getString("langagesDispoPourActivite"));
            }
        }
        if (json.has("descriptionComplete")) {
            if (json.isNull("descriptionComplete")) {
                ((ActiviteRealmProxyInterface) obj).realmSet$descriptionComplete(null);
            } else {
                ((ActiviteRealmProxyInterface) obj).realmSet$descriptionComplete((String) json.getString("descriptionComplete"));
            }
        }
        if (json.has("listIdMonumentsAttached")) {
            if (json.isNull("listIdMonumentsAttached")) {
                ((ActiviteRealmProxyInterface) obj).realmSet$listIdMonumentsAttached(null);
            } else {
                ((ActiviteRealmProxyInterface) obj).realmSet$listIdMonumentsAttached((String) json.getString("listIdMonumentsAttached"));
            }
        }
        if (json.has("categorie_id")) {
            if (json.isNull("categorie_id")) {
                ((ActiviteRealmProxyInterface) obj).realmSet$categorie_id(null);
            } else {
                ((ActiviteRealmProxyInterface) obj).realmSet$categorie_id((String) json.getString("categorie_id"));
            }
        }
        // distance is required, so an explicit JSON null throws here just as it does for nom.
        if (json.has("distance")) {
            if (json.isNull("distance")) {
                ((ActiviteRealmProxyInterface) obj).realmSet$distance(null);
            } else {
                ((ActiviteRealmProxyInterface) obj).realmSet$distance((int) json.getInt("distance"));
            }
        }
        // The returned object is managed and backed by the row that was found or created above.
        return obj;
    }

    /**
     * Streams one JSON object. A new object is created up front without a primary key argument,
     * and names are applied in the order they appear, so a key given twice keeps its last value.
     * Unknown names are skipped with skipValue to keep the reader aligned. Unlike
     * createOrUpdateUsingJsonObject, it never looks for an existing row.
     */
    @SuppressWarnings("cast")
    public static Activite createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        Activite obj = realm.createObject(Activite.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The next token is peeked first because a JSON null has to be consumed with
                // skipValue; nextInt would throw on it.
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the setter runs, so the reader has already
                    // moved past it even if the setter then throws for a required field.
                    reader.skipValue();
                    ((ActiviteRealmProxyInterface) obj).realmSet$id(null);
                } else {
                    ((ActiviteRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("nom")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ActiviteRealmProxyInterface) obj).realmSet$nom(null);
                } else {
                    ((ActiviteRealmProxyInterface) obj).realmSet$nom((String) reader.nextString());
                }
            } else if (name.equals("descriptionImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ActiviteRealmProxyInterface) obj).realmSet$descriptionImage(null);
                } else {
                    ((ActiviteRealmProxyInterface) obj).realmSet$descriptionImage((String) reader.nextString());
                }
            } else if (name.equals("nomFichierImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ActiviteRealmProxyInterface) obj).realmSet$nomFichierImage(null);
                } else {
                    ((ActiviteRealmProxyInterface) obj).realmSet$nomFichierImage((String) reader.nextString());
                }
            } else if (name.equals("prix")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ActiviteRealmProxyInterface) obj).realmSet$prix(null);
                } else {
                    ((ActiviteRealmProxyInterface) obj).realmSet$prix((String) reader.nextString());
                }
            } else if (name.equals("adresse")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ActiviteRealmProxyInterface) obj).realmSet$adresse(null);
                } else {
                    ((ActiviteRealmProxyInterface) obj).realmSet$adresse((String) reader.nextString());
                }
            } else if (name.equals("idVille")) {
                // nextInt is used for idVille, so a token that does not fit an int fails in the
                // reader rather than in the row.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ActiviteRealmProxyInterface) obj).realmSet$idVille(null);
                } else {
                    ((ActiviteRealmProxyInterface) obj).realmSet$idVille((int) reader.nextInt());
                }
            } else if (name.equals("latitude")) {
                // latitude is required, so a streamed null is consumed and then rejected by the
                // setter.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ActiviteRealmProxyInterface) obj).realmSet$latitude(null);
                } else {
                    ((ActiviteRealmProxyInterface) obj).realmSet$latitude((double) reader.nextDouble());
                }
            } else if (name.equals("longitude")) {
                // longitude is the nullable double, so a streamed null is skipped and stored as an
                // empty cell.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ActiviteRealmProxyInterface) obj).realmSet$longitude(null);
                } else {
                    ((ActiviteRealmProxyInterface) obj).realmSet$longitude((double) reader.nextDouble());
                }
            } else if (name.equals("numeroTelephone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ActiviteRealmProxyInterface) obj).realmSet$numeroTelephone(null);
                } else {
                    ((ActiviteRealmProxyInterface) obj).realmSet$numeroTelephone((String) reader.nextString());
                }
            } else if (name.equals("urlSiteWeb")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ActiviteRealmProxyInterface) obj).realmSet$urlSiteWeb(null);
                } else {
                    ((ActiviteRealmProxyInterface) obj).realmSet$urlSiteWeb((String) reader.nextString());
                }
            } else if (name.equals("heuresOuvertures")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ActiviteRealmProxyInterface) obj).realmSet$heuresOuvertures(null);
                } else {
                    ((ActiviteRealmProxyInterface) obj).realmSet$heuresOuvertures((String) reader.nextString());
                }
            } else if (name.equals("monumentActivites")) {
                // A null in place of the array clears the links through
                // realmSet$monumentActivites(null).
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ActiviteRealmProxyInterface) obj).realmSet$monumentActivites(null);
                } else {
                    // Each element is read by MonumentActiviteRealmProxy from the same reader,
                    // which must consume exactly one object per call for hasNext and endArray to
                    // line up. Items are appended to the current list without clearing it first,
                    // so a name that appears twice adds both arrays.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        MonumentActivite item = MonumentActiviteRealmProxy.createUsingJsonStream(realm, reader);
                        ((ActiviteRealmProxyInterface) obj).realmGet$monumentActivites().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("infosParticulieres")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ActiviteRealmProxyInterface) obj).realmSet$infosParticulieres(null);
                } else {
                    ((ActiviteRealmProxyInterface) obj).realmSet$infosParticulieres((String) reader.nextString());
                }
            } else if (name.equals("noteMoyenne")) {
                // noteMoyenne accepts a streamed null and keeps the cell empty.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ActiviteRealmProxyInterface) obj).realmSet$noteMoyenne(null);
                } else {
                    ((ActiviteRealmProxyInterface) obj).realmSet$noteMoyenne((int) reader.nextInt());
                }
            } else if (name.equals("nombreVotes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ActiviteRealmProxyInterface) obj).realmSet$nombreVotes(null);
                } else {
                    ((ActiviteRealmProxyInterface) obj).realmSet$nombreVotes((int) reader.nextInt());
                }
            } else if (name.equals("tickets")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ActiviteRealmProxyInterface) obj).realmSet$tickets(null);
                } else {
                    ((ActiviteRealmProxyInterface) obj).realmSet$tickets((String) reader.nextString());
                }
            } else if (name.equals("langagesDispoPourActivite")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ActiviteRealmProxyInterface) obj).realmSet$langagesDispoPourActivite(null);
                } else {
                    ((ActiviteRealmProxyInterface) obj).realmSet$langagesDispoPourActivite((String) reader.nextString());
                }
            } else if (name.equals("descriptionComplete")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ActiviteRealmProxyInterface) obj).realmSet$descriptionComplete(null);
                } else {
                    ((ActiviteRealmProxyInterface) obj).realmSet$descriptionComplete((String) reader.nextString());
                }
            } else if (name.equals("listIdMonumentsAttached")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ActiviteRealmProxyInterface) obj).realmSet$listIdMonumentsAttached(null);
                } else {
                    ((ActiviteRealmProxyInterface) obj).realmSet$listIdMonumentsAttached((String) reader.nextString());
                }
            } else if (name.equals("categorie_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ActiviteRealmProxyInterface) obj).realmSet$categorie_id(null);
                } else {
                    ((ActiviteRealmProxyInterface) obj).realmSet$categorie_id((String) reader.nextString());
                }
            } else if (name.equals("distance")) {
                // distance rejects a streamed null through its setter after the token is consumed.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ActiviteRealmProxyInterface) obj).realmSet$distance(null);
                } else {
                    ((ActiviteRealmProxyInterface) obj).realmSet$distance((int) reader.nextInt());
                }
            } else {
                // Names not listed above are skipped whole, nested objects and arrays included, so
                // extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        // Closes the object opened by beginObject, leaving the reader positioned after it for the
        // caller.
        reader.endObject();
        return obj;
    }

    /**
     * Entry point for bringing an unmanaged or foreign object into realm. A managed object from
     * another thread's realm is rejected, and one already in a realm with the same path is
     * returned unchanged. Otherwise the cache is checked; then, if update is true, a row with the
     * same id is looked up. A match is overwritten through update, and no match falls back to
     * copy.
     */
    public static Activite copyOrUpdate(Realm realm, Activite object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // A managed object whose realm has a different threadId cannot be read here, so
            // copying it is refused with IllegalArgumentException.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                // The same file path means the object already lives in this database, so it is
                // returned as-is instead of being duplicated.
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The cache maps source objects to the proxies already made during this copy, so an object
        // reached twice through links yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Activite) cachedRealmObject;
        }
        Activite realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Activite.class);
            long pkColumnIndex = table.getPrimaryKey();
            // The id is unboxed and widened to long for the primary key search. A result of -1
            // means no row has this id.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((ActiviteRealmProxyInterface) object).realmGet$id());
            if (rowIndex != -1L) {
                realmObject = new ActiviteRealmProxy(realm.schema.getColumnInfo(Activite.class));
                ((RealmObjectProxy) realmObject).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy) realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                // The wrapper is cached before update runs, so if a link cycle reaches this object
                // again during the update, it reuses this row instead of recursing.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                // With no matching row there is nothing to update, so the flow drops to copy and a
                // new row is made.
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
     * Creates a fresh row keyed by newObject's id and copies every field through the setters, so
     * required fields still reject null. The result is cached right after creation and before the
     * links are copied, so a recursive copy that meets newObject again gets this row rather than a
     * second one.
     */
    public static Activite copy(Realm realm, Activite newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Activite) cachedRealmObject;
        }
        Activite realmObject = realm.createObject(Activite.class, ((ActiviteRealmProxyInterface) newObject).realmGet$id());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((ActiviteRealmProxyInterface) realmObject).realmSet$id(((ActiviteRealmProxyInterface) newObject).realmGet$id());
        ((ActiviteRealmProxyInterface) realmObject).realmSet$nom(((ActiviteRealmProxyInterface) newObject).realmGet$nom());
        ((ActiviteRealmProxyInterface) realmObject).realmSet$descriptionImage(((ActiviteRealmProxyInterface) newObject).realmGet$descriptionImage());
        ((ActiviteRealmProxyInterface) realmObject).realmSet$nomFichierImage(((ActiviteRealmProxyInterface) newObject).realmGet$nomFichierImage());
        ((ActiviteRealmProxyInterface) realmObject).realmSet$prix(((ActiviteRealmProxyInterface) newObject).realmGet$prix());
        ((ActiviteRealmProxyInterface) realmObject).realmSet$adresse(((ActiviteRealmProxyInterface) newObject).realmGet$adresse());
        ((ActiviteRealmProxyInterface) realmObject).realmSet$idVille(((ActiviteRealmProxyInterface) newObject).realmGet$idVille());
        ((ActiviteRealmProxyInterface) realmObject).realmSet$latitude(((ActiviteRealmProxyInterface) newObject).realmGet$latitude());
        ((ActiviteRealmProxyInterface) realmObject).realmSet$longitude(((ActiviteRealmProxyInterface) newObject).realmGet$longitude());
        ((ActiviteRealmProxyInterface) realmObject).realmSet$numeroTelephone(((ActiviteRealmProxyInterface) newObject).realmGet$numeroTelephone());
        ((ActiviteRealmProxyInterface) realmObject).realmSet$urlSiteWeb(((ActiviteRealmProxyInterface) newObject).realmGet$urlSiteWeb());
        ((ActiviteRealmProxyInterface) realmObject).realmSet$heuresOuvertures(((ActiviteRealmProxyInterface) newObject).realmGet$heuresOuvertures());
        // A null source list leaves the new row's list empty. Otherwise each item is linked from
        // the cache if it was already copied, or else through
        // MonumentActiviteRealmProxy.copyOrUpdate with the same update flag.
        RealmList<MonumentActivite> monumentActivitesList = ((ActiviteRealmProxyInterface) newObject).realmGet$monumentActivites();
        if (monumentActivitesList != null) {
            RealmList<MonumentActivite> monumentActivitesRealmList = ((ActiviteRealmProxyInterface) realmObject).realmGet$monumentActivites();
            for (int i = 0; i < monumentActivitesList.size(); i++) {
                MonumentActivite monumentActivitesItem = monumentActivitesList.get(i);
                // Cache hits are reused as-is; items seen earlier in this copy are linked without
                // being copied again.
                MonumentActivite cachemonumentActivites = (MonumentActivite) cache.get(monumentActivitesItem);
                if (cachemonumentActivites != null) {
                    monumentActivitesRealmList.add(cachemonumentActivites);
                } else {
                    monumentActivitesRealmList.add(MonumentActiviteRealmProxy.copyOrUpdate(realm, monumentActivitesList.get(i), update, cache));
                }
            }
        }
        ((ActiviteRealmProxyInterface) realmObject).realmSet$infosParticulieres(((ActiviteRealmProxyInterface) newObject).realmGet$infosParticulieres());
        ((ActiviteRealmProxyInterface) realmObject).realmSet$noteMoyenne(((ActiviteRealmProxyInterface) newObject).realmGet$noteMoyenne());
        ((ActiviteRealmProxyInterface) realmObject).realmSet$nombreVotes(((ActiviteRealmProxyInterface) newObject).realmGet$nombreVotes());
        ((ActiviteRealmProxyInterface) realmObject).realmSet$tickets(((ActiviteRealmProxyInterface) newObject).realmGet$tickets());
        ((ActiviteRealmProxyInterface) realmObject).realmSet$langagesDispoPourActivite(((ActiviteRealmProxyInterface) newObject).realmGet$langagesDispoPourActivite());
        ((ActiviteRealmProxyInterface) realmObject).realmSet$descriptionComplete(((ActiviteRealmProxyInterface) newObject).realmGet$descriptionComplete());
        ((ActiviteRealmProxyInterface) realmObject).realmSet$listIdMonumentsAttached(((ActiviteRealmProxyInterface) newObject).realmGet$listIdMonumentsAttached());
        ((ActiviteRealmProxyInterface) realmObject).realmSet$categorie_id(((ActiviteRealmProxyInterface) newObject).realmGet$categorie_id());
        ((ActiviteRealmProxyInterface) realmObject).realmSet$distance(((ActiviteRealmProxyInterface) newObject).realmGet$distance());
        // Returns the managed proxy created by createObject, not newObject, which stays unmanaged.
        return realmObject;
    }

    /**
     * Writes one object straight to the native table without building proxies and returns its row
     * index. An object already managed by a realm with this path only returns its existing row
     * index. Otherwise a new row is added, but an existing row with the same id throws through
     * throwDuplicatePrimaryKeyException. Null field values are skipped, so those cells keep the
     * new row's initial contents.
     */
    public static long insert(Realm realm, Activite object, Map<RealmModel, Long> cache) {
        // Managed objects of the same file already have a row, so their index is returned and
        // nothing is written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Activite.class);
        long tableNativePtr = table.getNativeTablePointer();
        ActiviteColumnInfo columnInfo = (ActiviteColumnInfo) realm.schema.getColumnInfo(Activite.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        Integer primaryKeyValue = ((ActiviteRealmProxyInterface)object).realmGet$id();
        if (primaryKeyValue != null) {
            // The id is looked up only when it is non-null; a null id leaves rowIndex at -1 and
            // goes to the add-row branch.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ActiviteRealmProxyInterface)object).realmGet$id());
        }
        if (rowIndex == -1L) {
            // nativeAddEmptyRow adds one row and returns its index; with a non-null id, that row
            // is then keyed by nativeSetLong.
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (primaryKeyValue != null) { Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((ActiviteRealmProxyInterface)object).realmGet$id());
            }
        } else {
            // An id that already exists is an error for plain insert; insertOrUpdate below reuses
            // the row instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached right after the row is made and before its links are written, so an item list
        // that leads back to this object finds the index instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$nom = ((ActiviteRealmProxyInterface)object).realmGet$nom();
        if (realmGet$nom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nomIndex, rowIndex, realmGet$nom);
        }
        String realmGet$descriptionImage = ((ActiviteRealmProxyInterface)object).realmGet$descriptionImage();
        if (realmGet$descriptionImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionImageIndex, rowIndex, realmGet$descriptionImage);
        }
        String realmGet$nomFichierImage = ((ActiviteRealmProxyInterface)object).realmGet$nomFichierImage();
        if (realmGet$nomFichierImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nomFichierImageIndex, rowIndex, realmGet$nomFichierImage);
        }
        String realmGet$prix = ((ActiviteRealmProxyInterface)object).realmGet$prix();
        if (realmGet$prix != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prixIndex, rowIndex, realmGet$prix);
        }
        String realmGet$adresse = ((ActiviteRealmProxyInterface)object).realmGet$adresse();
        if (realmGet$adresse != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.adresseIndex, rowIndex, realmGet$adresse);
        }
        // Boxed numbers are read as Number and written with longValue, so idVille 42 is stored as
        // 42L.
        Number realmGet$idVille = ((ActiviteRealmProxyInterface)object).realmGet$idVille();
        if (realmGet$idVille != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idVilleIndex, rowIndex, realmGet$idVille.longValue());
        }
        // Doubles are written unboxed. A null latitude is skipped here rather than being rejected
        // as the setter would.
        Double realmGet$latitude = ((ActiviteRealmProxyInterface)object).realmGet$latitude();
        if (realmGet$latitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, realmGet$latitude);
        }
        Double realmGet$longitude = ((ActiviteRealmProxyInterface)object).realmGet$longitude();
        if (realmGet$longitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, realmGet$longitude);
        }
        String realmGet$numeroTelephone = ((ActiviteRealmProxyInterface)object).realmGet$numeroTelephone();
        if (realmGet$numeroTelephone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numeroTelephoneIndex, rowIndex, realmGet$numeroTelephone);
        }
        String realmGet$urlSiteWeb = ((ActiviteRealmProxyInterface)object).realmGet$urlSiteWeb();
        if (realmGet$urlSiteWeb != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlSiteWebIndex, rowIndex, realmGet$urlSiteWeb);
        }
        String realmGet$heuresOuvertures = ((ActiviteRealmProxyInterface)object).realmGet$heuresOuvertures();
        if (realmGet$heuresOuvertures != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.heuresOuverturesIndex, rowIndex, realmGet$heuresOuvertures);
        }
        RealmList<MonumentActivite> monumentActivitesList = ((ActiviteRealmProxyInterface)object).realmGet$monumentActivites();
        if (monumentActivitesList != null) {
            // The native link view is opened for this row, and each item's row index is appended:
            // taken from the cache if the item was already inserted, or obtained by inserting it.
            // nativeClose releases the handle once the loop ends.
            long monumentActivitesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.monumentActivitesIndex, rowIndex);
            for (MonumentActivite monumentActivitesItem : monumentActivitesList) {
                Long cacheItemIndexmonumentActivites = cache.get(monumentActivitesItem);
                if (cacheItemIndexmonumentActivites == null) {
                    // Items not yet in the cache are inserted recursively, which also caches them
                    // for any later reference.
                    cacheItemIndexmonumentActivites = MonumentActiviteRealmProxy.insert(realm, monumentActivitesItem, cache);
                }
                // Links are appended in list order; an item listed twice is linked twice.
                LinkView.nativeAdd(monumentActivitesNativeLinkViewPtr, cacheItemIndexmonumentActivites);
            }
            LinkView.nativeClose(monumentActivitesNativeLinkViewPtr);
        }
        String realmGet$infosParticulieres = ((ActiviteRealmProxyInterface)object).realmGet$infosParticulieres();
        if (realmGet$infosParticulieres != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.infosParticulieresIndex, rowIndex, realmGet$infosParticulieres);
        }
        Number realmGet$noteMoyenne = ((ActiviteRealmProxyInterface)object).realmGet$noteMoyenne();
        if (realmGet$noteMoyenne != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.noteMoyenneIndex, rowIndex, realmGet$noteMoyenne.longValue());
        }
        Number realmGet$nombreVotes = ((ActiviteRealmProxyInterface)object).realmGet$nombreVotes();
        if (realmGet$nombreVotes != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.nombreVotesIndex, rowIndex, realmGet$nombreVotes.longValue());
        }
        String realmGet$tickets = ((ActiviteRealmProxyInterface)object).realmGet$tickets();
        if (realmGet$tickets != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ticketsIndex, rowIndex, realmGet$tickets);
        }
        String realmGet$langagesDispoPourActivite = ((ActiviteRealmProxyInterface)object).realmGet$langagesDispoPourActivite();
        if (realmGet$langagesDispoPourActivite != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.langagesDispoPourActiviteIndex, rowIndex, realmGet$langagesDispoPourActivite);
        }
        String realmGet$descriptionComplete = ((ActiviteRealmProxyInterface)object).realmGet$descriptionComplete();
        if (realmGet$descriptionComplete != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionCompleteIndex, rowIndex, realmGet$descriptionComplete);
        }
        String realmGet$listIdMonumentsAttached = ((ActiviteRealmProxyInterface)object).realmGet$listIdMonumentsAttached();
        if (realmGet$listIdMonumentsAttached != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.listIdMonumentsAttachedIndex, rowIndex, realmGet$listIdMonumentsAttached);
        }
        String realmGet$categorie_id = ((ActiviteRealmProxyInterface)object).realmGet$categorie_id();
        if (realmGet$categorie_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categorie_idIndex, rowIndex, realmGet$categorie_id);
        }
        Number realmGet$distance = ((ActiviteRealmProxyInterface)object).realmGet$distance();
        if (realmGet$distance != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.distanceIndex, rowIndex, realmGet$distance.longValue());
        }
        return rowIndex;
    }

    /**
     * Same per-object writes as the single insert, but the table pointer, column info and primary
     * key index are fetched once for the whole iterator. Objects already in the cache are skipped,
     * and managed objects of this realm only record their existing row index. Nothing is returned;
     * the cache is the record of where each object went.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Activite.class);
        long tableNativePtr = table.getNativeTablePointer();
        ActiviteColumnInfo columnInfo = (ActiviteColumnInfo) realm.schema.getColumnInfo(Activite.class);
        long pkColumnIndex = table.getPrimaryKey();
        Activite object = null;
        while (objects.hasNext()) {
            object = (Activite) objects.next();
            // Skipping cached objects means an object that appears twice in the iterator, or was
            // inserted earlier as a linked item, is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of the same file is recorded by its row index and not
                    // rewritten.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    long rowIndex = -1L;
                    Integer primaryKeyValue = ((ActiviteRealmProxyInterface)object).realmGet$id();
                    if (primaryKeyValue != null) {
                        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ActiviteRealmProxyInterface)object).realmGet$id());
                    }
                    if (rowIndex == -1L) {
                        rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                        if (primaryKeyValue != null) { Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((ActiviteRealmProxyInterface)object).realmGet$id());
                        }
                    } else {
                        // A duplicate id throws partway through the iterator, after the objects
                        // before it have already been written.
                        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                    }
                    cache.put(object, rowIndex);
                    String realmGet$nom = ((ActiviteRealmProxyInterface)object).realmGet$nom();
                    if (realmGet$nom != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.nomIndex, rowIndex, realmGet$nom);
                    }
                    String realmGet$descriptionImage = ((ActiviteRealmProxyInterface)object).realmGet$descriptionImage();
                    if (realmGet$descriptionImage != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.descriptionImageIndex, rowIndex, realmGet$descriptionImage);
                    }
                    String realmGet$nomFichierImage = ((ActiviteRealmProxyInterface)object).realmGet$nomFichierImage();
                    if (realmGet$nomFichierImage != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.nomFichierImageIndex, rowIndex, realmGet$nomFichierImage);
                    }
                    String realmGet$prix = ((ActiviteRealmProxyInterface)object).realmGet$prix();
                    if (realmGet$prix != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.prixIndex, rowIndex, realmGet$prix);
                    }
                    String realmGet$adresse = ((ActiviteRealmProxyInterface)object).realmGet$adresse();
                    if (realmGet$adresse != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.adresseIndex, rowIndex, realmGet$adresse);
                    }
                    Number realmGet$idVille = ((ActiviteRealmProxyInterface)object).realmGet$idVille();
                    if (realmGet$idVille != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.idVilleIndex, rowIndex, realmGet$idVille.longValue());
                    }
                    Double realmGet$latitude = ((ActiviteRealmProxyInterface)object).realmGet$latitude();
                    if (realmGet$latitude != null) {
                        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, realmGet$latitude);
                    }
                    Double realmGet$longitude = ((ActiviteRealmProxyInterface)object).realmGet$longitude();
                    if (realmGet$longitude != null) {
                        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, realmGet$longitude);
                    }
                    String realmGet$numeroTelephone = ((ActiviteRealmProxyInterface)object).realmGet$numeroTelephone();
                    if (realmGet$numeroTelephone != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.numeroTelephoneIndex, rowIndex, realmGet$numeroTelephone);
                    }
                    String realmGet$urlSiteWeb = ((ActiviteRealmProxyInterface)object).realmGet$urlSiteWeb();
                    if (realmGet$urlSiteWeb != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.urlSiteWebIndex, rowIndex, realmGet$urlSiteWeb);
                    }
                    String realmGet$heuresOuvertures = ((ActiviteRealmProxyInterface)object).realmGet$heuresOuvertures();
                    if (realmGet$heuresOuvertures != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.heuresOuverturesIndex, rowIndex, realmGet$heuresOuvertures);
                    }
                    // The link view is opened only when the list is non-null, and in that case it
                    // is closed at the end of the same block.
                    RealmList<MonumentActivite> monumentActivitesList = ((ActiviteRealmProxyInterface)object).realmGet$monumentActivites();
                    if (monumentActivitesList != null) {
                        long monumentActivitesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.monumentActivitesIndex, rowIndex);
                        for (MonumentActivite monumentActivitesItem : monumentActivitesList) {
                            Long cacheItemIndexmonumentActivites = cache.get(monumentActivitesItem);
                            if (cacheItemIndexmonumentActivites == null) {
                                cacheItemIndexmonumentActivites = MonumentActiviteRealmProxy.insert(realm, monumentActivitesItem, cache);
                            }
                            LinkView.nativeAdd(monumentActivitesNativeLinkViewPtr, cacheItemIndexmonumentActivites);
                        }
                        LinkView.nativeClose(monumentActivitesNativeLinkViewPtr);
                    }
                    String realmGet$infosParticulieres = ((ActiviteRealmProxyInterface)object).realmGet$infosParticulieres();
                    if (realmGet$infosParticulieres != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.infosParticulieresIndex, rowIndex, realmGet$infosParticulieres);
                    }
                    Number realmGet$noteMoyenne = ((ActiviteRealmProxyInterface)object).realmGet$noteMoyenne();
                    if (realmGet$noteMoyenne != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.noteMoyenneIndex, rowIndex, realmGet$noteMoyenne.longValue());
                    }
                    Number realmGet$nombreVotes = ((ActiviteRealmProxyInterface)object).realmGet$nombreVotes();
                    if (realmGet$nombreVotes != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.nombreVotesIndex, rowIndex, realmGet$nombreVotes.longValue());
                    }
                    String realmGet$tickets = ((ActiviteRealmProxyInterface)object).realmGet$tickets();
                    if (realmGet$tickets != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.ticketsIndex, rowIndex, realmGet$tickets);
                    }
                    String realmGet$langagesDispoPourActivite = ((ActiviteRealmProxyInterface)object).realmGet$langagesDispoPourActivite();
                    if (realmGet$langagesDispoPourActivite != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.langagesDispoPourActiviteIndex, rowIndex, realmGet$langagesDispoPourActivite);
                    }
                    String realmGet$descriptionComplete = ((ActiviteRealmProxyInterface)object).realmGet$descriptionComplete();
                    if (realmGet$descriptionComplete != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.descriptionCompleteIndex, rowIndex, realmGet$descriptionComplete);
                    }
                    String realmGet$listIdMonumentsAttached = ((ActiviteRealmProxyInterface)object).realmGet$listIdMonumentsAttached();
                    if (realmGet$listIdMonumentsAttached != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.listIdMonumentsAttachedIndex, rowIndex, realmGet$listIdMonumentsAttached);
                    }
                    String realmGet$categorie_id = ((ActiviteRealmProxyInterface)object).realmGet$categorie_id();
                    if (realmGet$categorie_id != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.categorie_idIndex, rowIndex, realmGet$categorie_id);
                    }
                    Number realmGet$distance = ((ActiviteRealmProxyInterface)object).realmGet$distance();
                    if (realmGet$distance != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.distanceIndex, rowIndex, realmGet$distance.longValue());
                    }
                }
            }
        }
    }

    /**
     * Like insert, but a row with a matching id is reused instead of causing an error, and every
     * field is written. A null value goes through nativeSetNull instead of being skipped, so the
     * row ends up mirroring the object. Returns the index of the row that was written.
     */
    public static long insertOrUpdate(Realm realm, Activite object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Activite.class);
        long tableNativePtr = table.getNativeTablePointer();
        ActiviteColumnInfo columnInfo = (ActiviteColumnInfo) realm.schema.getColumnInfo(Activite.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        Integer primaryKeyValue = ((ActiviteRealmProxyInterface)object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ActiviteRealmProxyInterface)object).realmGet$id());
        }
        // No matching row, or a null id, adds a new row; otherwise the found row is overwritten in
        // place.
        if (rowIndex == -1L) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((ActiviteRealmProxyInterface)object).realmGet$id());
            }
        }
        // Cached before the fields and links are written, for the same reason as in insert: cycles
        // through the link list find this row.
        cache.put(object, rowIndex);
        String realmGet$nom = ((ActiviteRealmProxyInterface)object).realmGet$nom();
        if (realmGet$nom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nomIndex, rowIndex, realmGet$nom);
        } else {
            // Nulls are written explicitly, which is what makes an update clear a previously
            // stored value instead of leaving it in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.nomIndex, rowIndex);
        }
        String realmGet$descriptionImage = ((ActiviteRealmProxyInterface)object).realmGet$descriptionImage();
        if (realmGet$descriptionImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionImageIndex, rowIndex, realmGet$descriptionImage);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionImageIndex, rowIndex);
        }
        String realmGet$nomFichierImage = ((ActiviteRealmProxyInterface)object).realmGet$nomFichierImage();
        if (realmGet$nomFichierImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nomFichierImageIndex, rowIndex, realmGet$nomFichierImage);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nomFichierImageIndex, rowIndex);
        }
        String realmGet$prix = ((ActiviteRealmProxyInterface)object).realmGet$prix();
        if (realmGet$prix != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prixIndex, rowIndex, realmGet$prix);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.prixIndex, rowIndex);
        }
        String realmGet$adresse = ((ActiviteRealmProxyInterface)object).realmGet$adresse();
        if (realmGet$adresse != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.adresseIndex, rowIndex, realmGet$adresse);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.adresseIndex, rowIndex);
        }
        Number realmGet$idVille = ((ActiviteRealmProxyInterface)object).realmGet$idVille();
        if (realmGet$idVille != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idVilleIndex, rowIndex, realmGet$idVille.longValue());
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idVilleIndex, rowIndex);
        }
        Double realmGet$latitude = ((ActiviteRealmProxyInterface)object).realmGet$latitude();
        if (realmGet$latitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, realmGet$latitude);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.latitudeIndex, rowIndex);
        }
        Double realmGet$longitude = ((ActiviteRealmProxyInterface)object).realmGet$longitude();
        if (realmGet$longitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, realmGet$longitude);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.longitudeIndex, rowIndex);
        }
        String realmGet$numeroTelephone = ((ActiviteRealmProxyInterface)object).realmGet$numeroTelephone();
        if (realmGet$numeroTelephone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numeroTelephoneIndex, rowIndex, realmGet$numeroTelephone);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numeroTelephoneIndex, rowIndex);
        }
        String realmGet$urlSiteWeb = ((ActiviteRealmProxyInterface)object).realmGet$urlSiteWeb();
        if (realmGet$urlSiteWeb != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlSiteWebIndex, rowIndex, realmGet$urlSiteWeb);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlSiteWebIndex, rowIndex);
        }
        String realmGet$heuresOuvertures = ((ActiviteRealmProxyInterface)object).realmGet$heuresOuvertures();
        if (realmGet$heuresOuvertures != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.heuresOuverturesIndex, rowIndex, realmGet$heuresOuvertures);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.heuresOuverturesIndex, rowIndex);
        }
        // Unlike insert, the link view is opened and cleared even when the object's list is null,
        // so the stored links are replaced and a null list leaves none.
        long monumentActivitesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.monumentActivitesIndex, rowIndex);
        LinkView.nativeClear(monumentActivitesNativeLinkViewPtr);
        RealmList<MonumentActivite> monumentActivitesList = ((ActiviteRealmProxyInterface)object).realmGet$monumentActivites();
        if (monumentActivitesList != null) {
            for (MonumentActivite monumentActivitesItem : monumentActivitesList) {
                Long cacheItemIndexmonumentActivites = cache.get(monumentActivitesItem);
                if (cacheItemIndexmonumentActivites == null) {
                    // Uncached items are passed to MonumentActiviteRealmProxy.insertOrUpdate,
                    // which uses the same mode as this method, instead of plain insert.
                    cacheItemIndexmonumentActivites = MonumentActiviteRealmProxy.insertOrUpdate(realm, monumentActivitesItem, cache);
                }
                LinkView.nativeAdd(monumentActivitesNativeLinkViewPtr, cacheItemIndexmonumentActivites);
            }
        }
        // The close sits outside the null check because the view is always opened in this method.
        LinkView.nativeClose(monumentActivitesNativeLinkViewPtr);
        String realmGet$infosParticulieres = ((ActiviteRealmProxyInterface)object).realmGet$infosParticulieres();
        if (realmGet$infosParticulieres != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.infosParticulieresIndex, rowIndex, realmGet$infosParticulieres);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.infosParticulieresIndex, rowIndex);
        }
        Number realmGet$noteMoyenne = ((ActiviteRealmProxyInterface)object).realmGet$noteMoyenne();
        if (realmGet$noteMoyenne != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.noteMoyenneIndex, rowIndex, realmGet$noteMoyenne.longValue());
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.noteMoyenneIndex, rowIndex);
        }
        Number realmGet$nombreVotes = ((ActiviteRealmProxyInterface)object).realmGet$nombreVotes();
        if (realmGet$nombreVotes != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.nombreVotesIndex, rowIndex, realmGet$nombreVotes.longValue());
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nombreVotesIndex, rowIndex);
        }
        String realmGet$tickets = ((ActiviteRealmProxyInterface)object).realmGet$tickets();
        if (realmGet$tickets != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ticketsIndex, rowIndex, realmGet$tickets);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ticketsIndex, rowIndex);
        }
        String realmGet$langagesDispoPourActivite = ((ActiviteRealmProxyInterface)object).realmGet$langagesDispoPourActivite();
        if (realmGet$langagesDispoPourActivite != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.langagesDispoPourActiviteIndex, rowIndex, realmGet$langagesDispoPourActivite);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.langagesDispoPourActiviteIndex, rowIndex);
        }
        String realmGet$descriptionComplete = ((ActiviteRealmProxyInterface)object).realmGet$descriptionComplete();
        if (realmGet$descriptionComplete != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionCompleteIndex, rowIndex, realmGet$descriptionComplete);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionCompleteIndex, rowIndex);
        }
        String realmGet$listIdMonumentsAttached = ((ActiviteRealmProxyInterface)object).realmGet$listIdMonumentsAttached();
        if (realmGet$listIdMonumentsAttached != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.listIdMonumentsAttachedIndex, rowIndex, realmGet$listIdMonumentsAttached);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.listIdMonumentsAttachedIndex, rowIndex);
        }
        String realmGet$categorie_id = ((ActiviteRealmProxyInterface)object).realmGet$categorie_id();
        if (realmGet$categorie_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categorie_idIndex, rowIndex, realmGet$categorie_id);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categorie_idIndex, rowIndex);
        }
        Number realmGet$distance = ((ActiviteRealmProxyInterface)object).realmGet$distance();
        if (realmGet$distance != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.distanceIndex, rowIndex, realmGet$distance.longValue());
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.distanceIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the table pointer, column info and primary key index
     * fetched once. Per object it follows the single version exactly: reuse or add a row by id,
     * write every field including nulls, and rebuild the links.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Activite.class);
        long tableNativePtr = table.getNativeTablePointer();
        ActiviteColumnInfo columnInfo = (ActiviteColumnInfo) realm.schema.getColumnInfo(Activite.class);
        long pkColumnIndex = table.getPrimaryKey();
        Activite object = null;
        while (objects.hasNext()) {
            object = (Activite) objects.next();
            // Objects already in the cache, from this batch or from earlier linked items, are not
            // written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    long rowIndex = -1L;
                    Integer primaryKeyValue = ((ActiviteRealmProxyInterface)object).realmGet$id();
                    if (primaryKeyValue != null) {
                        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ActiviteRealmProxyInterface)object).realmGet$id());
                    }
                    if (rowIndex == -1L) {
                        rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                        if (primaryKeyValue != null) {
                            Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((ActiviteRealmProxyInterface)object).realmGet$id());
                        }
                    }
                    cache.put(object, rowIndex);
                    String realmGet$nom = ((ActiviteRealmProxyInterface)object).realmGet$nom();
                    if (realmGet$nom != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.nomIndex, rowIndex, realmGet$nom);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.nomIndex, rowIndex);
                    }
                    String realmGet$descriptionImage = ((ActiviteRealmProxyInterface)object).realmGet$descriptionImage();
                    if (realmGet$descriptionImage != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.descriptionImageIndex, rowIndex, realmGet$descriptionImage);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.descriptionImageIndex, rowIndex);
                    }
                    String realmGet$nomFichierImage = ((ActiviteRealmProxyInterface)object).realmGet$nomFichierImage();
                    if (realmGet$nomFichierImage != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.nomFichierImageIndex, rowIndex, realmGet$nomFichierImage);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.nomFichierImageIndex, rowIndex);
                    }
                    String realmGet$prix = ((ActiviteRealmProxyInterface)object).realmGet$prix();
                    if (realmGet$prix != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.prixIndex, rowIndex, realmGet$prix);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.prixIndex, rowIndex);
                    }
                    String realmGet$adresse = ((ActiviteRealmProxyInterface)object).realmGet$adresse();
                    if (realmGet$adresse != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.adresseIndex, rowIndex, realmGet$adresse);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.adresseIndex, rowIndex);
                    }
                    Number realmGet$idVille = ((ActiviteRealmProxyInterface)object).realmGet$idVille();
                    if (realmGet$idVille != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.idVilleIndex, rowIndex, realmGet$idVille.longValue());
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.idVilleIndex, rowIndex);
                    }
                    Double realmGet$latitude = ((ActiviteRealmProxyInterface)object).realmGet$latitude();
                    if (realmGet$latitude != null) {
                        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, realmGet$latitude);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.latitudeIndex, rowIndex);
                    }
                    Double realmGet$longitude = ((ActiviteRealmProxyInterface)object).realmGet$longitude();
                    if (realmGet$longitude != null) {
                        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, realmGet$longitude);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.longitudeIndex, rowIndex);
                    }
                    String realmGet$numeroTelephone = ((ActiviteRealmProxyInterface)object).realmGet$numeroTelephone();
                    if (realmGet$numeroTelephone != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.numeroTelephoneIndex, rowIndex, realmGet$numeroTelephone);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.numeroTelephoneIndex, rowIndex);
                    }
                    String realmGet$urlSiteWeb = ((ActiviteRealmProxyInterface)object).realmGet$urlSiteWeb();
                    if (realmGet$urlSiteWeb != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.urlSiteWebIndex, rowIndex, realmGet$urlSiteWeb);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.urlSiteWebIndex, rowIndex);
                    }
                    String realmGet$heuresOuvertures = ((ActiviteRealmProxyInterface)object).realmGet$heuresOuvertures();
                    if (realmGet$heuresOuvertures != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.heuresOuverturesIndex, rowIndex, realmGet$heuresOuvertures);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.heuresOuverturesIndex, rowIndex);
                    }
                    // The links of each row are cleared before the new ones are added, so the
                    // stored list matches the object's list and holds nothing from before.
                    long monumentActivitesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.monumentActivitesIndex, rowIndex);
                    LinkView.nativeClear(monumentActivitesNativeLinkViewPtr);
                    RealmList<MonumentActivite> monumentActivitesList = ((ActiviteRealmProxyInterface)object).realmGet$monumentActivites();
                    if (monumentActivitesList != null) {
                        for (MonumentActivite monumentActivitesItem : monumentActivitesList) {
                            Long cacheItemIndexmonumentActivites = cache.get(monumentActivitesItem);
                            if (cacheItemIndexmonumentActivites == null) {
                                cacheItemIndexmonumentActivites = MonumentActiviteRealmProxy.insertOrUpdate(realm, monumentActivitesItem, cache);
                            }
                            LinkView.nativeAdd(monumentActivitesNativeLinkViewPtr, cacheItemIndexmonumentActivites);
                        }
                    }
                    LinkView.nativeClose(monumentActivitesNativeLinkViewPtr);
                    String realmGet$infosParticulieres = ((ActiviteRealmProxyInterface)object).realmGet$infosParticulieres();
                    if (realmGet$infosParticulieres != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.infosParticulieresIndex, rowIndex, realmGet$infosParticulieres);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.infosParticulieresIndex, rowIndex);
                    }
                    Number realmGet$noteMoyenne = ((ActiviteRealmProxyInterface)object).realmGet$noteMoyenne();
                    if (realmGet$noteMoyenne != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.noteMoyenneIndex, rowIndex, realmGet$noteMoyenne.longValue());
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.noteMoyenneIndex, rowIndex);
                    }
                    Number realmGet$nombreVotes = ((ActiviteRealmProxyInterface)object).realmGet$nombreVotes();
                    if (realmGet$nombreVotes != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.nombreVotesIndex, rowIndex, realmGet$nombreVotes.longValue());
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.nombreVotesIndex, rowIndex);
                    }
                    String realmGet$tickets = ((ActiviteRealmProxyInterface)object).realmGet$tickets();
                    if (realmGet$tickets != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.ticketsIndex, rowIndex, realmGet$tickets);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.ticketsIndex, rowIndex);
                    }
                    String realmGet$langagesDispoPourActivite = ((ActiviteRealmProxyInterface)object).realmGet$langagesDispoPourActivite();
                    if (realmGet$langagesDispoPourActivite != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.langagesDispoPourActiviteIndex, rowIndex, realmGet$langagesDispoPourActivite);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.langagesDispoPourActiviteIndex, rowIndex);
                    }
                    String realmGet$descriptionComplete = ((ActiviteRealmProxyInterface)object).realmGet$descriptionComplete();
                    if (realmGet$descriptionComplete != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.descriptionCompleteIndex, rowIndex, realmGet$descriptionComplete);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.descriptionCompleteIndex, rowIndex);
                    }
                    String realmGet$listIdMonumentsAttached = ((ActiviteRealmProxyInterface)object).realmGet$listIdMonumentsAttached();
                    if (realmGet$listIdMonumentsAttached != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.listIdMonumentsAttachedIndex, rowIndex, realmGet$listIdMonumentsAttached);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.listIdMonumentsAttachedIndex, rowIndex);
                    }
                    String realmGet$categorie_id = ((ActiviteRealmProxyInterface)object).realmGet$categorie_id();
                    if (realmGet$categorie_id != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.categorie_idIndex, rowIndex, realmGet$categorie_id);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.categorie_idIndex, rowIndex);
                    }
                    Number realmGet$distance = ((ActiviteRealmProxyInterface)object).realmGet$distance();
                    if (realmGet$distance != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.distanceIndex, rowIndex, realmGet$distance.longValue());
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.distanceIndex, rowIndex);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged Activite from a managed one, copying the scalar fields and following
     * monumentActivites down to maxDepth levels. Returns null past maxDepth or for a null object.
     * The cache maps each managed object to its copy and the smallest depth at which it was
     * copied, so shared or cyclic links reuse a single copy.
     */
    public static Activite createDetachedCopy(Activite realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        Activite unmanagedObject;
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // A copy made at a depth no greater than the current one already holds at least as deep a
        // link tree, so it is returned. Take an object first copied at depth 3 with maxDepth 3, so
        // its list was set to null, and met again at depth 1. The same instance is refilled, and
        // minDepth is lowered to 1 so that its links are copied this time.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Activite)cachedObject.object;
            } else {
                unmanagedObject = (Activite)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // A new unmanaged instance is cached before its fields are filled, so a cycle that
            // reaches this object during the list copy gets this instance back.
            unmanagedObject = new Activite();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((ActiviteRealmProxyInterface) unmanagedObject).realmSet$id(((ActiviteRealmProxyInterface) realmObject).realmGet$id());
        ((ActiviteRealmProxyInterface) unmanagedObject).realmSet$nom(((ActiviteRealmProxyInterface) realmObject).realmGet$nom());
        ((ActiviteRealmProxyInterface) unmanagedObject).realmSet$descriptionImage(((ActiviteRealmProxyInterface) realmObject).realmGet$descriptionImage());
        ((ActiviteRealmProxyInterface) unmanagedObject).realmSet$nomFichierImage(((ActiviteRealmProxyInterface) realmObject).realmGet$nomFichierImage());
        ((ActiviteRealmProxyInterface) unmanagedObject).realmSet$prix(((ActiviteRealmProxyInterface) realmObject).realmGet$prix());
        ((ActiviteRealmProxyInterface) unmanagedObject).realmSet$adresse(((ActiviteRealmProxyInterface) realmObject).realmGet$adresse());
        ((ActiviteRealmProxyInterface) unmanagedObject).realmSet$idVille(((ActiviteRealmProxyInterface) realmObject).realmGet$idVille());
        ((ActiviteRealmProxyInterface) unmanagedObject).realmSet$latitude(((ActiviteRealmProxyInterface) realmObject).realmGet$latitude());
        ((ActiviteRealmProxyInterface) unmanagedObject).realmSet$longitude(((ActiviteRealmProxyInterface) realmObject).realmGet$longitude());
        ((ActiviteRealmProxyInterface) unmanagedObject).realmSet$numeroTelephone(((ActiviteRealmProxyInterface) realmObject).realmGet$numeroTelephone());
        ((ActiviteRealmProxyInterface) unmanagedObject).realmSet$urlSiteWeb(((ActiviteRealmProxyInterface) realmObject).realmGet$urlSiteWeb());
        ((ActiviteRealmProxyInterface) unmanagedObject).realmSet$heuresOuvertures(((ActiviteRealmProxyInterface) realmObject).realmGet$heuresOuvertures());

        // Deep copy of monumentActivites
        if (currentDepth == maxDepth) {
            ((ActiviteRealmProxyInterface) unmanagedObject).realmSet$monumentActivites(null);
        } else {
            // Below maxDepth, a fresh unmanaged RealmList is attached before the items are copied,
            // so the copy already holds its list while the items are being added.
            RealmList<MonumentActivite> managedmonumentActivitesList = ((ActiviteRealmProxyInterface) realmObject).realmGet$monumentActivites();
            RealmList<MonumentActivite> unmanagedmonumentActivitesList = new RealmList<MonumentActivite>();
            ((ActiviteRealmProxyInterface) unmanagedObject).realmSet$monumentActivites(unmanagedmonumentActivitesList);
            // Items are copied one level deeper. With currentDepth 0 and maxDepth 1, each item is
            // copied at depth 1, which equals maxDepth, so its own lists are not followed.
            int nextDepth = currentDepth + 1;
            int size = managedmonumentActivitesList.size();
            for (int i = 0; i < size; i++) {
                // Items are added in the managed list's order, and a linked object that appears
                // twice is cached, so both entries refer to the same unmanaged copy.
                MonumentActivite item = MonumentActiviteRealmProxy.createDetachedCopy(managedmonumentActivitesList.get(i), nextDepth, maxDepth, cache);
                unmanagedmonumentActivitesList.add(item);
            }
        }

        ((ActiviteRealmProxyInterface) unmanagedObject).realmSet$infosParticulieres(((ActiviteRealmProxyInterface) realmObject).realmGet$infosParticulieres());
        ((ActiviteRealmProxyInterface) unmanagedObject).realmSet$noteMoyenne(((ActiviteRealmProxyInterface) realmObject).realmGet$noteMoyenne());
        ((ActiviteRealmProxyInterface) unmanagedObject).realmSet$nombreVotes(((ActiviteRealmProxyInterface) realmObject).realmGet$nombreVotes());
        ((ActiviteRealmProxyInterface) unmanagedObject).realmSet$tickets(((ActiviteRealmProxyInterface) realmObject).realmGet$tickets());
        ((ActiviteRealmProxyInterface) unmanagedObject).realmSet$langagesDispoPourActivite(((ActiviteRealmProxyInterface) realmObject).realmGet$langagesDispoPourActivite());
        ((ActiviteRealmProxyInterface) unmanagedObject).realmSet$descriptionComplete(((ActiviteRealmProxyInterface) realmObject).realmGet$descriptionComplete());
        ((ActiviteRealmProxyInterface) unmanagedObject).realmSet$listIdMonumentsAttached(((ActiviteRealmProxyInterface) realmObject).realmGet$listIdMonumentsAttached());
        ((ActiviteRealmProxyInterface) unmanagedObject).realmSet$categorie_id(((ActiviteRealmProxyInterface) realmObject).realmGet$categorie_id());
        ((ActiviteRealmProxyInterface) unmanagedObject).realmSet$distance(((ActiviteRealmProxyInterface) realmObject).realmGet$distance());
        // The result has no realm attached; changing it does not touch the database until it is
        // copied back in.
        return unmanagedObject;
    }

    /**
     * Overwrites every field of the managed row from newObject through the setters, except id,
     * which already matched. The link list is cleared and then rebuilt in source order. Uncached
     * items go to copyOrUpdate with update forced to true, whatever the caller's flag was.
     */
    static Activite update(Realm realm, Activite realmObject, Activite newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((ActiviteRealmProxyInterface) realmObject).realmSet$nom(((ActiviteRealmProxyInterface) newObject).realmGet$nom());
        ((ActiviteRealmProxyInterface) realmObject).realmSet$descriptionImage(((ActiviteRealmProxyInterface) newObject).realmGet$descriptionImage());
        ((ActiviteRealmProxyInterface) realmObject).realmSet$nomFichierImage(((ActiviteRealmProxyInterface) newObject).realmGet$nomFichierImage());
        ((ActiviteRealmProxyInterface) realmObject).realmSet$prix(((ActiviteRealmProxyInterface) newObject).realmGet$prix());
        ((ActiviteRealmProxyInterface) realmObject).realmSet$adresse(((ActiviteRealmProxyInterface) newObject).realmGet$adresse());
        ((ActiviteRealmProxyInterface) realmObject).realmSet$idVille(((ActiviteRealmProxyInterface) newObject).realmGet$idVille());
        ((ActiviteRealmProxyInterface) realmObject).realmSet$latitude(((ActiviteRealmProxyInterface) newObject).realmGet$latitude());
        ((ActiviteRealmProxyInterface) realmObject).realmSet$longitude(((ActiviteRealmProxyInterface) newObject).realmGet$longitude());
        ((ActiviteRealmProxyInterface) realmObject).realmSet$numeroTelephone(((ActiviteRealmProxyInterface) newObject).realmGet$numeroTelephone());
        ((ActiviteRealmProxyInterface) realmObject).realmSet$urlSiteWeb(((ActiviteRealmProxyInterface) newObject).realmGet$urlSiteWeb());
        ((ActiviteRealmProxyInterface) realmObject).realmSet$heuresOuvertures(((ActiviteRealmProxyInterface) newObject).realmGet$heuresOuvertures());
        RealmList<MonumentActivite> monumentActivitesList = ((ActiviteRealmProxyInterface) newObject).realmGet$monumentActivites();
        RealmList<MonumentActivite> monumentActivitesRealmList = ((ActiviteRealmProxyInterface) realmObject).realmGet$monumentActivites();
        // Clearing before the refill makes the stored list equal to the source list instead of a
        // merge of old and new links.
        monumentActivitesRealmList.clear();
        if (monumentActivitesList != null) {
            for (int i = 0; i < monumentActivitesList.size(); i++) {
                MonumentActivite monumentActivitesItem = monumentActivitesList.get(i);
                MonumentActivite cachemonumentActivites = (MonumentActivite) cache.get(monumentActivitesItem);
                if (cachemonumentActivites != null) {
                    monumentActivitesRealmList.add(cachemonumentActivites);
                } else {
                    // Passing true means linked MonumentActivite objects are also matched and
                    // updated rather than only inserted.
                    monumentActivitesRealmList.add(MonumentActiviteRealmProxy.copyOrUpdate(realm, monumentActivitesList.get(i), true, cache));
                }
            }
        }
        ((ActiviteRealmProxyInterface) realmObject).realmSet$infosParticulieres(((ActiviteRealmProxyInterface) newObject).realmGet$infosParticulieres());
        ((ActiviteRealmProxyInterface) realmObject).realmSet$noteMoyenne(((ActiviteRealmProxyInterface) newObject).realmGet$noteMoyenne());
        ((ActiviteRealmProxyInterface) realmObject).realmSet$nombreVotes(((ActiviteRealmProxyInterface) newObject).realmGet$nombreVotes());
        ((ActiviteRealmProxyInterface) realmObject).realmSet$tickets(((ActiviteRealmProxyInterface) newObject).realmGet$tickets());
        ((ActiviteRealmProxyInterface) realmObject).realmSet$langagesDispoPourActivite(((ActiviteRealmProxyInterface) newObject).realmGet$langagesDispoPourActivite());
        ((ActiviteRealmProxyInterface) realmObject).realmSet$descriptionComplete(((ActiviteRealmProxyInterface) newObject).realmGet$descriptionComplete());
        ((ActiviteRealmProxyInterface) realmObject).realmSet$listIdMonumentsAttached(((ActiviteRealmProxyInterface) newObject).realmGet$listIdMonumentsAttached());
        ((ActiviteRealmProxyInterface) realmObject).realmSet$categorie_id(((ActiviteRealmProxyInterface) newObject).realmGet$categorie_id());
        ((ActiviteRealmProxyInterface) realmObject).realmSet$distance(((ActiviteRealmProxyInterface) newObject).realmGet$distance());
        // Returns the same managed proxy it was given, now holding newObject's values.
        return realmObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false instead of reading the row.
     * Otherwise each field is rendered as {name:value}; nullable fields print the text null, and
     * the link list shows only its size.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Activite = [");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nom:");
        stringBuilder.append(realmGet$nom());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descriptionImage:");
        stringBuilder.append(realmGet$descriptionImage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nomFichierImage:");
        stringBuilder.append(realmGet$nomFichierImage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prix:");
        stringBuilder.append(realmGet$prix());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{adresse:");
        stringBuilder.append(realmGet$adresse());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idVille:");
        stringBuilder.append(realmGet$idVille());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitude:");
        stringBuilder.append(realmGet$latitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        // For nullable fields, a null value is written out as the literal text null.
        stringBuilder.append(realmGet$longitude() != null ? realmGet$longitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numeroTelephone:");
        stringBuilder.append(realmGet$numeroTelephone());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urlSiteWeb:");
        stringBuilder.append(realmGet$urlSiteWeb());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{heuresOuvertures:");
        stringBuilder.append(realmGet$heuresOuvertures());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{monumentActivites:");
        // Only the size is printed for the link list, for example RealmList<MonumentActivite>[3];
        // the linked objects are not expanded.
        stringBuilder.append("RealmList<MonumentActivite>[").append(realmGet$monumentActivites().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{infosParticulieres:");
        stringBuilder.append(realmGet$infosParticulieres() != null ? realmGet$infosParticulieres() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{noteMoyenne:");
        stringBuilder.append(realmGet$noteMoyenne() != null ? realmGet$noteMoyenne() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nombreVotes:");
        stringBuilder.append(realmGet$nombreVotes() != null ? realmGet$nombreVotes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tickets:");
        stringBuilder.append(realmGet$tickets() != null ? realmGet$tickets() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{langagesDispoPourActivite:");
        stringBuilder.append(realmGet$langagesDispoPourActivite() != null ? realmGet$langagesDispoPourActivite() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descriptionComplete:");
        stringBuilder.append(realmGet$descriptionComplete() != null ? realmGet$descriptionComplete() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{listIdMonumentsAttached:");
        stringBuilder.append(realmGet$listIdMonumentsAttached() != null ? realmGet$listIdMonumentsAttached() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categorie_id:");
        stringBuilder.append(realmGet$categorie_id() != null ? realmGet$categorie_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distance:");
        stringBuilder.append(realmGet$distance());
        stringBuilder.append("}");
        // The closing bracket matches the opening "Activite = [".
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives realm internals access to the realm and the row behind this proxy; callers set both
     * through this same object.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, the table name and the row index using the 17 and 31 multipliers. A
     * null path or table name contributes 0. Equal proxies under equals below hash alike because
     * both methods use the same three values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded to an int by XOR-ing its high and low halves. For example,
        // 5 stays 5, while 4294967296 folds to 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only to another ActiviteRealmProxy pointing at the same realm path, table name and row
     * index. Field values are not compared, so two rows holding identical data are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass equality excludes plain unmanaged Activite objects and any subclass, even when
        // they carry the same id.
        if (o == null || getClass() != o.getClass()) return false;

        ActiviteRealmProxy aActivite = (ActiviteRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aActivite.proxyState.getRealm$realm().getPath();
        // Two null paths count as equal, while a null and a non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aActivite.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared last, after the path and table name have matched.
        if (proxyState.getRow$realm().getIndex() != aActivite.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
