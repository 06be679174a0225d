// Stand-in for Google-Directions-Android's RouteException: why a route could not be had.
package com.directions.route;

public class RouteException extends Exception {

    public RouteException(String message) {
        super(message);
    }
}
