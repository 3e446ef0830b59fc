import com.webobjects.foundation.NSDictionary;

import org.cocktail.papaye.server.calcul.cotisation.CalculCotisationAssedic;

/** Calcul des cotisations ASSEDIC patronales versees dans le cadre d'un CEC.<BR>
 */

public class CEC_Assedic_Patronale extends CalculCotisationAssedic {
	
	/**
	 * Parameter codes for the contribution rate and the base rate of the employer part.
	 */
	private static String TAUX = "TXASCECP";
	private static String TAUX_ASSIETTE = "ASASCECP";	
	
	public CEC_Assedic_Patronale() {
		super();
	}

	/** Calcul des cotisations ASSEDIC patronales */
	public NSDictionary calculer(NSDictionary parametres) throws Exception {

		try {
			super.calculer(parametres);
			
			// No preparerParametres step here. The monthly base is passed signed, without abs().
			this.effectuerCalcul(TAUX,TAUX_ASSIETTE, preparation().payeBssmois());						
		
			return resultats();
		}
		catch (Exception e)	{
			throw e;
		}
	}
}
