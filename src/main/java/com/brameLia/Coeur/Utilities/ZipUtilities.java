package com.brameLia.Coeur.Utilities;

import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Manipulation de ZIP
 */
public class ZipUtilities {

    public static void unzip(String _zipFile, String _location) {
        try {
            File f = new File(_zipFile);
            FileInputStream fis = new FileInputStream(_zipFile);
            ZipInputStream zis = new ZipInputStream(new BufferedInputStream(fis));
            // The trailing separator keeps a sibling folder such as "out2" from passing the prefix
            // check against "out".
            String locationPath = new File(_location + "/").getCanonicalPath() + File.separator;
            ZipEntry ze;
            while ((ze = zis.getNextEntry()) != null) {
                String entryName = ze.getName();
                File fmd = new File(_location + "/" + entryName);

                // On ignore les entrees qui sortiraient du dossier de destination
                if (!fmd.getCanonicalPath().startsWith(locationPath)) {
                    continue;
                }

                // verifie de si le fichier a pas deja ete telecharge
                if (fmd.exists()) {
                    continue;
                }

                if (ze.isDirectory()) {
                    fmd.mkdirs();
                } else {
                    int size;
                    byte[] buffer = new byte[4096];
                    // The parent folder is created here when the archive has no directory entry
                    // for it.
                    fmd.getParentFile().mkdirs();
                    // On ecrit dans un fichier temporaire, renomme une fois complet
                    File tmp = new File(fmd.getPath() + ".tmp");
                    FileOutputStream fout = new FileOutputStream(tmp);
                    BufferedOutputStream bufferOut = new BufferedOutputStream(fout, 4096);
                    while ((size = zis.read(buffer, 0, 4096)) != -1) {
                        bufferOut.write(buffer, 0, size);
                    }
                    bufferOut.flush();
                    bufferOut.close();
                    tmp.renameTo(fmd);
                }
            }
            zis.close();

            // On supprime le zip
            if (f.exists()) {
                // The zip is deleted only after every entry is read. Any exception above leaves it
                // in place for a retry.
                f.delete();
            }
        } catch (Exception e) {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }
}
