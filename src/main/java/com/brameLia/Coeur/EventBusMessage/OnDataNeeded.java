/*
 * The constructor always replaces the field's default of 1, even with null.
 */
package com.brameLia.Coeur.EventBusMessage;

public class OnDataNeeded {

    public Integer idDataNeeded = 1;

    public OnDataNeeded(Integer idDataNeeded) {
        this.idDataNeeded = idDataNeeded;
    }
}
