// Stand-in for the fast scroller's AlphabetItem: a letter, the list position it starts at, and whether it is active.
package com.quavoza.models;

public class AlphabetItem {

    public int position;
    public String word;
    public boolean isActive;

    public AlphabetItem(int position, String word, boolean isActive) {
        this.position = position;
        this.word = word;
        this.isActive = isActive;
    }
}
