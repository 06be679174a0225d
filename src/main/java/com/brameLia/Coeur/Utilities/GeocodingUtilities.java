/*
 * Empty class with no fields or methods, so it holds no behavior.
 */
package com.brameLia.Coeur.Utilities;

public class GeocodingUtilities {
}
