import com.webobjects.foundation.NSDictionary;

import org.cocktail.papaye.server.calcul.cotisation.CalculCotisationSimple;

/** Calcul des cotisations salariales vieillesse totale pour le CEC.<BR>
 */

public class CEC_VieillesseTotale_Salariale extends CalculCotisationSimple {

	/**
	 * Parameter codes for the contribution rate and the base rate of the employee part.
	 */
	private static final String TAUX = "TXVTOCCS";
	private static final String TAUX_ASSIETTE = "ASVTOCCS";

	public CEC_VieillesseTotale_Salariale() {
		super();
	}

	/** Calcul des cotisations CEC salariales vieillesse totale */
	public NSDictionary calculer(NSDictionary parametres) throws Exception {

		try {
			super.calculer(parametres);

			// Simple calculation with no parameter step. The monthly base is passed signed.
			this.effectuerCalcul(TAUX, TAUX_ASSIETTE, preparation().payeBssmois());
			return resultats();
		}
		catch (Exception e)	{
			throw e;
		}
	}

}
