// Stand-in for BeyondAR's BeyondarObject: an object of the AR world with an id, a name and an image.
package com.beyondar.android.world;

public class BeyondarObject {

    private final long id;
    private String name;
    private String imageUri;
    private int imageResource;

    public BeyondarObject(long id) {
        this.id = id;
    }


    public void setName(String name) { this.name = name; }


    public void setImageUri(String uri) { this.imageUri = uri; }


    public void setImageResource(int resource) { this.imageResource = resource; }

}
