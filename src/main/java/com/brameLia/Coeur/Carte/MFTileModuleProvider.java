/*
 * Draws each osmdroid tile offline from the mapsforge .map file held by MFTileSource. The worker
 * thread created by getTileLoader calls dessiner, which reads the tile's ways, paints a land or
 * water background, fills closed areas, then strokes lines on a 256-pixel bitmap. The tile source
 * is shared state that setTileSource may swap at any time. When its mapFile is null, every tile
 * fails. The zoom bounds come straight from the current source, and no network connection is used.
 */
package com.brameLia.Coeur.Carte;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import org.mapsforge.core.model.LatLong;
import org.mapsforge.core.model.Point;
import org.mapsforge.core.model.Tag;
import org.mapsforge.core.model.Tile;
import org.mapsforge.core.util.MercatorProjection;
import org.mapsforge.map.reader.MapReadResult;
import org.mapsforge.map.reader.Way;
import org.osmdroid.tileprovider.IRegisterReceiver;
import org.osmdroid.tileprovider.MapTile;
import org.osmdroid.tileprovider.MapTileRequestState;
import org.osmdroid.tileprovider.constants.OpenStreetMapTileProviderConstants;
import org.osmdroid.tileprovider.modules.MapTileFileStorageProviderBase;
import org.osmdroid.tileprovider.tilesource.ITileSource;

import java.io.File;

/**
 * Module osmdroid qui dessine chaque tuile depuis le fichier .map de la carte offline : fond
 * (terre ou mer), surfaces (eau, verdure, bâtiments) puis lignes (routes, cours d'eau, voies
 * ferrées). Un dessin simple : le thème de rendu de mapsforge et son moteur Android
 * (mapsforge-map-android) ne sont pas disponibles.
 */
public class MFTileModuleProvider extends MapTileFileStorageProviderBase {

    /**
     * The .map file; it is used here only to build the provider's name.
     */
    private final File file;
    /**
     * Not final because setTileSource replaces it; a source that is not an MFTileSource is
     * ignored, so the previous one stays in use.
     */
    private MFTileSource tileSource;

    public MFTileModuleProvider(IRegisterReceiver receiverRegistrar, File file, MFTileSource tileSource) {
        // Uses osmdroid's filesystem thread count and queue size, so tiles are drawn on those
        // worker threads and not on the UI thread.
        super(receiverRegistrar, OpenStreetMapTileProviderConstants.NUMBER_OF_TILE_FILESYSTEM_THREADS,
                OpenStreetMapTileProviderConstants.TILE_FILESYSTEM_MAXIMUM_QUEUE_SIZE);
        this.file = file;
        this.tileSource = tileSource;
    }

    @Override
    protected String getName() {
        return "Mapsforge " + file.getName();
    }

    @Override
    protected String getThreadGroupName() {
        return "mapsforge";
    }

    @Override
    protected Runnable getTileLoader() {
        return new TileLoader() {
            @Override
            protected Drawable loadTile(MapTileRequestState state) {
                // A null result marks the request as failed for this module.
                return dessiner(state.getMapTile());
            }
        };
    }

    @Override
    public boolean getUsesDataConnection() {
        // Tiles come from the local file, so osmdroid may use this module without a data
        // connection.
        return false;
    }

    @Override
    public int getMinimumZoomLevel() {
        return tileSource.getMinimumZoomLevel();
    }

    @Override
    public int getMaximumZoomLevel() {
        return tileSource.getMaximumZoomLevel();
    }

    @Override
    public void setTileSource(ITileSource source) {
        if (source instanceof MFTileSource) {
            tileSource = (MFTileSource) source;
        }
    }

