/* Remplacant du calcul de la taxe sur les salaires du serveur de paye (introuvable ici) :
 * seuls les membres appeles, avec le calcul reel. */
package org.cocktail.papaye.server.calcul.cotisation;

import java.math.BigDecimal;

/** Taxe sur les salaires au taux TXTAXSAL.<BR>
 */
public class CalculTaxeSurSalaire extends CalculCotisationSimple {

	private static String TAUX_TAXE = "TXTAXSAL";

	public CalculTaxeSurSalaire() {
		super();
	}

	public void effectuerCalcul(BigDecimal assiette) throws Exception {
		calculerCotisation(TAUX_TAXE, taux(TAUX_TAXE), assiette.doubleValue());
	}
}
