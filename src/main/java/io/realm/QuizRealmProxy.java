/*
 * Backs the Quiz model with a row of the Realm table class_Quiz. Each realmGet$/realmSet$ accessor
 * reads or writes one column of the row held in proxyState, using column indices that
 * QuizColumnInfo resolves once. Static helpers create the table (initTable), check an existing
 * file against that layout (validateTable), and move data in from JSON or from unmanaged Quiz
 * objects, or out to detached copies. The questions column is a link list into class_Question, so
 * every import, copy and insert path hands each nested Question to QuestionRealmProxy with the
 * same cache map, letting an object met twice map to one row. id is the primary key and decides,
 * in every lookup, whether an existing row is updated or a new one created.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.brameLia.Coeur.Objects.SQLLite.Question;
import com.brameLia.Coeur.Objects.SQLLite.Quiz;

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
 * Extends Quiz so a proxy can stand wherever a Quiz is expected, while QuizRealmProxyInterface
 * exposes the realmGet$/realmSet$ accessors that the static helpers call through casts, both on
 * proxies and on plain Quiz instances.
 */
public class QuizRealmProxy extends Quiz
    implements RealmObjectProxy, QuizRealmProxyInterface {

    /**
     * Resolves each field's column index in class_Quiz by name, so the accessors do not depend on
     * the physical column order in the file; the same name-to-index pairs are handed to the base
     * class through setIndicesMap.
     */
    static final class QuizColumnInfo extends ColumnInfo {
        public final long nbBonnesReponsesIndex;
        public final long isQuizDoneIndex;
        public final long idIndex;
        public final long idVilleIndex;
        public final long nomIndex;
        public final long questionsIndex;

        QuizColumnInfo(String path, Table table) {
            // Capacity 6 matches the six fields; each index is kept both in a final field for
            // direct use by the accessors and in this map.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(6);
            this.nbBonnesReponsesIndex = getValidColumnIndex(path, table, "Quiz", "nbBonnesReponses");
            indicesMap.put("nbBonnesReponses", this.nbBonnesReponsesIndex);
            this.isQuizDoneIndex = getValidColumnIndex(path, table, "Quiz", "isQuizDone");
            indicesMap.put("isQuizDone", this.isQuizDoneIndex);
            this.idIndex = getValidColumnIndex(path, table, "Quiz", "id");
            indicesMap.put("id", this.idIndex);
            this.idVilleIndex = getValidColumnIndex(path, table, "Quiz", "idVille");
            indicesMap.put("idVille", this.idVilleIndex);
            this.nomIndex = getValidColumnIndex(path, table, "Quiz", "nom");
            indicesMap.put("nom", this.nomIndex);
            this.questionsIndex = getValidColumnIndex(path, table, "Quiz", "questions");
            indicesMap.put("questions", this.questionsIndex);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * Column indices shared with every proxy built from the same schema entry; cast from the
     * ColumnInfo given to the constructor.
     */
    private final QuizColumnInfo columnInfo;
    /**
     * Holds the Realm and the row this proxy is bound to; every accessor reaches both through it,
     * so both must be set before any field is read or written.
     */
    private final ProxyState proxyState;
    /**
     * Lazily built wrapper around the questions link list, returned again by later
     * realmGet$questions calls on this proxy.
     */
    private RealmList<Question> questionsRealmList;
    /**
     * Field names in the same order as the columns initTable adds; wrapped as unmodifiable so
     * callers of getFieldNames cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("nbBonnesReponses");
        fieldNames.add("isQuizDone");
        fieldNames.add("id");
        fieldNames.add("idVille");
        fieldNames.add("nom");
        fieldNames.add("questions");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Builds an unbound proxy; the Realm and the row are attached afterwards through proxyState,
     * as createOrUpdateUsingJsonObject and copyOrUpdate do. A ColumnInfo that is not a
     * QuizColumnInfo fails the cast here with ClassCastException.
     */
    QuizRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (QuizColumnInfo) columnInfo;
        this.proxyState = new ProxyState<Quiz>(Quiz.class, this);
    }

    @SuppressWarnings("cast")
    public Integer realmGet$nbBonnesReponses() {
        // The Realm check comes before any row access, so a closed Realm or one used from the
        // wrong thread is rejected before the cell is read.
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so a stored null becomes a null Integer. Otherwise the stored
        // long is narrowed to int and keeps only its low 32 bits; for example, a stored 4294967297
        // reads back as 1.
        if (proxyState.getRow$realm().isNull(columnInfo.nbBonnesReponsesIndex)) return null;
        return (int) proxyState.getRow$realm().getLong(columnInfo.nbBonnesReponsesIndex);
    }

    /**
     * Null clears the cell. Any other value is unboxed and widened to long, because INTEGER
     * columns hold 64-bit values.
     */
    public void realmSet$nbBonnesReponses(Integer value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nbBonnesReponsesIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.nbBonnesReponsesIndex, (long) value);
        }
    }

    public Boolean realmGet$isQuizDone() {
        proxyState.getRealm$realm().checkIfValid();
        // isQuizDone is a nullable BOOLEAN column, so null is tested before the boolean is read.
        if (proxyState.getRow$realm().isNull(columnInfo.isQuizDoneIndex)) return null;
        return proxyState.getRow$realm().getBoolean(columnInfo.isQuizDoneIndex);
    }

    public void realmSet$isQuizDone(Boolean value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isQuizDoneIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isQuizDoneIndex, (boolean) value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // id is created as a non-nullable column, so no null test precedes the read, unlike the
        // nullable fields above.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Null is refused with IllegalArgumentException because the id column is created non-nullable;
     * a non-null value is written as a long.
     */
    public void realmSet$id(Integer value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        }
        proxyState.getRow$realm().setLong(columnInfo.idIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public Integer realmGet$idVille() {
        proxyState.getRealm$realm().checkIfValid();
        // Same shape as realmGet$id: the idVille column is created non-nullable, so the long is
        // narrowed to int without a null test.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idVilleIndex);
    }

    /**
     * As in realmSet$id, null has no representation in this column, so it is refused before
     * anything is written.
     */
    public void realmSet$idVille(Integer value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'idVille' to null.");
        }
        proxyState.getRow$realm().setLong(columnInfo.idVilleIndex, (long) value);
    }

    public String realmGet$nom() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the STRING cell directly; the setter below refuses null for this field.
        return proxyState.getRow$realm().getString(columnInfo.nomIndex);
    }

    public void realmSet$nom(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // nom is created non-nullable, so null is refused up front instead of being passed to the
        // row.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'nom' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.nomIndex, value);
    }

    public RealmList<Question> realmGet$questions() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (questionsRealmList != null) {
            return questionsRealmList;
        } else {
            // First call only: wraps the row's link list for the questions column in a RealmList
            // tied to this Realm and stores it, so later calls return the same list object.
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.questionsIndex);
            questionsRealmList = new RealmList<Question>(Question.class, linkView, proxyState.getRealm$realm());
            return questionsRealmList;
        }
    }

    public void realmSet$questions(RealmList<Question> value) {
        proxyState.getRealm$realm().checkIfValid();
        // Existing links are removed first, so the call replaces the whole list; a null value
        // therefore leaves the list empty, not unchanged.
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.questionsIndex);
        links.clear();
        if (value == null) {
            return;
        }
        // Only row indices are stored, so each element must be a managed object: one that fails
        // RealmObject.isValid is refused, as is one whose Realm instance is a different object
        // from this proxy's (compared by reference, not by path). Links are added one at a time,
        // so elements before a refused one are already linked when the exception is thrown.
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Stores the linked Question by its row index in class_Question.
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Creates the class_Quiz table on first use and returns an existing one unchanged. Columns are
     * added in FIELD_NAMES order; nbBonnesReponses and isQuizDone are nullable, while id, idVille
     * and nom are not.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Quiz")) {
            Table table = transaction.getTable("class_Quiz");
            table.addColumn(RealmFieldType.INTEGER, "nbBonnesReponses", true);
            table.addColumn(RealmFieldType.BOOLEAN, "isQuizDone", true);
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.INTEGER, "idVille", false);
            table.addColumn(RealmFieldType.STRING, "nom", false);
            // A link column needs its target table to exist, so class_Question is created first
            // when it is missing.
            if (!transaction.hasTable("class_Question")) {
                QuestionRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "questions", transaction.getTable("class_Question"));
            // id gets a search index and becomes the primary key. validateTable later requires
            // both, and the lookups by id in the import and insert paths read this key column.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return transaction.getTable("class_Quiz");
    }

    /**
     * Checks that an existing class_Quiz table matches this class field by field and returns the
     * resolved column indices. Any mismatch raises RealmMigrationNeededException with the file
     * path. The one exception is a null stored in a nullable id column, which raises
     * IllegalStateException instead.
     */
    public static QuizColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Quiz")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The 'Quiz' class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_Quiz");
        // Exactly six columns are required, so a table with an extra column fails here even when
        // all six expected fields are present.
        if (table.getColumnCount() != 6) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 6 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Collects name-to-type pairs for columns 0 to 5; the count check above guarantees that
        // these indices exist.
        for (long i = 0; i < 6; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks so that nullability can be tested through each field's
        // resolved index.
        final QuizColumnInfo columnInfo = new QuizColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("nbBonnesReponses")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'nbBonnesReponses' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("nbBonnesReponses") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Integer' for field 'nbBonnesReponses' in existing Realm file.");
        }
        // Integer and Boolean wrapper fields need nullable columns; a non-nullable column means
        // the stored layout disagrees with the wrapper type.
        if (!table.isColumnNullable(columnInfo.nbBonnesReponsesIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'nbBonnesReponses' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'nbBonnesReponses' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("isQuizDone")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'isQuizDone' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isQuizDone") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Boolean' for field 'isQuizDone' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.isQuizDoneIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'isQuizDone' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'isQuizDone' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Integer' for field 'id' in existing Realm file.");
        }
        // A nullable id column is accepted only while it holds no null; findFirstNull returns -1
        // when there is none.
        if (table.isColumnNullable(columnInfo.idIndex) && table.findFirstNull(columnInfo.idIndex) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        // The primary key must be exactly the id column, and that column must also carry a search
        // index.
        if (table.getPrimaryKey() != table.getColumnIndex("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        if (!columnTypes.containsKey("idVille")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'idVille' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("idVille") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Integer' for field 'idVille' in existing Realm file.");
        }
        // idVille and nom are the reverse case: their columns must not be nullable.
        if (table.isColumnNullable(columnInfo.idVilleIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'idVille' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'idVille' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("nom")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'nom' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("nom") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'nom' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.nomIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'nom' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'nom' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("questions")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'questions'");
        }
        if (columnTypes.get("questions") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Question' for field 'questions'");
        }
        // The link target is compared by schema with the current class_Question table, so a link
        // to a table with a different shape fails here.
        if (!transaction.hasTable("class_Question")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_Question' for field 'questions'");
        }
        Table table_1 = transaction.getTable("class_Question");
        if (!table.getLinkTarget(columnInfo.questionsIndex).hasSameSchema(table_1)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'questions': '" + table.getLinkTarget(columnInfo.questionsIndex).getName() + "' expected - was '" + table_1.getName() + "'");
        }

        return columnInfo;
    }

    public static String getTableName() {
        return "class_Quiz";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Applies a JSONObject to a Quiz. With update true it first reuses the row whose id equals the
     * JSON id; otherwise it creates a new row keyed by that id. Only keys present in the JSON are
     * written, so absent fields keep their current or default values. A JSON null for id, idVille
     * or nom reaches a setter that throws IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static Quiz createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        Quiz obj = null;
        if (update) {
            Table table = realm.getTable(Quiz.class);
            // The key column is read from the table, and findFirstLong returns -1 when no row
            // holds the id.
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // org.json's isNull is also true for a missing key, so a missing or null id leaves
            // rowIndex at -1 and a new object is created below, even in update mode.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                // Binds a fresh proxy to the found row: the Realm is set first, then the row, both
                // through proxyState.
                obj = new QuizRealmProxy(realm.schema.getColumnInfo(Quiz.class));
                ((RealmObjectProxy)obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy)obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        if (obj == null) {
            // A JSON id becomes the primary key at creation; without an id key the object is
            // created without a key value.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (QuizRealmProxy) realm.createObject(Quiz.class, null);
                } else {
                    obj = (QuizRealmProxy) realm.createObject(Quiz.class, json.getInt("id"));
                }
            } else {
                obj = (QuizRealmProxy) realm.createObject(Quiz.class);
            }
        }
        if (json.has("nbBonnesReponses")) {
            if (json.isNull("nbBonnesReponses")) {
                ((QuizRealmProxyInterface) obj).realmSet$nbBonnesReponses(null);
            } else {
                ((QuizRealmProxyInterface) obj).realmSet$nbBonnesReponses((int) json.getInt("nbBonnesReponses"));
            }
        }
        if (json.has("isQuizDone")) {
            if (json.isNull("isQuizDone")) {
                ((QuizRealmProxyInterface) obj).realmSet$isQuizDone(null);
            } else {
                ((QuizRealmProxyInterface) obj).realmSet$isQuizDone((boolean) json.getBoolean("isQuizDone"));
            }
        }
        // Writes the id again after creation; a JSON null here calls realmSet$id(null), which
        // throws.
        if (json.has("id")) {
            if (json.isNull("id")) {
                ((QuizRealmProxyInterface) obj).realmSet$id(null);
            } else {
                ((QuizRealmProxyInterface) obj).realmSet$id((int) json.getInt("id"));
            }
        }
        if (json.has("idVille")) {
            if (json.isNull("idVille")) {
                ((QuizRealmProxyInterface) obj).realmSet$idVille(null);
            } else {
                ((QuizRealmProxyInterface) obj).realmSet$idVille((int) json.getInt("idVille"));
            }
        }
        if (json.has("nom")) {
            if (json.isNull("nom")) {
                ((QuizRealmProxyInterface) obj).realmSet$nom(null);
            } else {
                ((QuizRealmProxyInterface) obj).realmSet$nom((String) json.getString("nom"));
            }
        }
        // A present questions array replaces the list: it is cleared, then each element is created
        // or updated through QuestionRealmProxy with the same update flag and appended in array
        // order. A JSON null empties the list through realmSet$questions.
        if (json.has("questions")) {
            if (json.isNull("questions")) {
                ((QuizRealmProxyInterface) obj).realmSet$questions(null);
            } else {
                ((QuizRealmProxyInterface) obj).realmGet$questions().clear();
                JSONArray array = json.getJSONArray("questions");
                for (int i = 0; i < array.length(); i++) {
                    Question item = QuestionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((QuizRealmProxyInterface) obj).realmGet$questions().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a new Quiz. The object is always created first without a
     * primary key, then fields are set in the order the reader meets them. Names not listed here
     * are skipped, so unknown fields do not stop the parse.
     */
    public static Quiz createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        Quiz obj = realm.createObject(Quiz.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("nbBonnesReponses")) {
                // A JSON null token must be consumed with skipValue before the setter runs, or the
                // reader would still sit on the null when the loop asks for the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((QuizRealmProxyInterface) obj).realmSet$nbBonnesReponses(null);
                } else {
                    ((QuizRealmProxyInterface) obj).realmSet$nbBonnesReponses((int) reader.nextInt());
                }
            } else if (name.equals("isQuizDone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((QuizRealmProxyInterface) obj).realmSet$isQuizDone(null);
                } else {
                    ((QuizRealmProxyInterface) obj).realmSet$isQuizDone((boolean) reader.nextBoolean());
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((QuizRealmProxyInterface) obj).realmSet$id(null);
                } else {
                    ((QuizRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("idVille")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((QuizRealmProxyInterface) obj).realmSet$idVille(null);
                } else {
                    ((QuizRealmProxyInterface) obj).realmSet$idVille((int) reader.nextInt());
                }
            } else if (name.equals("nom")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((QuizRealmProxyInterface) obj).realmSet$nom(null);
                } else {
                    ((QuizRealmProxyInterface) obj).realmSet$nom((String) reader.nextString());
                }
            } else if (name.equals("questions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((QuizRealmProxyInterface) obj).realmSet$questions(null);
                } else {
                    // The loop relies on QuestionRealmProxy.createUsingJsonStream consuming
                    // exactly one array element per call from the same reader; endArray then
                    // closes the array.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Question item = QuestionRealmProxy.createUsingJsonStream(realm, reader);
                        ((QuizRealmProxyInterface) obj).realmGet$questions().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // skipValue discards the whole value of an unknown name, including any nested
                // object or array.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * Returns a managed Quiz for object. That is the same instance if it already lives in a Realm
     * at this path, the cached result if this operation already produced one, the existing row
     * with the matching id when update is true, or otherwise a fresh copy.
     */
    public static Quiz copyOrUpdate(Realm realm, Quiz object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Objects bound to a Realm on another thread are refused, since a Realm instance may only
        // be used on the thread that opened it.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The object is already managed by a Realm at the same file path, so nothing is copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // The cache is keyed by source object and shared with nested Question copies, so an object
        // reached twice in one graph yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Quiz) cachedRealmObject;
        }
        Quiz realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Quiz.class);
            long pkColumnIndex = table.getPrimaryKey();
            // Looks up the row by the source object's id; -1 means no such row and turns the
            // update into a plain copy.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((QuizRealmProxyInterface) object).realmGet$id());
            if (rowIndex != -1L) {
                realmObject = new QuizRealmProxy(realm.schema.getColumnInfo(Quiz.class));
                ((RealmObjectProxy)realmObject).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy)realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                // Cached before update() runs, so any later reference to the same source object
                // during this operation reuses this row.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                canUpdate = false;
            }
        }
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by newObject's id, copies each scalar field, then copies the
     * questions one element at a time.
     */
    public static Quiz copy(Realm realm, Quiz newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Quiz) cachedRealmObject;
        }
        Quiz realmObject = realm.createObject(Quiz.class, ((QuizRealmProxyInterface) newObject).realmGet$id());
        // Registered in the cache before the questions are copied, so any reference back to
        // newObject met while copying them returns this object instead of creating another row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((QuizRealmProxyInterface) realmObject).realmSet$nbBonnesReponses(((QuizRealmProxyInterface) newObject).realmGet$nbBonnesReponses());
        ((QuizRealmProxyInterface) realmObject).realmSet$isQuizDone(((QuizRealmProxyInterface) newObject).realmGet$isQuizDone());
        ((QuizRealmProxyInterface) realmObject).realmSet$id(((QuizRealmProxyInterface) newObject).realmGet$id());
        ((QuizRealmProxyInterface) realmObject).realmSet$idVille(((QuizRealmProxyInterface) newObject).realmGet$idVille());
        ((QuizRealmProxyInterface) realmObject).realmSet$nom(((QuizRealmProxyInterface) newObject).realmGet$nom());

        RealmList<Question> questionsList = ((QuizRealmProxyInterface) newObject).realmGet$questions();
        if (questionsList != null) {
            RealmList<Question> questionsRealmList = ((QuizRealmProxyInterface) realmObject).realmGet$questions();
            for (int i = 0; i < questionsList.size(); i++) {
                Question questionsItem = questionsList.get(i);
                // A Question already copied in this operation is linked again rather than copied
                // twice; otherwise it goes through QuestionRealmProxy.copyOrUpdate with the
                // caller's update flag.
                Question cachequestions = (Question) cache.get(questionsItem);
                if (cachequestions != null) {
                    questionsRealmList.add(cachequestions);
                } else {
                    questionsRealmList.add(QuestionRealmProxy.copyOrUpdate(realm, questionsList.get(i), update, cache));
                }
            }
        }
        return realmObject;
    }

    /**
     * Writes an unmanaged Quiz straight into the table through native calls and returns its row
     * index. An object already managed by a Realm at this path only returns its current row index.
     */
    public static long insert(Realm realm, Quiz object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Quiz.class);
        long tableNativePtr = table.getNativeTablePointer();
        QuizColumnInfo columnInfo = (QuizColumnInfo) realm.schema.getColumnInfo(Quiz.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        Integer primaryKeyValue = ((QuizRealmProxyInterface) object).realmGet$id();
        // With a non-null id, an existing row holding that id is treated as an error, and
        // throwDuplicatePrimaryKeyException runs instead of an overwrite. A null id skips the
        // lookup and leaves the new row's key cell unset.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((QuizRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == -1L) {
            // Appends one empty row; its index is both the return value and the cache entry for
            // object.
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((QuizRealmProxyInterface)object).realmGet$id());
            }
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the questions are inserted, so a nested path that leads back to this
        // object reuses this row index.
        cache.put(object, rowIndex);
        Number nbBonnesReponses = ((QuizRealmProxyInterface) object).realmGet$nbBonnesReponses();
        // Null optional values are not written at all, so the new row keeps its default cell
        // values.
        if (nbBonnesReponses != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.nbBonnesReponsesIndex, rowIndex, nbBonnesReponses.longValue());
        }
        Boolean isQuizDone = ((QuizRealmProxyInterface) object).realmGet$isQuizDone();
        if (isQuizDone != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isQuizDoneIndex, rowIndex, isQuizDone);
        }
        Number idVille = ((QuizRealmProxyInterface) object).realmGet$idVille();
        if (idVille != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idVilleIndex, rowIndex, idVille.longValue());
        }
        String nom = ((QuizRealmProxyInterface) object).realmGet$nom();
        if (nom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nomIndex, rowIndex, nom);
        }

        RealmList<Question> questionsList = ((QuizRealmProxyInterface) object).realmGet$questions();
        if (questionsList != null) {
            // Opens a native link-view handle on this row's questions column. Each Question is
            // inserted through QuestionRealmProxy.insert unless the cache already maps it to a
            // row, and its row index is then appended.
            long questionsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.questionsIndex, rowIndex);
            for (Question questionsItem : questionsList) {
                Long cacheItemIndexquestions = cache.get(questionsItem);
                if (cacheItemIndexquestions == null) {
                    cacheItemIndexquestions = QuestionRealmProxy.insert(realm, questionsItem, cache);
                }
                LinkView.nativeAdd(questionsNativeLinkViewPtr, cacheItemIndexquestions);
            }
            // Releases the handle from nativeGetLinkView; the handle is opened only when the list
            // is non-null, so it is closed only in that branch.
            LinkView.nativeClose(questionsNativeLinkViewPtr);
        }
        return rowIndex;
    }

    /**
     * Inserts each Quiz from the iterator under the same rules as the single-object insert,
     * resolving the table, column info and key column once for the batch. Objects already in the
     * cache are skipped, so an object repeated in the iterator is inserted once, and managed
     * objects from this Realm path only record their row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Quiz.class);
        long tableNativePtr = table.getNativeTablePointer();
        QuizColumnInfo columnInfo = (QuizColumnInfo) realm.schema.getColumnInfo(Quiz.class);
        long pkColumnIndex = table.getPrimaryKey();
        while (objects.hasNext()) {
            Quiz object = null;
            // The inner loop drains the iterator, so the outer loop body runs once for a non-empty
            // iterator.
            while (objects.hasNext()) {
                object = (Quiz) objects.next();
                if(!cache.containsKey(object)) {
                    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                    long rowIndex = -1L;
                    Integer primaryKeyValue = ((QuizRealmProxyInterface) object).realmGet$id();
                    if (primaryKeyValue != null) {
                        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((QuizRealmProxyInterface) object).realmGet$id());
                    }
                    if (rowIndex == -1L) {
                        rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                        if (primaryKeyValue != null) {
                            Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((QuizRealmProxyInterface)object).realmGet$id());
                        }
                    } else {
                        // A matching id is reported as a duplicate key, as in the single-object
                        // insert.
                        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                    }
                    cache.put(object, rowIndex);
                    Number nbBonnesReponses = ((QuizRealmProxyInterface) object).realmGet$nbBonnesReponses();
                    if (nbBonnesReponses != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.nbBonnesReponsesIndex, rowIndex, nbBonnesReponses.longValue());
                    }
                    Boolean isQuizDone = ((QuizRealmProxyInterface) object).realmGet$isQuizDone();
                    if (isQuizDone != null) {
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.isQuizDoneIndex, rowIndex, isQuizDone);
                    }
                    Number idVille = ((QuizRealmProxyInterface) object).realmGet$idVille();
                    if (idVille != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.idVilleIndex, rowIndex, idVille.longValue());
                    }
                    String nom = ((QuizRealmProxyInterface) object).realmGet$nom();
                    if (nom != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.nomIndex, rowIndex, nom);
                    }

                    RealmList<Question> questionsList = ((QuizRealmProxyInterface) object).realmGet$questions();
                    if (questionsList != null) {
                        long questionsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.questionsIndex, rowIndex);
                        for (Question questionsItem : questionsList) {
                            Long cacheItemIndexquestions = cache.get(questionsItem);
                            if (cacheItemIndexquestions == null) {
                                cacheItemIndexquestions = QuestionRealmProxy.insert(realm, questionsItem, cache);
                            }
                            LinkView.nativeAdd(questionsNativeLinkViewPtr, cacheItemIndexquestions);
                        }
                        LinkView.nativeClose(questionsNativeLinkViewPtr);
                    }
                }
            }
        }
    }

    /**
     * Like insert, except that a row already holding this id is reused and overwritten instead of
     * raising a duplicate-key error. Every column is written, with nulls set explicitly, so the
     * row ends up mirroring object rather than keeping old values.
     */
    public static long insertOrUpdate(Realm realm, Quiz object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Quiz.class);
        long tableNativePtr = table.getNativeTablePointer();
        QuizColumnInfo columnInfo = (QuizColumnInfo) realm.schema.getColumnInfo(Quiz.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        Integer primaryKeyValue = ((QuizRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((QuizRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == -1L) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((QuizRealmProxyInterface)object).realmGet$id());
            }
        }
        cache.put(object, rowIndex);
        Number nbBonnesReponses = ((QuizRealmProxyInterface) object).realmGet$nbBonnesReponses();
        if (nbBonnesReponses != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.nbBonnesReponsesIndex, rowIndex, nbBonnesReponses.longValue());
        } else {
            // Unlike insert, a null is written as null, so an earlier value in a reused row does
            // not survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.nbBonnesReponsesIndex, rowIndex);
        }
        Boolean isQuizDone = ((QuizRealmProxyInterface) object).realmGet$isQuizDone();
        if (isQuizDone != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isQuizDoneIndex, rowIndex, isQuizDone);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isQuizDoneIndex, rowIndex);
        }
        Number idVille = ((QuizRealmProxyInterface) object).realmGet$idVille();
        if (idVille != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idVilleIndex, rowIndex, idVille.longValue());
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idVilleIndex, rowIndex);
        }
        String nom = ((QuizRealmProxyInterface) object).realmGet$nom();
        if (nom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nomIndex, rowIndex, nom);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nomIndex, rowIndex);
        }

        // The link list is opened and cleared even when object's questions are null, so a null
        // list leaves the row with no questions. Nested items go through
        // QuestionRealmProxy.insertOrUpdate unless already cached.
        long questionsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.questionsIndex, rowIndex);
        LinkView.nativeClear(questionsNativeLinkViewPtr);
        RealmList<Question> questionsList = ((QuizRealmProxyInterface) object).realmGet$questions();
        if (questionsList != null) {
            for (Question questionsItem : questionsList) {
                Long cacheItemIndexquestions = cache.get(questionsItem);
                if (cacheItemIndexquestions == null) {
                    cacheItemIndexquestions = QuestionRealmProxy.insertOrUpdate(realm, questionsItem, cache);
                }
                LinkView.nativeAdd(questionsNativeLinkViewPtr, cacheItemIndexquestions);
            }
        }
        // Closed unconditionally because the handle is opened unconditionally above.
        LinkView.nativeClose(questionsNativeLinkViewPtr);

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: the same overwrite-and-null rules apply to each object, with
     * table data resolved once and objects already in the cache skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Quiz.class);
        long tableNativePtr = table.getNativeTablePointer();
        QuizColumnInfo columnInfo = (QuizColumnInfo) realm.schema.getColumnInfo(Quiz.class);
        long pkColumnIndex = table.getPrimaryKey();
        while (objects.hasNext()) {
            Quiz object = null;
            while (objects.hasNext()) {
                object = (Quiz) objects.next();
                if(!cache.containsKey(object)) {
                    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                    long rowIndex = -1L;
                    Integer primaryKeyValue = ((QuizRealmProxyInterface) object).realmGet$id();
                    if (primaryKeyValue != null) {
                        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((QuizRealmProxyInterface) object).realmGet$id());
                    }
                    if (rowIndex == -1L) {
                        rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                        if (primaryKeyValue != null) {
                            Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((QuizRealmProxyInterface)object).realmGet$id());
                        }
                    }
                    cache.put(object, rowIndex);
                    Number nbBonnesReponses = ((QuizRealmProxyInterface) object).realmGet$nbBonnesReponses();
                    if (nbBonnesReponses != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.nbBonnesReponsesIndex, rowIndex, nbBonnesReponses.longValue());
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.nbBonnesReponsesIndex, rowIndex);
                    }
                    Boolean isQuizDone = ((QuizRealmProxyInterface) object).realmGet$isQuizDone();
                    if (isQuizDone != null) {
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.isQuizDoneIndex, rowIndex, isQuizDone);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.isQuizDoneIndex, rowIndex);
                    }
                    Number idVille = ((QuizRealmProxyInterface) object).realmGet$idVille();
                    if (idVille != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.idVilleIndex, rowIndex, idVille.longValue());
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.idVilleIndex, rowIndex);
                    }
                    String nom = ((QuizRealmProxyInterface) object).realmGet$nom();
                    if (nom != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.nomIndex, rowIndex, nom);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.nomIndex, rowIndex);
                    }

                    long questionsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.questionsIndex, rowIndex);
                    LinkView.nativeClear(questionsNativeLinkViewPtr);
                    RealmList<Question> questionsList = ((QuizRealmProxyInterface) object).realmGet$questions();
                    if (questionsList != null) {
                        for (Question questionsItem : questionsList) {
                            Long cacheItemIndexquestions = cache.get(questionsItem);
                            if (cacheItemIndexquestions == null) {
                                cacheItemIndexquestions = QuestionRealmProxy.insertOrUpdate(realm, questionsItem, cache);
                            }
                            LinkView.nativeAdd(questionsNativeLinkViewPtr, cacheItemIndexquestions);
                        }
                    }
                    LinkView.nativeClose(questionsNativeLinkViewPtr);
                }
            }
        }
    }

    /**
     * Builds an unmanaged Quiz holding realmObject's current field values and follows the
     * questions links down to maxDepth, counting the object passed in as depth 0. Returns null
     * beyond maxDepth or for a null input.
     */
    public static Quiz createDetachedCopy(Quiz realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Quiz unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: with maxDepth 3, an object first copied at depth 2 and now reached at
                // depth 1 gives 1 >= 2 false, so it is filled again from depth 1 and its questions
                // reach one level deeper. Reached later at depth 3, 3 >= 2 holds and the cached
                // copy is returned as it is.
                return (Quiz)cachedObject.object;
            } else {
                unmanagedObject = (Quiz)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new Quiz();
            // Cached before the fields are copied, so a link back to realmObject met during the
            // questions loop returns this same unmanaged object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((QuizRealmProxyInterface) unmanagedObject).realmSet$nbBonnesReponses(((QuizRealmProxyInterface) realmObject).realmGet$nbBonnesReponses());
        ((QuizRealmProxyInterface) unmanagedObject).realmSet$isQuizDone(((QuizRealmProxyInterface) realmObject).realmGet$isQuizDone());
        ((QuizRealmProxyInterface) unmanagedObject).realmSet$id(((QuizRealmProxyInterface) realmObject).realmGet$id());
        ((QuizRealmProxyInterface) unmanagedObject).realmSet$idVille(((QuizRealmProxyInterface) realmObject).realmGet$idVille());
        ((QuizRealmProxyInterface) unmanagedObject).realmSet$nom(((QuizRealmProxyInterface) realmObject).realmGet$nom());

        // At the depth limit the questions list is set to null, which differs from the empty list
        // that a quiz with no questions gets below.
        if (currentDepth == maxDepth) {
            ((QuizRealmProxyInterface) unmanagedObject).realmSet$questions(null);
        } else {
            RealmList<Question> managedquestionsList = ((QuizRealmProxyInterface) realmObject).realmGet$questions();
            RealmList<Question> unmanagedquestionsList = new RealmList<Question>();
            ((QuizRealmProxyInterface) unmanagedObject).realmSet$questions(unmanagedquestionsList);
            // Each Question is copied one level deeper with the shared cache; the list size is
            // read once before the loop.
            int nextDepth = currentDepth + 1;
            int size = managedquestionsList.size();
            for (int i = 0; i < size; i++) {
                Question item = QuestionRealmProxy.createDetachedCopy(managedquestionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedquestionsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed Quiz with newObject's values for every field except id, which
     * is the key used to find realmObject. The questions list is rebuilt, and nested Questions are
     * copied with update set to true.
     */
    static Quiz update(Realm realm, Quiz realmObject, Quiz newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((QuizRealmProxyInterface) realmObject).realmSet$nbBonnesReponses(((QuizRealmProxyInterface) newObject).realmGet$nbBonnesReponses());
        ((QuizRealmProxyInterface) realmObject).realmSet$isQuizDone(((QuizRealmProxyInterface) newObject).realmGet$isQuizDone());
        ((QuizRealmProxyInterface) realmObject).realmSet$idVille(((QuizRealmProxyInterface) newObject).realmGet$idVille());
        ((QuizRealmProxyInterface) realmObject).realmSet$nom(((QuizRealmProxyInterface) newObject).realmGet$nom());
        RealmList<Question> questionsList = ((QuizRealmProxyInterface) newObject).realmGet$questions();
        RealmList<Question> questionsRealmList = ((QuizRealmProxyInterface) realmObject).realmGet$questions();
        // Cleared even when newObject's list is null, so a null list empties the stored questions.
        questionsRealmList.clear();
        if (questionsList != null) {
            for (int i = 0; i < questionsList.size(); i++) {
                Question questionsItem = questionsList.get(i);
                Question cachequestions = (Question) cache.get(questionsItem);
                if (cachequestions != null) {
                    questionsRealmList.add(cachequestions);
                } else {
                    questionsRealmList.add(QuestionRealmProxy.copyOrUpdate(realm, questionsList.get(i), true, cache));
                }
            }
        }
        return realmObject;
    }

    @Override
    public String toString() {
        // Returns "Invalid object" instead of reading the row when the proxy fails
        // RealmObject.isValid. Otherwise a quiz with nbBonnesReponses 3, no isQuizDone value, id
        // 7, idVille 2, nom A and four questions renders as Quiz =
        // [{nbBonnesReponses:3},{isQuizDone:null},{id:7},{idVille:2},{nom:A},{questions:RealmList<Question>[4]}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Quiz = [");
        stringBuilder.append("{nbBonnesReponses:");
        stringBuilder.append(realmGet$nbBonnesReponses() != null ? realmGet$nbBonnesReponses() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isQuizDone:");
        stringBuilder.append(realmGet$isQuizDone() != null ? realmGet$isQuizDone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idVille:");
        stringBuilder.append(realmGet$idVille());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nom:");
        stringBuilder.append(realmGet$nom());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{questions:");
        // Only the size of the list is shown, not the questions themselves.
        stringBuilder.append("RealmList<Question>[").append(realmGet$questions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the row's identity (Realm path, table name and row index), not the field values,
        // which keeps it consistent with equals. For row index 5 the fold rowIndex ^ (rowIndex >>>
        // 32) is 5 because the upper 32 bits are zero. The result is 17·31³ + 31²·pathHash +
        // 31·tableHash + 5.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal when they point at the same row: same class, same Realm path, same
        // table name and same row index. Field values are not compared, so two distinct rows with
        // identical data are unequal.
        if (this == o) return true;
        // Because getClass() must match exactly, an unmanaged Quiz is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        QuizRealmProxy aQuiz = (QuizRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aQuiz.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aQuiz.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aQuiz.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
