/*
 * Checks ImportationHelper's date helpers: removeTime truncates to midnight, and
 * getAnneeFromSemaine puts weeks before the change week into the following calendar year, whether
 * the change week is given as a number or read from a date.
 */
package routines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

public class ImportationHelperTest {

    /** Date lue au format yyyy-MM-dd HH:mm, dans le fuseau par défaut (Europe/Paris). */
    static Date date(String texte) throws Exception {
        // Package-private and static so that UDTImportationHelperTest can import it statically.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(texte);
    }

    @Test
    public void removeTimeDonneMinuitDuMemeJour() throws Exception {
        // The extra 12345 ms adds seconds and milliseconds, so removeTime must clear every field
        // below the day, not only hours and minutes.
        Date avecHeure = new Date(date("2026-09-07 14:35").getTime() + 12345);
        assertEquals(date("2026-09-07 00:00"), ImportationHelper.removeTime(avecHeure));
        assertNull(ImportationHelper.removeTime(null));
    }

    @Test
    public void getAnneeFromSemaineAvantLeChangementDonneAnneeSuivante() {
        assertEquals(2027, ImportationHelper.getAnneeFromSemaine(10, 2026, 35));
        assertEquals(2026, ImportationHelper.getAnneeFromSemaine(35, 2026, 35));
    }

    @Test
    public void getAnneeFromSemaineLitLaSemaineDeChangementDansLaDate() throws Exception {
        // le lundi 24 août 2026 est en semaine 35
        Date changement = date("2026-08-24 00:00");
        // Week 34 comes before the week of the change date (35), so it belongs to 2027.
        assertEquals(2027, ImportationHelper.getAnneeFromSemaine(34, changement, 2026));
        assertEquals(2026, ImportationHelper.getAnneeFromSemaine(35, changement, 2026));
    }
}
