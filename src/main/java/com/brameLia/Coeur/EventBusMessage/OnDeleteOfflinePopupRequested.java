/*
 * Carries idVille and memoireRequise as boxed values, so either may be null when constructed.
 */
package com.brameLia.Coeur.EventBusMessage;

public class OnDeleteOfflinePopupRequested {

    public Integer idVille;
    public Long memoireRequise;

    public OnDeleteOfflinePopupRequested(Integer idVille, Long memoireRequise) {
        this.idVille = idVille;
        this.memoireRequise = memoireRequise;
    }
}
