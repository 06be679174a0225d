/*
 * Plain holder pairing a class name with an arbitrary payload object and a date already formatted
 * as text.
 */
package com.brameLia.Coeur.Objects.SQLLite;

public class EventData
{
    //region Variables
    public String nomClasse;
    public Object data;
    public String date;
    //endregion

    public EventData(String nomClasse,Object data,String date)
    {
        this.nomClasse  = nomClasse;
        this.data       = data;
        this.date       = date;
    }
}
