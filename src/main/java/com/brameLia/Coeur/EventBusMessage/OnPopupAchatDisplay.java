package com.brameLia.Coeur.EventBusMessage;

/**
 * Has no fields, in line with the popup needing no parameters.
 */
public class OnPopupAchatDisplay {

    //Vas simplement permettre d'appeler une demande d'affichage de la popup d'achat !!
    //Elle sera totalement autonome, pas de parametrage supplémentaire donc
}
