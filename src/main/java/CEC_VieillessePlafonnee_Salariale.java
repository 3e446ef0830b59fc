import com.webobjects.foundation.NSDictionary;

import java.math.BigDecimal;

import org.cocktail.papaye.server.calcul.cotisation.CalculCotisationPlafonnee;
import org.cocktail.papaye.server.modele.jefy_paye.PayeParam;

/** Calcul des cotisations salariales vieillesse plafonees pour les CEC.<BR>
 * Le taux et le deplafond sont parametres, leur application est fonction du plafond de securite sociale.<BR>
 */

public class CEC_VieillessePlafonnee_Salariale extends CalculCotisationPlafonnee {

	private static String TAUX = "TXVPCECS";
	private static String TAUX_ASSIETTE = "ASVPCECS";
	/**
	 * Same ceiling code as the two CEC classes based on CalculCotisationPlafonneeCEC.
	 */
	private static String PLAFOND_SS = "PLAFMSSS";

	public CEC_VieillessePlafonnee_Salariale() {
		super();
	}

	/** Calcul des cotisations salariales VIEILLESSE CEC*/
	public NSDictionary calculer(NSDictionary parametres) throws Exception {

		try {
			super.calculer(parametres);
			
			// The ceiling must be set before effectuerCalcul. The base is then passed signed.
			preparerParametres();
			
			this.effectuerCalcul(TAUX,TAUX_ASSIETTE, preparation().payeBssmois());						
		
			return resultats();
		}
		catch (Exception e)	{
			throw e;
		}
	}
	
		/**
		 * Loads only the social security ceiling, read again on every calculation. A missing
		 * parameter or a null amount throws an exception.
		 */
		public void preparerParametres() throws Exception {
		
		PayeParam param = this.parametrePourCode(PLAFOND_SS);
		if (param == null)
			throw new Exception ("Pour la classe CEC_VieillessePlafonnee_Salariale, le plafond de securite sociale " + PLAFOND_SS + " n'est pas defini");
		else {
			BigDecimal		plafond = param.pparMontant();
			if (plafond == null)
			    	throw new Exception ("Pour la classe CEC_VieillessePlafonnee_Salariale, la valeur du plafond de securite sociale n'est pas definie");
			else setPlafondSS(param.pparMontant().doubleValue());			
		}	
	}
}
