package routines;

import java.io.File;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

/**
 * Utilitaires pour routines utilisées pour l'importation EDT de l'application SIGEN
 *  <p>
 */
public class Utils {
	/**
	 * Retourne vrai si la chaine passée en paramètre est vide ou nulle
	 * @param str : la chaine à tester
	 * @return boolean
	 */
	public static boolean isEmpty(String str) {
		// Only null and "" count as empty; a string of spaces is not empty.
		return (str == null || str.equals(""));
	}
	
	/**
	 * Retourne vrai si l'entier passé en paramètre est nul ou inférieur à 1
	 * @param obj : l'objet à tester
	 * @return boolean
	 */
	public static boolean isEmpty(Integer obj) {
		// Zero and negative values count as empty, just like null.
		return (obj == null || obj.intValue() < 1);
	}
	
	/**
	 * Retourne vrai si l'entier passé en paramètre est inférieur à 1
	 * @param obj : l'objet à tester
	 * @return boolean
	 */
	public static boolean isEmpty(int obj) {
		return (obj < 1);
	}
	
	/**
	 * Retourne vrai si les 2 chaines peuvent être considérées comme égales, faux sinon
	 * @param str1 
	 * @param str2
	 * @return boolean
	 */
	public static boolean isEquals(String str1, String str2) {
		// Two nulls are equal; null never equals a non-null string.
		return ((str1 == null && str2 == null) || (str1 != null && str2 != null && str1.equals(str2)));
	}
	
	/**
	 * Retourne vrai si les 2 entiers peuvent être considérés comme égaux, faux sinon
	 * @param int1 
	 * @param int2
	 * @return boolean
	 */
	public static boolean isEquals(Integer int1, Integer int2) {
		// equals compares values, so boxed integers outside the small cached range still compare
		// equal.
		return ((int1 == null && int2 == null) || (int1 != null && int2 != null && int1.equals(int2)));
	}
	
	/**
	 * Retourne vrai si les 2 entiers peuvent être considérés comme égaux, faux sinon
	 * @param int1 
	 * @param int2
	 * @return boolean
	 */
	public static boolean isEquals(int int1, int int2) {
		return (int1 == int2);
	}
	
	/**
	 * Si la chaine passée en paramètre est vide, retourne null, retourne elle-même sinon
	 * @param str
	 * @return
	 */
	public static String convertEmptyToNull(String str) {
		return (str != null && str.equals("") ? null : str);
	}
	
	/**
	 * Compare le caractère passé en paramètre à la chaine vide ; un Character n'étant jamais
	 * égal à une chaine, le caractère est retourné tel quel
	 * @param c
	 * @return
	 */
	public static Character convertEmptyToNull(Character c) {
		return (c != null && c.equals("") ? null : c);
	}
	
	/**
	 * Si la chaine passée en paramètre est nulle, retourne vide, retourne elle-même sinon
	 * @param str
	 * @return
	 */
	public static String convertNullToEmpty(String str) {
		return (str == null ? "" : str);
	}
	
	/**
	 * Renvoie une chaine sans accent et en majuscule, vide si la chaine est null
	 * @param str
	 * @return
	 */
	public static String convertStringForCompare(String str){
		String retour;
		if (str != null){
			// The string is trimmed before accents are removed, so leading and trailing spaces
			// never affect a comparison. Upper-casing uses the default locale.
			str = str.trim();
			retour = TalendString.removeAccents(str);
			retour = retour.toUpperCase();
		} else {
			retour = "";
		}
		return retour;
	}
	
	/**
	 * Formate le numéro de semaine passé en paramètre sur 2 chiffres
	 * @param numSemaine
	 * @return String
	 */
	public static String formateNumSemaine(Integer numSemaine){
		// The "00" pattern pads to at least two digits: 5 gives "05", 12 gives "12", and 123 stays
		// "123".
		NumberFormat formatter = new DecimalFormat("00"); 
        String retour = formatter.format(numSemaine); 
        return retour; 
	}
	
	/**
	 * Formatte l'année UDT au format d'ELIOT, année UDT suivie de '-' suivie de année UDT +1
	 * @param anneeUdt
	 * @return String
	 */
	public static String formateAnneeUdtPourEliot(Integer anneeUdt){
		// Unboxing means a null year throws NullPointerException. An input of N gives "N-(N+1)".
		Integer anneeSuivante = anneeUdt.intValue() + 1;
		String retour = anneeUdt + "-" + anneeSuivante;
		return retour;
	}
	
	/**
	 * Retourne l'identifiant externe de la structure "STRUCTURE D'ENSEIGNEMENT". Toujours
	 * fixé comme suit : "UDT_{code_division}_{code_disc_secondaire}_{nbre_heures}"
	 * <br>Ex : UDT_MATHS21PK_/_1
	 * @param codeDivision
	 * @param codeGroupe
	 * @param codeRegroupement
	 * @return String
	 */
	public static String idExterneStructureEnseignementUDT(String codeDivision, String codeGroupe, Integer codeRegroupement){
		// Empty segments keep their underscores, so the id always has three underscores. Division
		// "D" with no group and regroupement 0 gives "UDT_D__".
		StringBuffer buf = new StringBuffer("UDT_")
			.append(codeDivision).append("_");
		if (!isEmpty(codeGroupe)){
			buf.append(codeGroupe);
		}
		buf.append("_");
		if (!isEmpty(codeRegroupement)){
			buf.append(codeRegroupement);
		}
		return buf.toString();
	}
	
