/* Remplacant du parametre de paye du serveur de paye (introuvable ici) : seuls les membres appeles. */
package org.cocktail.papaye.server.modele.jefy_paye;

import java.math.BigDecimal;

/** Parametre valide d'un code de paye : un taux et/ou un montant.<BR>
 */
public class PayeParam {

	private String code;
	private BigDecimal taux;
	private BigDecimal montant;

	public PayeParam(String code, BigDecimal taux, BigDecimal montant) {
		this.code = code;
		this.taux = taux;
		this.montant = montant;
	}

	/** Le code auquel le parametre est associe */
	public String code() {
		return code;
	}

	public BigDecimal pparTaux() {
		return taux;
	}

	public BigDecimal pparMontant() {
		return montant;
	}
}
