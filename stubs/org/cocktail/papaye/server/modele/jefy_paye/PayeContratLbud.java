/* Remplacant de la ligne budgetaire d'un contrat du serveur de paye (introuvable ici) : seuls les membres appeles. */
package org.cocktail.papaye.server.modele.jefy_paye;

/** Ligne budgetaire qui paie un contrat.<BR>
 */
public class PayeContratLbud {

	private String organ;

	public PayeContratLbud(String organ) {
		this.organ = organ;
	}

	/** Code de l'organ budgetaire */
	public String organ() {
		return organ;
	}
}
