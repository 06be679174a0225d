/*
 * Copies an ArrayList into a new list, leaving out the element at one index.
 */
package com.brameLia.Coeur.Utilities;

import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;

import java.util.ArrayList;

public class ArrayUtilities {

    /**
     * retirer un element d'une arraylist
     *
     * @param pOldArrayList
     * @param pIndexToRemove
     *
     * @return
     */
    public static <T> ArrayList<T> removeElementFromArrayList(ArrayList<T> pOldArrayList, int pIndexToRemove) {
        // A new list is built and returned; pOldArrayList itself is never modified.
        ArrayList<T> arrayList = new ArrayList<T>();
        try{
            for (int i = 0; i < pOldArrayList.size(); i++) {
                // For example, [a, b, c] with index 1 gives [a, c]. A negative or out-of-range
                // index matches nothing, so the result is a full copy.
                if (i != pIndexToRemove) {
                    arrayList.add(pOldArrayList.get(i));
                }
            }
        }catch (Exception e){
            // If pOldArrayList is null, the exception is logged and the empty list is returned.
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
        return arrayList;
    }
}
