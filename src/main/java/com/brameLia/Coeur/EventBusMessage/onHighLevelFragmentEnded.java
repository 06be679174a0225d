package com.brameLia.Coeur.EventBusMessage;

/**
 * Does not identify which high-level fragment ended.
 */
public class onHighLevelFragmentEnded {
    //Annonce la fin d'un fragment de haut niveau, comme la fiche monument, la fiche ville, etc...
}
