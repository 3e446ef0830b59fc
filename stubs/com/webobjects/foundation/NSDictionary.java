/* Remplacant de NSDictionary de WebObjects (Apple), introuvable ici : seuls les membres appeles. */
package com.webobjects.foundation;

import java.util.LinkedHashMap;

/** Dictionnaire de valeurs indexees par leur cle, dans l'ordre d'ajout.<BR>
 */
public class NSDictionary {

	protected LinkedHashMap valeurs = new LinkedHashMap();

	public NSDictionary() {
		super();
	}

	/** Valeur de la cle, null si la cle est absente */
	public Object objectForKey(Object cle) {
		return valeurs.get(cle);
	}

	/** Les cles, dans l'ordre d'ajout */
	public NSArray allKeys() {
		return new NSArray(valeurs.keySet().toArray());
	}

	public int count() {
		return valeurs.size();
	}
}
