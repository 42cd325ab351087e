/*
 * Pins the behaviour of the Utils string, number and path helpers on edge cases: null against
 * empty, Integer zero, comparisons that tolerate null, accent and case folding, school-year
 * parsing and the building of structure identifiers.
 */
package routines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.NoSuchElementException;

import org.junit.Test;

public class UtilsTest {

    @Test
    public void videEtNull() {
        assertTrue(Utils.isEmpty((String) null));
        assertTrue(Utils.isEmpty(""));
        // A single space is not empty, so no trimming happens before the test.
        assertFalse(Utils.isEmpty(" "));
        assertTrue(Utils.isEmpty((Integer) null));
        // Zero counts as empty for Integer, and the next lines show the same for int.
        assertTrue(Utils.isEmpty(Integer.valueOf(0)));
        assertFalse(Utils.isEmpty(Integer.valueOf(1)));
        assertTrue(Utils.isEmpty(0));
        assertFalse(Utils.isEmpty(1));
        assertNull(Utils.convertEmptyToNull(""));
        assertEquals("a", Utils.convertEmptyToNull("a"));
        assertEquals("", Utils.convertNullToEmpty(null));
        assertEquals("a", Utils.convertNullToEmpty("a"));
        assertEquals("x", Utils.remplaceNull(null, "x"));
        // remplaceNull replaces the empty string as well as null.
        assertEquals("x", Utils.remplaceNull("", "x"));
        assertEquals("a", Utils.remplaceNull("a", "x"));
    }

    @Test
    public void isEqualsSansNullPointerException() {
        assertTrue(Utils.isEquals((String) null, (String) null));
        assertFalse(Utils.isEquals("a", null));
        assertFalse(Utils.isEquals(null, "a"));
        // new String forces a distinct instance, so equality must be by value, not by reference.
        assertTrue(Utils.isEquals("a", new String("a")));
        assertTrue(Utils.isEquals((Integer) null, (Integer) null));
        assertFalse(Utils.isEquals(Integer.valueOf(1000), null));
        assertFalse(Utils.isEquals(null, Integer.valueOf(1000)));
        // 1000 lies outside the Integer cache, so the two boxed values are distinct objects and
        // isEquals must compare by value.
        assertTrue(Utils.isEquals(Integer.valueOf(1000), Integer.valueOf(1000)));
        assertTrue(Utils.isEquals(3, 3));
        assertFalse(Utils.isEquals(3, 4));
    }

    @Test
    public void convertStringForCompare() {
        // Accents are stripped, letters upper-cased and surrounding spaces trimmed.
        assertEquals("ELEVE A NOEL", Utils.convertStringForCompare("  Élève à Noël "));
        assertEquals("", Utils.convertStringForCompare(null));
    }

    @Test
    public void anneesScolaires() {
        assertEquals(Integer.valueOf(2026), Utils.anneeUdt("2026-2027"));
        // The second argument picks which part of "2026-2027" is returned.
        assertEquals(Integer.valueOf(2027), Utils.anneeCivile("2026-2027", 2));
        assertEquals("2026-2027", Utils.formateAnneeUdtPourEliot(2026));
    }

    @Test(expected = NoSuchElementException.class)
    public void anneeCivileSansDeuxiemePartie() {
        // Asking for part 2 of a year with only one part throws NoSuchElementException.
        Utils.anneeCivile("2026", 2);
    }

    @Test
    public void identifiantsDeStructure() {
        assertEquals("UDT_D_G_2", Utils.idExterneStructureEnseignementUDT("D", "G", 2));
        // A null group and a 0 number both leave their slots empty, keeping the two underscores.
        assertEquals("UDT_D__", Utils.idExterneStructureEnseignementUDT("D", null, 0));
        // For source UDT the code is the prefix and the group when a prefix is given, else the
        // discipline and the group; any other source returns the last argument unchanged.
        assertEquals("GEP_A", Utils.codeStructEnsGroupeUDT("D", "A", "GEP", "UDT", "S1"));
        assertEquals("D_A", Utils.codeStructEnsGroupeUDT("D", "A", "", "UDT", "S1"));
        assertEquals("S1", Utils.codeStructEnsGroupeUDT("D", "A", "GEP", "STS", "S1"));
    }

    @Test
    public void chainesEtChemins() {
        assertEquals("a,b", Utils.concateneAvecDelimiteur("a", "b", ","));
        // An empty first part gives no leading delimiter.
        assertEquals("b", Utils.concateneAvecDelimiteur("", "b", ","));
        assertEquals("dir" + File.separator, Utils.completeNomDossier("dir"));
        // A trailing separator is not doubled.
        assertEquals("dir" + File.separator, Utils.completeNomDossier("dir" + File.separator));
        assertEquals("f.xml", Utils.getNomFichier("a" + File.separator + "b" + File.separator + "f.xml"));
        assertEquals("f.xml", Utils.getNomFichier("f.xml"));
    }
}
