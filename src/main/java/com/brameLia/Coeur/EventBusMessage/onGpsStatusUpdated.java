/*
 * Carries a GPS status code whose known values are the two nested GpsStatus constants.
 */
package com.brameLia.Coeur.EventBusMessage;

public class onGpsStatusUpdated {

    public static class GpsStatus {
        public static final Integer STATUS_ENABLED = 1;
        public static final Integer STATUS_DISABLED = 2;
    }

    /**
     * A primitive int, so passing STATUS_ENABLED or STATUS_DISABLED unboxes the Integer constant
     * to 1 or 2.
     */
    public int typeStatus;

    public onGpsStatusUpdated(int typeStatus) {
        this.typeStatus = typeStatus;
    }
}
