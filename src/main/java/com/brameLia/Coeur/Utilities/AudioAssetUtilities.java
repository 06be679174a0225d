/*
 * Plays one audio source through a single MediaPlayer. The source is either an http(s) address or
 * a local file path. start attaches a prepared listener, sets the data source and prepares
 * asynchronously, so playback begins only once preparation finishes. stop halts and resets the
 * player so that start can set a source again. destroy releases the player and clears the fields,
 * and every method hands exceptions to ExceptionManager instead of throwing them.
 */
package com.brameLia.Coeur.Utilities;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;

import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;

import java.io.File;

public class AudioAssetUtilities {
    private Activity activity = null;
    private String urlLocaleFichierAudio = "";
    /**
     * Shared by all methods and set to null by destroy. After that, isPlaying returns false, and
     * the other methods hit a NullPointerException that their catch blocks absorb.
     */
    public MediaPlayer mediaplayer = null;

    public AudioAssetUtilities(Activity activity, String urlLocaleFichierAudio) {
        try
        {
            this.activity = activity;
            this.urlLocaleFichierAudio = urlLocaleFichierAudio;
            mediaplayer = new MediaPlayer();
        }catch (Exception ex){new ExceptionManager(ex, MonumentTrackerApplication.context);}
    }

    public Boolean isPlaying()
    {
        Boolean isPlaying = false;
        try
        {
            if (mediaplayer == null) return false;
            isPlaying = mediaplayer.isPlaying();
        }catch (Exception ex){new ExceptionManager(ex, MonumentTrackerApplication.context);}
        return isPlaying;
    }

    public void start()
    {
        try
        {
            // Playback starts from the prepared callback because prepareAsync returns before the
            // player is ready to play.
            mediaplayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer)
                {
                    try
                    {
                         mediaPlayer.start();
                    }catch (Exception ex){new ExceptionManager(ex, MonumentTrackerApplication.context);}
                }
            });
            // Any string containing "http", which includes "https", is parsed as a URI; anything
            // else is wrapped as a local File.
            if(urlLocaleFichierAudio.contains("http")) {
                mediaplayer.setDataSource(MonumentTrackerApplication.context, Uri.parse(urlLocaleFichierAudio));
            }else{
                mediaplayer.setDataSource(MonumentTrackerApplication.context,Uri.fromFile(new File(urlLocaleFichierAudio)));
            }
            // Calling start a second time without stop finds the source already set, so
            // setDataSource throws IllegalStateException and the catch absorbs it.
            mediaplayer.prepareAsync();
        }catch (Exception ex){new ExceptionManager(ex, MonumentTrackerApplication.context);}
    }

    public void stop()
    {
        try
        {
            if (mediaplayer.isPlaying()) mediaplayer.stop();
            // reset returns the player to its idle state, which setDataSource requires, so stop
            // followed by start can play the source again.
            mediaplayer.reset();
        }catch (Exception ex){new ExceptionManager(ex, MonumentTrackerApplication.context);}
    }

    public void destroy()
    {
        try
        {
            // Each teardown step has its own try, so a stop or reset that the player's current
            // state rejects does not skip release.
            try
            {
                mediaplayer.stop();
            }catch (Exception ex){new ExceptionManager(ex, MonumentTrackerApplication.context);}
            try
            {
                mediaplayer.reset();
            }catch (Exception ex){new ExceptionManager(ex, MonumentTrackerApplication.context);}
            try
            {
                mediaplayer.release();
            }catch (Exception ex){new ExceptionManager(ex, MonumentTrackerApplication.context);}
            mediaplayer = null;
            activity = null;
            urlLocaleFichierAudio = null;
        }catch (Exception ex){new ExceptionManager(ex, MonumentTrackerApplication.context);}
    }
}
