/* Remplacant du calcul IRCANTEC tranche B du serveur de paye (introuvable ici) :
 * seuls les membres appeles, avec le calcul reel. */
package org.cocktail.papaye.server.calcul.cotisation;

import java.math.BigDecimal;

/** Cotisation IRCANTEC tranche B : la part de la base au-dela du plafond de securite sociale, du signe de la base.<BR>
 * Elle n'est due qu'en plus de la tranche A.<BR>
 */
public class CalculIrcantecTrB extends CalculCotisationSimple {

	private static String PLAFOND_SS = "PLAFMSSS";

	public CalculIrcantecTrB() {
		super();
	}

	public void effectuerCalcul(String codeTaux, String codeAssiette, String codeTrancheA, BigDecimal baseAssiette) throws Exception {
		if (parametrePourCode(codeTrancheA) == null)
			throw new Exception ("Pour la classe " + nomClasse() + ", le code de la tranche A " + codeTrancheA + " n'est pas defini");
		BigDecimal trancheB = baseAssiette.subtract(plafonner(baseAssiette, montant(PLAFOND_SS)));
		if (trancheB.signum() != 0)
			super.effectuerCalcul(codeTaux, codeAssiette, trancheB);
	}
}
