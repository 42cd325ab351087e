/*
 * Stands in for the Talend import job from the command line. It builds the weekly file name from a
 * prefix and a week number, derives the UDT year from the school year, and turns that file name,
 * the UDT day and the time into a course date. It then prints these values along with the year
 * formatted for Eliot.
 */
import java.text.SimpleDateFormat;
import java.util.Date;

import routines.UDTImportationHelper;
import routines.Utils;

/**
 * Exemple : joue le rôle du job Talend d'importation EDT, appelle les routines et affiche leurs résultats.
 * <p>
 * java -Duser.language=fr -Duser.country=FR -Duser.timezone=Europe/Paris -cp target/classes
 *   example/ImportEdt.java debutNomFichier semaine jourUDT heureMinute anneeScolaire semaineChangementAnnee
 */
public class ImportEdt {

    public static void main(String[] args) {
        // All six arguments are required and read by position; a missing one throws
        // ArrayIndexOutOfBoundsException, and a non-numeric week, day or change week throws
        // NumberFormatException.
        String debutNomFichier = args[0];
        Integer semaine = Integer.valueOf(args[1]);
        int jourUDT = Integer.parseInt(args[2]);
        String heureMinute = args[3];
        String anneeScolaire = args[4];
        int semaineChangementAnnee = Integer.parseInt(args[5]);

        String nomFichier = UDTImportationHelper.nomFichierHebdo(debutNomFichier, semaine);
        Integer anneeUdt = Utils.anneeUdt(anneeScolaire);
        Date dateCours = UDTImportationHelper.getDateFromUDCal12FileNameAndDay(nomFichier, jourUDT, anneeUdt,
                semaineChangementAnnee, heureMinute);

        System.out.println("fichier hebdomadaire : " + nomFichier);
        // Day and month names follow the default locale, which the command line sets to French.
        System.out.println("date du cours        : " + new SimpleDateFormat("EEEE d MMMM yyyy HH:mm").format(dateCours));
        System.out.println("année UDT            : " + anneeUdt);
        System.out.println("année pour Eliot     : " + Utils.formateAnneeUdtPourEliot(anneeUdt));
    }
}
