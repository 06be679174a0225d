/*
 * Groups a user id, a photo contest id and a list of image strings; the list reference is stored
 * as given, so later changes to the caller's list show through here.
 */
package com.brameLia.Coeur.EventBusMessage;

import java.util.List;

public class OnPhotoContestUploadRequested {

    public int idUser;
    public int idPhotoContest;
    public List<String> imageList;

    public OnPhotoContestUploadRequested(int idUser, int idPhotoContest, List<String> imageList) {
        this.idUser = idUser;
        this.idPhotoContest = idPhotoContest;
        this.imageList = imageList;
    }

}
