/*
 * Shows a dialog that plays a monument's audio guide through a MediaPlayer. The constructor builds
 * and shows the dialog first, then points the player at a remote URI or a local file and prepares
 * it asynchronously. The play button stays hidden until the player is prepared. After that, the
 * same ImageView toggles: startMediaPlayer binds its click to pauseMediaPlayer, pauseMediaPlayer
 * binds it back, and completion binds it to rewind-then-start. The close icon and destroy both
 * release the player and null the shared field. Each step reports its exceptions to
 * ExceptionManager instead of throwing.
 */
package com.brameLia.Coeur.Popup;

import android.app.Activity;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.Monument;
import com.brameLia.Coeur.R;

import java.io.File;

public class PopupCircuitAudio extends Popup
{
    private ImageView controlTextToSpeech;
    private ImageView recommencerControlTextToSpeech;
    private ImageView closeTextToSpeechIcon;
    private Integer idMonument;
    private Activity activity;
    /**
     * Created in the constructor, then released and set to null by the close icon or destroy. The
     * null check in both places means release runs at most once between them.
     */
    private MediaPlayer mediaPlayer = null;
    /**
     * Caller's callback, invoked by the close icon after the dialog is hidden.
     */
    private onPopupBoutonContinuerClick interfaceElement;

    public PopupCircuitAudio(Integer idMonumentParam, final Activity activityParam, onPopupBoutonContinuerClick interfaceElementParam)
    {
        try
        {
            idMonument = idMonumentParam;
            interfaceElement = interfaceElementParam;
            activity = activityParam;
            mediaPlayer = new MediaPlayer();
            // The popup is built before the player is configured, so the ImageView fields are
            // already set when the prepared or completion callbacks read them.
            createPopup();
            // The name is a local file, or the server URL when the audio is not stored offline.
            String audio = Monument.getAudioFileNameForMonument(idMonumentParam);
            // Any name containing "http" anywhere is parsed as a URI. Every other name is treated
            // as a path on disk and wrapped with Uri.fromFile.
            mediaPlayer.setDataSource(activityParam, audio.contains("http") ? Uri.parse(audio) : Uri.fromFile(new File(audio)));
            // initComponentsOfPopup hid both buttons, so the play button first appears here. The
            // user cannot press play before the player is ready.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener()
            {
                @Override
                public void onPrepared(MediaPlayer mp)
                {
                    try
                    {
                        controlTextToSpeech.setVisibility(View.VISIBLE);
                        recommencerControlTextToSpeech.setVisibility(View.GONE);
                        Glide.with(activityParam).load(R.drawable.audio_play).into(controlTextToSpeech);
                        controlTextToSpeech.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                startMediaPlayer();
                            }
                        });
                    }
                    catch (Exception e)
                    {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });

            // At the end of playback the icon returns to play and the restart button is hidden.
            // The new play handler seeks to 0 before starting, so the guide replays from the
            // beginning rather than from the end.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
            {
                @Override
                public void onCompletion(MediaPlayer mp)
                {
                    try
                    {
                        controlTextToSpeech.setVisibility(View.VISIBLE);
                        recommencerControlTextToSpeech.setVisibility(View.GONE);
                        Glide.with(activityParam).load(R.drawable.audio_play).into(controlTextToSpeech);
                        controlTextToSpeech.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                try
                                {
                                    mediaPlayer.seekTo(0);
                                    startMediaPlayer();
                                }
                                catch (Exception e)
                                {
                                    new ExceptionManager(e, MonumentTrackerApplication.context);
                                }
                            }
                        });
                    }
                    catch (Exception e)
                    {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });

            // prepareAsync returns at once, and onPrepared runs later. If setDataSource throws,
            // for example on an unreadable file, this line is skipped and the play button stays
            // hidden.
            mediaPlayer.prepareAsync();
        }
        catch (final Exception e)
        {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Views must be looked up before listeners are attached to them, which is why the dialog and
     * content view come first and display last.
     */
    public void createPopup()
    {
        try
        {
            popup = new Dialog(activity, R.style.ThemeCustomDialog);
            popup.setContentView(R.layout.activity_faire_circuit_audioguide);
            initComponentsOfPopup();
            setListenerForButtonsOfPopup();
            display();
        }
        catch (final Exception e)
        {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    private void initComponentsOfPopup()
    {
        try
        {
            closeTextToSpeechIcon = (ImageView)popup.findViewById(R.id.closeTextToSpeechIcon);
            controlTextToSpeech = (ImageView)popup.findViewById(R.id.controlTextToSpeech);
            recommencerControlTextToSpeech = (ImageView)popup.findViewById(R.id.recommencerControlTextToSpeech);

            // Both controls start hidden and are revealed by the prepared listener.
            controlTextToSpeech.setVisibility(View.GONE);
            recommencerControlTextToSpeech.setVisibility(View.GONE);
        }
        catch (final Exception e)
        {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    private void setListenerForButtonsOfPopup()
    {
        try
        {
            // Hides the dialog, notifies the caller, then releases the player. An exception in
            // hide or in the callback lands in the outer catch and skips the release. destroy can
            // still release the player afterwards.
            closeTextToSpeechIcon.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    try
                    {
                        hide();
                        interfaceElement.onButtonClick();

                        try
                        {
                            if (mediaPlayer != null)
                            {
                                mediaPlayer.release();
                                mediaPlayer = null;
                            }
                        }
                        catch (Exception e)
                        {
                            new ExceptionManager(e, MonumentTrackerApplication.context);
                        }
                    }
                    catch (Exception e)
                    {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });
        }
        catch (final Exception e)
        {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Same release as the close icon, followed by hide, but it does not notify interfaceElement.
     */
    public void destroy()
    {
        try
        {
            if (mediaPlayer != null)
            {
                mediaPlayer.release();
                mediaPlayer = null;
            }

            hide();
        }
        catch (Exception e)
        {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Starts or resumes playback from the current position. It swaps the play icon for the stop
     * icon and shows the restart button. It then rebinds the main button to pauseMediaPlayer, so
     * the next tap pauses.
     */
    public void startMediaPlayer()
    {
        try
        {
            mediaPlayer.start();
            controlTextToSpeech.setVisibility(View.VISIBLE);
            recommencerControlTextToSpeech.setVisibility(View.VISIBLE);
            Glide.with(activity).load(R.drawable.media_icon_stop).into(controlTextToSpeech);

            mediaPlayer.start();
            // Restart only seeks to 0. A playing player keeps playing from the start without going
            // through pause.
            recommencerControlTextToSpeech.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    try
                    {
                        mediaPlayer.seekTo(0);
                    }
                    catch (Exception e)
                    {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });


            controlTextToSpeech.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    try
                    {
                        pauseMediaPlayer();
                    }
                    catch (Exception e)
                    {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });
        }
        catch (Exception e)
        {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * pause is called only while the player is playing. The icon and bindings are reset either
     * way, so the next tap on the main button resumes through startMediaPlayer from the paused
     * position.
     */
    public void pauseMediaPlayer()
    {
        try
        {
            if (mediaPlayer.isPlaying())
            {
                mediaPlayer.pause();
            }

            recommencerControlTextToSpeech.setVisibility(View.GONE);
            Glide.with(activity).load(R.drawable.audio_play).into(controlTextToSpeech);

            controlTextToSpeech.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    try
                    {
                        startMediaPlayer();
                    }
                    catch (Exception e)
                    {
                        new ExceptionManager(e, MonumentTrackerApplication.context);
                    }
                }
            });
        }
        catch (Exception e)
        {
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }
}
