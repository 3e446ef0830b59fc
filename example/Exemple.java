/* Lancement des classes de cotisation CEC : la part du serveur de paye qui les charge, et rien de plus.
 * mvn -B -q compile, puis java -cp target/classes Exemple FICHIER CLASSE... */

import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Properties;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSDictionary;
import com.webobjects.foundation.NSMutableDictionary;

import org.cocktail.papaye.server.calcul.cotisation.CalculCotisationSimple;
import org.cocktail.papaye.server.metier.jefy_admin.EOOrganProrata;
import org.cocktail.papaye.server.metier.jefy_paye.EOPayeCode;
import org.cocktail.papaye.server.modele.jefy_paye.PayeContrat;
import org.cocktail.papaye.server.modele.jefy_paye.PayeContratLbud;
import org.cocktail.papaye.server.modele.jefy_paye.PayeIndividu;
import org.cocktail.papaye.server.modele.jefy_paye.PayeParam;
import org.cocktail.papaye.server.modele.jefy_paye.PayePreparation;
import org.cocktail.papaye.server.modele.jefy_paye.PayeStructure;

/** Lit les codes de paye et un contrat dans un fichier, puis calcule chaque classe nommee.<BR>
 * Chaque ligne de cotisation est imprimee (code, montant, assiette), ou le message de la classe.<BR>
 */
public class Exemple {

	public static void main(String[] args) throws Exception {
		if (args.length < 2) {
			System.err.println("usage : java -cp target/classes Exemple FICHIER CLASSE...");
			System.exit(2);
		}
		Properties fichier = lire(args[0]);
		for (int i = 1; i < args.length; i++) {
			try {
				NSDictionary resultats = calculer(args[i], parametres(fichier));
				NSArray codes = resultats.allKeys();
				if (codes.count() == 0)
					System.out.println(args[i] + " : aucune cotisation");
				for (int j = 0; j < codes.count(); j++) {
					NSDictionary cotisation = (NSDictionary)resultats.objectForKey(codes.objectAtIndex(j));
					System.out.println(args[i] + " : " + codes.objectAtIndex(j) + " montant " + cotisation.objectForKey(CalculCotisationSimple.MONTANT) + " assiette " + cotisation.objectForKey(CalculCotisationSimple.ASSIETTE));
				}
			}
			catch (Exception e) {
				System.out.println(args[i] + " : " + e.getMessage());
			}
		}
	}

	/** Lignes cle = valeur du fichier */
	public static Properties lire(String nomFichier) throws Exception {
		Properties fichier = new Properties();
		InputStream entree = new FileInputStream(nomFichier);
		try {
			fichier.load(entree);
		}
		finally {
			entree.close();
		}
		return fichier;
	}

	/** Cree la classe par son nom et calcule ses cotisations */
	public static NSDictionary calculer(String nomClasse, NSDictionary parametres) throws Exception {
		CalculCotisationSimple calcul = (CalculCotisationSimple)Class.forName(nomClasse).getDeclaredConstructor().newInstance();
		return calcul.calculer(parametres);
	}

	/** Met les codes du fichier (CODE.taux, CODE.montant) dans un contexte d'edition, 
	 * et renvoie le dictionnaire que le serveur passe : contrat, preparation et contexte */
	public static NSDictionary parametres(Properties fichier) {
		EOEditingContext editingContext = new EOEditingContext();
		HashSet codes = new HashSet();
		for (Enumeration cles = fichier.propertyNames(); cles.hasMoreElements();) {
			String cle = (String)cles.nextElement();
			if (cle.endsWith(".taux") || cle.endsWith(".montant")) {
				String code = cle.substring(0, cle.lastIndexOf('.'));
				if (codes.add(code))
					editingContext.insertObject(new EOPayeCode(code, new PayeParam(code, decimal(fichier, code + ".taux"), decimal(fichier, code + ".montant"))));
			}
		}

		NSArray lbuds = new NSArray(new Object[0]);
		String organ = valeur(fichier, "organ");
		if (organ != null) {
			lbuds = new NSArray(new Object[] {new PayeContratLbud(organ)});
			editingContext.insertObject(new EOOrganProrata(organ, decimal(fichier, "prorataTVA")));
		}
		PayeStructure structure = new PayeStructure(valeur(fichier, "risqueAT"), valeur(fichier, "codeTauxAT"), valeur(fichier, "soumisTVA"));
		PayeContrat contrat = new PayeContrat(new PayeIndividu(valeur(fichier, "individu")), structure, decimal(fichier, "heuresContrat"), lbuds);
		PayePreparation preparation = new PayePreparation(decimal(fichier, "bssmois"), Integer.parseInt(valeur(fichier, "nbPeriodes")));

		NSMutableDictionary parametres = new NSMutableDictionary();
		parametres.setObjectForKey(contrat, CalculCotisationSimple.CONTRAT);
		parametres.setObjectForKey(preparation, CalculCotisationSimple.PREPARATION);
		parametres.setObjectForKey(editingContext, CalculCotisationSimple.EDITING_CONTEXT);
		return parametres;
	}

	/** Valeur de la cle, null si elle est absente ou vide */
	private static String valeur(Properties fichier, String cle) {
		String valeur = fichier.getProperty(cle);
		if (valeur == null || valeur.trim().length() == 0)
			return null;
		return valeur.trim();
	}

	private static BigDecimal decimal(Properties fichier, String cle) {
		String valeur = valeur(fichier, cle);
		if (valeur == null)
			return null;
		return new BigDecimal(valeur);
	}
}