	/**
	 * Retourne le code de la structure du groupe. Le code de la structure doit être fixé dans
	 * pour que le client SIGEN puisse être paramétré de façon à comprendre le nommage du fichier STS
	 * et celui des groupes UDT. Le nommage des groupes UDT est défini pour pouvoir être compatible
	 * avec le nommage par défaut des STS. Si ce n'est pas la convention choisie, alors, c'est le nom de
	 * code STS qui est utilisé.
	 * 
	 * @param codeDivision
	 * @param codeGroupe
	 * @param codeGep
	 * @param nommage_groupes
	 * @param codeSTS
	 * @return String
	 */
	public static String codeStructEnsGroupeUDT(String codeDivision, String codeGroupe, String codeGep, String nommage_groupes, String codeSTS){
		StringBuffer buf = null;
		// Only "UDT" is recognised, and the comparison is case-sensitive; any other naming gives
		// the STS code. Under "UDT", a non-empty GEP code replaces the division: GEP "G" with
		// group "A" gives "G_A".
		if (nommage_groupes.equals("UDT")){
			String codeDiv = (isEmpty(codeGep) ? codeDivision : codeGep);
			buf = new StringBuffer(codeDiv).append("_").append(codeGroupe);
		} else {
			buf = new StringBuffer(codeSTS);
		}
		return buf.toString();
	}
		
	/**
	 * Retourne l'année UDT (première moitié de l'année civile) depuis le champ Annee_Scolaire du fichier XML d'Eliot
	 * @param anneeEliot
	 * @return Integer
	 */
	public static Integer anneeUdt(String anneeEliot){
		return anneeCivile(anneeEliot, 1);
	}
	
	/**
	 * Retourne l'année civile depuis le champ Annee_Scolaire du fichier XML d'Eliot. Le paramètre UnOuDeux
	 * indique de retourner la première (1) ou la deuxième partie.
	 * 
	 * @param anneeEliot
	 * @param unOuDeux
	 * @return Integer
	 */
	public static Integer anneeCivile(String anneeEliot, Integer unOuDeux){
		// A "first-second" form is expected. Any unOuDeux other than 2 returns the first part. A
		// missing second part throws NoSuchElementException, and non-digits throw
		// NumberFormatException.
		StringTokenizer stok = new StringTokenizer(anneeEliot, "-");
		Integer anneeARetourner = Integer.parseInt(stok.nextToken());
		if (unOuDeux.intValue() == 2){
			anneeARetourner = Integer.parseInt(stok.nextToken());
		}
		return anneeARetourner;
	}
	
	/**
	 * Concatène chaine1 et chaine2 en utilisant le délimiteur passé en paramètre
	 * @param chaine1
	 * @param chaine2
	 * @param delimiteur
	 * @return
	 */
	public static String concateneAvecDelimiteur(String chaine1, String chaine2, String delimiteur){
		StringBuffer buf = new StringBuffer(chaine1);
		// The delimiter is added only after a non-empty chaine1, so "" and "b" give "b". An empty
		// chaine2 still gets the delimiter: "a", "" and "," give "a,".
		if (!chaine1.equals("")){
			buf.append(delimiteur);
		}
		buf.append(chaine2);
		return buf.toString();
	}
	/**
	 * Complète le nom de dossier passé en paramètre en ajoutant le bon caractère de séparation s'il n'est pas déjà présent à la fin de la chaine
	 * @param nomDossier
	 * @return String
	 */
	public static String completeNomDossier(String nomDossier){
		// Only the platform separator is checked, so a name ending with the other platform's
		// separator still gets one appended.
		if (!nomDossier.endsWith(File.separator)){
			StringBuffer buf = new StringBuffer(nomDossier);
			buf.append(File.separator);
			nomDossier = buf.toString();
		}
		return nomDossier;
	}
	
	/**
	 * Renvoi remplacant si chaine est egale à null ou ""
	 * @param chaine
	 * @param remplacant
	 * @return
	 */
	public static String remplaceNull(String chaine, String remplacant){
		if (chaine == null || chaine.equals("")){
			chaine = remplacant;
		}
		return chaine;
	}
	
	/**
	 * Renvoi juste le nom du fichier avec l'extension mais sans le path. Uniquement
	 * pour les path dont le nom du fichier est à la fin du path...
	 * @param pathFile
	 * @return
	 */
	public static String getNomFichier(String pathFile){
		// Pattern.quote is needed because the Windows separator "\" is a regex metacharacter.
		// split drops trailing empty strings, so "a/b/" gives "b", and a path without a separator
		// is returned whole.
		String[] temp = pathFile.split(Pattern.quote(File.separator));
		return temp[temp.length - 1];
	}
}
