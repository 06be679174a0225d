package com.brameLia.Coeur.EventBusMessage;

/**
 * Marker only; it carries no selected city or country.
 */
public class OnPopupSelectionVilleEtPaysClosed {

    //permet de signifier que la popup de selection de ville et pays a été fermé par l'utilisateur !!
}
