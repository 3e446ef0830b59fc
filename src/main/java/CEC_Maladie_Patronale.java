import com.webobjects.foundation.NSDictionary;

import org.cocktail.papaye.server.calcul.cotisation.CalculCotisationCEC;

/** Calcul des cotisations patronales maladie versees dans le cadre d'un CEC.<BR>
 * Le calcul est fonction de 2 taux.<BR>
 * La cotisation est calculee sur la base du SMIC, qui depend du temps contractuel indique dans le contrat.<BR>
 */

public class CEC_Maladie_Patronale extends CalculCotisationCEC {

	private static String TAUX = "TXMACECP";
	private static String TAUX_ASSIETTE = "ASMACECP";
	
	public CEC_Maladie_Patronale() {
		super();
	}

	/** Calcul des cotisations MALADIE patronales CEC */
	public NSDictionary calculer(NSDictionary parametres) throws Exception {

		try {
			super.calculer(parametres);
			
			// Parameters are prepared after super.calculer and before the calculation, as in the
			// other CalculCotisationCEC classes.
			this.preparerParametres();			
		
			// A negative monthly base gives a negative cotisation.
			this.effectuerCalcul(TAUX,TAUX_ASSIETTE, preparation().payeBssmois());						
		
			return resultats();
		}
		catch (Exception e)	{
			throw e;
		}
	}


}
