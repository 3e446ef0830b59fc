import com.webobjects.foundation.NSDictionary;

import org.cocktail.papaye.server.calcul.cotisation.CalculCotisationCEC;

/** Calcul des cotisations patronales allocations familiales pour les CEC.<BR>
 * Le calcul est fonction de 2 taux.<BR>
 * La cotisation est calculee sur la base du SMIC, qui depend du temps contractuel indique dans le contrat.<BR>
 */

public class CEC_AllocationFamiliale_Patronale extends CalculCotisationCEC {

	/**
	 * Parameter codes for the two rates of the calculation: the contribution rate and the rate
	 * applied to the base.
	 */
	private static String TAUX = "TXALCECP";
	private static String TAUX_ASSIETTE = "ASALCECP";
	
	public CEC_AllocationFamiliale_Patronale() {
		super();
	}

	/** Calcul des cotisations AF patronales CEC */
	public NSDictionary calculer(NSDictionary parametres) throws Exception {

		try {
			super.calculer(parametres);
			
			preparerParametres();
			
			// Parameters are prepared first, and the monthly base is passed signed.
			this.effectuerCalcul(TAUX,TAUX_ASSIETTE,  preparation().payeBssmois());						
		
			return resultats();
		}
		catch (Exception e)	{
			throw e;
		}
	}
	
}
