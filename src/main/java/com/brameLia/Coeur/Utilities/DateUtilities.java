/*
 * Static helpers that format timestamps as text and compare instants with the current device time.
 * Each computes its result inside a try. If anything throws, it logs through ExceptionManager and
 * returns its starting value: an error message for the two formatters, and false, 0 or an empty
 * string for the others.
 */
package com.brameLia.Coeur.Utilities;

import com.brameLia.Coeur.Application.MonumentTrackerApplication;
import com.brameLia.Coeur.GestionException.ExceptionManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class DateUtilities
{
    public static String getCurrentDate()
    {
        String dateInFormat = "Erreur lors de la géneration de la date";
        try
        {
            final Calendar c = Calendar.getInstance();
            // MMM gives the abbreviated month name in the default locale rather than a number.
            SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");
            dateInFormat = df.format(c.getTime());

        }catch (Exception ex){new ExceptionManager(ex, MonumentTrackerApplication.context);}
        return dateInFormat;
    }

    public static String getFormatedDateFor(Long time)
    {
        String formatedDate = "Erreur lors de la géneration de la date";
        try
        {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            // The argument is taken as seconds. For example, 60 becomes 60000 ms, one minute after
            // the epoch, shown in the device time zone.
            Date netDate = (new Date(time * 1000L));
            formatedDate = sdf.format(netDate);
        }catch (Exception ex){new ExceptionManager(ex, MonumentTrackerApplication.context);}
        return formatedDate;
    }

    public static boolean isDateToday(long milliSeconds)
    {
        boolean isToday = false;
        try
        {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(milliSeconds);
            Date dateDonnee = calendar.getTime();

            calendar.setTimeInMillis(System.currentTimeMillis());

            // Zeroing hours, minutes and seconds gives the start of the current local day. The
            // given instant counts as today when it falls after that point.
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);

            Date startDate = calendar.getTime();

            if (dateDonnee.compareTo(startDate) > 0) isToday = true;
        }catch (Exception ex){new ExceptionManager(ex, MonumentTrackerApplication.context);}
        return isToday;
    }

    public static  long getDifferenceWithCurrentDateInMinute(Date date){

        long diffrenceInMinute= 0;
        try
        {
            // Both instants are truncated to whole minutes before subtracting. With now at 600000
            // ms and the date at 750000 ms, 12 - 10 gives 2. Past dates give a negative result.
            diffrenceInMinute = TimeUnit.MILLISECONDS.toMinutes(date.getTime()) - TimeUnit.MILLISECONDS.toMinutes(new Date().getTime());
        }catch (Exception ex){new ExceptionManager(ex, MonumentTrackerApplication.context);}
        return diffrenceInMinute;
    }

    public static String addToTodayDateFollowingDate(Long milli){
        String heureFuture = "";
        try
        {
            // milli is an offset from now in milliseconds. For example, 5400000 yields the clock
            // time ninety minutes ahead.
            Date dateFuture = new Date(new Date().getTime() + milli);
            // Uses the device time zone. Minutes are zero-padded, so five past nine reads "9:05".
            heureFuture = dateFuture.getHours() + ":" + String.format("%02d", dateFuture.getMinutes());
        }catch (Exception ex){new ExceptionManager(ex, MonumentTrackerApplication.context);}
        return heureFuture;
    }

}
