/* Remplacant de NSArray de WebObjects (Apple), introuvable ici : seuls les membres appeles. */
package com.webobjects.foundation;

/** Tableau non modifiable d'objets.<BR>
 */
public class NSArray {

	private Object[] objets;

	public NSArray(Object[] objets) {
		this.objets = (Object[])objets.clone();
	}

	public int count() {
		return objets.length;
	}

	public Object objectAtIndex(int index) {
		return objets[index];
	}
}
