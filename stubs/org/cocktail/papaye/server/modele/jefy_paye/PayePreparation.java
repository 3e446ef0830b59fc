/* Remplacant de la preparation de paye du serveur de paye (introuvable ici) : seuls les membres appeles. */
package org.cocktail.papaye.server.modele.jefy_paye;

import java.math.BigDecimal;

/** Preparation d'une paye : le brut soumis du mois et le nombre de periodes qu'il couvre.<BR>
 */
public class PayePreparation {

	private BigDecimal payeBssmois;
	private int nbPeriodes;

	public PayePreparation(BigDecimal payeBssmois, int nbPeriodes) {
		this.payeBssmois = payeBssmois;
		this.nbPeriodes = nbPeriodes;
	}

	public BigDecimal payeBssmois() {
		return payeBssmois;
	}

	/** 1 pour un mois */
	public int nbPeriodes() {
		return nbPeriodes;
	}
}
