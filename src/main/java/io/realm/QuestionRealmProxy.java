/*
 * Maps the Question model onto a Realm table named class_Question with eight columns, one of which
 * links to the Quiz table. Each proxy instance reads and writes its row through a ProxyState that
 * holds the Realm and the row, and it uses column positions cached in QuestionColumnInfo. Static
 * methods cover the table's lifecycle: initTable creates the schema, and validateTable checks an
 * existing file against it and returns the column positions. The JSON, copy, insert and detach
 * routines move data between unmanaged objects, JSON and rows. Link handling is delegated to
 * QuizRealmProxy and passes along a shared cache map, so a Quiz already handled in the same
 * operation can be reused.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.brameLia.Coeur.Objects.SQLLite.Question;
import com.brameLia.Coeur.Objects.SQLLite.Quiz;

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
 * The accessors in this class read and write the bound row rather than any inherited field.
 */
public class QuestionRealmProxy extends Question
    implements RealmObjectProxy, QuestionRealmProxyInterface {

    /**
     * Resolves the position of each of the eight named columns once per table, so accessors can
     * index by number instead of looking names up on every call.
     */
    static final class QuestionColumnInfo extends ColumnInfo {

        /**
         * These are column positions inside the class_Question table. They are final, so one
         * QuestionColumnInfo describes one table layout, and a changed layout needs a new
         * instance.
         */
        public final long idQuestionIndex;
        public final long quizIndex;
        public final long enonceIndex;
        public final long reponse1Index;
        public final long reponse2Index;
        public final long reponse3Index;
        public final long bonneReponseIndex;
        public final long imageIndex;

        QuestionColumnInfo(String path, Table table) {
            // Sized for the eight columns. The map pairs each field name with its position and is
            // handed to the base class at the end.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(8);
            // The path, class name and field name are passed with the table to the base-class
            // lookup, which returns the column's position.
            this.idQuestionIndex = getValidColumnIndex(path, table, "Question", "idQuestion");
            indicesMap.put("idQuestion", idQuestionIndex);
            this.quizIndex = getValidColumnIndex(path, table, "Question", "quiz");
            indicesMap.put("quiz", quizIndex);
            this.enonceIndex = getValidColumnIndex(path, table, "Question", "enonce");
            indicesMap.put("enonce", enonceIndex);
            this.reponse1Index = getValidColumnIndex(path, table, "Question", "reponse1");
            indicesMap.put("reponse1", reponse1Index);
            this.reponse2Index = getValidColumnIndex(path, table, "Question", "reponse2");
            indicesMap.put("reponse2", reponse2Index);
            this.reponse3Index = getValidColumnIndex(path, table, "Question", "reponse3");
            indicesMap.put("reponse3", reponse3Index);
            this.bonneReponseIndex = getValidColumnIndex(path, table, "Question", "bonneReponse");
            indicesMap.put("bonneReponse", bonneReponseIndex);
            this.imageIndex = getValidColumnIndex(path, table, "Question", "image");
            indicesMap.put("image", imageIndex);

            // Registered only after all eight positions are filled, so the base class receives a
            // complete name-to-position map.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Column positions shared by proxies of this table, supplied by the schema at construction.
     */
    private final QuestionColumnInfo columnInfo;
    /**
     * Holds the Realm and the row this proxy is bound to. Both are set after construction, as
     * createOrUpdateUsingJsonObject and copyOrUpdate do, and every accessor reads them.
     */
    private final ProxyState proxyState;
    /**
     * Field names in the same order as the columns that initTable adds. The list is wrapped as
     * unmodifiable, so callers of getFieldNames cannot alter the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("idQuestion");
        fieldNames.add("quiz");
        fieldNames.add("enonce");
        fieldNames.add("reponse1");
        fieldNames.add("reponse2");
        fieldNames.add("reponse3");
        fieldNames.add("bonneReponse");
        fieldNames.add("image");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The ColumnInfo passed in must be a QuestionColumnInfo, or the cast throws
     * ClassCastException. The new proxy has no row yet, so its accessors can be used only after
     * the caller sets the Realm and row on proxyState.
     */
    QuestionRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (QuestionColumnInfo) columnInfo;
        this.proxyState = new ProxyState<Question>(Question.class, this);
    }

    @SuppressWarnings("cast")
    public Integer realmGet$idQuestion() {
        // Lets the Realm reject the call before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long, and the cast keeps only the low 32 bits. A stored 4294967297
        // would come back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idQuestionIndex);
    }

    public void realmSet$idQuestion(Integer value) {
        proxyState.getRealm$realm().checkIfValid();
        // Primary keys are not nullable in Realm
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'idQuestion' to null.");
        }
        // intValue is widened back to long on storage, so any int round-trips through the getter
        // unchanged.
        proxyState.getRow$realm().setLong(columnInfo.idQuestionIndex, value.intValue());
    }

    /**
     * Returns a new Quiz proxy for the linked row, or null when the link is empty.
     */
    public Quiz realmGet$quiz() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link maps to null; only a set link is turned into a Quiz.
        if (proxyState.getRow$realm().isNullLink(columnInfo.quizIndex)) {
            return null;
        }
        // get builds the Quiz from the stored row index, in this same Realm.
        return (Quiz) proxyState.getRealm$realm().get(Quiz.class, proxyState.getRow$realm().getLink(columnInfo.quizIndex));
    }

    /**
     * Null clears the link. Any other value must be a managed Quiz belonging to this exact Realm
     * instance, because only its row index is stored.
     */
    public void realmSet$quiz(Quiz value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.quizIndex);
            return;
        }
        if (!RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // Realm instances are compared by identity, not by path, so a Quiz from a different open
        // instance of the same file is refused as well.
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Stores the target's row index; the Quiz object itself is not kept.
        proxyState.getRow$realm().setLink(columnInfo.quizIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads straight from the row on each call; nothing is cached in the proxy.
     */
    public String realmGet$enonce() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.enonceIndex);
    }

    /**
     * Unlike image, enonce rejects null instead of clearing the column, which matches the
     * non-nullable column declared in initTable.
     */
    public void realmSet$enonce(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'enonce' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.enonceIndex, value);
    }

    /**
     * reponse1, reponse2 and reponse3 follow the same pattern as enonce: each is read from the row
     * on every call, and the setters refuse null.
     */
    public String realmGet$reponse1() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.reponse1Index);
    }

    public void realmSet$reponse1(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'reponse1' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.reponse1Index, value);
    }

    public String realmGet$reponse2() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.reponse2Index);
    }

    /**
     * Same null rule as reponse1. The column is declared non-nullable in initTable, and
     * validateTable checks that.
     */
    public void realmSet$reponse2(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'reponse2' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.reponse2Index, value);
    }

    public String realmGet$reponse3() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.reponse3Index);
    }

    public void realmSet$reponse3(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'reponse3' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.reponse3Index, value);
    }

    /**
     * Same narrowing as idQuestion: the long column value is cast to int before boxing.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$bonneReponse() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.bonneReponseIndex);
    }

    /**
     * Null is refused because the column is non-nullable; any other int is stored as a long.
     */
    public void realmSet$bonneReponse(Integer value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'bonneReponse' to null.");
        }
        proxyState.getRow$realm().setLong(columnInfo.bonneReponseIndex, value.intValue());
    }

    /**
     * Can return null, because image is the only string column created as nullable.
     */
    public String realmGet$image() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imageIndex);
    }

    public void realmSet$image(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // Null is written as a column null rather than refused, which matches the nullable flag in
        // initTable and the check in validateTable.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imageIndex, value);
    }

    /**
     * On the first call, creates class_Question with its columns and returns it. When the table
     * already exists, it is returned without checking its layout; that check belongs to
     * validateTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Question")) {
            Table table = transaction.getTable("class_Question");
            table.addColumn(RealmFieldType.INTEGER, "idQuestion", false);
            // The Quiz table must exist before a link column can point at it, so it is created
            // first when missing.
            if (!transaction.hasTable("class_Quiz")) {
                QuizRealmProxy.initTable(transaction);
            }
            // The column order here fixes the positions that QuestionColumnInfo later resolves and
            // that FIELD_NAMES lists.
            table.addColumnLink(RealmFieldType.OBJECT, "quiz", transaction.getTable("class_Quiz"));
            table.addColumn(RealmFieldType.STRING, "enonce", false);
            table.addColumn(RealmFieldType.STRING, "reponse1", false);
            table.addColumn(RealmFieldType.STRING, "reponse2", false);
            table.addColumn(RealmFieldType.STRING, "reponse3", false);
            table.addColumn(RealmFieldType.INTEGER, "bonneReponse", false);
            // The last argument is the nullable flag, which is true only for image.
            table.addColumn(RealmFieldType.STRING, "image", true);
            // idQuestion gets a search index and becomes the primary key; validateTable later
            // requires both.
            table.addSearchIndex(table.getColumnIndex("idQuestion"));
            table.setPrimaryKey("idQuestion");
            return table;
        }
        return transaction.getTable("class_Question");
    }

    /**
     * Checks that an existing class_Question table matches the model exactly, and returns its
     * column positions. A mismatch throws RealmMigrationNeededException with the file path. The
     * exception is a nullable primary-key column that already holds a null, which throws
     * IllegalStateException instead.
     */
    public static QuestionColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Question")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The 'Question' class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_Question");
        // The count is checked before any names, so a file with 9 columns fails here even if all 8
        // expected fields are present.
        if (table.getColumnCount() != 8) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 8 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Builds a name-to-type map of the actual columns, which each containsKey and type check
        // below uses.
        for (long i = 0; i < 8; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks, because the nullability checks need the resolved
        // column positions.
        final QuestionColumnInfo columnInfo = new QuestionColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("idQuestion")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'idQuestion' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("idQuestion") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Integer' for field 'idQuestion' in existing Realm file.");
        }
        // findFirstNull returns -1 when no row holds a null. So this fires only when the key
        // column is nullable and at least one row actually has a null key.
        if (table.isColumnNullable(columnInfo.idQuestionIndex) && table.findFirstNull(columnInfo.idQuestionIndex) != -1) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'idQuestion'. Either maintain the same type for primary key field 'idQuestion', or remove the object with null value before migration.");
        }
        // Compares the table's primary-key position with idQuestion's position. A key on any other
        // column, or no key at all, fails.
        if (table.getPrimaryKey() != table.getColumnIndex("idQuestion")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'idQuestion' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("idQuestion"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'idQuestion' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("quiz")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'quiz' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("quiz") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Quiz' for field 'quiz'");
        }
        // The link target table must exist and must share the Quiz table's schema. The message
        // reports the current target's name and class_Quiz's name.
        if (!transaction.hasTable("class_Quiz")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_Quiz' for field 'quiz'");
        }
        Table table_2 = transaction.getTable("class_Quiz");
        if (!table.getLinkTarget(columnInfo.quizIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'quiz': '" + table.getLinkTarget(columnInfo.quizIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }
        if (!columnTypes.containsKey("enonce")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'enonce' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("enonce") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'enonce' in existing Realm file.");
        }
        // The required string and integer columns must be non-nullable in the file; this is the
        // reverse of the rule for image.
        if (table.isColumnNullable(columnInfo.enonceIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'enonce' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'enonce' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("reponse1")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'reponse1' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("reponse1") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'reponse1' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.reponse1Index)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'reponse1' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'reponse1' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("reponse2")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'reponse2' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("reponse2") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'reponse2' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.reponse2Index)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'reponse2' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'reponse2' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("reponse3")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'reponse3' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("reponse3") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'reponse3' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.reponse3Index)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'reponse3' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'reponse3' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("bonneReponse")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'bonneReponse' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("bonneReponse") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Integer' for field 'bonneReponse' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.bonneReponseIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'bonneReponse' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'bonneReponse' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("image")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'image' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("image") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'image' in existing Realm file.");
        }
        // image must be nullable, which is the opposite rule to the other string columns.
        if (!table.isColumnNullable(columnInfo.imageIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'image' is required. Either set @Required to field 'image' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when all eight fields pass; the caller keeps these positions for later
        // proxies.
        return columnInfo;
    }

    /**
     * Fixed name of the backing table, matching the one initTable creates and validateTable
     * checks.
     */
    public static String getTableName() {
        return "class_Question";
    }

    /**
     * Returns the shared unmodifiable list, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds a managed Question from a JSONObject. With update true, an existing row with the same
     * idQuestion is reused through a new proxy. Otherwise, or when no row matches, a new object is
     * created, keyed by idQuestion when the JSON has it.
     */
    @SuppressWarnings("cast")
    public static Question createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        Question obj = null;
        if (update) {
            Table table = realm.getTable(Question.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // isNull is true for both a JSON null and a missing key. In either case rowIndex stays
            // -1, the lookup is skipped, and a new object is made below.
            if (!json.isNull("idQuestion")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("idQuestion"));
            }
            if (rowIndex != -1L) {
                // The proxy is bound to the Realm and the found row by hand, because the
                // constructor leaves both unset.
                obj = new QuestionRealmProxy(realm.schema.getColumnInfo(Question.class));
                ((RealmObjectProxy)obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy)obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        // Reached when update is false or no row matched. There are three cases, each calling a
        // different createObject form: key present and non-null, key present as JSON null, and key
        // absent.
        if (obj == null) {
            if (json.has("idQuestion")) {
                if (json.isNull("idQuestion")) {
                    obj = (QuestionRealmProxy) realm.createObject(Question.class, null);
                } else {
                    obj = (QuestionRealmProxy) realm.createObject(Question.class, json.getInt("idQuestion"));
                }
            } else {
                obj = (QuestionRealmProxy) realm.createObject(Question.class);
            }
        }
        // From here on, a field is applied only when its key is present; absent keys keep the
        // row's current or initial value. A JSON null is passed to the setter, whose own rule
        // decides the outcome: quiz and image are cleared, and the other fields throw
        // IllegalArgumentException.
        if (json.has("idQuestion")) {
            if (json.isNull("idQuestion")) {
                ((QuestionRealmProxyInterface) obj).realmSet$idQuestion(null);
            } else {
                ((QuestionRealmProxyInterface) obj).realmSet$idQuestion((int) json.getInt("idQuestion"));
            }
        }
        if (json.has("quiz")) {
            if (json.isNull("quiz")) {
                ((QuestionRealmProxyInterface) obj).realmSet$quiz(null);
            } else {
                // The nested quiz object is built or updated recursively with the same update
                // flag, then linked.
                Quiz quizObj = QuizRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("quiz"), update);
                ((QuestionRealmProxyInterface) obj).realmSet$quiz(quizObj);
            }
        }
        if (json.has("enonce")) {
            if (json.isNull("enonce")) {
                ((QuestionRealmProxyInterface) obj).realmSet$enonce(null);
            } else {
                ((QuestionRealmProxyInterface) obj).realmSet$enonce((String) json.getString("enonce"));
            }
        }
        if (json.has("reponse1")) {
            if (json.isNull("reponse1")) {
                ((QuestionRealmProxyInterface) obj).realmSet$reponse1(null);
            } else {
                ((QuestionRealmProxyInterface) obj).realmSet$reponse1((String) json.getString("reponse1"));
            }
        }
        if (json.has("reponse2")) {
            if (json.isNull("reponse2")) {
                ((QuestionRealmProxyInterface) obj).realmSet$reponse2(null);
            } else {
                ((QuestionRealmProxyInterface) obj).realmSet$reponse2((String) json.getString("reponse2"));
            }
        }
        if (json.has("reponse3")) {
            if (json.isNull("reponse3")) {
                ((QuestionRealmProxyInterface) obj).realmSet$reponse3(null);
            } else {
                ((QuestionRealmProxyInterface) obj).realmSet$reponse3((String) json.getString("reponse3"));
            }
        }
        if (json.has("bonneReponse")) {
            if (json.isNull("bonneReponse")) {
                ((QuestionRealmProxyInterface) obj).realmSet$bonneReponse(null);
            } else {
                ((QuestionRealmProxyInterface) obj).realmSet$bonneReponse((int) json.getInt("bonneReponse"));
            }
        }
        if (json.has("image")) {
            if (json.isNull("image")) {
                ((QuestionRealmProxyInterface) obj).realmSet$image(null);
            } else {
                ((QuestionRealmProxyInterface) obj).realmSet$image((String) json.getString("image"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a newly created Question without any primary-key lookup. Fields
     * are applied in the order they appear in the stream.
     */
    @SuppressWarnings("cast")
    public static Question createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        Question obj = realm.createObject(Question.class);
        // The reader must be positioned at the start of an object; beginObject consumes its
        // opening brace.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("idQuestion")) {
                // A JSON null is consumed with skipValue, so the reader moves past it before the
                // setter runs.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((QuestionRealmProxyInterface) obj).realmSet$idQuestion(null);
                } else {
                    ((QuestionRealmProxyInterface) obj).realmSet$idQuestion((int) reader.nextInt());
                }
            } else if (name.equals("quiz")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((QuestionRealmProxyInterface) obj).realmSet$quiz(null);
                } else {
                    // QuizRealmProxy parses the nested quiz object from the same reader before the
                    // loop reads the next name.
                    Quiz quizObj = QuizRealmProxy.createUsingJsonStream(realm, reader);
                    ((QuestionRealmProxyInterface) obj).realmSet$quiz(quizObj);
                }
            } else if (name.equals("enonce")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((QuestionRealmProxyInterface) obj).realmSet$enonce(null);
                } else {
                    ((QuestionRealmProxyInterface) obj).realmSet$enonce((String) reader.nextString());
                }
            } else if (name.equals("reponse1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((QuestionRealmProxyInterface) obj).realmSet$reponse1(null);
                } else {
                    ((QuestionRealmProxyInterface) obj).realmSet$reponse1((String) reader.nextString());
                }
            } else if (name.equals("reponse2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((QuestionRealmProxyInterface) obj).realmSet$reponse2(null);
                } else {
                    ((QuestionRealmProxyInterface) obj).realmSet$reponse2((String) reader.nextString());
                }
            } else if (name.equals("reponse3")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((QuestionRealmProxyInterface) obj).realmSet$reponse3(null);
                } else {
                    ((QuestionRealmProxyInterface) obj).realmSet$reponse3((String) reader.nextString());
                }
            } else if (name.equals("bonneReponse")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((QuestionRealmProxyInterface) obj).realmSet$bonneReponse(null);
                } else {
                    ((QuestionRealmProxyInterface) obj).realmSet$bonneReponse((int) reader.nextInt());
                }
            } else if (name.equals("image")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((QuestionRealmProxyInterface) obj).realmSet$image(null);
                } else {
                    ((QuestionRealmProxyInterface) obj).realmSet$image((String) reader.nextString());
                }
            } else {
                // An unknown name is skipped together with its whole value, nested or not, so
                // extra JSON keys are ignored.
                reader.skipValue();
            }
        }
        // Consumes the closing brace after the loop has read every name.
        reader.endObject();
        return obj;
    }

    /**
     * Returns a managed Question for object. A proxy already in this Realm's file is returned as
     * it is, and one already cached in this operation is returned from the cache. With update true
     * and a row matching idQuestion, update overwrites that row. Otherwise copy creates a new row.
     */
    public static Question copyOrUpdate(Realm realm, Question object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // The thread check comes first, so a proxy from another thread is refused even when it
        // points at the same file.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The same file on the same thread means the object is already managed here, so no copy is
        // made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // The cache maps source objects to managed results for the current operation, so a
        // Question reached twice through links maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Question) cachedRealmObject;
        } else {
            Question realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(Question.class);
                long pkColumnIndex = table.getPrimaryKey();
                // Looks up the key in the primary-key column; -1 means no row has it.
                long rowIndex = table.findFirstLong(pkColumnIndex, ((QuestionRealmProxyInterface) object).realmGet$idQuestion());
                if (rowIndex != -1L) {
                    realmObject = new QuestionRealmProxy(realm.schema.getColumnInfo(Question.class));
                    ((RealmObjectProxy)realmObject).realmGet$proxyState().setRealm$realm(realm);
                    ((RealmObjectProxy)realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                    // Cached before update runs, so links that reach this object again resolve to
                    // the same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } else {
                    // With no row to update, control falls through to copy, which creates one and
                    // still receives the original update flag.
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
     * Creates a new row keyed by idQuestion and copies every field into it. It recurses into quiz
     * through QuizRealmProxy.copyOrUpdate with the same update flag.
     */
    public static Question copy(Realm realm, Question newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Question) cachedRealmObject;
        } else {
            Question realmObject = realm.createObject(Question.class, ((QuestionRealmProxyInterface) newObject).realmGet$idQuestion());
            // Cached right after creation and before the quiz link is followed, so a cycle leading
            // back to newObject resolves to this new row instead of creating another.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((QuestionRealmProxyInterface) realmObject).realmSet$idQuestion(((QuestionRealmProxyInterface) newObject).realmGet$idQuestion());
            Quiz quizObj = ((QuestionRealmProxyInterface) newObject).realmGet$quiz();
            if (quizObj != null) {
                // A quiz already copied in this operation is linked directly, without another
                // copyOrUpdate call.
                Quiz cachequiz = (Quiz) cache.get(quizObj);
                if (cachequiz != null) {
                    ((QuestionRealmProxyInterface) realmObject).realmSet$quiz(cachequiz);
                } else {
                    ((QuestionRealmProxyInterface) realmObject).realmSet$quiz(QuizRealmProxy.copyOrUpdate(realm, quizObj, update, cache));
                }
            } else {
                ((QuestionRealmProxyInterface) realmObject).realmSet$quiz(null);
            }
            ((QuestionRealmProxyInterface) realmObject).realmSet$enonce(((QuestionRealmProxyInterface) newObject).realmGet$enonce());
            ((QuestionRealmProxyInterface) realmObject).realmSet$reponse1(((QuestionRealmProxyInterface) newObject).realmGet$reponse1());
            ((QuestionRealmProxyInterface) realmObject).realmSet$reponse2(((QuestionRealmProxyInterface) newObject).realmGet$reponse2());
            ((QuestionRealmProxyInterface) realmObject).realmSet$reponse3(((QuestionRealmProxyInterface) newObject).realmGet$reponse3());
            ((QuestionRealmProxyInterface) realmObject).realmSet$bonneReponse(((QuestionRealmProxyInterface) newObject).realmGet$bonneReponse());
            ((QuestionRealmProxyInterface) realmObject).realmSet$image(((QuestionRealmProxyInterface) newObject).realmGet$image());
            return realmObject;
        }
    }

    /**
     * Writes one unmanaged Question as a new row through the native table calls and returns its
     * row index. A proxy already in this file just returns its current index. If a row with the
     * same idQuestion exists, it is not reused; the key is passed to
     * Table.throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, Question object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Question.class);
        // The native pointer and column positions are fetched once and reused by every set call
        // below.
        long tableNativePtr = table.getNativeTablePointer();
        QuestionColumnInfo columnInfo = (QuestionColumnInfo) realm.schema.getColumnInfo(Question.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        // A null key skips the lookup, so rowIndex stays -1 and a new row is added with its key
        // column left unset.
        Integer primaryKeyValue = ((QuestionRealmProxyInterface) object).realmGet$idQuestion();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((QuestionRealmProxyInterface) object).realmGet$idQuestion());
        }
        if (rowIndex == -1L) {
            // Adds one empty row and gets its index, then writes the key into it.
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((QuestionRealmProxyInterface) object).realmGet$idQuestion());
            }
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the quiz link is followed, so a linked Quiz that leads back here finds
        // this row in the cache.
        cache.put(object, rowIndex);

        Quiz quizObj = ((QuestionRealmProxyInterface) object).realmGet$quiz();
        // The link is set to the Quiz's row index, taken either from the cache or from inserting
        // the Quiz now.
        if (quizObj != null) {
            Long cachequiz = cache.get(quizObj);
            if (cachequiz == null) {
                cachequiz = QuizRealmProxy.insert(realm, quizObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.quizIndex, rowIndex, cachequiz);
        }
        // Null fields are simply skipped: the row is new, so there is no old value to clear.
        String realmGet$enonce = ((QuestionRealmProxyInterface) object).realmGet$enonce();
        if (realmGet$enonce != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enonceIndex, rowIndex, realmGet$enonce);
        }
        String realmGet$reponse1 = ((QuestionRealmProxyInterface) object).realmGet$reponse1();
        if (realmGet$reponse1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reponse1Index, rowIndex, realmGet$reponse1);
        }
        String realmGet$reponse2 = ((QuestionRealmProxyInterface) object).realmGet$reponse2();
        if (realmGet$reponse2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reponse2Index, rowIndex, realmGet$reponse2);
        }
        String realmGet$reponse3 = ((QuestionRealmProxyInterface) object).realmGet$reponse3();
        if (realmGet$reponse3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reponse3Index, rowIndex, realmGet$reponse3);
        }
        // Read as a Number so that longValue can feed the long column; null is skipped, as with
        // the strings.
        Number realmGet$bonneReponse = ((QuestionRealmProxyInterface) object).realmGet$bonneReponse();
        if (realmGet$bonneReponse != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.bonneReponseIndex, rowIndex, realmGet$bonneReponse.longValue());
        }
        String realmGet$image = ((QuestionRealmProxyInterface) object).realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowIndex, realmGet$image);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The per-object steps are the same, but the table pointer, column
     * positions and key position are looked up once for the whole iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Question.class);
        long tableNativePtr = table.getNativeTablePointer();
        QuestionColumnInfo columnInfo = (QuestionColumnInfo) realm.schema.getColumnInfo(Question.class);
        long pkColumnIndex = table.getPrimaryKey();
        Question object = null;
        while (objects.hasNext()) {
            object = (Question) objects.next();
            // Objects already in the cache, such as ones inserted earlier through a link, are
            // skipped entirely.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A proxy already in this file is only recorded with its current row index,
                    // and nothing is written.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                Integer primaryKeyValue = ((QuestionRealmProxyInterface) object).realmGet$idQuestion();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((QuestionRealmProxyInterface) object).realmGet$idQuestion());
                }
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((QuestionRealmProxyInterface) object).realmGet$idQuestion());
                    }
                } else {
                    // As in the single-object insert, a key that is already present is handed to
                    // throwDuplicatePrimaryKeyException rather than reused.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);

                Quiz quizObj = ((QuestionRealmProxyInterface) object).realmGet$quiz();
                if (quizObj != null) {
                    Long cachequiz = cache.get(quizObj);
                    if (cachequiz == null) {
                        cachequiz = QuizRealmProxy.insert(realm, quizObj, cache);
                    }
                    // Uses the Table wrapper's setLink rather than nativeSetLink; both take the
                    // column, this row and the target row index.
                    table.setLink(columnInfo.quizIndex, rowIndex, cachequiz);
                }
                String realmGet$enonce = ((QuestionRealmProxyInterface) object).realmGet$enonce();
                if (realmGet$enonce != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.enonceIndex, rowIndex, realmGet$enonce);
                }
                String realmGet$reponse1 = ((QuestionRealmProxyInterface) object).realmGet$reponse1();
                if (realmGet$reponse1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reponse1Index, rowIndex, realmGet$reponse1);
                }
                String realmGet$reponse2 = ((QuestionRealmProxyInterface) object).realmGet$reponse2();
                if (realmGet$reponse2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reponse2Index, rowIndex, realmGet$reponse2);
                }
                String realmGet$reponse3 = ((QuestionRealmProxyInterface) object).realmGet$reponse3();
                if (realmGet$reponse3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reponse3Index, rowIndex, realmGet$reponse3);
                }
                Number realmGet$bonneReponse = ((QuestionRealmProxyInterface) object).realmGet$bonneReponse();
                if (realmGet$bonneReponse != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.bonneReponseIndex, rowIndex, realmGet$bonneReponse.longValue());
                }
                String realmGet$image = ((QuestionRealmProxyInterface) object).realmGet$image();
                if (realmGet$image != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowIndex, realmGet$image);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same idQuestion is reused and overwritten. Every field is
     * written, including nulls, so no earlier value survives in a reused row. Returns the row
     * index used.
     */
    public static long insertOrUpdate(Realm realm, Question object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Question.class);
        long tableNativePtr = table.getNativeTablePointer();
        QuestionColumnInfo columnInfo = (QuestionColumnInfo) realm.schema.getColumnInfo(Question.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        Integer primaryKeyValue = ((QuestionRealmProxyInterface) object).realmGet$idQuestion();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((QuestionRealmProxyInterface) object).realmGet$idQuestion());
        }
        // Only a missing key adds a row; a found row keeps its index. For example, if idQuestion 7
        // is already at row 3, rowIndex is 3 and the other seven columns of row 3 are rewritten.
        if (rowIndex == -1L) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((QuestionRealmProxyInterface) object).realmGet$idQuestion());
            }
        }
        cache.put(object, rowIndex);

        Quiz quizObj = ((QuestionRealmProxyInterface) object).realmGet$quiz();
        if (quizObj != null) {
            Long cachequiz = cache.get(quizObj);
            if (cachequiz == null) {
                cachequiz = QuizRealmProxy.insertOrUpdate(realm, quizObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.quizIndex, rowIndex, cachequiz);
        } else {
            // A null quiz clears the link, because a reused row may still point at an earlier
            // Quiz.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.quizIndex, rowIndex);
        }
        String realmGet$enonce = ((QuestionRealmProxyInterface) object).realmGet$enonce();
        if (realmGet$enonce != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enonceIndex, rowIndex, realmGet$enonce);
        } else {
            // Nulls are written explicitly here, unlike in insert, because the row may be an
            // existing one that holds earlier values.
            Table.nativeSetNull(tableNativePtr, columnInfo.enonceIndex, rowIndex);
        }
        String realmGet$reponse1 = ((QuestionRealmProxyInterface) object).realmGet$reponse1();
        if (realmGet$reponse1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reponse1Index, rowIndex, realmGet$reponse1);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reponse1Index, rowIndex);
        }
        String realmGet$reponse2 = ((QuestionRealmProxyInterface) object).realmGet$reponse2();
        if (realmGet$reponse2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reponse2Index, rowIndex, realmGet$reponse2);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reponse2Index, rowIndex);
        }
        String realmGet$reponse3 = ((QuestionRealmProxyInterface) object).realmGet$reponse3();
        if (realmGet$reponse3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reponse3Index, rowIndex, realmGet$reponse3);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reponse3Index, rowIndex);
        }
        Number realmGet$bonneReponse = ((QuestionRealmProxyInterface) object).realmGet$bonneReponse();
        if (realmGet$bonneReponse != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.bonneReponseIndex, rowIndex, realmGet$bonneReponse.longValue());
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bonneReponseIndex, rowIndex);
        }
        String realmGet$image = ((QuestionRealmProxyInterface) object).realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowIndex, realmGet$image);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the table lookups hoisted out of the loop. Cached objects
     * are skipped, and proxies already in this file are only recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Question.class);
        long tableNativePtr = table.getNativeTablePointer();
        QuestionColumnInfo columnInfo = (QuestionColumnInfo) realm.schema.getColumnInfo(Question.class);
        long pkColumnIndex = table.getPrimaryKey();
        Question object = null;
        while (objects.hasNext()) {
            object = (Question) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                Integer primaryKeyValue = ((QuestionRealmProxyInterface) object).realmGet$idQuestion();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((QuestionRealmProxyInterface) object).realmGet$idQuestion());
                }
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((QuestionRealmProxyInterface) object).realmGet$idQuestion());
                    }
                }
                // Cached before the link is followed, as in the single-object form.
                cache.put(object, rowIndex);

                Quiz quizObj = ((QuestionRealmProxyInterface) object).realmGet$quiz();
                if (quizObj != null) {
                    Long cachequiz = cache.get(quizObj);
                    if (cachequiz == null) {
                        cachequiz = QuizRealmProxy.insertOrUpdate(realm, quizObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.quizIndex, rowIndex, cachequiz);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.quizIndex, rowIndex);
                }
                String realmGet$enonce = ((QuestionRealmProxyInterface) object).realmGet$enonce();
                if (realmGet$enonce != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.enonceIndex, rowIndex, realmGet$enonce);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.enonceIndex, rowIndex);
                }
                String realmGet$reponse1 = ((QuestionRealmProxyInterface) object).realmGet$reponse1();
                if (realmGet$reponse1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reponse1Index, rowIndex, realmGet$reponse1);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.reponse1Index, rowIndex);
                }
                String realmGet$reponse2 = ((QuestionRealmProxyInterface) object).realmGet$reponse2();
                if (realmGet$reponse2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reponse2Index, rowIndex, realmGet$reponse2);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.reponse2Index, rowIndex);
                }
                String realmGet$reponse3 = ((QuestionRealmProxyInterface) object).realmGet$reponse3();
                if (realmGet$reponse3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reponse3Index, rowIndex, realmGet$reponse3);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.reponse3Index, rowIndex);
                }
                Number realmGet$bonneReponse = ((QuestionRealmProxyInterface) object).realmGet$bonneReponse();
                if (realmGet$bonneReponse != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.bonneReponseIndex, rowIndex, realmGet$bonneReponse.longValue());
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bonneReponseIndex, rowIndex);
                }
                String realmGet$image = ((QuestionRealmProxyInterface) object).realmGet$image();
                if (realmGet$image != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowIndex, realmGet$image);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged Question from a managed one, following the quiz link down to maxDepth
     * levels. The cache records each object and the smallest depth at which it was copied, so
     * shared or cyclic links reuse one unmanaged instance.
     */
    public static Question createDetachedCopy(Question realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a missing link, the result is null, which leaves the
        // parent's link empty. For example, with maxDepth 0 the Question is copied and its quiz
        // call receives depth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        Question unmanagedObject;
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Question)cachedObject.object;
            }
            // The object was seen only deeper before. The same instance is refilled from here with
            // more depth left, and minDepth is lowered so later encounters compare against it. For
            // example, first seen at depth 2 and now at depth 1, minDepth becomes 1.
            unmanagedObject = (Question)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new Question();
            // Cached before the fields are copied, so a cycle through quiz returns this instance
            // instead of copying it again.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((QuestionRealmProxyInterface) unmanagedObject).realmSet$idQuestion(((QuestionRealmProxyInterface) realmObject).realmGet$idQuestion());

        // Deep copy of quiz
        ((QuestionRealmProxyInterface) unmanagedObject).realmSet$quiz(QuizRealmProxy.createDetachedCopy(((QuestionRealmProxyInterface) realmObject).realmGet$quiz(), currentDepth + 1, maxDepth, cache));
        ((QuestionRealmProxyInterface) unmanagedObject).realmSet$enonce(((QuestionRealmProxyInterface) realmObject).realmGet$enonce());
        ((QuestionRealmProxyInterface) unmanagedObject).realmSet$reponse1(((QuestionRealmProxyInterface) realmObject).realmGet$reponse1());
        ((QuestionRealmProxyInterface) unmanagedObject).realmSet$reponse2(((QuestionRealmProxyInterface) realmObject).realmGet$reponse2());
        ((QuestionRealmProxyInterface) unmanagedObject).realmSet$reponse3(((QuestionRealmProxyInterface) realmObject).realmGet$reponse3());
        ((QuestionRealmProxyInterface) unmanagedObject).realmSet$bonneReponse(((QuestionRealmProxyInterface) realmObject).realmGet$bonneReponse());
        ((QuestionRealmProxyInterface) unmanagedObject).realmSet$image(((QuestionRealmProxyInterface) realmObject).realmGet$image());
        return unmanagedObject;
    }

    /**
     * Overwrites every field except idQuestion on an existing managed row, using values from
     * newObject; the key is left alone because the row was found by it. An uncached quiz goes
     * through copyOrUpdate with update true, whatever flag the outer call had.
     */
    static Question update(Realm realm, Question realmObject, Question newObject, Map<RealmModel, RealmObjectProxy> cache) {
        Quiz quizObj = ((QuestionRealmProxyInterface) newObject).realmGet$quiz();
        if (quizObj != null) {
            Quiz cachequiz = (Quiz) cache.get(quizObj);
            if (cachequiz != null) {
                ((QuestionRealmProxyInterface) realmObject).realmSet$quiz(cachequiz);
            } else {
                ((QuestionRealmProxyInterface) realmObject).realmSet$quiz(QuizRealmProxy.copyOrUpdate(realm, quizObj, true, cache));
            }
        } else {
            ((QuestionRealmProxyInterface) realmObject).realmSet$quiz(null);
        }
        ((QuestionRealmProxyInterface) realmObject).realmSet$enonce(((QuestionRealmProxyInterface) newObject).realmGet$enonce());
        ((QuestionRealmProxyInterface) realmObject).realmSet$reponse1(((QuestionRealmProxyInterface) newObject).realmGet$reponse1());
        ((QuestionRealmProxyInterface) realmObject).realmSet$reponse2(((QuestionRealmProxyInterface) newObject).realmGet$reponse2());
        ((QuestionRealmProxyInterface) realmObject).realmSet$reponse3(((QuestionRealmProxyInterface) newObject).realmGet$reponse3());
        ((QuestionRealmProxyInterface) realmObject).realmSet$bonneReponse(((QuestionRealmProxyInterface) newObject).realmGet$bonneReponse());
        ((QuestionRealmProxyInterface) realmObject).realmSet$image(((QuestionRealmProxyInterface) newObject).realmGet$image());
        return realmObject;
    }

    @Override
    public String toString() {
        // A deleted or closed object prints a fixed text instead of touching its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Question = [");
        stringBuilder.append("{idQuestion:");
        stringBuilder.append(realmGet$idQuestion());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quiz:");
        // The quiz is shown only as present or null, not expanded, so printing does not read the
        // linked row's fields. For example: {idQuestion:7},{quiz:Quiz},... or {quiz:null}.
        stringBuilder.append(realmGet$quiz() != null ? "Quiz" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enonce:");
        stringBuilder.append(realmGet$enonce());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reponse1:");
        stringBuilder.append(realmGet$reponse1());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reponse2:");
        stringBuilder.append(realmGet$reponse2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reponse3:");
        stringBuilder.append(realmGet$reponse3());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bonneReponse:");
        stringBuilder.append(realmGet$bonneReponse());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image:");
        // A null image prints the word null.
        stringBuilder.append(realmGet$image() != null ? realmGet$image() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives framework code access to the Realm and the row this proxy is bound to.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and row index, the same three values that equals compares,
     * so equal proxies hash alike. For example, with both names null and row 5: 17 times 31 is
     * 527, 527 times 31 is 16337, and 16337 times 31 plus 5 is 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR of its high and low halves; row 5 stays
        // 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another QuestionRealmProxy can match, so a plain unmanaged Question is never equal
        // to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        QuestionRealmProxy aQuestion = (QuestionRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aQuestion.proxyState.getRealm$realm().getPath();
        // A null-tolerant comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aQuestion.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Proxies for the same file and table still differ when they point at different rows.
        if (proxyState.getRow$realm().getIndex() != aQuestion.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
