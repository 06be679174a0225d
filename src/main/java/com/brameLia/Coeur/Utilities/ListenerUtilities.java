/*
 * Click listeners that carry an int, an object or a string in a public field. Their onClick bodies
 * are empty, so a caller subclasses one, usually anonymously, passes the value to the constructor
 * and overrides onClick to read that field when the view is clicked.
 */
package com.brameLia.Coeur.Utilities;

import android.view.View;

/**
 * Gestion des methodes en lien avec les pseudo Listener complexes
 */
public class ListenerUtilities {

    public static class idOnClickListener implements View.OnClickListener {
        public int idElement = 0;
        public idOnClickListener(int idElement) {
            this.idElement = idElement;
        }

        @Override
        public void onClick(View v) { }
    }

    public static class ObjectOnClickListener implements View.OnClickListener {
        public Object object = null;
        public ObjectOnClickListener(Object object) { this.object = object; }

        @Override
        public void onClick(View v) { }
    }

    public static class StringOnClickListener implements View.OnClickListener {
        public String lien = "";
        public StringOnClickListener(String object) { this.lien = object; }

        @Override
        public void onClick(View v) { }
    }
}
