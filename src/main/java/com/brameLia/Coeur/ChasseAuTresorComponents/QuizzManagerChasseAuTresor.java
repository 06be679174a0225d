/*
 * Walks the player through nearby treasure-hunt questions one at a time. For the question at the
 * head of the list it opens a quiz popup; that popup's continue button opens the monument card
 * popup for the same monument. The card's continue button drops the head question, then either
 * starts again with the next one or, once the list is empty, calls the listener. The constructor
 * starts this chain at once.
 */
package com.brameLia.Coeur.ChasseAuTresorComponents;

import android.app.Activity;
import android.app.Dialog;

import com.brameLia.Coeur.Activites.FaireChasseAuTresorActivity;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Popup.Popup;
import com.brameLia.Coeur.Popup.PopupFicheMonumentForChasseAuTresor;
import com.brameLia.Coeur.Popup.PopupQuizzChasseAuTresor;
import com.brameLia.Coeur.Utilities.ArrayUtilities;

import java.util.ArrayList;

public class QuizzManagerChasseAuTresor {

    private Activity activity = null;
    /**
     * Consumed from the front; the field is replaced by the list that removeElementFromArrayList
     * returns.
     */
    private ArrayList<FaireChasseAuTresorActivity.ChasseAuTresorActivityQuestion> questionsProches = new ArrayList<>();
    private Dialog quizzDialog;
    private OnQuizzChasseAuTresorAnswered interfaceObject;
    private Dialog finQuizzDialog;

    public QuizzManagerChasseAuTresor(ArrayList<FaireChasseAuTresorActivity.ChasseAuTresorActivityQuestion> questionsProches, Activity activity, OnQuizzChasseAuTresorAnswered interfaceObject){
        try{
            this.questionsProches = questionsProches;
            this.activity = activity;
            this.interfaceObject = interfaceObject;
            // Because init runs here, the first popup opens as soon as the manager is built; an
            // empty list calls the listener before the constructor returns.
            init();
        } catch (Exception e){
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    private void init(){
        try{

            // With no question left, the listener is called directly and no popup opens.
            if (questionsProches.size() == 0){
                interfaceObject.OnQuizzChasseAuTresorAnswered();
            } else {

                new PopupQuizzChasseAuTresor(new Popup.onPopupBoutonContinuerClick() {
                    @Override
                    public void onButtonClick() {
                        // The head question is still at index 0 here, because it is removed only
                        // after the card is closed.
                        new PopupFicheMonumentForChasseAuTresor(questionsProches.get(0).idMonument, activity, new Popup.onPopupBoutonContinuerClick() {
                            @Override
                            public void onButtonClick() {
                                try{
                                    // Drops index 0; for three questions, the third card leaves
                                    // zero and triggers the listener.
                                    questionsProches = (ArrayList<FaireChasseAuTresorActivity.ChasseAuTresorActivityQuestion>) (ArrayList) ArrayUtilities.removeElementFromArrayList(questionsProches, 0);

                                    if (questionsProches.size() == 0){
                                        interfaceObject.OnQuizzChasseAuTresorAnswered();
                                    } else {
                                        // The outer instance's init is called from inside the
                                        // anonymous class; each step starts from a button click,
                                        // so calls do not pile up on the stack.
                                        QuizzManagerChasseAuTresor.this.init();
                                    }
                                } catch (Exception e){
                                    new ExceptionManager(e, MonumentTrackerApplication.context);
                                }
                            }
                        });
                    }
                }, questionsProches.get(0).idChasseAuTresorQuestion, questionsProches.get(0).idMonument, activity);
            }
        } catch (Exception e){
            // When an exception is caught, it is reported and the listener is not called.
            new ExceptionManager(e, MonumentTrackerApplication.context);
        }
    }

    /**
     * Called when no question remains.
     */
    public interface OnQuizzChasseAuTresorAnswered{
        void OnQuizzChasseAuTresorAnswered();
    }
}
