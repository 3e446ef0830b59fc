/* Remplacant du code de paye du serveur de paye (introuvable ici) : seuls les membres appeles. */
package org.cocktail.papaye.server.metier.jefy_paye;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.foundation.NSArray;

import org.cocktail.papaye.server.modele.jefy_paye.PayeParam;

/** Code de paye (TXMACECP, PLAFMSSS...) et son parametre valide.<BR>
 */
public class EOPayeCode {

	private String code;
	private PayeParam parametre;

	public EOPayeCode(String code, PayeParam parametre) {
		this.code = code;
		this.parametre = parametre;
	}

	/** Le code du contexte d'edition, null s'il n'y est pas */
	public static EOPayeCode rechercherCode(EOEditingContext editingContext, String code) {
		NSArray objets = editingContext.registeredObjects();
		for (int i = 0; i < objets.count(); i++) {
			if (objets.objectAtIndex(i) instanceof EOPayeCode && ((EOPayeCode)objets.objectAtIndex(i)).code.equals(code))
				return (EOPayeCode)objets.objectAtIndex(i);
		}
		return null;
	}

	/** Le parametre du code, null s'il n'en a pas */
	public PayeParam parametreValide() {
		return parametre;
	}
}
