import com.webobjects.foundation.NSDictionary;

import org.cocktail.papaye.server.calcul.cotisation.CalculCotisationSimple;

/** Calcul des cotisations VEUVAGE salariales pour les CEC<BR>
 */

public class CEC_Veuvage_Salariale extends CalculCotisationSimple {

	/**
	 * Parameter codes for the two rates of the employee contribution.
	 */
	private static String TAUX = "TXVECECS";
	private static String TAUX_ASSIETTE = "ASVECECS";
	
	public CEC_Veuvage_Salariale() {
		super();
	}

	/** Calcul des cotisations VEUVAGE salariales CEC */
	public NSDictionary calculer(NSDictionary parametres) throws Exception {

		try {
			super.calculer(parametres);
							
			// Simple calculation: no parameter step, and the monthly base is passed signed.
			this.effectuerCalcul(TAUX,TAUX_ASSIETTE, preparation().payeBssmois());
						
			return resultats();
		}
		catch (Exception e)	{
			throw e;
		}
	}



}
