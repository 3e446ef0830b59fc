/*
 * Computes the employer transport contribution for CEC contracts. It loads a percentage from
 * TXVTCECP and hands it, with the ASVTCECP code and the signed monthly base, to the inherited
 * effectuerCalcul.
 */
import com.webobjects.foundation.NSDictionary;

import org.cocktail.papaye.server.calcul.cotisation.CalculCotisationTransport;
import org.cocktail.papaye.server.modele.jefy_paye.PayeParam;

/** Calcul des cotisations patronales transport pour les CEC<BR>
 * Le pourcentage du taux a appliquer est parametre.<BR>
 */

public class CEC_Transport_Patronale extends CalculCotisationTransport {

	/**
	 * Cached percentage. The value 0.0 means not yet loaded, so it is read on the first calculer
	 * and reused afterwards; a configured 0 causes a reload on each call.
	 */
	private double pourcentTaux;

	private static String POURCENT_TAUX = "TXVTCECP";
	private static String TAUX_ASSIETTE = "ASVTCECP";

	public CEC_Transport_Patronale() {
		super();
	}

	/** calcul du montant de la cotisation */
	public NSDictionary calculer(NSDictionary parametres) throws Exception {
		
		try {
			super.calculer(parametres);
			
			if (pourcentTaux == 0.0) {
			    	preparerParametres();
			}

			super.effectuerCalcul(TAUX_ASSIETTE, preparation().payeBssmois(), pourcentTaux);
						
			return resultats(); 
		}
		catch (Exception e)	{
			throw e;
		}
	}

	private void preparerParametres () throws Exception {
		
		PayeParam	param = parametrePourCode(POURCENT_TAUX);
		if (param == null)
			throw new Exception ("Pour la classe CEC_Transport_Patronale, le pourcentage du taux a appliquer n'est pas defini");
		else {
			// A missing parameter or a null rate throws; any other value, including 0, becomes the
			// cached percentage.
			Number	pourcent = param.pparTaux();
			if (pourcent == null)
			    	throw new Exception ("Pour la classe CEC_Transport_Patronale, la valeur du pourcentage du taux n'est pas definie");
			else pourcentTaux = pourcent.doubleValue();
		}		
	}
}
