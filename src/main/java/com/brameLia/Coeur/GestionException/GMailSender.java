/*
 * Empty class with no fields or methods; its instances hold no state.
 */
package com.brameLia.Coeur.GestionException;

public class GMailSender {

}
