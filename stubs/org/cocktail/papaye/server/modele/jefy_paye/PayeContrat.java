/* Remplacant du contrat de travail du serveur de paye (introuvable ici) : seuls les membres appeles. */
package org.cocktail.papaye.server.modele.jefy_paye;

import java.math.BigDecimal;

import com.webobjects.foundation.NSArray;

/** Contrat d'un individu dans une structure, avec ses lignes budgetaires.<BR>
 */
public class PayeContrat {

	private PayeIndividu individu;
	private PayeStructure structure;
	private BigDecimal nbHeuresContrat;
	private NSArray contratLbuds;

	public PayeContrat(PayeIndividu individu, PayeStructure structure, BigDecimal nbHeuresContrat, NSArray contratLbuds) {
		this.individu = individu;
		this.structure = structure;
		this.nbHeuresContrat = nbHeuresContrat;
		this.contratLbuds = contratLbuds;
	}

	public PayeIndividu individu() {
		return individu;
	}

	public PayeStructure structure() {
		return structure;
	}

	/** Nombre d'heures du contrat, null s'il n'est pas defini */
	public BigDecimal nbHeuresContrat() {
		return nbHeuresContrat;
	}

	/** Lignes budgetaires (PayeContratLbud) */
	public NSArray contratLbuds() {
		return contratLbuds;
	}
}
