/*
 * Computes the employer work-accident contribution for a CEC contract. After the base class has
 * set up the pay context, calculer acts only when the contract's structure carries an accident
 * risk. It takes the structure's rate code and, when the monthly base is non-zero, passes both to
 * effectuerCalcul. effectuerCalcul resolves that code's valid parameter and loads the base rate
 * from ASATCECP once per instance. When payeCotisationsPatronales accepts the absolute base, it
 * adds one cotisation: the assiette multiplied by both percentages, rounded to cents.
 */
import com.webobjects.foundation.NSDictionary;

import java.math.BigDecimal;

import org.cocktail.papaye.server.calcul.cotisation.CalculCotisationCEC;
import org.cocktail.papaye.server.metier.jefy_paye.EOPayeCode;
import org.cocktail.papaye.server.modele.jefy_paye.PayeParam;

/** Calcul des cotisations patronales accidents du travail.<BR>
 * Le calcul est fonction de 2 taux.<BR>
 * La cotisation est calculee sur la base du SMIC, qui depend du temps contractuel indique dans le contrat.<BR>
 */

public class CEC_AccidentTravail_Patronale extends CalculCotisationCEC {

	/**
	 * Cached base rate. The value 0.0 means not yet loaded, so it is read on the first call and
	 * reused afterwards; a configured rate of 0 is reread on every call.
	 */
	private double tauxAssiette;

	private static String TAUX_ASSIETTE = "ASATCECP";

	public CEC_AccidentTravail_Patronale() {
		super();
	}

	/** Calcul des cotisations AT patronales */
	public NSDictionary calculer(NSDictionary parametres) throws Exception {

		try {
			super.calculer(parametres);
			
			preparerParametres();				
			if (contrat().structure().risqueAccidentTravail() != null) {
				String			tauxAT = contrat().structure().tauxAccidentTravail();
				// A missing rate code throws even when the base is zero. A zero base with a valid
				// code adds nothing. A negative base gives a negative cotisation.
				if (tauxAT != null && preparation().payeBssmois().doubleValue() != 0.0) {
					this.effectuerCalcul(tauxAT,TAUX_ASSIETTE,  preparation().payeBssmois());
				}
				else {
					if (tauxAT == null)	{
						throw new Exception ("Dans la classe CEC_AccidentTravail_Patronale, le code taux Accident du travail pour le contrat de " + contrat().individu().identite() + " est nul alors que le contrat indique un risque Accident du Travail");
					}
				}
			}
			
			return resultats();
		}
		catch (Exception e)	{
			throw e;
		}
	}
	
	public void effectuerCalcul(String codeTaux,String codeAssiette, BigDecimal baseAssiette)  throws Exception {
		
		// The rate code comes from the structure rather than a constant, so each structure can
		// point to its own AT rate.
		EOPayeCode code  = EOPayeCode.rechercherCode(editingContext(),codeTaux);
		if (code == null) {
		    	throw new Exception ("Pour la classe CEC_AccidentTravail_Patronale, le code " + codeTaux + " n'est pas defini");				
		}
		
		PayeParam param = code.parametreValide();
		if (param == null)
			throw new Exception ("Pour la classe CEC_AccidentTravail_Patronale, le parametre associe au " + codeTaux + " n'est pas defini");

		if(param.pparTaux() == null)
			throw new Exception ("Pour la classe CEC_AccidentTravail_Patronale, le taux  a une valeur nulle");

		double tauxCode = param.pparTaux().doubleValue();
		
		if (tauxAssiette == 0.0)  {			
			PayeParam paramAssiette = this.parametrePourCode(codeAssiette);
			if (paramAssiette == null)
				throw new Exception ("Pour la classe CEC_AccidentTravail_Patronale, le taux de l'assiette" + codeAssiette + " n'est pas defini");
			else {
				if(paramAssiette.pparTaux() == null)
					throw new Exception ("Pour la classe CEC_AccidentTravail_Patronale, le taux de l'assiette" + "a une valeur nulle");

				tauxAssiette = paramAssiette.pparTaux().doubleValue();
			}
		}
		
		if (baseAssiette == null)		
			throw new Exception ("Pour la classe CEC_AccidentTravail_Patronale, la base de l'assiette" + codeAssiette + " n'est pas definie");
		else {
			
			this.preparerVariables();
			
			// The threshold test uses the absolute base, while calculerAssiette gets the signed
			// base, so a negative base can still pass the test and yield negative amounts.
			double baseMensuelle = baseAssiette.abs().doubleValue();
			
			if (payeCotisationsPatronales (baseMensuelle)) {
				// Example: if calculerAssiette returns 1000, tauxAssiette is 100 and tauxCode is
				// 2.5, then montantAssiette is 1000 and the cotisation is 25.00.
				double montantAssiette = calculerAssiette(baseAssiette.doubleValue()) * (tauxAssiette/100);
				BigDecimal montantCotisation = new BigDecimal(montantAssiette * (tauxCode/100)).setScale(2, BigDecimal.ROUND_HALF_DOWN);
			    // The cotisation is recorded under the parameter's own code, with the unrounded
			    // assiette rounded to cents alongside it.
			    ajouterCotisation(param.code(),montantCotisation, new BigDecimal(montantAssiette).setScale(2, BigDecimal.ROUND_HALF_DOWN));
			}												
		}							
	}
}
