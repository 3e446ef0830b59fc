/* Remplacant du calcul des cotisations CEC plafonnees du serveur de paye (introuvable ici) :
 * seuls les membres appeles, avec le calcul reel. */
package org.cocktail.papaye.server.calcul.cotisation;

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
		double assiette = super.calculerAssiette(montant);
		return Math.copySign(Math.min(Math.abs(assiette), plafondSS * nbPeriodes()), assiette);
	}
}
