package routines;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Helper pour routines utilisées pour l'importation EDT de l'application SIGEN
 *  <p>
 *
 */
public class UDTImportationHelper {

    /** modèle d'heure et de minute de la norme ai + h en majuscule */
    private static String PATTERN_HEURE_H_MAJ = "HH'H'mm";

    /** modèle d'heure et de minute de la norme ai + h en minuscule */
    private static String PATTERN_HEURE_H_MIN = "HH'h'mm";

    /**
     * Transforme le nombre spécifiant le jour de la semaine de la convention UDT à la norme Java
     *
     * @param UDTDay
     * @return
     */
    public static int UDTDayToJavaDay(int UDTDay) {
        // UDT numbers days from 1 (Monday) to 7 (Sunday), whereas Calendar constants start with
        // SUNDAY = 1, so a plain copy of the number would be off by one day.
        switch (UDTDay) {
            case 1:
                return Calendar.MONDAY;
            case 2:
                return Calendar.TUESDAY;
            case 3:
                return Calendar.WEDNESDAY;
            case 4:
                return Calendar.THURSDAY;
            case 5:
                return Calendar.FRIDAY;
            case 6:
                return Calendar.SATURDAY;
            case 7:
                return Calendar.SUNDAY;
            // Any value outside 1 to 7 is treated as Monday and does not raise an error.
            default:
                return Calendar.MONDAY;
        }
    }


    /**
     * Retourne la date de l'application calculée depuis le champ fileName de la convention UDT
     *
     * @param UDCal12FileName
     * @param UDTDay
     * @param anneePropose une année qui contient le jour voulu. Appel, soit avec l'année du calcul de référence,
     *                     soit avec l'année voulue.
     * @param dateChangementAnnee date du changement d'année
     * @return
     */
    public static Date getDateFromUDCal12FileNameAndDay(String UDCal12FileName, int UDTDay, int anneePropose, Date dateChangementAnnee) {
        // Names of 12 characters or fewer give null. The week is read from the tenth and eleventh
        // characters (indices 9 and 10). Non-digits there throw NumberFormatException.
        if (UDCal12FileName != null && UDCal12FileName.length() > 12) {
            String numSemStr = UDCal12FileName.substring(9, 11);
            int numSem = Integer.parseInt(numSemStr);
            // The changeover week is derived here from dateChangementAnnee, using the default
            // locale's week numbering.
            final int annee = ImportationHelper.getAnneeFromSemaine(numSem, dateChangementAnnee, anneePropose);
            return creeDate(annee, numSem, UDTDay, 0, 0, 0);
        } else {
            return null;
        }
    }
    public static Date getDateFromUDCal12FileNameAndDay(String UDCal12FileName, int UDTDay, int anneePropose, int numPremiereSem, String heureMinute) {
        if (UDCal12FileName != null && UDCal12FileName.length() > 12) {
            String numSemStr = UDCal12FileName.substring(9, 11);
            int numSem = Integer.parseInt(numSemStr);
            // Unlike the overload above, the changeover week is passed in directly as
            // numPremiereSem.
            final int annee = ImportationHelper.getAnneeFromSemaine(numSem, anneePropose, numPremiereSem);
            // The same time string is parsed twice, once for the hour and once for the minute. For
            // example, "08h30" gives 8 and 30.
            return creeDate(annee, numSem, UDTDay, heureMinute(heureMinute, Calendar.HOUR_OF_DAY), heureMinute(heureMinute, Calendar.MINUTE), 0);

        } else {
            return null;
        }
    }
    
    /**
     * renvoie le nom de fichier hebdomadaire complet
     * 
     * @param debutNomFichier pattern de fichier
     * @param semaine la semaine à rajouter au nom de fichier
     * @return String
     */
    public static String nomFichierHebdo(String debutNomFichier, Integer semaine){
    	// The week is zero-padded to two digits: week 5 with prefix "P" gives "P05.xml".
    	StringBuffer buf = new StringBuffer(debutNomFichier)
    		.append(Utils.formateNumSemaine(semaine)).append(".xml");
    	return buf.toString();
    }

    /**
     * Retourne une date créée depuis les paramètres du calendrier fournis par la convention UDT
     *
     * @param annee
     * @param semaine
     * @param UDTDay
     * @param hour
     * @param minute
     * @param second
     * @return
     */
    private static Date creeDate(int annee, int semaine, int UDTDay, int hour, int minute, int second) {
        Calendar cal = Calendar.getInstance();
        // YEAR, then WEEK_OF_YEAR, then DAY_OF_WEEK are set in that order. Calendar therefore
        // resolves the day from week and weekday rather than from today's month and day, using the
        // default locale's week rules.
        cal.set(Calendar.YEAR, annee);
        cal.set(Calendar.WEEK_OF_YEAR, semaine);
        cal.set(Calendar.DAY_OF_WEEK, UDTDayToJavaDay(UDTDay));
        cal.set(Calendar.HOUR_OF_DAY, hour);
        cal.set(Calendar.MINUTE, minute);
        cal.set(Calendar.SECOND, second);
        // The calendar starts from the current instant, so milliseconds must be reset to make
        // equal inputs give equal dates.
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

    /**
     * Retourne l'heure ou les minutes de la chaine de caractères passée en paramètre
     *
     * @param heureMinute chaine de caractères avec l'heure et les minutes, format HH'h'mm ou HH'H'mm
     * @param CalendarHeureOuMinute
     * @return
     */
    private static Integer heureMinute(String heureMinute, int CalendarHeureOuMinute) {
        // The lowercase 'h' pattern is tried first and the uppercase one only after it fails. Only
        // the hour and minute fields of the parsed date are meaningful.
        SimpleDateFormat sdfHMin = new SimpleDateFormat(PATTERN_HEURE_H_MIN);
        Date dateTmp = null;
        try {
        	dateTmp = sdfHMin.parse(heureMinute);
		} catch (ParseException e) {
			try {
				SimpleDateFormat sdfHMaj = new SimpleDateFormat(PATTERN_HEURE_H_MAJ);
				dateTmp = sdfHMaj.parse(heureMinute);
			} catch (ParseException e1) {
				throw new IllegalArgumentException("format d'heure invalide, différent de HH'h'mm ou HH'H'mm : " + heureMinute, e1);
			}
		}
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dateTmp);
        return calendar.get(CalendarHeureOuMinute);
    }
        
}
