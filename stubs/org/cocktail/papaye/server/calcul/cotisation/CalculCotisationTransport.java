/* Remplacant du calcul du versement transport du serveur de paye (introuvable ici) :
 * seuls les membres appeles, avec le calcul reel. */
package org.cocktail.papaye.server.calcul.cotisation;

import java.math.BigDecimal;

/** Versement transport : le taux TXVTRANS s'applique a un pourcentage de lui-meme.<BR>
 */
public class CalculCotisationTransport extends CalculCotisationSimple {

	private static String TAUX_TRANSPORT = "TXVTRANS";

	public CalculCotisationTransport() {
		super();
	}

	public void effectuerCalcul(String codeAssiette, BigDecimal baseAssiette, double pourcentTaux) throws Exception {
		double tauxCode = taux(TAUX_TRANSPORT) * (pourcentTaux/100);
		calculerCotisation(TAUX_TRANSPORT, tauxCode, baseAssiette.doubleValue() * (taux(codeAssiette)/100));
	}
}
