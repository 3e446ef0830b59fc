/* Remplacant du calcul des cotisations plafonnees du serveur de paye (introuvable ici) :
 * seuls les membres appeles, avec le calcul reel. */
package org.cocktail.papaye.server.calcul.cotisation;

import java.math.BigDecimal;

/** Cotisation sur une base plafonnee au plafond de securite sociale.<BR>
 */
public class CalculCotisationPlafonnee extends CalculCotisationSimple {

	private double plafondSS;

	public CalculCotisationPlafonnee() {
		super();
	}

	public void setPlafondSS(double montant) {
		plafondSS = montant;
	}

	public void effectuerCalcul(String codeTaux, String codeAssiette, BigDecimal baseAssiette) throws Exception {
		super.effectuerCalcul(codeTaux, codeAssiette, plafonner(baseAssiette, plafondSS));
	}
}
