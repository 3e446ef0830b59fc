/* Remplacant de la classe mere des calculs de cotisation du serveur de paye (introuvable ici) :
 * seuls les membres appeles, avec le calcul reel. */
package org.cocktail.papaye.server.calcul.cotisation;

import java.math.BigDecimal;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.foundation.NSDictionary;
import com.webobjects.foundation.NSMutableDictionary;

import org.cocktail.papaye.server.metier.jefy_paye.EOPayeCode;
import org.cocktail.papaye.server.modele.jefy_paye.PayeContrat;
import org.cocktail.papaye.server.modele.jefy_paye.PayeParam;
import org.cocktail.papaye.server.modele.jefy_paye.PayePreparation;

/** Calcul d'une cotisation sur 2 taux : celui de l'assiette et celui de la cotisation.<BR>
 * Les resultats sont indexes par le code du taux ; chacun donne son montant et son assiette.<BR>
 */
public class CalculCotisationSimple {

	/** Cles du dictionnaire que le serveur passe a calculer */
	public static final String CONTRAT = "contrat";
	public static final String PREPARATION = "preparation";
	public static final String EDITING_CONTEXT = "editingContext";
	/** Cles d'une cotisation des resultats */
	public static final String MONTANT = "montant";
	public static final String ASSIETTE = "assiette";

	private NSDictionary parametres;
	private NSMutableDictionary resultats;

	public CalculCotisationSimple() {
		super();
	}

	/** Prend le contrat, la preparation et le contexte d'edition ; les resultats partent vides */
	public NSDictionary calculer(NSDictionary parametres) throws Exception {
		this.parametres = parametres;
		resultats = new NSMutableDictionary();
		return resultats();
	}

	public PayeContrat contrat() {
		return (PayeContrat)parametres.objectForKey(CONTRAT);
	}

	public PayePreparation preparation() {
		return (PayePreparation)parametres.objectForKey(PREPARATION);
	}

	public EOEditingContext editingContext() {
		return (EOEditingContext)parametres.objectForKey(EDITING_CONTEXT);
	}

	/** Nombre de periodes de la preparation : 1 pour un mois */
	public int nbPeriodes() {
		return preparation().nbPeriodes();
	}

	public String nomClasse() {
		return getClass().getName();
	}

	/** Parametre valide du code, null si le code n'est pas defini */
	public PayeParam parametrePourCode(String code) {
		EOPayeCode payeCode = EOPayeCode.rechercherCode(editingContext(), code);
		if (payeCode == null)
			return null;
		return payeCode.parametreValide();
	}

	public void ajouterCotisation(String code, BigDecimal montant, BigDecimal assiette) {
		NSMutableDictionary cotisation = new NSMutableDictionary();
		cotisation.setObjectForKey(montant, MONTANT);
		cotisation.setObjectForKey(assiette, ASSIETTE);
		resultats.setObjectForKey(cotisation, code);
	}

	public NSDictionary resultats() {
		return resultats;
	}

	/** Assiette = base x taux de l'assiette / 100, cotisation = assiette x taux du code / 100 */
	public void effectuerCalcul(String codeTaux, String codeAssiette, BigDecimal baseAssiette) throws Exception {
		double tauxCode = taux(codeTaux);
		calculerCotisation(codeTaux, tauxCode, baseAssiette.doubleValue() * (taux(codeAssiette)/100));
	}

	/** Ajoute sous le code la cotisation au taux donne sur l'assiette, arrondies au centime */
	protected void calculerCotisation(String code, double tauxCode, double montantAssiette) {
		BigDecimal montantCotisation = new BigDecimal(montantAssiette * (tauxCode/100)).setScale(2, BigDecimal.ROUND_HALF_DOWN);
		ajouterCotisation(code, montantCotisation, new BigDecimal(montantAssiette).setScale(2, BigDecimal.ROUND_HALF_DOWN));
	}

	/** La base, plafonnee en valeur absolue au plafond ramene aux periodes */
	protected BigDecimal plafonner(BigDecimal baseAssiette, double plafond) {
		BigDecimal plafonnee = baseAssiette.abs().min(BigDecimal.valueOf(plafond * nbPeriodes()));
		return baseAssiette.signum() < 0 ? plafonnee.negate() : plafonnee;
	}

	/** Taux du parametre du code, exception s'il n'est pas defini */
	protected double taux(String code) throws Exception {
		BigDecimal taux = parametreDefini(code).pparTaux();
		if (taux == null)
			throw new Exception ("Pour la classe " + nomClasse() + ", le taux du code " + code + " n'est pas defini");
		return taux.doubleValue();
	}

	/** Montant du parametre du code, exception s'il n'est pas defini */
	protected double montant(String code) throws Exception {
		BigDecimal montant = parametreDefini(code).pparMontant();
		if (montant == null)
			throw new Exception ("Pour la classe " + nomClasse() + ", le montant du code " + code + " n'est pas defini");
		return montant.doubleValue();
	}

	private PayeParam parametreDefini(String code) throws Exception {
		PayeParam param = parametrePourCode(code);
		if (param == null)
			throw new Exception ("Pour la classe " + nomClasse() + ", le parametre associe au code " + code + " n'est pas defini");
		return param;
	}
}
