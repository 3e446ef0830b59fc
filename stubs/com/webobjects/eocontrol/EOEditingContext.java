/* Remplacant de EOEditingContext de WebObjects (Apple), introuvable ici : un magasin en memoire
 * des objets que le serveur de paye irait chercher dans sa base. Seuls les membres appeles. */
package com.webobjects.eocontrol;

import java.util.ArrayList;

import com.webobjects.foundation.NSArray;

/** Objets connus du contexte, dans l'ordre d'insertion.<BR>
 */
public class EOEditingContext {

	private ArrayList objets = new ArrayList();

	public EOEditingContext() {
		super();
	}

	public void insertObject(Object objet) {
		objets.add(objet);
	}

	public NSArray registeredObjects() {
		return new NSArray(objets.toArray());
	}
}
