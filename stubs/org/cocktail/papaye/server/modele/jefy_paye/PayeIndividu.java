/* Remplacant de l'individu du serveur de paye (introuvable ici) : seuls les membres appeles. */
package org.cocktail.papaye.server.modele.jefy_paye;

/** Individu titulaire d'un contrat.<BR>
 */
public class PayeIndividu {

	private String identite;

	public PayeIndividu(String identite) {
		this.identite = identite;
	}

	/** Nom et prenom */
	public String identite() {
		return identite;
	}
}
