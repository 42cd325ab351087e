// Remplaçant de la routine système Talend Studio routines.TalendString : Talend Studio la fournit
// aux routines d'un projet, aucun dépôt ne la sert ici. Seule la méthode appelée par les routines
// est présente.
package routines;

import java.text.Normalizer;

public class TalendString {

    /**
     * Retourne la chaine passée en paramètre sans ses accents : "Élève à Noël" donne "Eleve a Noel"
     * @param text
     * @return String
     */
    public static String removeAccents(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }
}
