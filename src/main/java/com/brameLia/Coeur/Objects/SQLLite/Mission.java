/*
 * Describes a mission by a string resource id for its name, a drawable resource id for its icon,
 * and a list of objective ids. getNom resolves the name through the application context on each
 * call. setIconOnImageView loads the icon into a view with Glide and reports any failure to
 * ExceptionManager.
 */
package com.brameLia.Coeur.Objects.SQLLite;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;

import java.util.ArrayList;

public class Mission
{
    //region Variables
    private int nom;
    private int drawable;
    /**
     * The constructor replaces this empty list with whatever it receives, null included.
     */
    private ArrayList<Integer> listIdObjectif = new ArrayList<>();
    //endregion

    //region Constructeur
    public Mission(int nom, int drawable, ArrayList<Integer> listIdObjectif)
    {
        this.nom = nom;
        this.drawable = drawable;
        this.listIdObjectif = listIdObjectif;
    }

    public String getNom()
    {
        // nom is a string resource id, so the text follows the current application locale at each
        // call.
        return MonumentTrackerApplication.context.getString(nom);
    }

    public void setNom(int nom)
    {
        this.nom = nom;
    }

    public ArrayList<Integer> getListIdObjectif()
    {
        return listIdObjectif;
    }

    public void setListIdObjectif(ArrayList<Integer> listIdObjectif)
    {
        this.listIdObjectif = listIdObjectif;
    }
    //endregion

    //region Accesseurs

    public int getDrawable() {
        return drawable;
    }

    public void setIconOnImageView(ImageView imageview)
    {
        //display icon
        try
        {
            Glide.with(MonumentTrackerApplication.context).load(drawable).into(imageview);
        }
        catch (Exception e)
        {
            new ExceptionManager(e,MonumentTrackerApplication.context);
        }
    }
    //endregion
}
