// Stands in for the files of the app's server: photos, audio, offline zips, the offline map and routing graph.
package stubserver;

import com.graphhopper.GraphHopper;
import com.graphhopper.routing.util.EncodingManager;

import org.mapsforge.core.util.MercatorProjection;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

final class Fichiers {

    private Fichiers() {
    }

    /** Une image PNG unie, d'une couleur tirée du nom du fichier. */
    static byte[] png(String nom) throws IOException {
        BufferedImage image = new BufferedImage(96, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(Color.HSBtoRGB((nom.hashCode() & 0xff) / 255f, 0.45f, 0.85f)));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        ByteArrayOutputStream sortie = new ByteArrayOutputStream();
        ImageIO.write(image, "png", sortie);
        return sortie.toByteArray();
    }

    /** Une seconde de son (WAV PCM 16 bits mono, 8 kHz), d'une hauteur tirée du nom du fichier. */
    static byte[] wav(String nom) {
        int frequenceEchantillon = 8000;
        int nbEchantillons = frequenceEchantillon;
        double hauteur = 220 + (nom.hashCode() & 0xff);
        int taille = nbEchantillons * 2;
        ByteArrayOutputStream sortie = new ByteArrayOutputStream(44 + taille);
        ecrire(sortie, "RIFF");
        entier(sortie, 36 + taille, 4);
        ecrire(sortie, "WAVEfmt ");
        entier(sortie, 16, 4);
        entier(sortie, 1, 2);
        entier(sortie, 1, 2);
        entier(sortie, frequenceEchantillon, 4);
        entier(sortie, frequenceEchantillon * 2, 4);
        entier(sortie, 2, 2);
        entier(sortie, 16, 2);
        ecrire(sortie, "data");
        entier(sortie, taille, 4);
        for (int i = 0; i < nbEchantillons; i++) {
            entier(sortie, (int) (Math.sin(2 * Math.PI * hauteur * i / frequenceEchantillon) * 8000), 2);
        }
        return sortie.toByteArray();
    }

    static byte[] zip(Map<String, byte[]> contenu) throws IOException {
        ByteArrayOutputStream sortie = new ByteArrayOutputStream();
        ZipOutputStream zip = new ZipOutputStream(sortie);
        for (Map.Entry<String, byte[]> fichier : contenu.entrySet()) {
            zip.putNextEntry(new ZipEntry(fichier.getKey()));
            zip.write(fichier.getValue());
            zip.closeEntry();
        }
        zip.close();
        return sortie.toByteArray();
    }

    /**
     * Graphe GraphHopper (profil piéton) d'un petit réseau de chemins reliant les points donnés
     * ({lat, lng}) de proche en proche, importé depuis un fichier OSM écrit ici. Rend les fichiers du
     * dossier du graphe, vide s'il y a moins de deux points.
     */
    static Map<String, byte[]> grapheRoutier(List<double[]> points) throws IOException {
        Map<String, byte[]> fichiers = new LinkedHashMap<>();
        if (points.size() < 2) {
            return fichiers;
        }
        File dossier = Files.createTempDirectory("stubserver-graphe").toFile();
        try {
            File osm = new File(dossier, "chemins.osm");
            Writer w = new OutputStreamWriter(new java.io.FileOutputStream(osm), StandardCharsets.UTF_8);
            w.write("<?xml version='1.0' encoding='UTF-8'?>\n<osm version=\"0.6\" generator=\"stubserver\">\n");
            for (int i = 0; i < points.size(); i++) {
                w.write(String.format(Locale.ROOT, " <node id=\"%d\" version=\"1\" lat=\"%.7f\" lon=\"%.7f\"/>\n", i + 1, points.get(i)[0], points.get(i)[1]));
            }
            w.write(" <way id=\"1\" version=\"1\">\n");
            for (int indice : ordreDeProcheEnProche(points)) {
                w.write("  <nd ref=\"" + (indice + 1) + "\"/>\n");
            }
            w.write("  <tag k=\"highway\" v=\"footway\"/>\n </way>\n</osm>\n");
            w.close();

            File graphe = new File(dossier, "graphe");
            GraphHopper hopper = new GraphHopper().forDesktop();
            hopper.setOSMFile(osm.getAbsolutePath());
            hopper.setGraphHopperLocation(graphe.getAbsolutePath());
            hopper.setEncodingManager(new EncodingManager("foot"));
            hopper.setMinNetworkSize(1, 1);
            hopper.importOrLoad();
            hopper.close();
            for (File f : graphe.listFiles()) {
                fichiers.put(f.getName(), Files.readAllBytes(f.toPath()));
            }
        } finally {
            supprimer(dossier);
        }
        return fichiers;
    }

