import com.webobjects.foundation.NSDictionary;

import org.cocktail.papaye.server.calcul.cotisation.CalculCotisationSimple;

/** Calcul des cotisations salariales maladie versees dans le cadre d'un CEC.<BR>
 * Le calcul est fonction de 2 taux.<BR>
 */

public class CEC_Maladie_Salariale extends CalculCotisationSimple {

	/**
	 * Parameter codes for the two rates of the employee contribution.
	 */
	private static String TAUX = "TXMACECS";
	private static String TAUX_ASSIETTE = "ASMACECS";
	
	
	public  CEC_Maladie_Salariale() {
		super();
	}

	/** Calcul des cotisations MALADIE salariales CEC */
	public NSDictionary calculer(NSDictionary parametres) throws Exception {

		try {
			super.calculer(parametres);
							
			// Simple calculation: no parameter step, and the monthly base is passed signed.
			effectuerCalcul(TAUX,TAUX_ASSIETTE, preparation().payeBssmois());
			
			return resultats();					
		}
		catch (Exception e)	{
			throw e;
		}
	}


}
