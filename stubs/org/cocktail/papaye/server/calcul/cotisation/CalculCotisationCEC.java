/* Remplacant du calcul des cotisations CEC du serveur de paye (introuvable ici) :
 * seuls les membres appeles, avec le calcul reel. */
package org.cocktail.papaye.server.calcul.cotisation;

import java.math.BigDecimal;

/** Cotisation patronale CEC : due au-dela du seuil d'exoneration, sur les heures non exonerees.<BR>
 */
public class CalculCotisationCEC extends CalculCotisationSimple {

	private static String TAUX_HORAIRE_SMIC = "TXBRSMIC";
	private static String TAUX_SMIC_CEC = "TXSMICEC";
	private static String NB_HEURES_EXO_CEC = "NBHEUCEC";

	private double montantHoraire;
	private double tauxMontant;
	private double nbHeuresExo;
	private double seuilExoneration;

	public CalculCotisationCEC() {
		super();
	}

	/** Recuperation des taux et montants dans la base */
	public void preparerParametres() throws Exception {
		montantHoraire = montant(TAUX_HORAIRE_SMIC);
		tauxMontant = taux(TAUX_SMIC_CEC);
		nbHeuresExo = montant(NB_HEURES_EXO_CEC);
	}

	/** Calcul du seuil (mensuel) d'exoneration ; le taux est un facteur */
	public void preparerVariables() {
		seuilExoneration = new BigDecimal(montantHoraire * tauxMontant * nbHeuresExo).setScale(2, BigDecimal.ROUND_HALF_DOWN).doubleValue();
	}

	/** true si le montant depasse le seuil d'exoneration ramene aux periodes */
	public boolean payeCotisationsPatronales(double montant) {
		return montant > seuilExoneration * nbPeriodes();
	}

	/** Montant x (1 - heures exonerees / heures du contrat) */
	public double calculerAssiette(double montant) throws Exception {
		if (contrat().nbHeuresContrat() == null || contrat().nbHeuresContrat().doubleValue() <= 0.0)
			throw new Exception ("Dans la classe " + nomClasse() + ", le nombre d'heures du CEC doit etre defini dans le contrat");
		return montant * (1 - nbHeuresExo / contrat().nbHeuresContrat().doubleValue());
	}

	/** Cotisation sur l'assiette exoneree, du signe de la base, si la base en valeur absolue depasse le seuil */
	public void effectuerCalcul(String codeTaux, String codeAssiette, BigDecimal baseAssiette) throws Exception {
		double tauxCode = taux(codeTaux);
		double tauxAssiette = taux(codeAssiette);
		preparerVariables();
		double baseMensuelle = baseAssiette.abs().doubleValue();
		if (payeCotisationsPatronales(baseMensuelle))
			calculerCotisation(codeTaux, tauxCode, calculerAssiette(baseAssiette.doubleValue()) * (tauxAssiette/100));
	}
}
