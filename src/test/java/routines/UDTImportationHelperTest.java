/*
 * Checks how UDTImportationHelper maps UDT day numbers to Calendar days and turns a UDCal_12
 * weekly file name, a UDT day, the UDT year and a change week or change date into a Date. Weeks
 * before the change week land in the next calendar year. nomFichierHebdo is checked by feeding its
 * output back into the date parser.
 */
package routines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static routines.ImportationHelperTest.date;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

public class UDTImportationHelperTest {

    @Test
    public void UDTDayToJavaDayDuLundiAuDimanche() {
        int[] attendus = { Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY,
                Calendar.FRIDAY, Calendar.SATURDAY, Calendar.SUNDAY };
        for (int jour = 1; jour <= 7; jour++) {
            assertEquals(attendus[jour - 1], UDTImportationHelper.UDTDayToJavaDay(jour));
        }
        // Out-of-range day numbers 0 and 8 fall back to Monday instead of failing.
        assertEquals(Calendar.MONDAY, UDTImportationHelper.UDTDayToJavaDay(0));
        assertEquals(Calendar.MONDAY, UDTImportationHelper.UDTDayToJavaDay(8));
    }

    @Test
    public void getDateFromUDCal12FileNameAndDayAvecDateDeChangement() throws Exception {
        Date changement = date("2026-08-24 00:00");
        // Week 37 of 2026 begins on Monday 7 September; the overload taking a change date sets no
        // time, so the result is midnight.
        assertEquals(date("2026-09-07 00:00"),
                UDTImportationHelper.getDateFromUDCal12FileNameAndDay("UDCal_12_37.xml", 1, 2026, changement));
        // Week 10 is before change week 35, so the year is 2027; day 5 is Friday, which gives 12
        // March 2027.
        assertEquals(date("2027-03-12 00:00"),
                UDTImportationHelper.getDateFromUDCal12FileNameAndDay("UDCal_12_10.xml", 5, 2026, changement));
        // A name without the .xml ending gives null, not an exception.
        assertNull(UDTImportationHelper.getDateFromUDCal12FileNameAndDay("UDCal_12_37", 1, 2026, changement));
    }

    @Test
    public void getDateFromUDCal12FileNameAndDayAvecHeure() throws Exception {
        assertEquals(date("2026-09-07 08:30"),
                UDTImportationHelper.getDateFromUDCal12FileNameAndDay("UDCal_12_37.xml", 1, 2026, 35, "08h30"));
        // The hour separator is accepted in either case; day 7 of week 10 in 2027 is Sunday 14
        // March.
        assertEquals(date("2027-03-14 17:05"),
                UDTImportationHelper.getDateFromUDCal12FileNameAndDay("UDCal_12_10.xml", 7, 2026, 35, "17H05"));
        assertNull(UDTImportationHelper.getDateFromUDCal12FileNameAndDay("UDCal_12_37x", 1, 2026, 35, "08h30"));
    }

    @Test(expected = NumberFormatException.class)
    public void getDateFromUDCal12FileNameAndDaySemaineNonNumerique() {
        // A non-numeric week is not caught, so the NumberFormatException reaches the caller.
        UDTImportationHelper.getDateFromUDCal12FileNameAndDay("UDCal_12_AB.xml", 1, 2026, 35, "08h30");
    }

    @Test
    public void nomFichierHebdoSeRelitALaMemeSemaine() throws Exception {
        String nom = UDTImportationHelper.nomFichierHebdo("UDCal_12_", 5);
        // The week is zero-padded to two digits so that the parser reads back the same week.
        assertEquals("UDCal_12_05.xml", nom);
        // Week 5 is before change week 35, so the year is 2027, and its Monday is 1 February.
        assertEquals(date("2027-02-01 08:30"),
                UDTImportationHelper.getDateFromUDCal12FileNameAndDay(nom, 1, 2026, 35, "08h30"));
    }
}
