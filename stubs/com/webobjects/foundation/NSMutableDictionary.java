/* Remplacant de NSMutableDictionary de WebObjects (Apple), introuvable ici : seuls les membres appeles. */
package com.webobjects.foundation;

/** Dictionnaire modifiable.<BR>
 */
public class NSMutableDictionary extends NSDictionary {

	public NSMutableDictionary() {
		super();
	}

	public void setObjectForKey(Object valeur, Object cle) {
		valeurs.put(cle, valeur);
	}
}
