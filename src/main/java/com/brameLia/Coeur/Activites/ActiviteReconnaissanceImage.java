/*
 * Activity subclass that declares no members and relies on Activity defaults.
 */
package com.brameLia.Coeur.Activites;

import android.app.Activity;

public class ActiviteReconnaissanceImage extends Activity {

}
