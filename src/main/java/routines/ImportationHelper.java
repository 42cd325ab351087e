package routines;

import java.util.Calendar;
import java.util.Date;

/**
 * Helper pour routines utilisées pour l'importation EDT de l'application SIGEN
 *  <p>
 *
 */
public class ImportationHelper {

    /**
     * Supprime les heures, minutes, secondes et millis de la date passée en paramètre
     *
     * @param date
     * @return
     */
    public static Date removeTime(Date date) {
        // A null date is returned unchanged, so callers must still handle null.
        if (date != null) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            cal.clear(Calendar.MILLISECOND);
            cal.clear(Calendar.SECOND);
            cal.clear(Calendar.MINUTE);
            // HOUR, AM_PM and HOUR_OF_DAY are all cleared so that no remaining hour field is used
            // when Calendar recomputes the time. The result is midnight of the same day in the
            // default time zone.
            cal.clear(Calendar.HOUR_OF_DAY);
            cal.clear(Calendar.HOUR);
            cal.clear(Calendar.AM_PM);
            date = cal.getTime();
        } 
        return date;
    }

    
    /**
     * Retourne l'année de l'application calculée depuis le numéro de semaine
     *
     * @param semaine
     * @param dateChangementAnnee
     * @param year
     * @return
     */
    public static int getAnneeFromSemaine(int semaine, Date dateChangementAnnee, int year) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(dateChangementAnnee);
        // The week number follows the default locale's week rules (first day of week, minimal days
        // in the first week).
        int numSemChangementAnnee = cal.get(Calendar.WEEK_OF_YEAR);
        return getAnneeFromSemaine(semaine, year, numSemChangementAnnee);
    }

    /**
     * Retourne l'année de l'application calculée depuis le numéro de semaine
     *
     * @param semaine
     * @param anneePropose
     * @param numSemChangementAnnee
     * @return
     */
    public static int getAnneeFromSemaine(int semaine, int anneePropose, int numSemChangementAnnee) {
        int anneeRetour = anneePropose;
        // Weeks numbered before the changeover week belong to the following year. For example,
        // with changeover week 35, week 10 gives anneePropose + 1, while week 35 and later keep
        // anneePropose.
        if (semaine < numSemChangementAnnee){
            anneeRetour = anneePropose + 1;
        }
        return anneeRetour;
    }
}