    /**
     * Carte mapsforge (fichier binaire, version 3) couvrant les points donnés ({lat, lng}) : l'en-tête
     * et l'index des tuiles d'un seul intervalle de zoom, toutes vides (fond de terre). De quoi ouvrir
     * la carte offline et activer les données offline de la ville.
     */
    static byte[] carteMapsforge(List<double[]> points) throws IOException {
        double latMin = 90, latMax = -90, lngMin = 180, lngMax = -180;
        for (double[] p : points) {
            latMin = Math.min(latMin, p[0]);
            latMax = Math.max(latMax, p[0]);
            lngMin = Math.min(lngMin, p[1]);
            lngMax = Math.max(lngMax, p[1]);
        }
        byte zoomBase = 14;
        long nbTuiles = (MercatorProjection.longitudeToTileX(lngMax, zoomBase) - MercatorProjection.longitudeToTileX(lngMin, zoomBase) + 1)
                * (MercatorProjection.latitudeToTileY(latMin, zoomBase) - MercatorProjection.latitudeToTileY(latMax, zoomBase) + 1);
        int tailleEntete = 72;
        long debutSousFichier = 24 + tailleEntete, tailleSousFichier = 5 * nbTuiles;
        ByteArrayOutputStream sortie = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(sortie);
        d.writeBytes("mapsforge binary OSM");
        d.writeInt(tailleEntete);
        d.writeInt(3);
        d.writeLong(debutSousFichier + tailleSousFichier);
        d.writeLong(System.currentTimeMillis());
        for (double c : new double[]{latMin, lngMin, latMax, lngMax}) {
            d.writeInt((int) Math.round(c * 1e6));
        }
        d.writeShort(256);
        d.writeByte(8);
        d.writeBytes("Mercator");
        d.writeByte(0);
        d.writeShort(0);
        d.writeShort(0);
        d.writeByte(1);
        d.writeByte(zoomBase);
        d.writeByte(0);
        d.writeByte(21);
        d.writeLong(debutSousFichier);
        d.writeLong(tailleSousFichier);
        // Chaque entrée d'index (5 octets) pointe sur la fin du sous-fichier : tuile sans données.
        for (long i = 0; i < nbTuiles; i++) {
            d.writeByte((int) (tailleSousFichier >> 32));
            d.writeInt((int) tailleSousFichier);
        }
        d.close();
        return sortie.toByteArray();
    }

    private static List<Integer> ordreDeProcheEnProche(List<double[]> points) {
        List<Integer> ordre = new ArrayList<>();
        List<Integer> restants = new ArrayList<>();
        for (int i = 1; i < points.size(); i++) {
            restants.add(i);
        }
        ordre.add(0);
        while (!restants.isEmpty()) {
            double[] dernier = points.get(ordre.get(ordre.size() - 1));
            Integer plusProche = restants.get(0);
            for (Integer i : restants) {
                if (distance(dernier, points.get(i)) < distance(dernier, points.get(plusProche))) {
                    plusProche = i;
                }
            }
            restants.remove(plusProche);
            ordre.add(plusProche);
        }
        return ordre;
    }

    private static double distance(double[] a, double[] b) {
        double dLng = (a[1] - b[1]) * Math.cos(Math.toRadians(a[0]));
        return Math.hypot(a[0] - b[0], dLng);
    }

    private static void supprimer(File f) {
        File[] enfants = f.listFiles();
        if (enfants != null) {
            for (File enfant : enfants) {
                supprimer(enfant);
            }
        }
        f.delete();
    }

    private static void ecrire(ByteArrayOutputStream sortie, String texte) {
        byte[] octets = texte.getBytes(StandardCharsets.US_ASCII);
        sortie.write(octets, 0, octets.length);
    }

    private static void entier(ByteArrayOutputStream sortie, int valeur, int nbOctets) {
        for (int i = 0; i < nbOctets; i++) {
            sortie.write((valeur >> (8 * i)) & 0xff);
        }
    }
}
