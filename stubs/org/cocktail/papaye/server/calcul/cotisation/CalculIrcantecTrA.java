/* Remplacant du calcul IRCANTEC tranche A du serveur de paye (introuvable ici) :
 * seuls les membres appeles, avec le calcul reel. */
package org.cocktail.papaye.server.calcul.cotisation;

import java.math.BigDecimal;

/** Cotisation IRCANTEC tranche A : la base moins l'abattement, plafonnee au plafond de securite sociale.<BR>
 */
public class CalculIrcantecTrA extends CalculCotisationSimple {

	private static String PLAFOND_SS = "PLAFMSSS";

	public CalculIrcantecTrA() {
		super();
	}

	public void effectuerCalcul(String codeTaux, String codeAssiette, BigDecimal baseAssiette, BigDecimal abattement) throws Exception {
		super.effectuerCalcul(codeTaux, codeAssiette, plafonner(baseAssiette.subtract(abattement), montant(PLAFOND_SS)));
	}
}
