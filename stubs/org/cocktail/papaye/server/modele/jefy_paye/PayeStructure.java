/* Remplacant de la structure employeur du serveur de paye (introuvable ici) : seuls les membres appeles. */
package org.cocktail.papaye.server.modele.jefy_paye;

/** Structure employeur : risque et code du taux accident du travail, assujettissement a la TVA.<BR>
 */
public class PayeStructure {

	private String risqueAccidentTravail;
	private String tauxAccidentTravail;
	private String temSoumisTVA;

	public PayeStructure(String risqueAccidentTravail, String tauxAccidentTravail, String temSoumisTVA) {
		this.risqueAccidentTravail = risqueAccidentTravail;
		this.tauxAccidentTravail = tauxAccidentTravail;
		this.temSoumisTVA = temSoumisTVA;
	}

	/** Risque accident du travail, null si la structure n'en a pas */
	public String risqueAccidentTravail() {
		return risqueAccidentTravail;
	}

	/** Code du taux accident du travail */
	public String tauxAccidentTravail() {
		return tauxAccidentTravail;
	}

	/** O ou N */
	public String temSoumisTVA() {
		return temSoumisTVA;
	}
}
