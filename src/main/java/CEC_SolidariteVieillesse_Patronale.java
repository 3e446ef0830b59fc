import com.webobjects.foundation.NSDictionary;

import org.cocktail.papaye.server.calcul.cotisation.CalculCotisationSimple;

/** Calcul des cotisations patronales de Solidarite vieillesse pour le CEC.<BR>
 * Le calcul est fonction de 2 taux.<BR>
 */

public class CEC_SolidariteVieillesse_Patronale extends CalculCotisationSimple {

	/**
	 * Parameter codes for the two rates of the employer contribution.
	 */
	private static String TAUX = "TXSVCECP";
	private static String TAUX_ASSIETTE = "ASSVCECP";
	
	public  CEC_SolidariteVieillesse_Patronale() {
		super();
	}

	/** Calcul des cotisations CEC patronales vieillesse */
	public NSDictionary calculer(NSDictionary parametres) throws Exception {

		try {
			super.calculer(parametres);
						
			// Simple calculation with no parameter step. The monthly base is passed signed.
			this.effectuerCalcul(TAUX,TAUX_ASSIETTE, preparation().payeBssmois());
											
			return resultats();					
		}
		catch (Exception e)	{
			throw e;
		}
	}

}
