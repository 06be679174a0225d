package com.brameLia.Coeur.GridView;

/**
 * Interface utilisée lors du changement d'état de la grille d'élément
 */
public interface onElementInGridViewUpdated
{
    /**
     * Méthode appelée lors du changement de l'état de la grille d'élément (affichage / ajout /suppression etc)
     */
    void onElementUpdated();
}
