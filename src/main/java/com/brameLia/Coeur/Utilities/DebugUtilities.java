/*
 * Debug helpers. displayInConsole prints only while MonumentTrackerApplication.DEBUG is true, and
 * logInFile appends text to erreurLog.txt inside a Monument_Tracker folder on external storage.
 */
package com.brameLia.Coeur.Utilities;

import android.os.Environment;

import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;

import java.io.File;
import java.io.FileOutputStream;

public class DebugUtilities
{
    public static void displayInConsole(String content)
    {
        try
        {
            if(MonumentTrackerApplication.DEBUG) System.out.println(content);
        }catch (Exception ex){new ExceptionManager(ex, MonumentTrackerApplication.context);}
    }

    public static void logInFile(String content)
    {
        try
        {
            File errorFile = new File(Environment.getExternalStorageDirectory()+ File.separator +  "Monument_Tracker", "erreurLog.txt");
            File folder = new File(Environment.getExternalStorageDirectory()+ File.separator +  "Monument_Tracker");
            // The folder is created on first use, because FileOutputStream does not create missing
            // parent directories.
            if (!folder.exists()) folder.mkdirs();
            String textToWrite = content;
            // true opens in append mode, so each call adds to the end of the file, and no
            // separator is inserted between entries.
            FileOutputStream fileOutputStream = new  FileOutputStream(errorFile, true);
            try
            {
                fileOutputStream.write(textToWrite.getBytes());
            }
            finally
            {
                // Closing in finally releases the file handle even when the write throws.
                fileOutputStream.close();
            }
        }catch (Exception ex){new ExceptionManager(ex, MonumentTrackerApplication.context);}
    }

}
