import com.webobjects.foundation.NSDictionary;

import org.cocktail.papaye.server.calcul.cotisation.CalculIrcantecTrB;

/** Calcul des cotisations IRCANTEC : Tranche B salariales pour les CEC<BR>
 * Les codes servant au calcul doivent etre parametres<BR>
 */

public class CEC_Ircantec_TrB_Salariale extends CalculIrcantecTrB {

	private static String TAUX = "TXIRCC2S";
	private static String TAUX_ASSIETTE = "ASIRCC2S";
	/**
	 * Must stay equal to TAUX in CEC_Ircantec_TrA_Salariale. It is passed as a code, not as a rate
	 * value.
	 */
	private static String IRCANTEC_TRANCHE_A = "TXIRACCS"; // taux de la cotisation salariale CEC tranche A
	
	public CEC_Ircantec_TrB_Salariale() {
		super();
	}

	public NSDictionary calculer(NSDictionary parametres) throws Exception {

		try {
			super.calculer(parametres);

			// Argument order is tranche B rate, base rate, tranche A code, then the signed monthly
			// base.
			this.effectuerCalcul(TAUX,TAUX_ASSIETTE, IRCANTEC_TRANCHE_A, preparation().payeBssmois());
								
			return resultats();
		}
		catch (Exception e)	{
			throw e;
		}
	}
}
