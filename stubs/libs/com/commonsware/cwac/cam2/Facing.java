// Stand-in for CWAC-Cam2's camera facing.
package com.commonsware.cwac.cam2;

public enum Facing {
    FRONT, BACK
}
