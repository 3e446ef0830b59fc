import com.webobjects.foundation.NSDictionary;

import java.math.BigDecimal;

import org.cocktail.papaye.server.calcul.cotisation.CalculIrcantecTrA;

/** Calcul des cotisations IRCANTEC : Tranche A patronales pour les CEC<BR>
 * Les cotisations sont plafonnees  par le plafond de securite sociale<BR>
 * Les codes servant au calcul doivent etre parametres<BR>
 */

public class CEC_Ircantec_TrA_Patronale extends CalculIrcantecTrA {

	/**
	 * TXIRACCP is also the tranche A code given by CEC_Ircantec_TrB_Patronale, so both classes
	 * must change together.
	 */
	private static String TAUX = "TXIRACCP";
	private static String TAUX_ASSIETTE = "ASIRACCP";
	
	public CEC_Ircantec_TrA_Patronale() {
		super();
	}

	public NSDictionary calculer(NSDictionary parametres) throws Exception {
		
		try {
			super.calculer(parametres);
			
			// Passes the signed monthly base and a zero BigDecimal as the last argument.
			this.effectuerCalcul(TAUX,TAUX_ASSIETTE, preparation().payeBssmois(), BigDecimal.ZERO);
								
			return resultats();
		}
		catch (Exception e)	{
			throw e;
		}
	}
}
