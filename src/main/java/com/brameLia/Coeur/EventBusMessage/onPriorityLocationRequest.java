/*
 * Carries a request type code taken from the four PriorityLocationRequest constants, which
 * register or unregister for high or normal priority.
 */
package com.brameLia.Coeur.EventBusMessage;

public class onPriorityLocationRequest {

    public static class PriorityLocationRequest {
        public static final Integer REGISTER_FOR_HIGH_PRIORITY = 1;
        public static final Integer REGISTER_FOR_NORMAL_PRIORITY = 2;
        public static final Integer UNREGISTER_OF_HIGH_PRIORITY = 3;
        public static final Integer UNREGISTER_OF_NORMAL_PRIORITY = 4;
    }

    /**
     * Stored as a primitive int, so each Integer constant unboxes to its value, 1 to 4, when
     * passed in.
     */
    public int typeRequete;

    public onPriorityLocationRequest(int typeRequete) {
        this.typeRequete = typeRequete;
    }
}
