/* Remplacant du prorata de TVA d'un organ budgetaire du serveur de paye (introuvable ici) : seuls les membres appeles. */
package org.cocktail.papaye.server.metier.jefy_admin;

import java.math.BigDecimal;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.foundation.NSArray;

/** Taux de prorata de TVA d'un organ budgetaire.<BR>
 */
public class EOOrganProrata {

	private String organ;
	private BigDecimal tauxProrata;

	public EOOrganProrata(String organ, BigDecimal tauxProrata) {
		this.organ = organ;
		this.tauxProrata = tauxProrata;
	}

	/** true si le contexte d'edition tient pour l'organ un prorata de TVA superieur a zero */
	public static boolean organCotiseTVA(EOEditingContext editingContext, String organ) {
		NSArray objets = editingContext.registeredObjects();
		for (int i = 0; i < objets.count(); i++) {
			if (objets.objectAtIndex(i) instanceof EOOrganProrata) {
				EOOrganProrata prorata = (EOOrganProrata)objets.objectAtIndex(i);
				if (prorata.organ.equals(organ) && prorata.tauxProrata.signum() > 0)
					return true;
			}
		}
		return false;
	}
}
