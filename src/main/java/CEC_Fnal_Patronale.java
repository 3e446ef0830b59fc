import com.webobjects.foundation.NSDictionary;

import java.math.BigDecimal;

import org.cocktail.papaye.server.calcul.cotisation.CalculCotisationPlafonneeCEC;
import org.cocktail.papaye.server.modele.jefy_paye.PayeParam;

/** Calcul des cotisations FNAL patronales pour les CEC.<BR>
 * Le calcul est fonction de 2 taux.<BR>
 * La cotisation est calculee sur la base du SMIC, qui depend du temps contractuel indique dans le contrat.<BR>
 */

public class CEC_Fnal_Patronale extends CalculCotisationPlafonneeCEC {

	/**
	 * Code of the social security ceiling. The same code is used by both CEC_VieillessePlafonnee
	 * classes.
	 */
	private static String PLAFOND_SS = "PLAFMSSS";
	private static String TAUX = "TXFNCECP";
	private static String TAUX_ASSIETTE = "ASFNCECP";	

	public CEC_Fnal_Patronale() {
		super();
	}

	/** Calcul des cotisations FNAL patronales */
	public NSDictionary calculer(NSDictionary parametres) throws Exception {

		try {
			super.calculer(parametres);
			
			// The ceiling must be set here, before effectuerCalcul runs.
			preparerParametres();			
			
			this.effectuerCalcul(TAUX,TAUX_ASSIETTE, preparation().payeBssmois());						
		
			return resultats();
		}
		catch (Exception e)	{
			throw e;
		}
	}
	
	/**
	 * Reads the ceiling on every calculation. A missing parameter or a null amount stops the
	 * calculation with an exception.
	 */
	public void preparerParametres() throws Exception {
		
		PayeParam param = this.parametrePourCode(PLAFOND_SS);
		if (param == null)
			throw new Exception ("Pour la classe CEC_Fnal_Patronale, le plafond de securite sociale " + PLAFOND_SS + " n'est pas defini");
		else {
			BigDecimal		plafond = param.pparMontant();
			if (plafond == null)
			    	throw new Exception ("Pour la classe CEC_Fnal_Patronale, la valeur du plafond de securite sociale n'est pas definie");
			else setPlafondSS(param.pparMontant().doubleValue());
		}	
	}
}
