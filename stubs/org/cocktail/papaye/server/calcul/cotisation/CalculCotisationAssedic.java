/* Remplacant du calcul des cotisations ASSEDIC du serveur de paye (introuvable ici) :
 * seuls les membres appeles, avec le calcul reel. */
package org.cocktail.papaye.server.calcul.cotisation;

import java.math.BigDecimal;

/** Cotisation ASSEDIC, tranches A et B : la base est plafonnee a quatre plafonds de securite sociale.<BR>
 */
public class CalculCotisationAssedic extends CalculCotisationSimple {

	private static String PLAFOND_SS = "PLAFMSSS";

	public CalculCotisationAssedic() {
		super();
	}

	public void effectuerCalcul(String codeTaux, String codeAssiette, BigDecimal baseAssiette) throws Exception {
		super.effectuerCalcul(codeTaux, codeAssiette, plafonner(baseAssiette, 4 * montant(PLAFOND_SS)));
	}
}
