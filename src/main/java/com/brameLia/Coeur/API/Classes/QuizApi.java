/*
 * Downloads the quizzes of a city and stores them in Realm, keeping only quizzes of exactly five
 * questions. Downloaded quizzes that already have five questions are written inside the response's
 * transaction. In getQuizForCurrentCity, any other quiz is cut by getQuestionsAndCreateQuizForThem
 * into new five-question quizzes; the static quizs list holds them, and they are written later
 * from the main looper. getQuizFor stores only the five-question quizzes and notifies no one.
 */
package com.brameLia.Coeur.API.Classes;

import android.os.Handler;
import android.os.Looper;

import com.brameLia.Coeur.API.Config.LocalConfig;
import com.brameLia.Coeur.API.Interfaces.QuizService;
import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;
import com.brameLia.Coeur.Objects.SQLLite.Question;
import com.brameLia.Coeur.Objects.SQLLite.Quiz;
import com.brameLia.Coeur.Utilities.DebugUtilities;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuizApi extends GlobalApi
{
    /**
     * Holds the result of the latest split and is replaced by a new list on each call of
     * getQuestionsAndCreateQuizForThem, so it contains only the quizzes cut from the most recent
     * quiz passed in.
     */
    public static List<Quiz> quizs;

    /**
     * Decoupe les questions d'un quiz en quiz de 5 questions et les insere en base.
     */
    private static void getQuestionsAndCreateQuizForThem(Quiz quizTransmis)
    {
        try {
            quizs = new ArrayList<>();
            RealmList<Question> questionsArrayList = new RealmList<>();

            // A group is closed when it already has five entries and another question arrives;
            // that question then opens the next group.
            for (Question question : quizTransmis.getQuestions())
            { if (questionsArrayList.size() == 5)
            {
                DebugUtilities.displayInConsole("QUIZ INSTANTIATION");
                Quiz quizz = new Quiz(quizs.size() + 1, LocalConfig.getCurrentCity(), "Quiz " + (quizs.size() + 1), questionsArrayList);
                quizs.add(quizz); questionsArrayList = new RealmList<>();
            }
                questionsArrayList.add(question);
            }

            // Only a final group of exactly five becomes a quiz. With 12 questions, groups close
            // before the 6th and 11th questions, giving "Quiz 1" and "Quiz 2" with ids 1 and 2,
            // and the last 2 questions form no quiz. With 4 questions, no quiz is created.
            if (questionsArrayList.size() == 5) { DebugUtilities.displayInConsole("QUIZ INSTANTIATION");
                Quiz quizz = new Quiz(quizs.size() + 1, LocalConfig.getCurrentCity(), "Quiz " + (quizs.size() + 1), questionsArrayList);
                quizs.add(quizz); questionsArrayList = new RealmList<>();
            }

            final List<Quiz> quizsToInsert = quizs;
            // Posting to the main looper defers the write until the current callback returns. The
            // caller runs inside an open transaction on that thread, and a second beginTransaction
            // on the same Realm would throw.
            Handler mainHandler = new Handler(Looper.getMainLooper());
            Runnable myRunnable = new Runnable()
            {
                @Override
                public void run()
                {
                    DebugUtilities.displayInConsole("INSERTION DE QUIZ: " + quizsToInsert.size()); DebugUtilities.displayInConsole("DEBUT TRAITEMENT");
                    Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
                    realm.beginTransaction();
                    // A failed copy cancels only this posted transaction; the quizzes already
                    // committed by the response handler stay stored.
                    try { realm.copyToRealmOrUpdate(quizsToInsert); }
                    catch (Exception e) { realm.cancelTransaction(); new ExceptionManager(e,MonumentTrackerApplication.context); realm.close(); return; }
                    realm.commitTransaction(); realm.close();
                    DebugUtilities.displayInConsole("INSERTION DE QUIZ effectuee: " + Quiz.getNumberOfQuiz());
                }
            };
            mainHandler.post(myRunnable);
        } catch (Exception e) { try { new ExceptionManager(e,MonumentTrackerApplication.context); } catch (Exception e1) { new ExceptionManager(e1,MonumentTrackerApplication.context);} }
    }
    /**
     * Appel API all quiz dispo pour une ville donnée.
     */
    public static void getQuizForCurrentCity(final onElementDownloaded interfaceElement)
    {
        try {
           QuizService service = getRetrofitService().create(QuizService.class);
            // Unlike the other APIs, this request sends the raw upper-cased device code, such as
            // "FR", without mapping it through Langue.
            Call<List<Quiz>> quizzCall = service.listQuiz(LocalConfig.getCurrentCity(), Locale.getDefault().getLanguage().toUpperCase(), "monument_tracker");
            quizzCall.enqueue(new Callback<List<Quiz>>()
            {
                @Override
                public void onResponse(Call<List<Quiz>> call, final Response<List<Quiz>> response) {
                    DebugUtilities.displayInConsole("DEBUT TRANITEMENT");
                    Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
                    realm.beginTransaction();
                    try {
                        for (Quiz quiz : response.body())
                        {
                            // Quizzes of five questions are stored as they are. Any other size is
                            // split, and the resulting quizzes are written only after this
                            // transaction commits.
                            if (quiz.getQuestions().size() == 5) { realm.copyToRealmOrUpdate(quiz); }
                            else { getQuestionsAndCreateQuizForThem(quiz); }
                        }
                    } catch (Exception e) { realm.cancelTransaction(); interfaceElement.onError(4); new ExceptionManager(e,MonumentTrackerApplication.context); realm.close(); return; }
                    // onElementDownloaded fires as soon as this commit is done, before the split
                    // quizzes posted to the main looper have been written.
                    realm.commitTransaction(); realm.close(); interfaceElement.onElementDownloaded();
                }
                @Override
                public void onFailure(Call<List<Quiz>> call, Throwable t) { interfaceElement.onError(4);}
            });
        } catch (Exception e) { new ExceptionManager(e,MonumentTrackerApplication.context); }
    }

    /**
     * Appel API all quiz dispo pour une ville donnée.
     */
    public static void getQuizFor(Integer idCity)
    {
        try {
            QuizService service = getRetrofitService().create(QuizService.class);
            // Sends the same request as getQuizForCurrentCity, but for any city id the caller
            // passes.
            Call<List<Quiz>> quizzCall = service.listQuiz(idCity, Locale.getDefault().getLanguage().toUpperCase(), "monument_tracker");
            quizzCall.enqueue(new Callback<List<Quiz>>()
            {
                @Override
                public void onResponse(Call<List<Quiz>> call, final Response<List<Quiz>> response) {

                    DebugUtilities.displayInConsole("DEBUT TRANITEMENT");
                    Realm realm = Realm.getInstance(MonumentTrackerApplication.getGlobalDataConfiguration());
                    realm.beginTransaction();
                    try {
                        for (Quiz quiz : response.body())
                        {
                            // Quizzes without exactly five questions are skipped here rather than
                            // split, and neither success nor failure is reported to anyone.
                            if (quiz.getQuestions().size() == 5) { realm.copyToRealmOrUpdate(quiz); }
                        }
                    } catch (Exception e) { realm.cancelTransaction(); new ExceptionManager(e,MonumentTrackerApplication.context); realm.close(); return; }
                    realm.commitTransaction(); realm.close();
                }
                @Override
                public void onFailure(Call<List<Quiz>> call, Throwable t) { t.printStackTrace();}
            });
        } catch (Exception e) { new ExceptionManager(e,MonumentTrackerApplication.context); }
    }
}
