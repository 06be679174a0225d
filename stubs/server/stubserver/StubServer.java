// Stands in for the app's REST server: /restv3/v2/ calls, /web/photos/, /web/audio/ and the offline packs,
// answered from city.json and from what earlier calls stored in this instance.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    private static final String API = "/restv3/v2/";
    private static final long JOUR_MS = 24L * 3600 * 1000;
    /** Clés de city.json propres au serveur, jamais renvoyées. */
    private static final Set<String> CLES_INTERNES = new HashSet<>(Arrays.asList("app", "start_days_from_now", "end_days_from_now"));

    private final HttpServer serveur;
    private final ExecutorService executeur = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable tache) {
            Thread fil = new Thread(tache, "stubserver");
            fil.setDaemon(true);
            return fil;
        }
    });
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final JsonObject donnees;
    private final Set<String> langues = new HashSet<>();

    // Ce que les appels ont enregistré, propre à cette instance.
    private final Map<Integer, Compte> comptes = new LinkedHashMap<>();
    private int prochainIdUtilisateur = 1000;
    private final Map<Integer, Map<Integer, JsonObject>> checkIns = new HashMap<>();
    private final Map<Integer, Map<Integer, Long>> wishLists = new HashMap<>();
    private final Map<String, Integer> jetons = new HashMap<>();
    private final Map<Integer, Set<Integer>> amis = new HashMap<>();
    private final Map<String, Integer> appareils = new HashMap<>();
    private final Map<String, Map<String, byte[]>> photosConcours = new HashMap<>();
    private final Map<String, byte[]> fichiersConstruits = new ConcurrentHashMap<>();
    private final String dateArchives;
    private final Set<String> photosConnues;
    private final Set<String> sonsConnus;

    private static final class Compte {
        int id;
        String pseudo = "", email = "", motDePasse = "", facebookId = "", prenom = "", nom = "", dateDeNaissance = "", langue = "", pays = "";
        /** Aucun appel de l'app n'envoie de points : ils restent à 0. */
        int points = 0;
        byte[] avatar;
    }

    /** Une réponse d'erreur {"error":true,"message":...} avec son code HTTP. */
    private static final class Erreur extends RuntimeException {
        final int code;

        Erreur(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private interface Traitement {
        JsonElement traiter(Requete r) throws IOException;
    }

    private final class Requete {
        final List<String> params;
        final Map<String, String> champs = new HashMap<>();
        final Map<String, String> nomsFichiers = new LinkedHashMap<>();
        final Map<String, byte[]> fichiers = new LinkedHashMap<>();

        Requete(List<String> params) {
            this.params = params;
        }

        String champ(String nom) {
            String valeur = champs.get(nom);
            if (valeur == null || valeur.isEmpty()) {
                throw new Erreur(400, "Missing field " + nom);
            }
            return valeur;
        }

        String champ(String nom, String defaut) {
            String valeur = champs.get(nom);
            return valeur == null ? defaut : valeur;
        }

        int entier(String nom) {
            try {
                return Integer.parseInt(champ(nom).trim());
            } catch (NumberFormatException e) {
                throw new Erreur(400, "Field " + nom + " is not a number");
            }
        }

        int param(int i) {
            try {
                return Integer.parseInt(params.get(i));
            } catch (NumberFormatException e) {
                throw new Erreur(404, "Unknown id " + params.get(i));
            }
        }

        /** {lang} du chemin, 'fr' comme 'FR'; une langue inconnue donne la langue par défaut. */
        String langue(int i) {
            String code = params.get(i).toLowerCase(Locale.ROOT);
            return langues.contains(code) ? code : donnees.get("default_language").getAsString();
        }
    }

    public static StubServer start() {
        try {
            return new StubServer();
        } catch (IOException e) {
            throw new IllegalStateException("Stub server could not start", e);
        }
    }

    private StubServer() throws IOException {
        InputStream flux = StubServer.class.getResourceAsStream("/stubserver/city.json");
        donnees = new JsonParser().parse(new InputStreamReader(flux, StandardCharsets.UTF_8)).getAsJsonObject();
        flux.close();
        for (JsonElement langue : donnees.getAsJsonArray("languages")) {
            langues.add(langue.getAsJsonObject().get("api_code_2").getAsString());
        }
        photosConnues = nomsDeFichiers(donnees, ".png", ".jpg");
        sonsConnus = nomsDeFichiers(donnees, ".wav", ".mp3");
        dateArchives = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());

        serveur = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        serveur.setExecutor(executeur);

        // Données de démarrage et de référence
        api("baselink", 0, true, this::baseLink);
        api("languages_list", 0, true, r -> donnees.getAsJsonArray("languages"));
        api("cities", 2, true, this::villes);
        api("city", 2, true, this::ville);
        api("countries_list", 1, true, this::pays);
        api("level", 1, true, r -> localiser(donnees.get("levels"), r.langue(0)));
        api("apikey", 0, false, this::apiKey);
        // Contenu d'une ville
        api("monuments", 2, true, r -> deLaVille("monuments", "Ville", r));
        api("activity", 2, true, r -> deLaVille("activities", "Ville", r));
        api("specialcircuits", 2, true, r -> deLaVille("circuits", "VILLE_ID", r));
        api("treasurehunt", 2, true, this::chassesAuTresor);
        api("quizz", 2, true, r -> deLaVille("quizzes", "VILLE_ID", r));
        api("photocontest", 2, true, this::concoursPhoto);
        api("cityoffline", 1, true, this::offline);
        // Compte, profil, amis
        api("auth", 0, false, this::auth);
        api("user", 0, true, this::utilisateur);
        api("sign-in", 0, true, this::inscription);
        api("avatarstore", 0, true, this::avatarStore);
        api("checkin", 0, true, this::checkIns);
        api("checkin/bulk", 0, true, this::checkInsBulk);
        api("wishlist", 0, true, this::wishList);
        api("wishlist/bulk", 0, true, this::wishListBulk);
        api("user/friends/list", 0, true, this::listeAmis);
        api("user/generate-invite-token", 0, true, this::nouveauJeton);
        api("user/friends/add", 0, true, this::ajouterAmi);
        api("user/friends/remove", 0, true, this::retirerAmi);
        api("user/checkin/list", 1, true, this::checkInsDeLAmi);
        // Concours photo
        api("register/extended", 0, true, this::inscriptionConcours);
        api("contestphoto/userinfos", 0, true, this::photosEnvoyees);
        api("contestphoto", 0, true, this::envoiPhotos);
        // Fichiers
        serveur.createContext("/web/photos/", new HttpHandler() {
            @Override
            public void handle(HttpExchange echange) throws IOException {
                fichier(echange, "/web/photos/", photosConnues, "image/png");
            }
        });
        serveur.createContext("/web/audio/", new HttpHandler() {
            @Override
            public void handle(HttpExchange echange) throws IOException {
                fichier(echange, "/web/audio/", sonsConnus, "audio/wav");
            }
        });
        serveur.createContext("/web/avatars/", new HttpHandler() {
            @Override
            public void handle(HttpExchange echange) throws IOException {
                String id = echange.getRequestURI().getPath().substring("/web/avatars/".length());
                Compte compte;
                synchronized (StubServer.this) {
                    compte = id.matches("\\d{1,9}") ? comptes.get(Integer.parseInt(id)) : null;
                }
                envoyerFichier(echange, compte == null ? null : compte.avatar, "image/*");
            }
        });
        serveur.createContext("/offline/", new HttpHandler() {
            @Override
            public void handle(HttpExchange echange) throws IOException {
                archiveOffline(echange);
            }
        });
        serveur.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + serveur.getAddress().getPort();
    }

    public void stop() {
        serveur.stop(0);
        executeur.shutdownNow();
    }

    // --------------------------------------------------------------------------------------------
    // Acheminement
    // --------------------------------------------------------------------------------------------

    /**
     * Un point d'entrée POST sous /restv3/v2/ : nbParams segments de chemin après le nom, champs
     * urlencoded (UTF-8) ou multipart, champ Authorization vérifié quand l'app l'envoie.
     */
    private void api(final String nom, final int nbParams, final boolean autorisation, final Traitement traitement) {
        final String contexte = API + nom;
        serveur.createContext(contexte, new HttpHandler() {
            @Override
            public void handle(HttpExchange echange) throws IOException {
                int code = 200;
                JsonElement reponse;
                try {
                    String reste = echange.getRequestURI().getPath().substring(contexte.length());
                    if (!reste.isEmpty() && !reste.startsWith("/")) {
                        throw new Erreur(404, "Unknown path");
                    }
                    List<String> params = new ArrayList<>();
                    for (String segment : reste.split("/")) {
                        if (!segment.isEmpty()) {
                            params.add(segment);
                        }
                    }
                    if (params.size() != nbParams) {
                        throw new Erreur(404, "Unknown path");
                    }
                    if (!"POST".equals(echange.getRequestMethod())) {
                        throw new Erreur(405, "POST only");
                    }
                    Requete r = new Requete(params);
                    lireCorps(echange, r);
                    if (autorisation) {
                        String attendue = donnees.get(nom.equals("contestphoto") ? "upload_authorization" : "authorization").getAsString();
                        if (!attendue.equals(r.champs.get("Authorization"))) {
                            throw new Erreur(401, "Missing or wrong Authorization");
                        }
                    }
                    synchronized (StubServer.this) {
                        reponse = traitement.traiter(r);
                    }
                } catch (Erreur e) {
                    code = e.code;
                    JsonObject erreur = new JsonObject();
                    erreur.addProperty("error", true);
                    erreur.addProperty("message", e.getMessage());
                    reponse = erreur;
                }
                envoyer(echange, code, "application/json; charset=utf-8", gson.toJson(reponse).getBytes(StandardCharsets.UTF_8));
            }
        });
    }

    private void lireCorps(HttpExchange echange, Requete r) throws IOException {
        byte[] corps = lireTout(echange.getRequestBody());
        String type = echange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/form-data")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (!m.find()) {
                throw new Erreur(400, "No multipart boundary");
            }
            lireMultipart(corps, m.group(1), r);
        } else {
            for (String paire : new String(corps, StandardCharsets.UTF_8).split("&")) {
                if (paire.isEmpty()) {
                    continue;
                }
                int egal = paire.indexOf('=');
                String cle = URLDecoder.decode(egal < 0 ? paire : paire.substring(0, egal), "UTF-8");
                r.champs.put(cle, egal < 0 ? "" : URLDecoder.decode(paire.substring(egal + 1), "UTF-8"));
            }
        }
    }

    private static void lireMultipart(byte[] corps, String limite, Requete r) {
        byte[] separateur = ("\r\n--" + limite).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexDe(corps, Arrays.copyOfRange(separateur, 2, separateur.length), 0);
        while (pos >= 0) {
            int debut = pos + separateur.length - 2;
            if (debut + 1 >= corps.length || (corps[debut] == '-' && corps[debut + 1] == '-')) {
                break;
            }
            int finEntetes = indexDe(corps, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), debut);
            int suivant = finEntetes < 0 ? -1 : indexDe(corps, separateur, finEntetes + 4);
            if (suivant < 0) {
                throw new Erreur(400, "Malformed multipart body");
            }
            String entetes = new String(corps, debut, finEntetes - debut, StandardCharsets.UTF_8);
            byte[] contenu = Arrays.copyOfRange(corps, finEntetes + 4, suivant);
            String nom = attribut(entetes, "name");
            String nomFichier = attribut(entetes, "filename");
            if (nom != null && nomFichier != null) {
                r.nomsFichiers.put(nom, nomFichier);
                r.fichiers.put(nom, contenu);
            } else if (nom != null) {
                r.champs.put(nom, new String(contenu, StandardCharsets.UTF_8));
            }
            pos = suivant + 2;
        }
    }

    private static String attribut(String entetes, String cle) {
        Matcher m = Pattern.compile("[; ]" + cle + "=\"([^\"]*)\"").matcher(entetes);
        return m.find() ? m.group(1) : null;
    }

    private static int indexDe(byte[] tableau, byte[] motif, int depuis) {
        for (int i = Math.max(depuis, 0); i <= tableau.length - motif.length; i++) {
            int j = 0;
            while (j < motif.length && tableau[i + j] == motif[j]) {
                j++;
            }
            if (j == motif.length) {
                return i;
            }
        }
        return -1;
    }

    private static byte[] lireTout(InputStream flux) throws IOException {
        ByteArrayOutputStream sortie = new ByteArrayOutputStream();
        byte[] tampon = new byte[8192];
        int lu;
        while ((lu = flux.read(tampon)) != -1) {
            sortie.write(tampon, 0, lu);
        }
        return sortie.toByteArray();
    }

    /** Toujours avec Content-Length : l'app compare les octets lus à cette longueur. */
    private static void envoyer(HttpExchange echange, int code, String type, byte[] corps) throws IOException {
        echange.getResponseHeaders().set("Content-Type", type);
        echange.sendResponseHeaders(code, corps.length == 0 ? -1 : corps.length);
        OutputStream sortie = echange.getResponseBody();
        sortie.write(corps);
        sortie.close();
    }

    // --------------------------------------------------------------------------------------------
    // Données
    // --------------------------------------------------------------------------------------------

    /** Copie de l'élément où chaque texte {"fr":..,"en":..} est remplacé par sa valeur dans la langue. */
    private JsonElement localiser(JsonElement element, String langue) {
        if (element.isJsonArray()) {
            JsonArray copie = new JsonArray();
            for (JsonElement e : element.getAsJsonArray()) {
                copie.add(localiser(e, langue));
            }
            return copie;
        }
        if (!element.isJsonObject()) {
            return element;
        }
        JsonObject objet = element.getAsJsonObject();
        boolean texte = !objet.entrySet().isEmpty();
        for (Map.Entry<String, JsonElement> e : objet.entrySet()) {
            texte &= langues.contains(e.getKey()) && e.getValue().isJsonPrimitive();
        }
        if (texte) {
            return objet.has(langue) ? objet.get(langue) : objet.get(donnees.get("default_language").getAsString());
        }
        JsonObject copie = new JsonObject();
        for (Map.Entry<String, JsonElement> e : objet.entrySet()) {
            if (!CLES_INTERNES.contains(e.getKey())) {
                copie.add(e.getKey(), localiser(e.getValue(), langue));
            }
        }
        return copie;
    }

    private List<JsonObject> elements(String liste, String cle, int valeur) {
        List<JsonObject> trouves = new ArrayList<>();
        for (JsonElement e : donnees.getAsJsonArray(liste)) {
            if (e.getAsJsonObject().get(cle).getAsInt() == valeur) {
                trouves.add(e.getAsJsonObject());
            }
        }
        return trouves;
    }

    private JsonObject element(String liste, String cle, int valeur) {
        List<JsonObject> trouves = elements(liste, cle, valeur);
        return trouves.isEmpty() ? null : trouves.get(0);
    }

    private JsonArray localiser(List<JsonObject> liste, String langue) {
        JsonArray reponse = new JsonArray();
        for (JsonObject o : liste) {
            reponse.add(localiser(o, langue));
        }
        return reponse;
    }

    /** {city}/{lang} : les éléments de la liste dont champVille vaut {city}. */
    private JsonElement deLaVille(String liste, String champVille, Requete r) {
        return localiser(elements(liste, champVille, r.param(0)), r.langue(1));
    }

    /** Tout ce que city.json rattache à une ville, pour les archives offline. */
    private JsonArray contenuDeLaVille(int idVille) {
        JsonArray contenu = new JsonArray();
        contenu.add(element("cities", "ID", idVille));
        for (String[] liste : new String[][]{{"monuments", "Ville"}, {"activities", "Ville"}, {"circuits", "VILLE_ID"},
                {"quizzes", "VILLE_ID"}, {"treasurehunts", "VILLE_ID"}, {"photocontests", "VILLE_ID"}}) {
            for (JsonObject o : elements(liste[0], liste[1], idVille)) {
                contenu.add(o);
            }
        }
        return contenu;
    }

    /** Les noms de fichiers (valeurs texte finissant par une des extensions) cités dans l'élément. */
    private static Set<String> nomsDeFichiers(JsonElement element, String... extensions) {
        Set<String> noms = new TreeSet<>();
        if (element.isJsonArray()) {
            for (JsonElement e : element.getAsJsonArray()) {
                noms.addAll(nomsDeFichiers(e, extensions));
            }
        } else if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
                noms.addAll(nomsDeFichiers(e.getValue(), extensions));
            }
        } else if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            for (String extension : extensions) {
                if (element.getAsString().toLowerCase(Locale.ROOT).endsWith(extension)) {
                    noms.add(element.getAsString());
                }
            }
        }
        return noms;
    }

    private static JsonObject erreurFausse() {
        JsonObject o = new JsonObject();
        o.addProperty("error", false);
        return o;
    }

    private Compte compte(Requete r, String champ) {
        Compte compte = comptes.get(r.entier(champ));
        if (compte == null) {
            throw new Erreur(404, "Unknown user " + r.champs.get(champ));
        }
        return compte;
    }

    private Compte compteParEmail(String email) {
        for (Compte c : comptes.values()) {
            if (c.email.equalsIgnoreCase(email)) {
                return c;
            }
        }
        return null;
    }

    private Compte nouveauCompte(String email) {
        Compte compte = new Compte();
        compte.id = prochainIdUtilisateur++;
        compte.email = email;
        comptes.put(compte.id, compte);
        return compte;
    }

    // --------------------------------------------------------------------------------------------
    // Données de démarrage et de référence
    // --------------------------------------------------------------------------------------------

    private JsonElement baseLink(Requete r) {
        JsonObject o = new JsonObject();
        o.addProperty("image_base_url", baseUrl() + "/web/photos/");
        o.addProperty("audio_base_url", baseUrl() + "/web/audio/");
        return o;
    }

    private JsonElement villes(Requete r) {
        return localiser(elements("cities", "app", r.param(0)), r.langue(1));
    }

    private JsonElement ville(Requete r) {
        JsonObject ville = element("cities", "ID", r.param(0));
        if (ville == null) {
            throw new Erreur(404, "Unknown city");
        }
        return localiser(ville, r.langue(1));
    }

    /** Les drapeaux sont servis par /web/photos/ : leur url devient absolue. */
    private JsonElement pays(Requete r) {
        JsonArray pays = localiser(donnees.get("countries"), r.langue(0)).getAsJsonArray();
        for (JsonElement p : pays) {
            for (JsonElement style : p.getAsJsonObject().getAsJsonObject("flags").getAsJsonArray("styles")) {
                for (JsonElement taille : style.getAsJsonObject().getAsJsonArray("sizes")) {
                    for (JsonElement format : taille.getAsJsonObject().getAsJsonArray("formats")) {
                        JsonObject f = format.getAsJsonObject();
                        f.addProperty("url", baseUrl() + "/web/photos/" + f.get("url").getAsString());
                    }
                }
            }
        }
        return pays;
    }

    private JsonElement apiKey(Requete r) {
        appareils.put(r.champ("USER_DEVICE_ID"), Integer.valueOf(r.champ("USER_DEVICETYPE", "0")));
        return erreurFausse();
    }

    // --------------------------------------------------------------------------------------------
    // Contenu d'une ville
    // --------------------------------------------------------------------------------------------

    /** monument_name vient du monument de la question, dans la langue demandée. */
    private JsonElement chassesAuTresor(Requete r) {
        String langue = r.langue(1);
        JsonArray chasses = localiser(elements("treasurehunts", "VILLE_ID", r.param(0)), langue);
        for (JsonElement chasse : chasses) {
            for (JsonElement question : chasse.getAsJsonObject().getAsJsonArray("questions")) {
                JsonObject q = question.getAsJsonObject();
                JsonObject monument = element("monuments", "ID", q.get("monument_id").getAsInt());
                q.add("monument_name", monument == null ? new JsonPrimitive("") : localiser(monument.get("Nom"), langue));
            }
        }
        return chasses;
    }

    /** Les dates du concours sont comptées en jours depuis maintenant. */
    private JsonElement concoursPhoto(Requete r) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        JsonArray concours = new JsonArray();
        for (JsonObject c : elements("photocontests", "VILLE_ID", r.param(0))) {
            JsonObject reponse = localiser(c, r.langue(1)).getAsJsonObject();
            reponse.addProperty("DATETIME_START", format.format(new Date(debutConcours(c))));
            reponse.addProperty("DATETIME_END", format.format(new Date(finConcours(c))));
            concours.add(reponse);
        }
        return concours;
    }

    private static long debutConcours(JsonObject c) {
        return System.currentTimeMillis() + c.get("start_days_from_now").getAsLong() * JOUR_MS;
    }

    private static long finConcours(JsonObject c) {
        return System.currentTimeMillis() + c.get("end_days_from_now").getAsLong() * JOUR_MS;
    }

    // --------------------------------------------------------------------------------------------
    // Pack offline
    // --------------------------------------------------------------------------------------------

    private JsonElement offline(Requete r) throws IOException {
        int idVille = r.param(0);
        JsonObject ville = element("cities", "ID", idVille);
        if (ville == null) {
            throw new Erreur(404, "Unknown city");
        }
        String base = baseUrl() + "/offline/" + idVille + "/";
        JsonObject o = new JsonObject();
        o.addProperty("APP_ID", ville.get("app").getAsInt());
        o.addProperty("CITY_ID", idVille);
        o.addProperty("LAST_OFFLINE_ARCHIVE_DATE", dateArchives);
        o.addProperty("OFFLINE_ARCHIVE_FILENAME", "images.zip");
        o.addProperty("OFFLINE_ARCHIVE_URL", base + "images.zip");
        o.addProperty("OFFLINE_ARCHIVE_SIZE", archive(idVille, "images.zip").length);
        JsonObject i18n = new JsonObject();
        for (String langue : langues) {
            JsonObject audio = new JsonObject();
            audio.addProperty("url", base + "audio_" + langue + ".zip");
            audio.addProperty("size", archive(idVille, "audio_" + langue + ".zip").length);
            JsonObject parLangue = new JsonObject();
            parLangue.add("audio", audio);
            i18n.add(langue, parLangue);
        }
        o.add("I18N", i18n);
        JsonObject bundle = new JsonObject();
        bundle.addProperty("url", base + "maps.zip");
        bundle.addProperty("size", archive(idVille, "maps.zip").length);
        JsonObject v1 = new JsonObject();
        v1.add("bundle", bundle);
        JsonObject android = new JsonObject();
        android.add("v1", v1);
        JsonObject maps = new JsonObject();
        maps.add("ANDROID", android);
        o.add("MAPS", maps);
        return o;
    }

    /**
     * Archives bâties une fois depuis les données de la ville : images.zip (ses photos),
     * audio_<lang>.zip (ses sons dans la langue), maps.zip (graphe GraphHopper de chemins entre ses
     * monuments et carte.map, la carte mapsforge de leur emprise). null si
     * le nom n'est pas celui d'une archive.
     */
    private byte[] archive(int idVille, String nom) throws IOException {
        String cle = idVille + "/" + nom;
        byte[] archive = fichiersConstruits.get(cle);
        if (archive != null) {
            return archive;
        }
        Map<String, byte[]> contenu = new TreeMap<>();
        Matcher audio = Pattern.compile("audio_([a-z]+)\\.zip").matcher(nom);
        if (nom.equals("images.zip")) {
            for (String photo : nomsDeFichiers(contenuDeLaVille(idVille), ".png", ".jpg")) {
                contenu.put(photo, photo(photo));
            }
        } else if (audio.matches() && langues.contains(audio.group(1))) {
            for (String son : nomsDeFichiers(localiser(contenuDeLaVille(idVille), audio.group(1)), ".wav", ".mp3")) {
                contenu.put(son, Fichiers.wav(son));
            }
        } else if (nom.equals("maps.zip")) {
            List<double[]> points = new ArrayList<>();
            for (JsonObject m : elements("monuments", "Ville", idVille)) {
                points.add(new double[]{m.get("Lat").getAsDouble(), m.get("Long").getAsDouble()});
            }
            contenu.putAll(Fichiers.grapheRoutier(points));
            if (!contenu.isEmpty()) {
                contenu.put("carte.map", Fichiers.carteMapsforge(points));
            }
        } else {
            return null;
        }
        archive = Fichiers.zip(contenu);
        fichiersConstruits.put(cle, archive);
        return archive;
    }

    private byte[] photo(String nom) throws IOException {
        byte[] png = fichiersConstruits.get("photo/" + nom);
        if (png == null) {
            png = Fichiers.png(nom);
            fichiersConstruits.put("photo/" + nom, png);
        }
        return png;
    }

    private void archiveOffline(HttpExchange echange) throws IOException {
        String[] segments = echange.getRequestURI().getPath().substring("/offline/".length()).split("/");
        byte[] archive = null;
        if (segments.length == 2 && segments[0].matches("\\d{1,9}") && element("cities", "ID", Integer.parseInt(segments[0])) != null) {
            synchronized (this) {
                archive = archive(Integer.parseInt(segments[0]), segments[1]);
            }
        }
        envoyerFichier(echange, archive, "application/zip");
    }

    private void fichier(HttpExchange echange, String prefixe, Set<String> connus, String type) throws IOException {
        String nom = echange.getRequestURI().getPath().substring(prefixe.length());
        byte[] contenu = null;
        if (connus.contains(nom)) {
            contenu = type.startsWith("image") ? photo(nom) : Fichiers.wav(nom);
        }
        envoyerFichier(echange, contenu, type);
    }

    private void envoyerFichier(HttpExchange echange, byte[] contenu, String type) throws IOException {
        if (!"GET".equals(echange.getRequestMethod())) {
            envoyer(echange, 405, "text/plain; charset=utf-8", "GET only".getBytes(StandardCharsets.UTF_8));
        } else if (contenu == null) {
            envoyer(echange, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
        } else {
            envoyer(echange, 200, type, contenu);
        }
    }

    // --------------------------------------------------------------------------------------------
    // Compte, profil, amis
    // --------------------------------------------------------------------------------------------

    private JsonElement auth(Requete r) {
        Compte compte = compteParEmail(r.champ("USER_EMAIL"));
        if (compte == null || compte.motDePasse.isEmpty() || !compte.motDePasse.equals(r.champ("USER_PASSWORD"))) {
            throw new Erreur(401, "Wrong e-mail or password");
        }
        JsonObject o = erreurFausse();
        o.addProperty("USER_ID", compte.id);
        return o;
    }

    /**
     * Inscription par mot de passe ou par Facebook. Une adresse déjà inscrite est refusée, sauf
     * pour le même compte Facebook, qui retrouve son USER_ID.
     */
    private JsonElement inscription(Requete r) {
        String email = r.champ("USER_EMAIL");
        String motDePasse = r.champ("USER_PASSWORD", "");
        String facebookId = r.champ("USER_FB_ID", "");
        if (motDePasse.isEmpty() && facebookId.isEmpty()) {
            throw new Erreur(400, "Missing field USER_PASSWORD or USER_FB_ID");
        }
        if (r.champs.containsKey("APP_ID") && elements("cities", "app", r.entier("APP_ID")).isEmpty()) {
            throw new Erreur(400, "Unknown application");
        }
        Compte compte = compteParEmail(email);
        if (compte != null && (facebookId.isEmpty() || !facebookId.equals(compte.facebookId))) {
            throw new Erreur(409, "E-mail already registered");
        }
        if (compte == null) {
            compte = nouveauCompte(email);
            compte.motDePasse = motDePasse;
            compte.facebookId = facebookId;
        }
        compte.pseudo = r.champ("USER_NAME", compte.pseudo);
        compte.prenom = r.champ("FIRSTNAME", compte.prenom);
        compte.nom = r.champ("LASTNAME", compte.nom);
        compte.dateDeNaissance = r.champ("BIRTHDATE", compte.dateDeNaissance);
        compte.langue = r.champ("LANG_API_CODE_2", compte.langue);
        JsonObject o = erreurFausse();
        o.addProperty("USER_ID", compte.id);
        return o;
    }

    /** L'objet User à plat ; avatar = l'adresse de l'image reçue par avatarstore ("" sans avatar), que l'app télécharge. */
    private JsonElement utilisateur(Requete r) {
        Compte compte = compte(r, "USER_ID");
        JsonObject o = new JsonObject();
        o.addProperty("username", compte.pseudo);
        o.addProperty("firstname", compte.prenom);
        o.addProperty("lastname", compte.nom);
        o.addProperty("email", compte.email);
        o.addProperty("avatar", compte.avatar == null ? "" : baseUrl() + "/web/avatars/" + compte.id);
        o.addProperty("totalpoints", compte.points);
        return o;
    }

    private JsonElement avatarStore(Requete r) {
        Compte compte = compte(r, "USER_ID");
        String type = r.champ("fileType");
        if (!type.equals("JPG") && !type.equals("PNG")) {
            throw new Erreur(400, "Unknown fileType " + type);
        }
        try {
            compte.avatar = Base64.getMimeDecoder().decode(r.champ("fileUpload"));
        } catch (IllegalArgumentException e) {
            throw new Erreur(400, "fileUpload is not Base64");
        }
        JsonObject o = erreurFausse();
        o.addProperty("message", "Avatar stored (" + compte.avatar.length + " bytes)");
        return o;
    }

    /** Les check-ins de l'utilisateur dans la ville CITY (toutes les villes sans CITY). */
    private JsonElement checkIns(Requete r) {
        Integer ville = r.champs.containsKey("CITY") ? r.entier("CITY") : null;
        JsonArray liste = new JsonArray();
        Map<Integer, JsonObject> siens = checkIns.get(r.entier("USER_ID"));
        if (siens != null) {
            for (Map.Entry<Integer, JsonObject> c : siens.entrySet()) {
                JsonObject monument = element("monuments", "ID", c.getKey());
                if (ville == null || (monument != null && monument.get("Ville").getAsInt() == ville)) {
                    liste.add(c.getValue());
                }
            }
        }
        return liste;
    }

    /** MONUMENT_IDS = tous les check-ins de l'app : ils remplacent ceux enregistrés. */
    private JsonElement checkInsBulk(Requete r) {
        Compte compte = compte(r, "USER_ID");
        Map<Integer, JsonObject> siens = new LinkedHashMap<>();
        for (JsonElement e : tableau(r, "MONUMENT_IDS")) {
            JsonObject envoye = e.getAsJsonObject();
            JsonObject checkIn = new JsonObject();
            checkIn.addProperty("MONUMENT_ID", envoye.get("idMonument").getAsInt());
            checkIn.addProperty("TIMESTAMP", envoye.get("date").getAsLong());
            checkIn.addProperty("CHECKED_BY_USER", envoye.has("checkByUser") && envoye.get("checkByUser").getAsBoolean());
            siens.put(envoye.get("idMonument").getAsInt(), checkIn);
        }
        checkIns.put(compte.id, siens);
        return erreurFausse();
    }

    private JsonElement wishList(Requete r) {
        JsonArray liste = new JsonArray();
        Map<Integer, Long> siens = wishLists.get(r.entier("USER_ID"));
        if (siens != null) {
            for (Map.Entry<Integer, Long> w : siens.entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("MONUMENT_ID", w.getKey());
                o.addProperty("TIMESTAMP", w.getValue());
                liste.add(o);
            }
        }
        return liste;
    }

    private JsonElement wishListBulk(Requete r) {
        Compte compte = compte(r, "USER_ID");
        Map<Integer, Long> siens = new LinkedHashMap<>();
        for (JsonElement e : tableau(r, "MONUMENT_IDS")) {
            siens.put(e.getAsJsonObject().get("idMonument").getAsInt(), e.getAsJsonObject().get("date").getAsLong());
        }
        wishLists.put(compte.id, siens);
        return erreurFausse();
    }

    private JsonArray tableau(Requete r, String champ) {
        try {
            JsonArray tableau = new JsonParser().parse(r.champ(champ)).getAsJsonArray();
            for (JsonElement e : tableau) {
                if (!e.getAsJsonObject().has("idMonument") || !e.getAsJsonObject().has("date")) {
                    throw new IllegalStateException();
                }
            }
            return tableau;
        } catch (RuntimeException e) {
            if (e instanceof Erreur) {
                throw e;
            }
            throw new Erreur(400, champ + " is not a list of {idMonument, date}");
        }
    }

    private Set<Integer> amisDe(int idUtilisateur) {
        Set<Integer> siens = amis.get(idUtilisateur);
        if (siens == null) {
            siens = new TreeSet<>();
            amis.put(idUtilisateur, siens);
        }
        return siens;
    }

    private JsonElement listeAmis(Requete r) {
        JsonArray liste = new JsonArray();
        for (Integer idAmi : amisDe(compte(r, "USER_ID").id)) {
            Compte ami = comptes.get(idAmi);
            JsonObject o = new JsonObject();
            o.addProperty("user_id", ami.id);
            o.addProperty("username", ami.pseudo);
            o.addProperty("totalcheckin", checkIns.containsKey(ami.id) ? checkIns.get(ami.id).size() : 0);
            o.addProperty("totalpoints", ami.points);
            liste.add(o);
        }
        JsonObject o = erreurFausse();
        o.add("results", liste);
        return o;
    }

    private JsonElement nouveauJeton(Requete r) {
        Compte compte = compte(r, "USER_ID");
        byte[] aleatoire = new byte[6];
        new SecureRandom().nextBytes(aleatoire);
        String jeton = Base64.getUrlEncoder().withoutPadding().encodeToString(aleatoire);
        jetons.put(jeton, compte.id);
        JsonArray resultats = new JsonArray();
        resultats.add(new JsonPrimitive(jeton));
        JsonObject o = erreurFausse();
        o.add("results", resultats);
        return o;
    }

    private JsonElement ajouterAmi(Requete r) {
        Compte compte = compte(r, "USER_ID");
        Integer idAmi = jetons.get(r.champ("TOKEN").trim());
        if (idAmi == null) {
            throw new Erreur(404, "Unknown token");
        }
        if (idAmi == compte.id) {
            throw new Erreur(400, "This token is the user's own");
        }
        amisDe(compte.id).add(idAmi);
        amisDe(idAmi).add(compte.id);
        return erreurFausse();
    }

    private JsonElement retirerAmi(Requete r) {
        Compte compte = compte(r, "USER_ID");
        int idAmi = r.entier("FRIEND_USER_ID");
        if (!amisDe(compte.id).remove(idAmi)) {
            throw new Erreur(404, "Not a friend");
        }
        amisDe(idAmi).remove(compte.id);
        return erreurFausse();
    }

    /** Les monuments où l'ami (USER_ID) a fait un check-in, dans la langue {lang}. */
    private JsonElement checkInsDeLAmi(Requete r) {
        Compte ami = compte(r, "USER_ID");
        JsonArray monuments = new JsonArray();
        if (checkIns.containsKey(ami.id)) {
            for (Integer idMonument : checkIns.get(ami.id).keySet()) {
                JsonObject monument = element("monuments", "ID", idMonument);
                if (monument != null) {
                    monuments.add(localiser(monument, r.langue(0)));
                }
            }
        }
        JsonObject o = erreurFausse();
        o.add("results", monuments);
        return o;
    }

    // --------------------------------------------------------------------------------------------
    // Concours photo
    // --------------------------------------------------------------------------------------------

    /** Retrouve (par e-mail) ou crée le participant ; APP_KEY doit être celle d'une ville. */
    private JsonElement inscriptionConcours(Requete r) {
        boolean cleConnue = false;
        for (JsonElement ville : donnees.getAsJsonArray("cities")) {
            cleConnue |= ville.getAsJsonObject().get("APP_KEY").getAsString().equals(r.champ("APP_KEY"));
        }
        if (!cleConnue) {
            throw new Erreur(400, "Unknown APP_KEY");
        }
        String email = r.champ("USER_EMAIL");
        Compte compte = compteParEmail(email);
        if (compte == null) {
            compte = nouveauCompte(email);
            compte.pseudo = r.champ("USER_NAME", "");
        }
        compte.prenom = r.champ("FIRSTNAME", compte.prenom);
        compte.nom = r.champ("LASTNAME", compte.nom);
        compte.dateDeNaissance = r.champ("BIRTHDATE", compte.dateDeNaissance);
        compte.pays = r.champ("COUNTRY_ID", compte.pays);
        JsonObject o = erreurFausse();
        o.addProperty("USER_ID", compte.id);
        return o;
    }

    private JsonObject concours(Requete r) {
        JsonObject concours = element("photocontests", "ID", r.entier("PC_ID"));
        if (concours == null) {
            throw new Erreur(404, "Unknown photo contest");
        }
        return concours;
    }

    private Map<String, byte[]> photosDe(JsonObject concours, Compte compte) {
        String cle = concours.get("ID").getAsInt() + "/" + compte.id;
        if (!photosConcours.containsKey(cle)) {
            photosConcours.put(cle, new LinkedHashMap<String, byte[]>());
        }
        return photosConcours.get(cle);
    }

    /** count_photo_sent tant que l'utilisateur n'a pas participé ; sinon une erreur sans ce champ. */
    private JsonElement photosEnvoyees(Requete r) {
        Map<String, byte[]> photos = photosDe(concours(r), compte(r, "USER_ID"));
        if (!photos.isEmpty()) {
            throw new Erreur(409, "Already took part (" + photos.size() + " photos)");
        }
        JsonObject o = erreurFausse();
        o.addProperty("count_photo_sent", photos.size());
        return o;
    }

    /** multipart : PC_ID, USER_ID, image1..N ; de MIN à MAX photos, une participation, concours en cours. */
    private JsonElement envoiPhotos(Requete r) {
        JsonObject concours = concours(r);
        Map<String, byte[]> photos = photosDe(concours, compte(r, "USER_ID"));
        long maintenant = System.currentTimeMillis();
        if (maintenant < debutConcours(concours) || maintenant > finConcours(concours)) {
            throw new Erreur(403, "Photo contest not running");
        }
        if (!photos.isEmpty()) {
            throw new Erreur(409, "Already took part");
        }
        int nombre = r.fichiers.size();
        if (nombre < concours.get("MIN_PHOTO_UPLOAD").getAsInt() || nombre > concours.get("MAX_PHOTO_UPLOAD").getAsInt()) {
            throw new Erreur(400, nombre + " photos sent, expected " + concours.get("MIN_PHOTO_UPLOAD") + " to " + concours.get("MAX_PHOTO_UPLOAD"));
        }
        for (Map.Entry<String, byte[]> f : r.fichiers.entrySet()) {
            photos.put(r.nomsFichiers.get(f.getKey()), f.getValue());
        }
        JsonObject o = erreurFausse();
        o.addProperty("count_photo_sent", photos.size());
        return o;
    }
}
