import com.webobjects.foundation.NSDictionary;

import org.cocktail.papaye.server.calcul.cotisation.CalculCotisationCEC;

/** Calcul des cotisations patronales vieillesse totale pour le CEC.<BR>
 * Le calcul est fonction de 2 taux.<BR>
 * La cotisation est calculee sur la base du SMIC, qui depend du temps contractuel indique dans le contrat.<BR>
 */

public class CEC_VieillesseTotale_Patronale extends CalculCotisationCEC {

	/**
	 * Parameter codes for the contribution rate and the base rate of the employer part.
	 */
	private static final String TAUX = "TXVTOCCP";
	private static final String TAUX_ASSIETTE = "ASVTOCCP";

	public CEC_VieillesseTotale_Patronale() {
		super();
	}

	/** Calcul des cotisations CEC patronales vieillesse totale */
	public NSDictionary calculer(NSDictionary parametres) throws Exception {

		try {
			super.calculer(parametres);

			// Parameters are prepared between super.calculer and the calculation, as in the other
			// CalculCotisationCEC classes.
			preparerParametres();			

			// A negative monthly base gives a negative cotisation.
			this.effectuerCalcul(TAUX,TAUX_ASSIETTE, preparation().payeBssmois());						

			return resultats();
		}
		catch (Exception e)	{
			throw e;
		}
	}

}
