import com.webobjects.foundation.NSDictionary;

import java.math.BigDecimal;

import org.cocktail.papaye.server.calcul.cotisation.CalculTaxeSurSalaire;
import org.cocktail.papaye.server.metier.jefy_admin.EOOrganProrata;
import org.cocktail.papaye.server.metier.jefy_paye.EOPayeCode;
import org.cocktail.papaye.server.modele.jefy_paye.PayeContratLbud;
import org.cocktail.papaye.server.modele.jefy_paye.PayeParam;

/** Calcul de la taxe sur les salaires pour les CEC.<BR>
 * Le calcul est fonction de montants et du temps de travail.<BR>
 */

public class CEC_TaxeSurSalaire extends CalculTaxeSurSalaire {

	/**
	 * Loaded by preparerParametres on every call. None of these three values may be zero.
	 */
	private double montantHoraire;
	private double tauxMontant;
	private double nbHeuresExo;

	private static String TAUX_HORAIRE_SMIC = "TXBRSMIC";
	private static String NB_HEURES_EXO_CEC = "NBHEUCEC";
	private static String TAUX_SMIC_CEC = "TXSMICEC";	

	/** Cotisation CEC : la taxe n'est calculee que si la ligne budgetaire ou la structure 
	 * n'est pas soumise a la TVA<BR>
	 */
	public NSDictionary calculer(NSDictionary parametres) throws Exception {
		
		super.calculer(parametres);
		
		preparerParametres();
		
		boolean soumisTVA = true;
		// on regarde si la ligne budgetaire ou la structure est soumise a la TVA
		if (contrat().contratLbuds().count() > 0) {
		    	PayeContratLbud lBud = (PayeContratLbud)contrat().contratLbuds().objectAtIndex(0);
		    	soumisTVA = EOOrganProrata.organCotiseTVA(editingContext(), lBud.organ());
		}
		else {
			if (contrat().structure().temSoumisTVA().equals("N"))
			    	soumisTVA = false;
		}
	    	
		// The tax is computed only when VAT does not apply.
		if (!soumisTVA) {
			double		baseMensuelle = preparation().payeBssmois().abs().doubleValue();
		   	
			// ...calcul des cotisations patronales (ramenees a la periode éventuelle)
			if (payeCotisationsPatronales(baseMensuelle)) {
				effectuerCalcul(calculerAssiette(preparation().payeBssmois().doubleValue()));
			}
		}
					
		return resultats(); 
	}

	/** Recuperation des taux et montants dans la base */
	public void preparerParametres() throws Exception {
		
		// taux horaire du SMIC
		EOPayeCode code  = EOPayeCode.rechercherCode(editingContext(),TAUX_HORAIRE_SMIC);
		if (code == null) {
		    	throw new Exception ("Pour la classe : " + nomClasse() + ", le code " + TAUX_HORAIRE_SMIC + " n'est pas defini");
		}
		
		PayeParam param = code.parametreValide();
		if (param == null) {
			throw new Exception ("Pour la classe : " + nomClasse() + ", le parametre associe au code " + TAUX_HORAIRE_SMIC + " n'est pas defini");
		}
			
		montantHoraire = param.pparMontant().doubleValue();
		// A zero amount would make the exemption threshold zero, so every salary would pay the
		// tax.
		if (montantHoraire == 0.0) {
			throw new Exception ("Pour la classe : " + nomClasse() + ", le parametre associe au code " + TAUX_HORAIRE_SMIC + " a une valeur nulle");
		}
		
		// taux pour le smic
		code  = EOPayeCode.rechercherCode(editingContext(),TAUX_SMIC_CEC);
		if (code == null) {
		    	throw new Exception ("Pour la classe : " + nomClasse() + ", le code " + TAUX_SMIC_CEC + " n'est pas defini");
		}
		
		param = code.parametreValide();
		if (param == null) {
			throw new Exception ("Pour la classe : " + nomClasse() + ", le parametre associe au code " + TAUX_SMIC_CEC + " n'est pas defini");
		}
			
		tauxMontant = param.pparTaux().doubleValue();
		if (tauxMontant == 0.0) {
			throw new Exception ("Pour la classe : " + nomClasse() + ", le parametre associe au code " + TAUX_SMIC_CEC + " a une valeur nulle");
		}
		
		// nombre d'heures pour l'exoneration CEC
		code  = EOPayeCode.rechercherCode(editingContext(),NB_HEURES_EXO_CEC);
		if (code == null) {
		    	throw new Exception ("Pour la classe : " + nomClasse() + ", le code " + NB_HEURES_EXO_CEC + " n'est pas defini");
		}
		
		param = code.parametreValide();
		if (param == null) {
			throw new Exception ("Pour la classe : " + nomClasse() + ", le parametre associe au code " + NB_HEURES_EXO_CEC + " n'est pas defini");
		}
			
		nbHeuresExo = param.pparMontant().doubleValue();
		if (nbHeuresExo == 0.0) {
			throw new Exception ("Pour la classe : " + nomClasse() + ", le parametre associe au code " + NB_HEURES_EXO_CEC + " a une valeur nulle");
		}
	}

	/** Calcul du seuil (mensuel) d'exoneration pour un CEC*/
	private BigDecimal calculerSeuilExoneration () throws Exception {
		
		// For example, an hourly amount of 10.00, a rate of 1.0 and 80 exempt hours give a
		// threshold of 800.00. The rate is used as a factor, not divided by 100.
		double seuil =  montantHoraire * tauxMontant * nbHeuresExo;
		
		return new BigDecimal(seuil).setScale(2, BigDecimal.ROUND_HALF_DOWN);
	}

	/** retourne true s'il faut payer les cotisations patronales : salaire > au seuil d'exoneration */		
	private boolean payeCotisationsPatronales (double montantMensuel) throws Exception {

		// The monthly threshold is multiplied by nbPeriodes(), so a base covering several periods
		// is compared with as many thresholds. A salary exactly equal to the threshold pays
		// nothing.
		double difference = montantMensuel - calculerSeuilExoneration().doubleValue() * nbPeriodes();

		if (difference > 0) return true;	
		else return false;
	}

	/** calcul de l'assiette sur le montant - tient compte des heures exonerees */
	private BigDecimal calculerAssiette (double montant) throws Exception {
		
		// Missing or zero contract hours throw an exception instead of dividing by zero.
		if (contrat().nbHeuresContrat() != null &&  contrat().nbHeuresContrat().doubleValue() > 0.0) {
			// Assiette = montant × (1 − exempt hours / contract hours). For example, 1200 with 80
			// exempt hours out of 120 gives 400.00.
			double montantAssiette = (montant - (montant * nbHeuresExo / contrat().nbHeuresContrat().doubleValue()));
			return new BigDecimal(montantAssiette).setScale(2, BigDecimal.ROUND_HALF_UP);
		}
		else {
		    	throw new Exception ("Dans la classe " + nomClasse() + "le nombre d'heures du CEC doit etre defini dans le contrat");
		}
	}	   
}