    /** null (tuile en échec) hors de la zone du fichier ou si le fichier n'a pas pu être lu. */
    private Drawable dessiner(MapTile mapTile) {
        if (tileSource.mapFile == null) return null;
        // The osmdroid x, y and zoom become a mapsforge Tile of the same 256-pixel size, so the
        // pixel coordinates from MercatorProjection line up with the bitmap.
        Tile tile = new Tile(mapTile.getX(), mapTile.getY(), (byte) mapTile.getZoomLevel(), MFTileSource.TAILLE_TUILE);
        // A tile outside the file's area or zoom range is refused before any data is read.
        if (!tileSource.mapFile.supportsTile(tile)) return null;
        MapReadResult donnees = tileSource.mapFile.readMapData(tile);
        if (donnees == null) return null;

        Bitmap bitmap = Bitmap.createBitmap(MFTileSource.TAILLE_TUILE, MFTileSource.TAILLE_TUILE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The background is water blue when mapsforge marks the tile as sea, and a light land
        // colour otherwise.
        canvas.drawColor(donnees.isWater ? COULEUR_EAU : Color.rgb(242, 239, 233));

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Les surfaces d'abord, les lignes par-dessus.
        for (int passe = 0; passe < 2; passe++) {
            for (Way way : donnees.ways) {
                int couleur = passe == 0 ? couleurSurface(way) : couleurLigne(way);
                // Zero means the way is not drawn in this pass.
                if (couleur == 0) continue;
                paint.setColor(couleur);
                paint.setStyle(passe == 0 ? Paint.Style.FILL : Paint.Style.STROKE);
                // The stroke width grows with zoom: 1 px up to zoom 14, then zoom minus 13, for
                // example 4 px at zoom 17. Fills ignore it.
                paint.setStrokeWidth(Math.max(1, mapTile.getZoomLevel() - 13));
                canvas.drawPath(chemin(way, tile, passe == 0), paint);
            }
        }
        return new BitmapDrawable(bitmap);
    }

    /**
     * The water background, water areas and waterway lines all use this colour, so they match.
     */
    private static final int COULEUR_EAU = Color.rgb(170, 211, 223);

    /**
     * Builds one Path from every coordinate list of the way, each list starting a new subpath. The
     * EVEN_ODD fill makes inner rings show as holes. When ferme is true, each ring is closed for
     * filling; otherwise the lines stay open.
     */
    private static Path chemin(Way way, Tile tile, boolean ferme) {
        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        for (LatLong[] trace : way.latLongs) {
            for (int i = 0; i < trace.length; i++) {
                // Coordinates become pixels relative to the tile's top-left corner. Points outside
                // the tile give values beyond 0..256, and the canvas clips them.
                Point point = MercatorProjection.getPixelRelativeToTile(trace[i], tile);
                if (i == 0) path.moveTo((float) point.x, (float) point.y);
                else path.lineTo((float) point.x, (float) point.y);
            }
            if (ferme) path.close();
        }
        return path;
    }

    /** Couleur de remplissage d'une surface fermée, 0 si la voie n'est pas une surface dessinée. */
    private static int couleurSurface(Way way) {
        // Only the first ring decides: it needs at least three points, and its last point must
        // equal its first, to count as a closed area.
        LatLong[] trace = way.latLongs[0];
        if (trace.length < 3 || !trace[0].equals(trace[trace.length - 1])) return 0;
        // The first matching tag wins, in the order of the way's tags, so a way tagged both
        // building and natural=water takes whichever tag comes first.
        for (Tag tag : way.tags) {
            if (tag.key.equals("building")) return Color.rgb(217, 208, 201);
            if ((tag.key.equals("natural") && tag.value.equals("water")) || (tag.key.equals("waterway") && tag.value.equals("riverbank"))) return COULEUR_EAU;
            if ((tag.key.equals("leisure") && tag.value.equals("park")) || (tag.key.equals("landuse") && (tag.value.equals("grass") || tag.value.equals("forest")))
                    || (tag.key.equals("natural") && tag.value.equals("wood"))) return Color.rgb(200, 230, 176);
        }
        return 0;
    }

    /** Couleur d'une ligne (route, cours d'eau, voie ferrée), 0 pour les autres voies. */
    private static int couleurLigne(Way way) {
        // Any highway value counts. A waterway tagged riverbank is left out here because the first
        // pass already fills it as a water area.
        for (Tag tag : way.tags) {
            if (tag.key.equals("highway")) return Color.rgb(160, 160, 160);
            if (tag.key.equals("waterway") && !tag.value.equals("riverbank")) return COULEUR_EAU;
            if (tag.key.equals("railway")) return Color.rgb(110, 110, 110);
        }
        return 0;
    }
}
