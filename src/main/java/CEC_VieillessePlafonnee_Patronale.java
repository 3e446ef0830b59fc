import com.webobjects.foundation.NSDictionary;

import java.math.BigDecimal;

import org.cocktail.papaye.server.calcul.cotisation.CalculCotisationPlafonneeCEC;
import org.cocktail.papaye.server.modele.jefy_paye.PayeParam;

/** Calcul des cotisations patronales VIEILLESSE plafonnees pour le CEC<BR>
 * Le taux et le deplafond sont parametres, leur application est fonction du plafond de securite sociale.<BR>
 * La cotisation est calculee sur la base du SMIC, qui depend du temps contractuel indique dans le contrat.<BR>
 */

public class CEC_VieillessePlafonnee_Patronale extends CalculCotisationPlafonneeCEC {

	private static String TAUX = "TXVPCECP";
	private static String TAUX_ASSIETTE = "ASVPCECP";
	/**
	 * Same ceiling code as CEC_Fnal_Patronale and CEC_VieillessePlafonnee_Salariale.
	 */
	private static String PLAFOND_SS = "PLAFMSSS";

	public CEC_VieillessePlafonnee_Patronale() {
		super();
	}

	/** Calcul des cotisations VIEILLESSE plafonnees CEC*/
	public NSDictionary calculer(NSDictionary parametres) throws Exception {

		try {
			super.calculer(parametres);
			
			// The ceiling and the parent parameters must both be loaded before effectuerCalcul.
			preparerParametres();
										
			// A negative monthly base gives a negative cotisation.
			this.effectuerCalcul(TAUX,TAUX_ASSIETTE, preparation().payeBssmois());						
										
			return resultats();
		}
		catch (Exception e)	{
			throw e;
		}
	}
	
	/**
	 * Calls the parent preparation first, then sets the ceiling. A missing parameter or a null
	 * amount throws an exception.
	 */
	public void preparerParametres() throws Exception {
		
		super.preparerParametres();
		
		PayeParam param = this.parametrePourCode(PLAFOND_SS);
		if (param == null)
			throw new Exception ("Pour la classe CEC_VieillessePlafonnee_Patronale, le plafond de securite sociale " + PLAFOND_SS + " n'est pas defini");
		else {
			BigDecimal		plafond = param.pparMontant();
			if (plafond == null)
			    	throw new Exception ("Pour la classe CEC_VieillessePlafonnee_Patronale, la valeur du plafond de securite sociale n'est pas definie");
			else setPlafondSS(param.pparMontant().doubleValue());
		}	
	}
}
