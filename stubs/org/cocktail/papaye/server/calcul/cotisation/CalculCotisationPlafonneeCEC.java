/* Remplacant du calcul des cotisations CEC plafonnees du serveur de paye (introuvable ici) :
 * seuls les membres appeles, avec le calcul reel. */
package org.cocktail.papaye.server.calcul.cotisation;

import java.math.BigDecimal;

/** Cotisation CEC dont l'assiette exoneree est plafonnee au plafond de securite sociale.<BR>
 */
public class CalculCotisationPlafonneeCEC extends CalculCotisationCEC {

	private double plafondSS;

	public CalculCotisationPlafonneeCEC() {
		super();
	}

	public void setPlafondSS(double montant) {
		plafondSS = montant;
	}

	/** Assiette exoneree, plafonnee en valeur absolue au plafond ramene aux periodes */
	public double calculerAssiette(double montant) throws Exception {
		return plafonner(BigDecimal.valueOf(super.calculerAssiette(montant)), plafondSS).doubleValue();
	}
}
